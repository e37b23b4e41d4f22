/*
 * Shows one question, chosen by the "aid" intent extra, with its header text, tags, collect count
 * and a list of answers. A logged-in user can post a reply, like an answer or toggle the collect
 * mark. Each action stores its request kind in pendingTaskType and calls getDataFromNet, which
 * sends the matching request under that task id. The detail load is parsed by the list base class
 * through parseNetworkResponse. The other requests come back as a StringList status, and its
 * isLastPage flag chooses between the follow-up step and a toast of its message.
 */
package com.ixtetix.quickloan.activity.FAQs;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.faq.FaqAnswerAdapter;
import com.ixtetix.quickloan.bean.UserProfile;
import com.ixtetix.quickloan.bean.faq.FaqAnswer;
import com.ixtetix.quickloan.bean.faq.FaqItem;
import com.ixtetix.quickloan.bean.faq.FaqQuestion;
import com.ixtetix.quickloan.network.FaqParser;
import com.ixtetix.quickloan.network.NetworkRequest;
import com.ixtetix.quickloan.network.response.FaqDetailResponse;
import com.ixtetix.quickloan.loandetail.LoginPrompt;
import com.ixtetix.quickloan.views.AutoFitViewGroup;

import java.util.ArrayList;

import lib.hd.activity.base.BaseSRListActivity;
import lib.hd.b.zone.CityZoneConfig;
import lib.hd.json.list.StringList;
import lib.hd.notify.GlobalNotifier;
import lib.net.error.NetworkError;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.adapter.interfaces.BaseAdapter2;
import lib.self.adapter.interfaces.OnAdapterClickListener;
import lib.self.ex.UiConfig.ListPageUpTypes.ListPageUpType;
import lib.self.ex.data.DataSource;
import lib.self.util.DeviceUtil;
import lib.self.util.TextUtil;

import org.json.JSONException;

/**
 * Question detail with a paged answer list. One pendingTaskType field picks which request
 * getDataFromNet sends; every response path resets it to the detail load.
 */
public class FAQsDetailActivity extends BaseSRListActivity<FaqItem> {

	private TextView headerContent;
	private TextView headerTime;
	private TextView answerSum;
	private TextView collectNumber;
	private ImageView collectIcon;
	private EditText replyInput;
	private View replyLayout;

	private AutoFitViewGroup tagGroup;

	private static final int SORT_TASK = 1;
	private static final int DELETE_TASK = 2;
	private static final int REPLY_TASK = 1;
	/**
	 * REPLY_TASK and SUBMIT_TASK both equal 1, so a reply result takes the SUBMIT_TASK branch in
	 * onNetworkSuccess.
	 */
	private static final int LOAD_DETAIL_TASK = 0;
	private static final int SUBMIT_TASK = 1;
	int pendingTaskType;
	
	/**
	 * A like result reaches the status branch of onNetworkSuccess. Because 2 differs from
	 * SUBMIT_TASK, that branch only resets pendingTaskType, and it shows the message when
	 * isLastPage is false.
	 */
	static int ANSWER_TASK = 2;
	/**
	 * Static, and reassigned on every collect click to an odd id of 3 or more, so it never equals
	 * the fixed ids 0, 1 and 2. getDataFromNet compares pendingTaskType against its current value.
	 */
	private static int COLLECT_TASK = 3;

	/**
	 * Counts collect clicks in this screen, starting at 1. Each click uses it to build the next
	 * COLLECT_TASK id and then increments it.
	 */
	int requestSequence = 1; // 请求序号

	/**
	 * Private and only ever 1 here, so the header branch in onNetworkSuccess runs on each detail
	 * response. Further pages are picked by getLastItemId(), as getListPageUpType selects.
	 */
	private int pageNum = 1;

	private String faqId;

	/**
	 * Set from the tapped answer's aid just before an ANSWER_TASK request is sent.
	 */
	String answerId;

	/**
	 * Latest parsed detail, or null until a detail response arrives. The collect button edits its
	 * collect_num and collect_status in place, so the next toggle starts from the values on
	 * screen.
	 */
	private FaqDetailResponse detailResponse;

	private FaqQuestion question;
	
	/**
	 * Sent with each like request; starts at 0.
	 */
	int answerSort = 0;

	@Override
	public int getContentViewId() {
		return R.layout.activity_faqs_detail;
	}

	@Override
	public void initData() {
		// Starting with the detail task makes the first getDataFromNet call load the question.
		pendingTaskType = LOAD_DETAIL_TASK;
		faqId = getIntent().getStringExtra("aid");
	}

	@Override
	public void initTitleBar() {
		super.initTitleBar();
		getTitleBar().setTitle(R.string.faqs_detail);
	}

	@Override
	public void findViews() {
		super.findViews();
		headerContent = (TextView) findViewById(R.id.faqs_detail_tv_header_content);
		headerTime = (TextView) findViewById(R.id.faqs_detail_tv_header_time);
		answerSum = (TextView) findViewById(R.id.faqs_detail_tv_answer_sum);

		collectNumber = (TextView) findViewById(R.id.faqs_detail_tv_header_collect_number);
		collectIcon = (ImageView) findViewById(R.id.faqs_detail_iv_header_collect);
		replyInput = (EditText) findViewById(R.id.faqs_detail_et_send_content);

		replyLayout = findViewById(R.id.faqs_detail_layout_reply);
		tagGroup = (AutoFitViewGroup) findViewById(R.id.faqs_detail_header_flow_radio_group);
	}

	@Override
	public void setViewsValue() {
		super.setViewsValue();
		setOnClickListener(R.id.faqs_detail_tv_send);
		setOnClickListener(R.id.faqs_detail_layout_add_collect);
		// Taps on answer rows go to AnswerClickListener, which starts the like request.
		getAdapter().setOnAdapterClickListener(new AnswerClickListener());
		// The reply bar stays hidden until onNetRefreshSuccess runs after the list is shown.
		goneView(replyLayout);
	}

	@Override
	public void getDataFromNet() {
		final UserProfile userInfo = App.getUserInfo();
		// A guest sends uid "0" for the detail load. The reply, like and collect branches read
		// userInfo directly, because their callers set those task types only after App.isLogin()
		// returns true.
		if (pendingTaskType == LOAD_DETAIL_TASK) {
			exeNetworkRequest(LOAD_DETAIL_TASK, NetworkRequest.getFaqDetail(
					userInfo != null ? userInfo
							.getString(UserProfile.UserProfileField.uid) : "0", faqId,
					pageNum, getLastItemId(), getLimit()));
		} else if (pendingTaskType == REPLY_TASK) {
			// The reply carries the typed text and the GPS city's zone_id, or "0" when no GPS city
			// is known.
			exeNetworkRequest(REPLY_TASK, NetworkRequest.answerFaq(userInfo.getString(UserProfile.UserProfileField.uid), 
					faqId, replyInput.getText().toString(), App.getGpsCity() != null ? App.getGpsCity().getString(CityZoneConfig.CityZoneField.zone_id) :  "0"));
		} else if (pendingTaskType == ANSWER_TASK) {
			exeNetworkRequest(ANSWER_TASK, NetworkRequest.answerOperate(userInfo.getString(UserProfile.UserProfileField.uid), answerId, answerSort));
		} else if (pendingTaskType == COLLECT_TASK) {
			exeNetworkRequest(COLLECT_TASK, NetworkRequest.collectFaq(userInfo.getString(UserProfile.UserProfileField.uid), 
					faqId, 1));
		}
	}

	@Override
	public Object onNetworkResponse(int taskType, ResponseBody responseString) {
		// Detail responses go through the list base class, which calls parseNetworkResponse. Every other
		// task is parsed into a plain status result. A parse error is only logged, and the unfilled
		// result is still returned.
		if (taskType == LOAD_DETAIL_TASK) {
			return super.onNetworkResponse(taskType, responseString);
		} else {
			StringList hResult = new StringList();
			try {
				FaqParser.parse(responseString.getText(), hResult);
			} catch (JSONException e) {
				Logger.errorException(TAG, e);
			}
			return hResult;
		}
	}

	@Override
	public DataSource<FaqItem> parseNetworkResponse(
			int taskId, String responseString) throws JSONException {
		// Fills a FaqDetailResponse that also serves as the list's DataSource. onNetworkSuccess
		// casts the same result back to FaqDetailResponse to read the header fields.
		FaqDetailResponse resp = new FaqDetailResponse();
		FaqParser.parse(responseString, resp);
		return resp;
	}

	@Override
	public void onNetworkSuccess(int taskType, Object response) {
		if (taskType == LOAD_DETAIL_TASK) {
			// A null result skips every header update and goes straight to the base handler.
			detailResponse = (FaqDetailResponse) response;
			if (detailResponse != null) {
				question = detailResponse.getQuestion();
				answerSum.setText("已有回复共："
						+ detailResponse
								.getString(FaqDetailResponse.TFaqDetailResponse.answer_num) + "条");
				// 收藏数
				collectNumber.setText(detailResponse
						.getString(FaqDetailResponse.TFaqDetailResponse.collect_num));
				// 是否收藏
				if (detailResponse.getBoolean(FaqDetailResponse.TFaqDetailResponse.collect_status)) {
					collectIcon.setImageResource(R.mipmap.hdstory_icon_collect);
				} else {
					collectIcon.setImageResource(R.mipmap.hdstory_icon_uncollect);
				}
				if (question != null && pageNum == 1) {
					headerTime
							.setText(question
									.getString(FaqQuestion.TFaqQuestion.ask_time_cn));
					SpannableString spanner = new SpannableString("问："
							+ question
									.getString(FaqQuestion.TFaqQuestion.ask_content));
					// The prefix "问：" is two characters, so the span from 0 to 2 makes only that
					// prefix bold and blue. For example, content "How?" yields "问：How?" with just
					// the first two characters styled.
					spanner.setSpan(new StyleSpan(Typeface.BOLD), 0, 2,
							Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
					spanner.setSpan(new ForegroundColorSpan(App.ct().getResources()
							.getColor(R.color.blue_global)), 0, 2,
							Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
					headerContent.setText(spanner);
				}

				 // This runs for every page; a response without a question or tag list leaves the
				 // tags as they are.
				 ArrayList<String> askTags = question == null ? null : (ArrayList<String>) question
				 .getSerializable(FaqQuestion.TFaqQuestion.askTag);
				 if (askTags != null) tagGroup.removeAllViews();
				 for (int i = 0; askTags != null && i < askTags.size(); i++) {
					 ViewGroup flowLayout = (ViewGroup)
					 getLayoutInflater().inflate(R.layout.faqs_search_flow_item,
					 null);
					 autoFitAll(flowLayout);
					 TextView flowTv = (TextView)
					 flowLayout.findViewById(R.id.tv_flwo);
					 flowTv.setTextColor(App.ct().getResources()
					 .getColor(R.color.blue_global));
					 flowTv.setText(askTags.get(i));
					
					 tagGroup.addView(flowLayout);
					 }

				super.onNetworkSuccess(taskType, response);
			} else {
				super.onNetworkSuccess(taskType, response);
			}
		} else {
			// Status results: first the loading dialog shown by the click handlers is dismissed.
			// The task id is then reset before any follow-up, so any getDataFromNet that refresh()
			// triggers sends the detail request.
			dismissLoadingDialog();
			StringList hResult = (StringList) response;
			pendingTaskType = LOAD_DETAIL_TASK;
			// When isLastPage is true, only a reply (id 1) refreshes the list, sends
			// refresh_faqs_list to other screens and clears the input. A collect needs no
			// follow-up because its icon and count were already changed on click.
			if (hResult.isLastPage()) {
				if (taskType == SUBMIT_TASK) {
					refresh();
					GlobalNotifier.getInstance().dispatch(GlobalNotifier.GlobalEvent.refresh_faqs_list, null);
					replyInput.setText("");
				}
				
			} else {
				showToast(hResult.getMessage());
			}
		}
	}

	@Override
	public void onNetworkError(int taskType, NetworkError error) {
		super.onNetworkError(taskType, error);
		// Resetting after the base handler keeps a failed reply, like or collect from being sent
		// again by the next refresh.
		pendingTaskType = LOAD_DETAIL_TASK;
	}

	@Override
	public BaseAdapter2<FaqItem> initAdapter() {
		return new FaqAnswerAdapter();
	}

	@Override
	public View getHeaderView() {
		return getLayoutInflater().inflate(R.layout.faqs_detail_header, null);
	}

	@Override
	public void onClick(View v) {
		// An empty reply is refused with a toast before any login check. A logged-in user gets a
		// loading dialog, and the reply request is sent at once.
		if (v.getId() == R.id.faqs_detail_tv_send) {
			if (TextUtil.isEmpty(replyInput.getText())) {
				showToast("请输入回答内容");
			} else {
				if (App.isLogin()) {
					pendingTaskType = REPLY_TASK;
					showLoadingDialog();
					getDataFromNet();
				} else {
					LoginPrompt.showLoginPrompt(this);
				}
			}

		} else if (v.getId() == R.id.faqs_detail_layout_add_collect) {
			// Read before the login check; the collect button does nothing until the detail has
			// loaded.
			if (detailResponse == null) {
				return;
			}
			// collectNum is the count before this click. The icon, the text and the stored fields
			// change at once, before the request: 5 uncollected becomes 6 collected, and a second
			// click brings it back to 5.
			int collectNum = detailResponse.getInt(FaqDetailResponse.TFaqDetailResponse.collect_num);
			if (App.isLogin()) {
				if (DeviceUtil.isNetworkAvailable()) {
					if(detailResponse.getBoolean(FaqDetailResponse.TFaqDetailResponse.collect_status)
							) {
						collectIcon.setImageResource(R.mipmap.hdstory_icon_uncollect);
						collectNumber.setText(""+(collectNum - 1));
						detailResponse.save(FaqDetailResponse.TFaqDetailResponse.collect_num, collectNum - 1);
						detailResponse.save(FaqDetailResponse.TFaqDetailResponse.collect_status, false);
						showToast("取消收藏");
					} else {
						collectIcon.setImageResource(R.mipmap.hdstory_icon_collect);
						collectNumber.setText(""+(collectNum + 1));
						detailResponse.save(FaqDetailResponse.TFaqDetailResponse.collect_status, true);
						detailResponse.save(FaqDetailResponse.TFaqDetailResponse.collect_num, collectNum + 1);
						showToast("收藏成功");
					}
					// The previous collect request, under its old id, is cancelled, and then a
					// fresh id is built. With requestSequence 1 the id is 1*1*2+1 = 3, the next
					// click gives 5, then 7.
					cancelNetworkRequest(COLLECT_TASK);
					COLLECT_TASK = REPLY_TASK * requestSequence * 2 + 1;
					pendingTaskType = COLLECT_TASK;
					requestSequence++;
					getDataFromNet();
				} else {
					showToast(R.string.toast_http_disconnect);
				}
			} else {
				LoginPrompt.showLoginPrompt(this);
			}
		}
	}

	private class AnswerClickListener implements OnAdapterClickListener {

		@Override
		public void onAdapterClick(int position, View v) {
			// Only taps on the like area act; a guest gets the login prompt instead.
			FaqAnswer answer = (FaqAnswer) getItem(position);
			if (v.getId() == R.id.item_faqs_answer_zan_layout) {
				if (App.isLogin()) {
					answerId = answer.getString(FaqAnswer.TFaqAnswer.aid);
					// answerId must be set before getDataFromNet reads it into the request.
					pendingTaskType = ANSWER_TASK;
					getDataFromNet();
					showLoadingDialog();
				} else {
					LoginPrompt.showLoginPrompt(FAQsDetailActivity.this);
				}
			}
		}

	}

	@Override
	public void onNetRefreshSuccess() {
		super.onNetRefreshSuccess();
		showView(replyLayout);
	}

	@Override
	public ListPageUpType getListPageUpType() {
		// Pages by the last item's id, which matches the getLastItemId() argument in the detail
		// request.
		return ListPageUpType.last_item_id;
	}
}
