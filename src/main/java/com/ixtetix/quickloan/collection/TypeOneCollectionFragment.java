/*
 * Typed help list for list type 1, this base class's infoType.
 */
package com.ixtetix.quickloan.collection;

public class TypeOneCollectionFragment extends BaseTypedCollectionFragment {

    @Override
    protected int getListType() {
        return infoType;
    }

}
