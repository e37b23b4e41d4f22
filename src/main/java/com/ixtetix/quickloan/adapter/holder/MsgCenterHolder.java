/*
 * Gives a message-center row's adapter its title, time and content text views. The base delegate's
 * findViewById finds each one by id, whereas most sibling holders use getView.
 */
package com.ixtetix.quickloan.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.self.adapter.ExpandableListDelegate;

public class MsgCenterHolder extends ExpandableListDelegate {
    public MsgCenterHolder(View view) {
        super(view);
    }

    public TextView getTitleText(){
        return (TextView)findViewById(R.id.msg_center_tv_title);
    }
    public TextView getTimeText(){
        return (TextView)findViewById(R.id.msg_center_tv_time);
    }
    public TextView getContentText(){
        return (TextView)findViewById(R.id.msg_center_tv_content);
    }
}
