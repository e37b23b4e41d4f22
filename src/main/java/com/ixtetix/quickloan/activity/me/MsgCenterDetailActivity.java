package com.ixtetix.quickloan.activity.me;

import android.content.Intent;
import android.view.View;

import com.ex.lib.LogMgr;
import com.ex.lib.adapter.ListAdapterEx;
import com.ex.lib.ex.response.ListResponse;
import com.ixtetix.lib.activity.base.BasePullListActivity;
import com.ixtetix.lib.http.result.HttpResult;
import com.ixtetix.lib.notify.GlobalNotify;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.FAQs.FAQsDetailActivity;
import com.ixtetix.quickloan.adapter.message.MessageAdapter;
import com.ixtetix.quickloan.dialog.MessageDialog;
import com.ixtetix.quickloan.http.ApiRequests;
import com.ixtetix.quickloan.http.FaqParser;
import com.ixtetix.quickloan.http.result.MessageResult;
import com.ixtetix.quickloan.model.MessageItem;

import org.json.JSONException;

public class MsgCenterDetailActivity extends BasePullListActivity<MessageItem> {

    private int msgType;
    /**
     * Selects the request onLoadData sends. Callers set DELETE_TASK or MARK_READ_TASK, call
     * onLoadData, then reset it to LOAD_LIST_TASK so later paging and refresh load the list again.
     */
    int requestType;
    /**
     * Position of the item a pending delete or mark-read applies to. It is read again when the
     * response arrives.
     */
    private int selectedPosition;
    private static final int LOAD_LIST_TASK = 1;
    private static final int DELETE_TASK = 2;
    private static final int MARK_READ_TASK = 3;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_message;
    }

    @Override
    protected int getListViewId() {
        return R.id.my_message_lv;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // With no "msg_type" extra this defaults to 3, which gets the system-news title.
        msgType = intent.getIntExtra("msg_type", 3);
        requestType = LOAD_LIST_TASK;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();

        switch (msgType) {
            case 1:
                getTitlebar().setTitleText(R.string.titlebar_my_news_faq);
                break;
            default:
                getTitlebar().setTitleText(R.string.titlebar_my_news_system);
                break;
        }
    }

    @Override
    protected boolean isLongClickEnabled() {
        return true;
    }

    @Override
    protected View getHeaderView() {
        return getLayoutInflater().inflate(R.layout.my_message_header, null);
    }

    @Override
    protected View getEmptyView() {
        return getLayoutInflater().inflate(R.layout.empty_view, null);
    }

    @Override
    protected ListAdapterEx<MessageItem> createAdapter() {
        return new MessageAdapter();
    }

    @Override
    protected void onDataItemClick(View view, int position) {
        final MessageItem item = getItem(position);
        // Only msg_type 1 (FAQ) and 2 (loan) items open a detail screen and are marked read. Other
        // types ignore clicks.
        if(item.getInt(MessageItem.Keys.msg_type) == 1){
            selectedPosition = position;
            final Intent intent = new Intent(this,FAQsDetailActivity.class);
            intent.putExtra("aid", getItem(position).getString(MessageItem.Keys.id));
            startActivity(intent);
            requestType = MARK_READ_TASK;
            onLoadData();
            requestType = LOAD_LIST_TASK;
        }
        else if (item.getInt((MessageItem.Keys.msg_type)) == 2){
            selectedPosition = position;
            final Intent intent2 = new Intent(this,LoanDetailActivity.class);
            intent2.putExtra("iu_id", item.getString(MessageItem.Keys.id));
            startActivity(intent2);
            requestType = MARK_READ_TASK;
            onLoadData();
            requestType = LOAD_LIST_TASK;
        }
    }

    @Override
    protected void onLoadData() {
        // The task id sent equals requestType, which is how the response callbacks tell the three
        // requests apart.
        switch (requestType) {
            case LOAD_LIST_TASK:
                executeHttpTask(requestType, ApiRequests.getMessageList(msgType, getOffset(), 0, getPageSize()));
                break;
            case DELETE_TASK:
                executeHttpTask(requestType,ApiRequests.deleteMessage(getItem(selectedPosition).getString(MessageItem.Keys.msg_id)));
                break;
            case MARK_READ_TASK:
                executeHttpTask(requestType, ApiRequests.markMessageRead(getItem(selectedPosition).getString(MessageItem.Keys.msg_id)));
                break;
        }
    }

    @Override
    public Object onHttpTaskResponse(int what, String json) {
        LogMgr.d(TAG, json);
        // Delete and mark-read replies are parsed as a plain HttpResult. Only list loads go to the
        // base class, which calls parseResponse.
        if (what == DELETE_TASK) {
            HttpResult result = new HttpResult();
            try {
                FaqParser.parse(json, result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }
        else if (what == MARK_READ_TASK) {
            HttpResult result = new HttpResult();
            try {
                FaqParser.parse(json, result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }
        return super.onHttpTaskResponse(what, json);
    }

    @Override
    public void onHttpTaskSuccess(int taskId, Object obj) {
        if (taskId == DELETE_TASK) {
            dismissLoadingDialog();
            final HttpResult httpResult = (HttpResult) obj;
            if (httpResult.isSuccess()) {
                showToast("删除成功");
                // Removes by the stored position. This assumes the list has not changed since the
                // long-press.
                getItems().remove(selectedPosition);
                notifyDataChanged();
            }
            else {
                showToast(httpResult.getMessage());
            }
        }
        else if (taskId == MARK_READ_TASK){
            final HttpResult httpResult = (HttpResult) obj;
            if (httpResult.isSuccess()) {
                // Setting msg_status to 1 locally keeps the item from counting as unread in
                // finish().
                getItem(selectedPosition).save(MessageItem.Keys.msg_status, 1);
                notifyDataChanged();
            }
            else {
                LogMgr.d(TAG,httpResult.getMessage());
            }
        }
        else
            super.onHttpTaskSuccess(taskId, obj);
    }

    @Override
    public void onHttpTaskAborted(int taskId) {
        LogMgr.d(TAG, "aborted");
        super.onHttpTaskAborted(taskId);
    }

    @Override
    public void onHttpTaskFailed(int taskId, int failType) {
        LogMgr.d(TAG, "failed" + failType);
        super.onHttpTaskFailed(taskId, failType);
    }

    @Override
    public void onGlobalNotify(GlobalNotify.Type type, Object obj) {
        switch (type) {
            case main_me_show_red_dot:
                loadWithDialog();
                break;
        }
    }

    @Override
    protected ListResponse<MessageItem, ?> parseResponse(int taskId, String json) throws JSONException {
        final MessageResult obj = new MessageResult();
        try {
            FaqParser.parse(json, obj);
        } catch (JSONException e) {
            LogMgr.d(TAG, e);
        }
        return obj;
    }

    @Override
    public void finish() {
        // Reports to the caller whether any unread message remains. Example: items of types 1, 3
        // and 3, all with status 0, give true because of the type-1 item. Type-3 items alone never
        // count.
        boolean isHasMsg = false;

        if (getItems() != null) {
            for (int i = 0; i < getItems().size(); i++) {
                if (getItem(i).getInt(MessageItem.Keys.msg_type) != 3 && getItem(i).getInt(MessageItem.Keys.msg_status) == 0) {
                    isHasMsg = true;
                }
            }
        }

        Intent intent = new Intent();
        intent.putExtra("is_has_msg", isHasMsg);
        setResult(RESULT_OK,intent);
        super.finish();
    }


    /**
     * Static, so it holds the activity only through an explicit field. It reuses the same
     * set-send-reset sequence on requestType that item clicks use.
     */
    private static class DeleteListener implements View.OnClickListener {
        private MessageDialog dialog;
        private MsgCenterDetailActivity activity;

        public DeleteListener(MsgCenterDetailActivity activity, MessageDialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            activity.requestType = DELETE_TASK;
            activity.onLoadData();
            activity.requestType = LOAD_LIST_TASK;
        }
    }

    @Override
    protected void onDataItemLongClick(View view, int position, long id) {
        // Stored before the dialog opens because DeleteListener and the delete response both use
        // it.
        selectedPosition = position;
        final MessageDialog dialog = new MessageDialog(this);
        dialog.setOnDeleteListener(new DeleteListener(this, dialog));
        dialog.show();
    }
}
