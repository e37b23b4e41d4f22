/*
 * Fragment pager adapter that fixes FragmentListPagerAdapter's element type to the support-library
 * Fragment and adds nothing else.
 */
package lib.self.ex.instance;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import lib.self.adapter.FragmentListPagerAdapter;

public class FragmentAdapter extends FragmentListPagerAdapter<Fragment> {
    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

}
