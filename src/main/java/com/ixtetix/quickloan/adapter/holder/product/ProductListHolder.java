/*
 * Holds a product list row and exposes its network image and its title, content, sum and interest
 * labels. The base delegate's findViewById finds each one by id, and the getter casts it to its
 * widget type.
 */
package com.ixtetix.quickloan.adapter.holder.product;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.self.adapter.ExpandableListDelegate;
import lib.self.network.image.NetworkImageView;

public class ProductListHolder extends ExpandableListDelegate {
    public ProductListHolder(View view) {
        super(view);
    }

    public NetworkImageView getImage() {
        return (NetworkImageView) findViewById(R.id.lp_list_img);
    }

    public TextView getTitleText() {
        return (TextView) findViewById(R.id.lp_list_tv_title);
    }

    public TextView getContentText() {
        return (TextView) findViewById(R.id.lp_list_tv_content);
    }

    public TextView getSumText() {
        return (TextView) findViewById(R.id.lp_list_tv_sum);
    }

    public TextView getInterestText() {
        return (TextView) findViewById(R.id.lp_list_tv_interest);
    }

    /**
     * Interest appears through three separate labels, the interest text, its money amount and a
     * unit, and each can be set on its own.
     */
    public TextView getInterestMoneyText() {
        return (TextView) findViewById(R.id.lp_list_tv_interest_money);
    }
    public TextView getInterestUnitText() {
        return (TextView) findViewById(R.id.lp_list_tv_interest_unit);
    }
}
