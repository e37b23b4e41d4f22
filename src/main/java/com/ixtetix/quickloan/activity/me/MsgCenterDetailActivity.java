/*
 * Lists one type of message with paging and pull-to-refresh, and lets the user open, mark as read
 * or delete them. One requestType field picks which request getDataFromNet sends, and that same
 * value goes out as the request id. The response callbacks use the id to send delete and mark-read
 * replies to a status parser, while list loads go to the base class and parseNetworkResponse.
 * selectedPosition ties each click or long click to the row that the later reply updates or
 * removes. finish() reports back whether unread messages remain.
 */
package com.ixtetix.quickloan.activity.me;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.FAQs.FAQsDetailActivity;
import com.ixtetix.quickloan.adapter2.MyNewsAdapter;
import com.ixtetix.quickloan.bean.MessageItem;
import com.ixtetix.quickloan.http.ApiRequests;
import com.ixtetix.quickloan.http.result.MessageResult;
import com.ixtetix.quickloan.network.FaqParser;
import com.ixtetix.quickloan.ui.dialog.DeleteMessageDialog;

import lib.hd.activity.base.BaseSRListActivity;
import lib.hd.dialog.BaseDialog;
import lib.hd.json.list.StringList;
import lib.hd.notify.GlobalNotifier.GlobalEvent;
import lib.net.error.NetworkError;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.adapter.interfaces.BaseAdapter2;
import lib.self.ex.data.DataSource;

import org.json.JSONException;

public class MsgCenterDetailActivity extends BaseSRListActivity<MessageItem> {

    /**
     * Taken from the "msg_type" extra, with 3 when it is missing. The value 1 picks the FAQ title
     * and any other value the system title, and it is sent with every list request.
     */
    private int msgType;
    /**
     * Selects the request getDataFromNet sends. Callers set DELETE_TASK or MARK_READ_TASK, call
     * getDataFromNet, then reset it to LOAD_LIST_TASK so later paging and refresh load the list again.
     */
    int requestType;
    /**
     * Set on click and long click, then read both when the request is built and when its reply is
     * applied to that row.
     */
    private int selectedPosition;
    /**
     * These values are both the switch keys in getDataFromNet and the request ids that come back
     * in onNetworkResponse and onNetworkSuccess.
     */
    private static final int LOAD_LIST_TASK = 1;
    private static final int DELETE_TASK = 2;
    private static final int MARK_READ_TASK = 3;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_message;
    }

    @Override
    public int getListViewResId() {
        return R.id.my_message_lv;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        msgType = intent.getIntExtra("msg_type", 3);
        requestType = LOAD_LIST_TASK;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();

        switch (msgType) {
            case 1:
                getTitleBar().setTitleText(R.string.titlebar_my_news_faq);
                break;
            default:
                getTitleBar().setTitleText(R.string.titlebar_my_news_system);
                break;
        }
    }

    @Override
    public boolean enableLongClick() {
        return true;
    }

    @Override
    public View getHeaderView() {
        // Inflated with no parent, so the header's root layout params from XML are not applied.
        return getLayoutInflater().inflate(R.layout.my_message_header, null);
    }

    @Override
    public View getEmptyView() {
        return getLayoutInflater().inflate(R.layout.empty_view, null);
    }

    @Override
    public BaseAdapter2<MessageItem> initAdapter() {
        return new MyNewsAdapter();
    }

    @Override
    public void onItemClick(View view, int position) {
        final MessageItem item = getItem(position);
        // msg_type 1 opens FAQ detail with the item id as "aid", and msg_type 2 opens loan detail
        // with it as "iu_id". Any other type does nothing and is not marked read.
        if(item.getInt(MessageItem.MessageItemField.msg_type) == 1){
            selectedPosition = position;
            final Intent intent = new Intent(this,FAQsDetailActivity.class);
            intent.putExtra("aid", getItem(position).getString(MessageItem.MessageItemField.id));
            startActivity(intent);
            // The reset right after the call works because getDataFromNet reads requestType at
            // once to build the request. The reset makes later paging and refresh load the list
            // again.
            requestType = MARK_READ_TASK;
            getDataFromNet();
            requestType = LOAD_LIST_TASK;
        }
        else if (item.getInt((MessageItem.MessageItemField.msg_type)) == 2){
            selectedPosition = position;
            final Intent intent2 = new Intent(this,LoanDetailActivity.class);
            intent2.putExtra("iu_id", item.getString(MessageItem.MessageItemField.id));
            startActivity(intent2);
            requestType = MARK_READ_TASK;
            getDataFromNet();
            requestType = LOAD_LIST_TASK;
        }
    }

    @Override
    public void getDataFromNet() {
        switch (requestType) {
            case LOAD_LIST_TASK:
                // getOffset and getLimit come from the list base class, so each page asks for the
                // next slice of the msgType messages.
                exeNetworkRequest(requestType, ApiRequests.getMessageList(msgType, getOffset(), 0, getLimit()));
                break;
            case DELETE_TASK:
                // Delete and mark-read send msg_id, while opening a detail screen sends the id
                // field.
                exeNetworkRequest(requestType,ApiRequests.deleteMessage(getItem(selectedPosition).getString(MessageItem.MessageItemField.msg_id)));
                break;
            case MARK_READ_TASK:
                exeNetworkRequest(requestType, ApiRequests.markMessageRead(getItem(selectedPosition).getString(MessageItem.MessageItemField.msg_id)));
                break;
        }
    }

    @Override
    public Object onNetworkResponse(int what, ResponseBody json) {
        Logger.debug(TAG, json.getText());
        // Delete and mark-read replies are parsed as a plain status. Only list loads go to the
        // base class, which calls parseNetworkResponse.
        if (what == DELETE_TASK) {
            // A parse failure is only printed. The possibly unfilled StringList is still returned,
            // and onNetworkSuccess treats it by its isLastPage flag.
            StringList result = new StringList();
            try {
                FaqParser.parse(json.getText(), result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }
        else if (what == MARK_READ_TASK) {
            StringList result = new StringList();
            try {
                FaqParser.parse(json.getText(), result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }
        return super.onNetworkResponse(what, json);
    }

    @Override
    public void onNetworkSuccess(int taskId, Object obj) {
        // Only the delete path dismisses the loading dialog. On success it removes the row at
        // selectedPosition and redraws, and otherwise it shows the server message.
        if (taskId == DELETE_TASK) {
            dismissLoadingDialog();
            final StringList httpResult = (StringList) obj;
            if (httpResult.isLastPage()) {
                showToast("删除成功");
                getData().remove(selectedPosition);
                invalidate();
            }
            else {
                showToast(httpResult.getMessage());
            }
        }
        else if (taskId == MARK_READ_TASK){
            final StringList httpResult = (StringList) obj;
            if (httpResult.isLastPage()) {
                // Saving msg_status 1 locally updates the row without a reload, and it also keeps
                // finish() from counting this message as unread.
                getItem(selectedPosition).save(MessageItem.MessageItemField.msg_status, 1);
                invalidate();
            }
            else {
                Logger.debug(TAG,httpResult.getMessage());
            }
        }
        else
            super.onNetworkSuccess(taskId, obj);
    }

    @Override
    public void onNetworkError(int taskId, NetworkError failType) {
        Logger.debug(TAG, "failed" + failType);
        super.onNetworkError(taskId, failType);
    }

    @Override
    public void onGlobalNotify(GlobalEvent type, Object obj) {
        switch (type) {
            // The red-dot event reloads the list with a loading dialog so new messages show up.
            case main_me_show_red_dot:
                refresh(RefreshMode.dialog);
                break;
        }
    }

    @Override
    public DataSource<MessageItem> parseNetworkResponse(int taskId, String json) throws JSONException {
        // A parse error is logged and the partly filled MessageResult is returned, so this method
        // does not pass the exception on.
        final MessageResult obj = new MessageResult();
        try {
            FaqParser.parse(json, obj);
        } catch (JSONException e) {
            Logger.debugException(TAG, e);
        }
        return obj;
    }

    @Override
    public void finish() {
        // isHasMsg turns true when any loaded item has msg_type other than 3 and msg_status 0. For
        // example, a type-1 item with status 0 gives true, while unread type-3 items alone give
        // false.
        boolean isHasMsg = false;

        if (getData() != null) {
            for (int i = 0; i < getData().size(); i++) {
                if (getItem(i).getInt(MessageItem.MessageItemField.msg_type) != 3 && getItem(i).getInt(MessageItem.MessageItemField.msg_status) == 0) {
                    isHasMsg = true;
                }
            }
        }

        Intent intent = new Intent();
        intent.putExtra("is_has_msg", isHasMsg);
        // The caller always receives RESULT_OK, with the unread flag under "is_has_msg".
        setResult(RESULT_OK,intent);
        super.finish();
    }


    /**
     * Static, so it holds the activity only through this field. Only the confirm button sends the
     * delete request, and any other button leaves the list unchanged.
     */
    private static class DeleteListener implements BaseDialog.ButtonListener {
        private MsgCenterDetailActivity activity;

        public DeleteListener(MsgCenterDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onButtonClick(BaseDialog.ButtonType type) {
            if (type == BaseDialog.ButtonType.confirm) {
                activity.requestType = DELETE_TASK;
                activity.getDataFromNet();
                activity.requestType = LOAD_LIST_TASK;
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
        // The position is stored before the dialog opens, because the delete request built after
        // confirm reads it.
        selectedPosition = position;
        final DeleteMessageDialog dialog = new DeleteMessageDialog(this);
        dialog.setListener(new DeleteListener(this));
        dialog.show();
    }
}
