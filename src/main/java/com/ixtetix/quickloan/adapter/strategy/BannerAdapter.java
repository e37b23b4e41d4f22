/*
 * Feeds a looping banner with FavoriteKeys items. bindItem loads each item's ad image into the
 * banner view with a placeholder and attaches a StrategyClickListener that opens the item's detail
 * page. initViewHolder and refreshView, the base adapter's hooks, forward to createHolder and
 * bindItem.
 */
package com.ixtetix.quickloan.adapter.strategy;

import android.content.Context;
import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.holder.strategy.StrategyBannerHolder;
import com.ixtetix.quickloan.model.favorite.FavoriteKeys;
import com.ixtetix.quickloan.model.favorite.FavoriteKeys.FavoriteField;

import lib.self.adapter.ExpandableListDelegate;
import lib.self.adapter.LoopListAdapter;

public class BannerAdapter extends LoopListAdapter {
    @Override
    protected ExpandableListDelegate initViewHolder(View view) {
        return createHolder(view);
    }


    @Override
    protected void refreshView(int position, ExpandableListDelegate holder) {
        bindItem(position, (StrategyBannerHolder) holder);
    }

    public BannerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Package-private so StrategyClickListener can start activities from it.
     */
    Context context;

    @Override
    public int getConvertViewResId() {
        return R.layout.strategy_page_banner_item;
    }

    protected void bindItem(int position, StrategyBannerHolder holder) {
        FavoriteKeys keys = (FavoriteKeys) getItem(position);

        holder.getBanner().setImageUrl(keys.getString(FavoriteField.ad_img), R.mipmap.banner_default_loading);

        // setOnClickListener replaces the listener left over from whichever item this view showed
        // before.
        holder.getBanner().setOnClickListener(new StrategyClickListener(this, keys));

    }

    protected StrategyBannerHolder createHolder(View view) {
        return new StrategyBannerHolder(view);
    }
    @Override
    public boolean isLoop() {
        return true;
    }
}
