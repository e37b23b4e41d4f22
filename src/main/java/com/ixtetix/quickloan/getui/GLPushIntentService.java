/*
 * Receives push SDK callbacks. A new client id is passed on to PushCidService, and each message
 * payload parsed by the base class becomes either a plain notification or one that opens an intent
 * chosen by JumpManager. Both paths use the app_logo icon.
 */
package com.ixtetix.quickloan.getui;

import android.content.Context;
import android.content.Intent;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.loandetail.JumpManager;
import com.igexin.sdk.message.GTTransmitMessage;

import lib.hd.getui.BaseIntentService;
import lib.hd.getui.PushCidService;
import lib.hd.getui.PushMessage;

/**
 * 第三方应用继承此类,接收个推消息
 */
public class GLPushIntentService extends BaseIntentService {

    @Override
    public void onReceiveClientId(Context context, String cid) {
        // Hands the client id to PushCidService instead of handling it in this callback.
        Intent intent = new Intent();
        // The id travels under the extra key "cid", so that key must stay in step with whatever
        // PushCidService reads.
        intent.setClass(context, PushCidService.class);
        intent.putExtra("cid", cid);
        context.startService(intent);
    }


    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {

        PushMessage message = super.parseMessage(context, msg);

        // A null parse result produces no notification at all.
        if (message != null) {
            // The type value picks the path: 1 gives a plain notification, and any other value,
            // such as 2 or 0, goes through JumpManager.
            int type = message.getInt(PushMessage.MessageKey.type);

            //系统消息
            if (type == 1) {
                showNotification(context, message, R.mipmap.app_logo);
            } else {
                //跳转
                Intent i = JumpManager.resolveIntent(context, message);
                showActivityNotification(context, message, R.mipmap.app_logo, i);
            }
        }


    }
}
