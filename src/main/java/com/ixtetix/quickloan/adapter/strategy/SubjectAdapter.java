/*
 * Binds FavoriteKeys items to subject rows of a strategy list, setting the title and creation time
 * and showing the ad image only when the item has one. The base-adapter hooks initViewHolder and
 * refreshView forward to createHolder and bindItem, so a subclass can swap the holder or the
 * binding.
 */
package com.ixtetix.quickloan.adapter.strategy;

import android.text.TextUtils;
import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.holder.strategy.StrategySubjectHolder;
import com.ixtetix.quickloan.model.favorite.FavoriteKeys;
import com.ixtetix.quickloan.model.favorite.FavoriteKeys.FavoriteField;

import lib.self.adapter.BaseListAdapter;
import lib.self.adapter.ExpandableListDelegate;

public class SubjectAdapter extends BaseListAdapter {
    @Override
    protected ExpandableListDelegate initViewHolder(View view) {
        return createHolder(view);
    }


    @Override
    protected void refreshView(int position, ExpandableListDelegate holder) {
        bindItem(position, (StrategySubjectHolder) holder);
    }

    @Override
    public int getConvertViewResId() {
        return R.layout.strategy_item_subject;
    }

    protected void bindItem(int position, StrategySubjectHolder holder) {
        FavoriteKeys keys = (FavoriteKeys) getItem(position);


        holder.getTitle().setText(keys.getString(FavoriteField.title));
        holder.getTime().setText(keys.getString(FavoriteField.c_time));

        // TextUtils.isEmpty is true for both null and empty strings, so either case hides the
        // image view through goneView.
        if (TextUtils.isEmpty(keys.getString(FavoriteField.ad_img))) {
            goneView(holder.getImage());
        } else {
            // showView is needed because a row reused from an imageless item would otherwise stay
            // hidden.
            showView(holder.getImage());
            holder.getImage().setImageUrl(keys.getString(FavoriteField.ad_img), R.mipmap.icon_default_loading);
        }
    }

    protected StrategySubjectHolder createHolder(View view) {
        return new StrategySubjectHolder(view);
    }

}
