package com.ixtetix.quickloan.fragment.faq;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.activity.FAQs.FAQsDetailActivity;
import com.ixtetix.quickloan.adapter.faqs.SearchResultAdapter;
import com.ixtetix.quickloan.bean.FaqSummary;
import com.ixtetix.quickloan.http.response.ResultsResponse;
import com.ixtetix.quickloan.network.FaqParser;
import com.ixtetix.quickloan.network.NetworkRequest;

import lib.hd.base.BaseGenericDestroyFragment;
import lib.hd.notify.GlobalNotifier.GlobalEvent;
import lib.self.adapter.interfaces.BaseAdapter2;
import lib.self.ex.UiConfig.ListPageUpTypes.ListPageUpType;
import lib.self.ex.data.DataSource;

import org.json.JSONException;

/**
 * A list of questions of one kind (see getKind), paged by the last question's id; a tap opens the
 * question. Reloads when a question got an answer.
 */
abstract class FaqListFragment extends BaseGenericDestroyFragment<FaqSummary> {

	/**
	 * newest, hot, mine (asked by the user) or answered (answered by the user).
	 */
	protected abstract String getKind();

	@Override
	public void initData() {
	}

	@Override
	public BaseAdapter2<FaqSummary> createAdapter() {
		return new SearchResultAdapter();
	}

	@Override
	public void getDataFromNet() {
		exeNetworkRequest(0, NetworkRequest.getFaqList(getKind(), getLastItemId(), getLimit()));
	}

	@Override
	public DataSource<FaqSummary> parseNetworkResponse(int requestType, String response) throws JSONException {
		ResultsResponse result = new ResultsResponse();
		FaqParser.parse(response, result);
		return result;
	}

	@Override
	public ListPageUpType getListPageUpType() {
		return ListPageUpType.last_item_id;
	}

	@Override
	public void onItemClick(View v, int position) {
		Intent intent = new Intent(getActivity(), FAQsDetailActivity.class);
		intent.putExtra("aid", getItem(position).getString(FaqSummary.FaqSummaryKey.ask_id));
		startActivity(intent);
	}

	@Override
	public void onGlobalNotify(GlobalEvent event, Object obj) {
		if (event == GlobalEvent.refresh_faqs_list) {
			refresh();
		}
	}
}
