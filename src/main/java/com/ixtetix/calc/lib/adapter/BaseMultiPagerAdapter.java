/*
 * Pager adapter over fragments of type T, passing the FragmentManager straight to
 * FragmentListPagerAdapter.
 */
package com.ixtetix.calc.lib.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import lib.self.adapter.FragmentListPagerAdapter;

public class BaseMultiPagerAdapter<T extends Fragment> extends FragmentListPagerAdapter<T>{

	public BaseMultiPagerAdapter(FragmentManager fm){
		super(fm);
	}
}
