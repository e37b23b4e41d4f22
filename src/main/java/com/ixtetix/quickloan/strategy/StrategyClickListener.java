/*
 * Handles taps on the collect and share icons inside strategy rows; taps on other views are
 * ignored. Collect records the row in StrategyListFragment.clickedPosition. It then either sends a
 * toggle request or, when logged out, sets pendingLogin and opens LoginActivity so the fragment's
 * onResume can finish the collect. Share opens DetailSharePopup with the row's share title,
 * content, URL and image.
 */
package com.ixtetix.quickloan.strategy;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.me.LoginActivity;
import com.ixtetix.quickloan.activity.popup.DetailSharePopup;
import com.ixtetix.quickloan.model.favorite.FavoriteKeys;

import lib.self.adapter.interfaces.OnAdapterClickListener;

class StrategyClickListener implements OnAdapterClickListener {
    final StrategyListFragment fragment;
    StrategyClickListener(StrategyListFragment requestApi) {
        fragment=requestApi;
    }
    @Override
    public void onAdapterClick(int position, View view) {
        FavoriteKeys item = fragment.getItem(position);
        switch (view.getId()) {
            // 收藏
            case R.id.item_hdstory_iv_collect:
                // Saved before the login check because both the collect response handler and the
                // post-login resume read it.
                fragment.clickedPosition = position;
                // The status is 0 when the row is already collected and 1 otherwise, so each tap
                // flips the state; action type 4 matches the fragment's collectActionCode.
                if (App.isLogin()) {
                    // 4: collect action type
                    fragment.requestCollect(item.getString(FavoriteKeys.FavoriteField.id),
                            4, item.getBoolean(FavoriteKeys.FavoriteField.is_collect) ? 0 : 1);
                } else {
                    fragment.pendingLogin = true;
                    fragment.showToast("您还未登录");
                    fragment.startActivity(LoginActivity.class);
                }
                break;
            // 分享
            case R.id.item_hdstory_iv_share:
                Intent intent2 = new Intent(fragment.getActivity(),DetailSharePopup.class);
                intent2.putExtra("share_title",item.getString(FavoriteKeys.FavoriteField.share_title));
                intent2.putExtra("share_content",item.getString(FavoriteKeys.FavoriteField.share_content));
                intent2.putExtra("share_url",item.getString(FavoriteKeys.FavoriteField.share_url));
                intent2.putExtra("share_image",item.getString(FavoriteKeys.FavoriteField.share_image_url));
                fragment.startActivity(intent2);
                break;
        }
    }
}
