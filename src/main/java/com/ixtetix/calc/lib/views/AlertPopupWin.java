/*
 * Shows an alert message in a wrap-content popup anchored to an input Module, with a left or right
 * arrow chosen by showArrowLocationRight. Callers call set with the anchor, text and offsets, then
 * call show. show stores the anchor as the content view's tag and remembers the offsets, so a
 * repeated show for the same anchor and offsets shakes the popup instead of moving it. The tag
 * also marks the popup as showing: hide and dismiss act only while it is set, and dismiss(View)
 * acts only when the tag equals the given view.
 */
package com.ixtetix.calc.lib.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.inputModules.base.Module;

import lib.self.ex.PopupWindowEx;

public class AlertPopupWin extends PopupWindowEx {

    private TextView mTvAlert;
    private View mContentView;
    private View mArrowRight;
    private View mArrowLeft;

    private View mAnchorView;
    private int mOffsetX;
    private int mOffsetY;

    private int mOffsetXOld;
    private int mOffsetYOld;

    public AlertPopupWin(Context context) {
        super(context);
    }

    @Override
    public int getContentViewId() {
        return R.layout.alert_popup;
    }

    @Override
    public void initData() {

    }

    @Override
    public void findViews() {
        mTvAlert = (TextView) findViewById(R.id.alert_text_alert_popupwin);
        mContentView = findViewById(R.id.alert_view_alert_popupwin);
        mArrowRight = findViewById(R.id.alert_arraw_right);
        mArrowLeft = findViewById(R.id.alert_arraw_left);
    }

    @Override
    public void setViewsValue() {

    }

    @Override
    public int getWindowWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void setText(String str) {
        mTvAlert.setText(str);
    }

    /**
     * Only records the anchor, offsets and text, so show must follow for the popup to appear or
     * move.
     */
    public void set(Module<?> anchorView, String text, int offsetX, int offsetY) {
        mAnchorView = anchorView;
        mOffsetX = offsetX;
        mOffsetY = offsetY;

        setText(text);
    }

    public void show() {

        // Without a prior set, or after dismiss has cleared the anchor, show does nothing.
        if (mAnchorView == null) return;

        if (getContentView().getTag() != null && getContentView().getTag().equals(mAnchorView)
                && mOffsetX == mOffsetXOld && mOffsetY == mOffsetYOld) {
            mContentView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake));
            return;
        }

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mContentView.getLayoutParams();

        // Example: offsets 100 and 20, with a content width of 200, left margin 10 and top margin
        // 8, give x = -110 and y = 12.
        int offsetX = mOffsetX - lp.width - lp.leftMargin;
        int offsetY = -(lp.topMargin - mOffsetY);

        if (isShowing()) {
            // When already showing, the window moves to the new anchor and offsets, and -1 keeps
            // its current width and height.
            update(mAnchorView, offsetX, offsetY, -1, -1);
        } else {
            showAsDropDown(mAnchorView, offsetX, offsetY);
        }

        getContentView().setTag(mAnchorView);
        mOffsetXOld = mOffsetX;
        mOffsetYOld = mOffsetY;
    }

    /**
     * Unlike dismiss, hide keeps mAnchorView, so a later show can reappear at the same anchor
     * without calling set again.
     */
    public void hide() {
        if (getContentView().getTag() != null) {
            super.dismiss();
            getContentView().setTag(null);
        }
    }

    public void showArrowLocationRight(boolean isRight) {

        if (isRight) {
            mArrowRight.setVisibility(View.VISIBLE);
            mArrowLeft.setVisibility(View.GONE);
        } else {
            mArrowLeft.setVisibility(View.VISIBLE);
            mArrowRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismiss() {
        if (getContentView().getTag() != null) {

            super.dismiss();
            getContentView().setTag(null);

            mAnchorView = null;
        }
    }

    public void dismiss(View tag) {
        if (getContentView().getTag() != null && getContentView().getTag().equals(tag)) {
            dismiss();
        }
    }
}
