/*
 * Search page that shows hot tags and sends any chosen keyword to SearchResultActivity. initData
 * sets searchMode to hot and requests the tag list; onNetworkResponse picks the parser by task id,
 * and onNetworkSuccess either inflates the tags into the flow group or replaces the list with
 * search matches. The search button, the keyboard action, a tag tap and a list item tap all end in
 * search(). A SearchFAQsTextWatcher built with this activity watches the search field.
 */
package com.ixtetix.quickloan.activity.FAQs;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.faqs.SearchFaqAdapter;
import com.ixtetix.quickloan.bean.FaqBrief;
import com.ixtetix.quickloan.bean.FaqTag;
import com.ixtetix.quickloan.bean.IntentKeys;
import com.ixtetix.quickloan.http.ApiRequests;
import com.ixtetix.quickloan.http.response.SearchResponse;
import com.ixtetix.quickloan.http.response.SearchTagsResponse;
import com.ixtetix.quickloan.network.FaqParser;
import com.ixtetix.quickloan.views.AutoFitViewGroup;

import java.util.ArrayList;
import java.util.List;

import lib.hd.activity.base.BaseListActivity;
import lib.hd.json.list.PagedList;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.adapter.interfaces.BaseAdapter2;

import org.json.JSONException;

public class SearchFAQsActivity extends BaseListActivity<FaqBrief> implements
		TextView.OnEditorActionListener {

	/**
	 * Number of hot tags asked for in one request.
	 */
	private static final int PAGE_SIZE = 10;

	/**
	 * Limit passed to searchAsks for the list of matching questions.
	 */
	private static final int SEARCH_PAGE_SIZE = 3;

	/**
	 * A digit from 0 to 4 is appended in showHotTags to name one of five tag backgrounds.
	 */
	private static final String hotTagSelectorPrefix = "faqs_search_result_hot_tag_selector";

	/**
	 * Serves as both the hot mode value and its task id; any other searchMode value takes the
	 * search path.
	 */
	private static final int TYPE_HOT = 0;

	List<FaqBrief> searchResults;

	private AutoFitViewGroup tagGroup;

	private EditText searchEdit;

	String keyword;

	/**
	 * Picks the request in onLoadData and is sent as its id, so the replies are told apart by
	 * their id even when the mode has changed since.
	 */
	int searchMode;

	@Override
	public void initData() {
		searchResults = new ArrayList<FaqBrief>();
		searchMode = TYPE_HOT;
		// The hot-tag request starts right away, because searchMode was just set to TYPE_HOT.
		onLoadData();
	}

	@Override
	public int getContentViewId() {
		return R.layout.activity_faqs_search;
	}

	@Override
	public void initTitleBar() {
		getTitleBar().setTitle(R.string.faqs_question_search);
		getTitleBar().setLeftIcon(R.drawable.titlebar_icon_back_selector, new SearchFAQsBackListener(this));
	}

	@Override
	public void findViews() {
		super.findViews();
		tagGroup = (AutoFitViewGroup) findViewById(R.id.custom_flow_radio_group);
		searchEdit = (EditText) findViewById(R.id.faqs_search_et);
		searchEdit.setOnEditorActionListener(this);
		searchEdit.addTextChangedListener(new SearchFAQsTextWatcher(this));
	}

	@Override
	public void setViewsValue() {
		super.setViewsValue();
		setDividerHeight(0);
		setOnClickListener(R.id.faqs_search_tv_search);
	}

	@Override
	public BaseAdapter2<FaqBrief> initAdapter() {
		return new SearchFaqAdapter();
	}

	@Override
	public View getFooterView() {
		return getLayoutInflater().inflate(R.layout.faqs_search_footer, null);
	}

	@Override
	public void onItemClick(View item, int position) {
		// A tapped list row searches with that row's question text as the keyword.
		search(getItem(position).getString(FaqBrief.FaqBriefKey.ask_content));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.faqs_search_tv_search:
			search(searchEdit.getText().toString());
			break;

		case R.id.tv_flwo:
			// v is the tag TextView itself, so the lookup by its own id returns v and its label
			// becomes the keyword.
			search(((TextView) v.findViewById(R.id.tv_flwo)).getText().toString());
			break;

		default:
			break;
		}
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// IME search and done actions arrive with a null event, hence the null check before
		// reading the Enter key; Enter triggers only on ACTION_DOWN, so the search is not repeated
		// on key up.
		if (actionId == EditorInfo.IME_ACTION_SEARCH
				|| actionId == EditorInfo.IME_ACTION_DONE
				|| event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
						&& event.getAction() == KeyEvent.ACTION_DOWN) {
			search(searchEdit.getText().toString());
		}
		// Returning true consumes every editor action, including ones that do not trigger a
		// search.
		return true;
	}

	/**
	 * Passes the text unchanged, empty text included; the parameter shadows the keyword field,
	 * which this method does not set.
	 */
	public void search(String keyword) {
		Intent intent = new Intent(this, SearchResultActivity.class);
		intent.putExtra(IntentKeys.SEARCH_KEYWORD, keyword);
		startActivity(intent);
	}

	@Override
	public Object onNetworkResponse(int taskId, ResponseBody result) {
		PagedList<?> result2;
		// Task id 0 marks a hot-tag reply and any other id marks a search reply; in both branches
		// a parse failure is logged and the partly filled response is still returned.
		if (taskId == TYPE_HOT) {
			SearchTagsResponse tagsResponse = new SearchTagsResponse();
			result2 = tagsResponse;
			try {
				FaqParser.parse(result.getText(), tagsResponse);
			} catch (JSONException e) {
				Logger.errorException(TAG, e);
			}
		} else {
			SearchResponse searchResponse = new SearchResponse();
			result2 = searchResponse;
			try {
				FaqParser.parse(result.getText(), searchResponse);
			} catch (JSONException e) {
				Logger.errorException(TAG, e);
			}
		}
		return result2;
	}

	@Override
	public void onNetworkSuccess(int taskId, Object result) {
		if (taskId == TYPE_HOT) {
			SearchTagsResponse searchTagsResponse = (SearchTagsResponse) result;
			// 成功
			if (searchTagsResponse.isLastPage()) {
				showHotTags(searchTagsResponse.getItems());
			}
			// 失败
			else {
				showToast(searchTagsResponse.getMessage());
			}
		} else {
			SearchResponse searchResponse = (SearchResponse) result;
			// The new items replace the list's contents rather than being appended.
			searchResults = searchResponse.getItems();
			setData(searchResults);
			invalidate();
		}
	}

	void onLoadData() {
		if (searchMode == TYPE_HOT) {
			exeNetworkRequest(0, ApiRequests.hotTags(PAGE_SIZE));
		} else {
			// This branch runs only when searchMode is not TYPE_HOT, so its task id is never 0 and
			// the reply is parsed as a search result.
			exeNetworkRequest(searchMode,
					ApiRequests.searchAsks(keyword, SEARCH_PAGE_SIZE));
		}
	}

	// 显示热门标签
	private void showHotTags(List<FaqTag> tags) {
		// A null list adds nothing; new tags are appended after any views the group already holds.
		if (tags != null) {
			View flowView = null;
			TextView textView = null;
			for (int i = 0; i < tags.size(); i++) {
				flowView = getLayoutInflater().inflate(
						R.layout.faqs_search_flow_item, null);
				textView = (TextView) flowView.findViewById(R.id.tv_flwo);
				textView.setOnClickListener(this);
				textView.setText(tags.get(i).getString(FaqTag.FaqTagKey.tag_name));
				// Backgrounds cycle every five tags: for example, i = 6 gives 6 % 5 = 1 and the
				// drawable named with the suffix 1.
				textView.setBackgroundResource(getResources().getIdentifier(hotTagSelectorPrefix
						+ i % 5, "drawable", getPackageName()));
				tagGroup.addView(flowView);
			}
		}
	}
}
