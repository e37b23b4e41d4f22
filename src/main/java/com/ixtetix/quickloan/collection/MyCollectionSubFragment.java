/*
 * Reuses BaseTypedCollectionFragment's collection list, selecting list type 3.
 */
package com.ixtetix.quickloan.collection;

public class MyCollectionSubFragment extends BaseTypedCollectionFragment {
	@Override
	protected int getListType() {
		return 3;
	}
}
