/*
 * Lists the questions that match a keyword passed from the search page, with the keyword as the
 * title. getDataFromNet asks for the next page using the last item's id and the base list's limit,
 * and parseNetworkResponse turns each reply into a ResultsResponse. Tapping a row opens
 * FAQsDetailActivity for that question, the ask button opens NewAskActivity, and the
 * refresh_faqs_list event reloads the list.
 */
package com.ixtetix.quickloan.activity.FAQs;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.faqs.SearchResultAdapter;
import com.ixtetix.quickloan.bean.FaqSummary;
import com.ixtetix.quickloan.bean.IntentKeys;
import com.ixtetix.quickloan.http.ApiRequests;
import com.ixtetix.quickloan.http.response.ResultsResponse;
import com.ixtetix.quickloan.network.FaqParser;

import lib.hd.activity.base.BaseSRListActivity;
import lib.hd.notify.GlobalNotifier;
import lib.self.Logger;
import lib.self.adapter.interfaces.BaseAdapter2;
import lib.self.ex.UiConfig.ListPageUpTypes.ListPageUpType;
import lib.self.ex.data.DataSource;

import org.json.JSONException;

public class SearchResultActivity extends BaseSRListActivity<FaqSummary> {

	private String keyword;

	@Override
	public int getContentViewId() {
		return R.layout.activity_faqs_search_result;
	}

	@Override
	public void initData() {
		// This is the keyword that SearchFAQsActivity.search puts in the intent; it becomes both
		// the title and the query.
		keyword = getIntent().getStringExtra(IntentKeys.SEARCH_KEYWORD);
	}

	@Override
	public void initTitleBar() {
		super.initTitleBar();
		getTitleBar().setTitleText(keyword);
		getTitleBar().setRightIcon(R.drawable.faqs_search_result_icon_selector,
				new SearchResultTitleListener(this));
	}

	@Override
	public void setViewsValue() {
		super.setViewsValue();
		setOnClickListener(R.id.faqs_main_do_ask);
	}

	@Override
	public void getDataFromNet() {
		// Pages by the last item's id, matching getListPageUpType.
		exeNetworkRequest(0,
				ApiRequests.searchResults(keyword, getLastItemId(), getLimit()));
	}

	@Override
	public BaseAdapter2<FaqSummary> initAdapter() {
		return new SearchResultAdapter();
	}

	@Override
	public DataSource<FaqSummary> parseNetworkResponse(
			int taskId, String result) throws JSONException {
		// The raw reply is logged at debug level before parsing.
		Logger.debug(TAG, result);
		ResultsResponse response = new ResultsResponse();
		// Unlike the other FAQ screens, a JSONException is not caught here but passes to the base
		// list class through the throws clause.
		FaqParser.parse(result, response);
		return response;
	}

	@Override
	public void onNetRefreshSuccess() {
		super.onNetRefreshSuccess();
	}

	@Override
	public void onItemClick(View item, int position) {
		Intent intent = new Intent(this, FAQsDetailActivity.class);
		// The question id goes under the literal key "aid", which FAQsDetailActivity has to read
		// under the same key.
		intent.putExtra(
				"aid",
				getItem(position).getString(FaqSummary.FaqSummaryKey.ask_id));
		startActivity(intent);
	}

	@Override
	public ListPageUpType getListPageUpType() {
		return ListPageUpType.last_item_id;
	}

	@Override
	public View getEmptyView() {
		// Inflated with no parent; the base list class decides when it is shown.
		return getLayoutInflater().inflate(R.layout.empty_view, null);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.faqs_main_do_ask) {
			startActivity(NewAskActivity.class);
		}
	}

	@Override
	public void onGlobalNotify(GlobalNotifier.GlobalEvent action, Object obj) {
		super.onGlobalNotify(action, obj);
		// Every event goes to the base class first; only refresh_faqs_list also reloads this list
		// from the first page.
		if (action == GlobalNotifier.GlobalEvent.refresh_faqs_list) {
			refresh();
		}
	}
}
