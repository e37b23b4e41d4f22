/*
 * Typed help list for list type 2, the base class's creditType.
 */
package com.ixtetix.quickloan.collection;

public class TypeTwoCollectionFragment extends BaseTypedCollectionFragment {

    @Override
    protected int getListType() {
        return creditType;
    }

}
