/*
 * Runs a text chat with one manager over the chat SDK, redrawing the whole conversation after each
 * send and on each new message from the peer. initData must read the manager before initTitleBar
 * uses its name. setViewsValue registers for new-message events before it sends the intro and
 * draws, and onDestroy unregisters.
 */
package com.ixtetix.quickloan.im;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easemob.EMCallBack;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.model.contact.ContactDetailKeys;
import com.ixtetix.quickloan.model.contact.ContactDetailKeys.ContactDetailField;

import lib.hd.activity.base.BaseActivity;
import lib.self.util.TextUtil;

/**
 * 与信贷经理的会话：extra manager_data 为信贷经理（im_id 为会话对象），
 * 完善资料后进入时带有 name、money、month、use，作为第一条消息发出
 */
public class ChatActivity extends BaseActivity implements EMEventListener, EMCallBack {

    private ContactDetailKeys manager;
    private String toChatUser;

    private LinearLayout messageLayout;
    private EditText inputText;

    @Override
    public int getContentViewId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initData() {
        manager = (ContactDetailKeys) getIntent().getSerializableExtra("manager_data");
        // Peer id, compared with message senders to filter incoming events and to place messages.
        toChatUser = manager.getString(ContactDetailField.im_id);
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        getTitleBar().setTitle(manager.getString(ContactDetailField.name));
    }

    @Override
    public void findViews() {
        messageLayout = (LinearLayout) findViewById(R.id.chat_layout_messages);
        inputText = (EditText) findViewById(R.id.chat_et_input);
    }

    @Override
    public void setViewsValue() {
        setOnClickListener(R.id.chat_tv_send);
        // Only new-message events are delivered; the listener stays registered until onDestroy.
        EMChatManager.getInstance().registerEventListener(this,
                new EMNotifierEvent.Event[]{EMNotifierEvent.Event.EventNewMessage});

        String name = getIntent().getStringExtra("name");
        // Sent only when a name extra is present; a missing money, month or use extra is joined in
        // as the text null.
        if (!TextUtil.isEmpty(name)) {
            send("姓名：" + name + "，贷款额度：" + getIntent().getStringExtra("money")
                    + "，贷款期限：" + getIntent().getStringExtra("month")
                    + "，贷款用途：" + getIntent().getStringExtra("use"));
        }
        showConversation();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.chat_tv_send) {
            // Trimmed so that a message of only spaces is not sent; the input is cleared only
            // after a send.
            String text = inputText.getText().toString().trim();
            if (!TextUtil.isEmpty(text)) {
                send(text);
                inputText.setText("");
                showConversation();
            }
        }
    }

    private void send(String text) {
        // The delivery result comes back to this activity's onSuccess or onError.
        EMChatManager.getInstance().sendMessage(toChatUser, text, this);
    }

    /**
     * 按时间顺序列出会话中的消息，自己发的靠右，对方发的靠左，并清除未读数
     */
    private void showConversation() {
        EMConversation conversation = EMChatManager.getInstance().getConversation(toChatUser);
        conversation.resetUnreadMsgCount();
        // Each call redraws from scratch rather than appending, so no message is drawn twice.
        messageLayout.removeAllViews();
        for (EMMessage message : conversation.getAllMessages()) {
            TextView textView = (TextView) inflate(R.layout.chat_item_message, null);
            textView.setText(message.getText());
            textView.setGravity(toChatUser.equals(message.getFrom()) ? Gravity.LEFT : Gravity.RIGHT);
            messageLayout.addView(textView);
        }
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        EMMessage message = (EMMessage) event.getData();
        // Messages from other senders are ignored, and an activity that is finishing is not
        // redrawn.
        if (!isFinishing() && toChatUser.equals(message.getFrom())) {
            // showConversation changes views, so it is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showConversation();
                }
            });
        }
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(int code, String message) {
        // A failed send shows the SDK's message text.
        showToast(message);
    }

    @Override
    public void onProgress(int progress, String status) {
    }

    @Override
    protected void onDestroy() {
        // Unregistered so that events stop reaching this finished activity.
        EMChatManager.getInstance().unregisterEventListener(this);
        super.onDestroy();
    }
}
