/*
 * Non-cancellable dialog whose apply button counts down and then fires on its own. show posts the
 * first tick to the CountdownHandler created in initData, and each tick lowers seconds and
 * relabels the button until it clicks it. onClick, reached by a tap or by that automatic click,
 * closes the dialog, reports confirm and stops the handler.
 */
package com.ixtetix.quickloan.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.hd.dialog.BaseDialog;

public class LoanCountdownDialog extends BaseDialog {

    TextView applyButton;
    /**
     * Seconds left, shared with CountdownHandler; it starts at 6 and only that handler lowers it.
     */
    int seconds = 6;
    private Handler countdownHandler;
    private final String prefix="立即申请 ";
    private final String tag="s";
    public LoanCountdownDialog(Context context) {
        super(context);
        // Back presses and outside taps cannot close it, so it ends only through the apply button.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_xxloan;
    }

    @Override
    public void initData() {
        countdownHandler = new CountdownHandler(this);
    }

    @Override
    public void findViews() {
        this.applyButton = (TextView) this.findViewById(R.id.dialog_xxloan_tv_btn);
    }

    @Override
    public void setViewsValue() {
        applyButton.setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
        countdownHandler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public void onClick(View v) {

        this.dismiss();
        if (listener != null) {
            listener.onButtonClick(ButtonType.confirm);
        }

        // Removing pending ticks stops the countdown after a tap; the handler is then dropped, so
        // show must not be called again on this instance.
        countdownHandler.removeMessages(0);
        countdownHandler = null;

    }
}
