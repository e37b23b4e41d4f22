package com.ixtetix.quickloan.activity.me;

import android.view.View;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.manager.ContactCreditMgrActivity;
import com.ixtetix.quickloan.adapter.MessageAdapter;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.MessageListApi;
import com.ixtetix.quickloan.bean.MessageInfo;
import com.ixtetix.quickloan.bean.MessageSummary;
import com.ixtetix.quickloan.bean.MessageSummary.MessageSummaryField;
import com.ixtetix.quickloan.loandetail.EmptyViewFactory;
import com.ixtetix.quickloan.loandetail.UserPrefs;
import com.ixtetix.quickloan.prefs.LoanPrefs;

import java.util.List;

import lib.hd.activity.base.BaseSRListActivity;
import lib.hd.notify.GlobalNotifier;
import lib.hd.notify.GlobalNotifier.GlobalEvent;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.adapter.ListAdapter;

import org.json.JSONException;

/**
 * Message center list. A successful response with isLastPage() clears the red dot and fills the
 * FAQ and system header rows from message summaries.
 */
public class MsgCenterActivity extends BaseSRListActivity<MessageInfo>{

	@Override
	public int getContentHeaderViewId() {
		return R.layout.activity_msg_center;
	}

	@Override
	public void initData() {
		getDataFromNet();
	}

	@Override
	public void initTitleBar() {
		super.initTitleBar();
		getTitleBar().setTitleText(R.string.titlebar_my_news);
	}
	
	private TextView faqNumTv,faqNameTv,systemNameTv;
	@Override
	public void findViews() {
		super.findViews();
		faqNumTv = (TextView)findViewById(R.id.msg_center_tv_faq_num);
		faqNameTv = (TextView)findViewById(R.id.msg_center_tv_faq_name);
		systemNameTv = (TextView)findViewById(R.id.msg_center_tv_system_name);
	}
	
	@Override
	public void setViewsValue() {
		super.setViewsValue();
		setOnClickListener(R.id.msg_center_layout_item1);
		setOnClickListener(R.id.msg_center_layout_item2);
	}

	@Override
	public ListAdapter initAdapter() {
		return new MessageAdapter();
	}
	
	
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.msg_center_layout_item1:
			startActivity(ContactCreditMgrActivity.class);
			break;
		case R.id.msg_center_layout_item2:
			// jump to sysytem msg
			onEvent("push_news_button");
			startActivity(PushListActivity.class);
			break;

		default:
			break;
		}
	}
	
	@Override
	public void onGlobalNotify(GlobalEvent e, Object data) {
		super.onGlobalNotify(e, data);
		
		switch (e) {
		case main_me_show_red_dot:
			//main page message change update 
			updateFaqNum();
			break;

		default:
			break;
		}
	}
	
	/**
	 * Only runs after init is complete and the user is logged in. The FAQ count view is hidden
	 * when the chat manager reports no unread messages.
	 */
	private void updateFaqNum() {
		
		if(initComplete() && App.isLogin()){
			//show right faq msg count
			if(faqNumTv != null && EMChatManager.getInstance().getUnreadMsgsCount() <= 0){
				goneView(faqNumTv);
			}else{
				showView(faqNumTv);
			}
		}
	}
	
	@Override
	public void getDataFromNet() {
		// Request type 1. The last item id is sent so the server can page from it.
		exeNetworkRequest(1, ApiRequests.getMessageList(getLastItemId()));
	}

	/**
	 * Parse errors are only logged. A partly filled api object is still returned, so
	 * onNetworkSuccess runs either way.
	 */
	@Override
	public Object onNetworkResponse(int requestType, ResponseBody data) {
		MessageListApi api = new MessageListApi();
		try {
			ResponseParser.parseOptionSet(data.getText(), api);
		} catch (JSONException e) {
			Logger.errorException(TAG, e);
		}
		return api;
	}
	
	/**
	 * Only msg_type 4 (FAQ row) and 5 (system row) update the header. Other types are ignored.
	 */
	private final int faqMsgType = 4,systemMsgType = 5;
	private int msgType;
	private String msgContent;
	@Override
	public void onNetworkSuccess(int requestType, Object data) {
		super.onNetworkSuccess(requestType, data);
		MessageListApi api = (MessageListApi)data;
		// The header and red dot are touched only when isLastPage() is true. Otherwise just the
		// server message is toasted.
		if (api.isLastPage()) {
			
			//清除红点新信息
			LoanPrefs.getInstance().save("is_has_msg", false);
			GlobalNotifier.getInstance().dispatchEmpty(GlobalEvent.main_me_show_red_dot);
			
			//解析数据，分别显示两个整体 FAQ ，系统 数量和内容
			
			List<MessageSummary> updateList = 
				(List<MessageSummary>)api.getSerializable(MessageListApi.Param.list);

			// A non-empty list replaces the cached copy under "msg_center". A null or empty list
			// falls back to the cached one.
			if(updateList != null && updateList.size() > 0){
				//有新的类型来覆盖之前的
				UserPrefs.getInstance().save("msg_center", updateList);
			}else{
				updateList = (List<MessageSummary>) UserPrefs.getInstance().getSerializable("msg_center");
			}
			
			for (MessageSummary msgSummary : updateList) {
				// The unread count is read again for each summary. The FAQ count view is shown
				// only when it is above 0.
				int unReadGroupNum = EMChatManager.getInstance().getUnreadMsgsCount();
           		msgType = msgSummary.getInt(MessageSummaryField.msg_type);
           		msgContent = msgSummary.getString(MessageSummaryField.msg_content);
           		
           		switch (msgType) {
					case faqMsgType:
						faqNameTv.setText(msgContent);
						if (unReadGroupNum > 0) {
							//最后启用红点数量
							showView(faqNumTv);
						} else {
							goneView(faqNumTv);
						}
						break;
					case systemMsgType:
						systemNameTv.setText(msgContent);
						break;

					default:
						break;
				}
			}
		}else{
			showToast(api.getMessage());
		}

		
	}
	
	@Override
	public View getFooterEmptyView() {
		return EmptyViewFactory.createEmptyView();
	}


	/**
	 * Removing the cache here means a later visit with an empty response cannot show summaries
	 * from this visit.
	 */
	@Override
	public void finish() {
		//结束时清空查询数据
		UserPrefs.getInstance().remove("msg_center");
			
		super.finish();
	}
}
