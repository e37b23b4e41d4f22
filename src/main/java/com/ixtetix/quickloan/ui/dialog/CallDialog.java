/*
 * Dialog that shows a phone number with an optional title and message, letting the user place a
 * call or close it. setViewsValue wires the submit and dismiss buttons to CallClickListener and
 * DismissClickListener, each holding this dialog. setPhone and setTitleAndContent write into views
 * that findViews looks up, so findViews must have run before either is called.
 */
package com.ixtetix.quickloan.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.hd.dialog.BaseDialog;
import lib.self.util.TextUtil;

public class CallDialog extends BaseDialog {

    /**
     * Package-private so CallClickListener can read the number to dial; it stays null until
     * setPhone is called.
     */
    String phone;
    private TextView phoneView;
    private TextView submitView;
    private TextView dismissView;

    private TextView titleView;
    private TextView contentView;


    public CallDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_call;
    }

    @Override
    public void initData() {

    }

    @Override
    public void findViews() {

        phoneView = (TextView) findViewById(R.id.dialog_tv_phone);

        submitView = (TextView) findViewById(R.id.dialog_submit);
        dismissView = (TextView) findViewById(R.id.dialog_dismiss);

        titleView = (TextView) findViewById(R.id.dialog_tv_title);
        contentView = (TextView) findViewById(R.id.dialog_tv_content);

    }

    @Override
    public void setViewsValue() {

        dismissView.setOnClickListener(new DismissClickListener(this));

        submitView.setOnClickListener(new CallClickListener(this));

    }

    /**
     * The argument is both kept for dialing and shown unchanged in the phone view.
     */
    public void setPhone(String name) {

        this.phone = name;

        phoneView.setText(phone);
    }

    /**
     * Each text that TextUtil.isEmpty reports as empty hides its view; any other text shows the
     * view with it. For example, an empty title with content "abc" leaves only the content line
     * visible.
     */
    public void setTitleAndContent(String title, String content) {

        if (TextUtil.isEmpty((CharSequence) title)) {
            goneView(titleView);
        } else {
            showView(titleView);
            titleView.setText(title);
        }

        if (TextUtil.isEmpty((CharSequence) content)) {
            goneView(contentView);
        } else {
            showView(contentView);
            contentView.setText(content);
        }

    }

}
