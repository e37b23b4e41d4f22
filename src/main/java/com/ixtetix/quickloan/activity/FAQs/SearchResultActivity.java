package com.ixtetix.quickloan.activity.FAQs;

import android.content.Intent;
import android.view.View;

import com.ex.lib.LogUtils;
import com.ex.lib.adapter.BaseListAdapter;
import com.ex.lib.ex.ListConfig;
import com.ex.lib.ex.data.ListResult;
import com.ixtetix.lib.activity.base.BasePullListActivity;
import com.ixtetix.lib.notify.GlobalNotifier;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.faqs.SearchResultAdapter;
import com.ixtetix.quickloan.bean.FaqSummary;
import com.ixtetix.quickloan.bean.IntentKeys;
import com.ixtetix.quickloan.http.ApiRequests;
import com.ixtetix.quickloan.http.FaqParser;
import com.ixtetix.quickloan.http.response.ResultsResponse;

import org.json.JSONException;

public class SearchResultActivity extends BasePullListActivity<FaqSummary> {

	private String keyword;

	@Override
	public int getContentViewId() {
		return R.layout.activity_faqs_search_result;
	}

	@Override
	public void initData() {
		// Must be set before initTitleBar, which shows it as the title.
		keyword = getIntent().getStringExtra(IntentKeys.SEARCH_KEYWORD);
	}

	@Override
	public void initTitleBar() {
		super.initTitleBar();
		getTitlebar().setTitleWithIcon(keyword, -1, 8);
		getTitlebar().setRightIcon(R.drawable.faqs_search_result_icon_selector,
				new SearchResultTitleListener(this));
	}

	@Override
	public void setViewsValue() {
		super.setViewsValue();
		setOnClickListener(R.id.faqs_main_do_ask);
	}

	@Override
	protected void onLoadData() {
		// Pages by the last item's id, matching getOrderType.
		executeHttpTask(0,
				ApiRequests.searchResults(keyword, getLastId(), getPageSize()));
	}

	@Override
	protected BaseListAdapter<FaqSummary> createAdapter() {
		return new SearchResultAdapter();
	}

	@Override
	protected ListResult<FaqSummary, ?> parseResponse(
			int taskId, String result) throws JSONException {
		// A JSONException is thrown to the base list class here instead of being caught.
		LogUtils.log(TAG, result);
		ResultsResponse response = new ResultsResponse();
		FaqParser.parse(result, response);
		return response;
	}

	@Override
	protected void showItems() {
		super.showItems();
	}

	@Override
	protected void onDataItemClick(View item, int position) {
		Intent intent = new Intent(this, FAQsDetailActivity.class);
		intent.putExtra(
				"aid",
				getItem(position).getString(FaqSummary.FaqSummaryKey.ask_id));
		startActivity(intent);
	}

	@Override
	protected ListConfig.OrderType getOrderType() {
		return ListConfig.OrderType.last_item_id;
	}

	@Override
	protected View getEmptyView() {
		return getLayoutInflater().inflate(R.layout.empty_view, null);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.faqs_main_do_ask) {
			startActivity(NewAskActivity.class);
		}
	}

	@Override
	public void onGlobalNotify(GlobalNotifier.NotifyType action, Object obj) {
		super.onGlobalNotify(action, obj);
		// A refresh_faqs_list notification reloads the results for the same keyword.
		if (action == GlobalNotifier.NotifyType.refresh_faqs_list) {
			reloadOrCancel();
		}
	}
}
