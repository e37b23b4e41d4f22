/*
 * Activity base that stacks fragments in one container and switches between them by hiding all but
 * one. initData creates the manager, list and selection map, so it must run before addFragment;
 * each added fragment is kept in order and may be linked to a view whose selected state follows
 * it. Commits fall back to commitAllowingStateLoss while state has been saved and not yet
 * restored.
 */
package lib.self.ex.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.self.R;

public abstract class FragMgrActivityEx extends ActivityEx {

    private FragmentManager fragmentManager;
    private List<Fragment> fragments;
    private HashMap<Fragment, Integer> fragmentSelectedIds;
    private boolean stateSaved = false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_frag_mgr;
    }

    protected int getContainerId() {
        return R.id.frag_mgr_layout_container;
    }


    @Override
    public void initData() {
        fragmentManager = getSupportFragmentManager();
        fragments = new ArrayList<Fragment>();
        fragmentSelectedIds = new HashMap<Fragment, Integer>();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each create adds new fragments, so the saved ones are left out rather than restored
        // beneath them.
        outState.remove("android:support:fragments");
        stateSaved = true;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        stateSaved = false;
    }

    protected int addFragment(Fragment fragment, int selectedId) {
        fragments.add(fragment);

        // A selectedId of 0 means no linked view, so the fragment is left out of the map.
        if (selectedId != 0) {
            fragmentSelectedIds.put(fragment, selectedId);
        }

        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(getContainerId(), fragment);

        return commitTransaction(ft);
    }

    protected int addFragment(Fragment fragment) {
        return addFragment(fragment, 0);
    }

    protected int showFragment(Fragment fragment) {

        FragmentTransaction ft = fragmentManager.beginTransaction();
        Integer selectedId;
        for (Fragment f : fragments) {
            selectedId = fragmentSelectedIds.get(f);
            // Compared by identity; a fragment never passed to addFragment is not shown by this
            // transaction, while every tracked fragment is hidden.
            if (f == fragment) {
                ft.show(fragment);
                if (selectedId != null) {
                    findViewById(selectedId).setSelected(true);
                }
            } else {
                ft.hide(f);
                if (selectedId != null) {
                    findViewById(selectedId).setSelected(false);
                }
            }
        }

        return commitTransaction(ft);
    }

    protected int showFragmentAt(int index) {
        if(index >= 0 && index < fragments.size()) {
            final Fragment fragment = fragments.get(index);
            return showFragment(fragment);
        }

        // An index outside 0 to size minus 1 commits nothing and returns -999 instead of a commit
        // id.
        return -999;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragmentSelectedIds.clear();
        // The collections are nulled after clearing, so add and show calls must not come after
        // onDestroy.
        fragmentSelectedIds = null;
        fragments.clear();
        fragments = null;
    }

    protected int commitTransaction(FragmentTransaction ft) {
        // Returns the commit identifier from whichever call is made.
        return stateSaved ? ft.commitAllowingStateLoss() : ft.commit();
    }

}
