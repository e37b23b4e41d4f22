/*
 * Credit manager tab of the saved items; a tap opens the manager's detail page, and both that page
 * and removal use the row's c_id rather than its id.
 */
package com.ixtetix.quickloan.collection;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.activity.manager.XDManagerDetailActivity;
import com.ixtetix.quickloan.strategy.CreditManagerListAdapter;
import com.ixtetix.quickloan.model.promo.PromoKeys;
import lib.self.adapter.ViewHolderAdapter;
import lib.self.adapter.interfaces.BaseAdapter2;

/**
 * Credit manager collection tab. It uses creditType, which is 2, and the CreditManagerListAdapter.
 */
public class XDManagerCollectionFragment extends CollectionListFragment {

    @Override
    public BaseAdapter2 initAdapter() {
        return createAdapter();
    }

    @Override
    int getCollectionType() {
        return creditType;
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        PromoKeys entity = (PromoKeys) this.getItem(position);
        Intent intent = new Intent(getActivity(), XDManagerDetailActivity.class);
        // The same extra key is set by XDManagerOpenListener and read by
        // XDManagerProductListFragment in initData.
        intent.putExtra("xdmanager_id",
                entity.getString(PromoKeys.PromoField.c_id));
        startActivity(intent);
    }

    @Override
    public ViewHolderAdapter createAdapter() {
        return new CreditManagerListAdapter();
    }

    @Override
    String getItemKey(PromoKeys itemModel) {
        // c_id, not id, is the key the server receives when this type of item is removed.
        return itemModel.getString(PromoKeys.PromoField.c_id);
    }
}
