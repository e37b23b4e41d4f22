/*
 * Shows pushed news as a paged, refreshable list fetched ten items at a time by offset. Replies
 * are parsed by parseCredit into a CreditApi that supplies ActivityKeys items. Tapping an item
 * opens one of two detail screens, chosen by the item's type flag.
 */
package com.ixtetix.quickloan.activity.me;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.activity.ZXDetailWebViewActivity;
import com.ixtetix.quickloan.adapter2.SubjectAdapter;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api.loan.CreditApi;
import com.ixtetix.quickloan.model.favorite.FavoriteKeys;
import com.ixtetix.quickloan.model.favorite.FavoriteKeys.FavoriteField;
import com.ixtetix.quickloan.model.promo.ActivityKeys;
import com.ixtetix.quickloan.model.promo.ActivityKeys.ActivityField;
import com.ixtetix.quickloan.loandetail.EmptyViewFactory;

import lib.hd.activity.base.BaseSRListActivity;
import lib.self.adapter.ListAdapter;
import lib.self.ex.data.DataSource;

import org.json.JSONException;

public class PushListActivity extends BaseSRListActivity<ActivityKeys> {

	/**
	 * Nothing is prepared up front; all list data arrives through getDataFromNet.
	 */
	@Override
	public void initData() {

	}

	@Override
	public void initTitleBar() {
		super.initTitleBar();
		getTitleBar().setTitleText("推送资讯");
	}

	@Override
	public void getDataFromNet() {
		// Only one request type (0) is used, so parseNetworkResponse does not need to check it.
		exeNetworkRequest(0, ApiRequests.getZixunList(getOffset(), getLimit()));
	}

	@Override
	public int getLimit() {
		// Page size is ten items; the offset passed with it comes from the base list class.
		return 10;
	}

	@Override
	public ListAdapter initAdapter() {
		return new SubjectAdapter();
	}

	@Override
	public DataSource<ActivityKeys> parseNetworkResponse(int requestType, String msg) throws JSONException {
		CreditApi result = new CreditApi();
		ResponseParser.parseCredit(msg, result);
		return result;
	}

	@Override
	public void onItemClick(View v, int position) {
		ActivityKeys key = getItem(position);

		// When type is true, the item opens in ZXDetailWebViewActivity along with a FavoriteKeys
		// copy of its fields. Otherwise it opens in PushDetailWBActivity with the share fields
		// passed as separate extras.
		if (key.getBoolean(ActivityField.type)) {
			FavoriteKeys f = new FavoriteKeys();
			f.save(FavoriteField.id, key.getString(ActivityField.id));
			f.save(FavoriteField.title, key.getString(ActivityField.title));
			f.save(FavoriteField.share_title, key.getString(ActivityField.share_title));
			// The item's share_link is stored under the favourite's share_url key.
			f.save(FavoriteField.share_url, key.getString(ActivityField.share_link));
			f.save(FavoriteField.share_content, key.getString(ActivityField.share_content));
			f.save(FavoriteField.share_image_url, key.getString(ActivityField.share_image_url));
			f.save(FavoriteField.detail_url, key.getString(ActivityField.detail_url));
			f.save(FavoriteField.ad_img, key.getString(ActivityField.ad_img));

			Intent intent = new Intent();
			intent.setClass(this, ZXDetailWebViewActivity.class);
			intent.putExtra("js_title", false);
			intent.putExtra("url", key.getString(ActivityField.detail_url));
			intent.putExtra("strategy_item", f);
			startActivity(intent);
		} else {
			Intent intent = new Intent();
			intent.setClass(this, PushDetailWBActivity.class);
			intent.putExtra("js_title", false);
			// The title and share_* extras here are the ones PushDetailWBActivity reads in its
			// initData.
			intent.putExtra("url", key.getString(ActivityField.detail_url));
			intent.putExtra("title", key.getString(ActivityField.title));
			intent.putExtra("share_image", key.getString(ActivityField.share_image_url));
			intent.putExtra("share_content", key.getString(ActivityField.share_content));
			intent.putExtra("share_url", key.getString(ActivityField.share_link));
			intent.putExtra("share_title", key.getString(ActivityField.share_title));
			startActivity(intent);
		}
	}

	@Override
	public View getFooterEmptyView() {
		return EmptyViewFactory.createEmptyView();
	}
}
