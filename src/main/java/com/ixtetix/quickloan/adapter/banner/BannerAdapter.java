/*
 * Feeds the home banner pager from PicSourceType items, looping, with the same dot drawable for
 * every indicator page. Each page loads the item's img url into the holder's image, with a loading
 * placeholder. A tap first hands the item's url to JumpManager.handleUri and opens WebViewActivity
 * with it only when that call returns false. After onDestroy clears the activity, taps do nothing.
 */
package com.ixtetix.quickloan.adapter.banner;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.WebViewActivity;
import com.ixtetix.quickloan.adapter.holder.HomeBannerHolder;
import com.ixtetix.quickloan.form.source.PicSourceType;
import com.ixtetix.quickloan.form.source.PicSourceType.PicSource;
import com.ixtetix.quickloan.loandetail.JumpManager;

import lib.self.adapter.LoopListAdapter;
import lib.self.view.pageIndicator.IconPagerAdapter;

/**
 * Home banner pages, looping; a tap opens the banner's url (app links through JumpManager,
 * others in the web view).
 */
public class BannerAdapter extends LoopListAdapter<PicSourceType, HomeBannerHolder> implements IconPagerAdapter {

    /**
     * Set to null by onDestroy so the adapter no longer holds the screen. The click handler checks
     * this before using it.
     */
    private Activity activity;

    public BannerAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getConvertViewResId() {
        return R.layout.home_banner_item;
    }

    @Override
    protected HomeBannerHolder initViewHolder(View view) {
        return new HomeBannerHolder(view);
    }

    @Override
    protected void refreshView(int position, HomeBannerHolder holder) {
        // Declared final so the click listener captures the item at this position when the view is
        // bound.
        final PicSourceType item = getItem(position);
        holder.getBannerImage().setImageUrl(item.getString(PicSource.img), R.mipmap.banner_default_loading);
        holder.getBannerImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = item.getString(PicSource.url);
                // Null or empty urls are ignored. When handleUri returns true, it has opened the
                // link itself and the web view is skipped.
                if (activity != null && url != null && !url.isEmpty() && !JumpManager.handleUri(activity, url)) {
                    activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("url", url));
                }
            }
        });
    }

    @Override
    public boolean isLoop() {
        return true;
    }

    @Override
    public int getIconResId(int index) {
        return R.drawable.page_indicator_dot;
    }

    public void removeAll() {
        setData(null);
    }

    public void onDestroy() {
        activity = null;
    }
}
