/*
 * Backs a FragmentPagerAdapter with a list of fragments held in mTs, which stays null until data
 * is set or added. getCount and isEmpty read the list size, getItem reads by index, and the add
 * methods create or extend the list lazily.
 */
package lib.self.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import lib.self.Defaults;
import lib.self.Logger;

/**
 * 多Fragment切换
 */
public abstract class FragmentListPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {
    private List<T> mTs;
    private String TAG = this.getClass().getSimpleName();

    public FragmentListPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public T getItem(int position) {
        // A list failure such as an index out of range is logged and yields null instead of
        // throwing.
        T t = null;
        if (mTs != null) {
            try {
                t = mTs.get(position);
            } catch (Exception e) {
                Logger.errorException(TAG, e);
            }
        }
        return t;
    }

    @Override
    public int getCount() {
        return mTs == null ? 0 : mTs.size();
    }

    public boolean isEmpty() {
        return getCount() == Defaults.ZERO;
    }

    public void setData(List<T> mTs) {
        this.mTs = mTs;
    }

    public void add(T t) {
        // Null fragments are ignored, so the list never gains a null from these methods.
        if (t != null) {
            if (mTs == null) {
                mTs = new ArrayList<T>();
            }
            mTs.add(t);
        }
    }

    public void add(int location, T t) {
        if (t != null) {
            if (mTs == null) {
                mTs = new ArrayList<T>();
            }
            mTs.add(location, t);
        }
    }

    /**
     * When no list exists yet, the caller's list itself is stored, not copied, so later add calls
     * also change the caller's list.
     */
    public void addAll(List<T> mTs) {
        if (mTs != null) {
            if (this.mTs == null) {
                this.mTs = mTs;
            } else {
                this.mTs.addAll(mTs);
            }
        }
    }

    /**
     * Unlike addAll(List), this does nothing when no list exists yet; location must lie within
     * 0..size or List.addAll throws.
     */
    public void addAll(int location, List<T> mTs) {
        if (this.mTs != null && mTs != null) {
            this.mTs.addAll(location, mTs);
        }
    }

    public List<T> getData() {
        return mTs;
    }
}
