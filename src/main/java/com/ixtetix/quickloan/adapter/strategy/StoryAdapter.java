/*
 * Binds FavoriteKeys items to story list rows, filling in the image, title, digest, collect state,
 * view count and creation time. Clicks on the collect and share icons go, together with the row's
 * position, to the base adapter's view click handling; no click logic lives in this class.
 */
package com.ixtetix.quickloan.adapter.strategy;

import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.holder.strategy.HdStoryHolder;
import com.ixtetix.quickloan.model.favorite.FavoriteKeys;
import com.ixtetix.quickloan.model.favorite.FavoriteKeys.FavoriteField;

import lib.self.adapter.BaseListAdapter;
import lib.self.adapter.ExpandableListDelegate;

public class StoryAdapter extends BaseListAdapter {
    @Override
    protected ExpandableListDelegate initViewHolder(View view) {
        return createHolder(view);
    }


    @Override
    protected void refreshView(int position, ExpandableListDelegate holder) {
        bindItem(position, (HdStoryHolder) holder);
    }

    @Override
    public int getConvertViewResId() {
        return R.layout.hdstory_lv_item;
    }

    protected void bindItem(int position, HdStoryHolder holder) {
        FavoriteKeys keys = (FavoriteKeys) getItem(position);

        holder.getImage().setImageUrl(keys.getString(FavoriteField.ad_img), R.mipmap.icon_default_loading);

        holder.getTitle().setText(keys.getString(FavoriteField.title));
        holder.getDigest().setText(keys.getString(FavoriteField.digest));

        // Both branches set the icon, so whatever icon the row showed before is always replaced by
        // the current item's collect state.
        if (keys.getBoolean(FavoriteField.is_collect)) {
            holder.getCollectIcon().setImageResource(R.mipmap.hdstory_icon_collect);
        } else {
            holder.getCollectIcon().setImageResource(R.mipmap.hdstory_icon_uncollect);
        }
        // The fixed readCountSuffix is appended to the view count string; for example, a view_num
        // of 12 becomes 12 followed by that suffix.
        holder.getViewCount().setText(keys.getString(FavoriteField.view_num) + readCountSuffix);
        holder.getCreateTime().setText(keys.getString(FavoriteField.c_time));

        setOnViewClickListener(position, holder.getCollectIcon());
        setOnViewClickListener(position, holder.getShareIcon());
    }

    protected HdStoryHolder createHolder(View view) {
        return new HdStoryHolder(view);
    }

    /**
     * Fixed text appended after every view count in bindItem.
     */
    private final String readCountSuffix = "人阅读";
}
