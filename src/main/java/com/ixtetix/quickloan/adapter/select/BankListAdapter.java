/*
 * Fills a list with bank loan products using the BaseAdapter from the calc library, not lib.self's
 * BaseListAdapter. Each row's BankCardKeys fields are copied into a ProductListHolder: the bank
 * image, name, monthly rate, success count and three total fields.
 */
package com.ixtetix.quickloan.adapter.select;

import android.view.View;

import com.ixtetix.calc.lib.adapter.BaseAdapter;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.holder.product.ProductListHolder;
import com.ixtetix.quickloan.model.keys.BankCardKeys;

import lib.self.adapter.ExpandableListDelegate;

public class BankListAdapter extends BaseAdapter {

    @Override
    public int getConvertViewResId() {
        return R.layout.activity_lp_list_item;
    }

    @Override
    protected void refreshView(int position, ExpandableListDelegate delegate) {
        // Items must be BankCardKeys and the delegate must be the holder built in initViewHolder,
        // or these casts throw.
        BankCardKeys keys = (BankCardKeys) getItem(position);
        ProductListHolder holder = (ProductListHolder)delegate;

        // A default loading image is shown until the bank image URL loads.
        holder.getImage().setImageUrl(keys.getString(BankCardKeys.BankCardField.bank_img),R.mipmap.icon_default_loading);
        holder.getTitleText().setText(keys.getString(BankCardKeys.BankCardField.name));
        holder.getContentText().setText(keys.getString(BankCardKeys.BankCardField.month_rate_repay));
        holder.getSumText().setText(keys.getString(BankCardKeys.BankCardField.succ_count));
        holder.getInterestText().setText(keys.getString(BankCardKeys.BankCardField.total_info));
        holder.getInterestMoneyText().setText(keys.getString(BankCardKeys.BankCardField.total_int));
        holder.getInterestUnitText().setText(keys.getString(BankCardKeys.BankCardField.total_dw));
    }

    @Override
    protected ExpandableListDelegate initViewHolder(View convertView) {
        // The holder is built directly here, with no newViewHolder hook to override.
        return new ProductListHolder(convertView);
    }

}
