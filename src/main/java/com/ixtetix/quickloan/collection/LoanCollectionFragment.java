/*
 * Loan tab of the saved items; it requests collection type 3 and, for a tapped row, opens the loan
 * product detail with the row's id and a zone id.
 */
package com.ixtetix.quickloan.collection;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.activity.loan.LPDetailActivity;
import com.ixtetix.quickloan.model.promo.PromoKeys;
import lib.hd.b.zone.CityZoneConfig;

public class LoanCollectionFragment extends CollectionListFragment {
    @Override
    int getCollectionType() {
        return loanType;
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        PromoKeys entity = (PromoKeys) getItem(position);
        Intent intent = new Intent(getActivity(), LPDetailActivity.class);
        intent.putExtra("id", entity.getString(PromoKeys.PromoField.id));
        // The zone id comes from the GPS city held by App, not from the saved item.
        intent.putExtra("zone_id", App.getGpsCity().getString(
                CityZoneConfig.CityZoneField.zone_id));
        startActivity(intent);
    }

    @Override
    String getItemKey(PromoKeys itemModel) {
        // This id is also the key the server receives when the loan is removed from the
        // collection.
        return itemModel.getString(PromoKeys.PromoField.id);
    }

}
