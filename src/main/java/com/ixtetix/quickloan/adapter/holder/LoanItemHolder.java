/*
 * Holds one row of a loan form list and gives an adapter typed access to the row's parts: labels,
 * an input field, icons, a countdown, a captcha image, voice layouts with animation icons, and
 * check and modify texts. Each getter looks its view up by id through the base delegate's getView
 * and casts it to the expected widget. The row layout therefore has to declare each id with a
 * compatible widget type.
 */
package com.ixtetix.quickloan.adapter.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.self.adapter.ExpandableListDelegate;
import lib.self.views.CountDownView;

public class LoanItemHolder extends ExpandableListDelegate {
    public LoanItemHolder(View view) {
        super(view);
    }

    /**
     * Each typed getter casts its result, so if the inflated layout declares this id as an
     * unrelated widget type, the cast throws ClassCastException.
     */
    public TextView getLeftText() {
        return (TextView) getView(R.id.loan_item_tv_left);
    }

    public TextView getRightText() {
        return (TextView) getView(R.id.loan_item_tv_right);
    }

    public EditText getInputField() {
        return (EditText) getView(R.id.loan_item_et);
    }

    public ImageView getArrowIcon() {
        return (ImageView) getView(R.id.loan_item_iv_arrow);
    }

    /**
     * Plain View getters such as this one cast nothing, so they work whatever widget type the
     * layout uses for the id.
     */
    public View getChildDivider() {
        return getView(R.id.loan_data_child_divider);
    }

    public View getMiddleLayout() {
        return getView(R.id.loan_item_layout_middle);
    }

    public View getRightLayout() {
        return getView(R.id.loan_item_layout_right);
    }

    public View getRedPointView() {
        return getView(R.id.loan_item_view_red_point);
    }

    /**
     * The voice layout has its own middle section and animation icon, separate from the ones
     * returned by getMiddleLayout and getMiddleAnimIcon.
     */
    public View getVoiceMiddleLayout() {
        return getView(R.id.loan_item_voice2_layout_middle);
    }

    public ImageView getMiddleAnimIcon() {
        return (ImageView) getView(R.id.loan_item_layout_middle_anim);
    }

    public ImageView getVoiceMiddleAnimIcon() {
        return (ImageView) getView(R.id.loan_item_voice2_layout_middle_anim);
    }

    public TextView getMiddleTimeText() {
        return (TextView) getView(R.id.loan_item_layout_middle_time);
    }

    public TextView getRightDetailText() {
        return (TextView) getView(R.id.loan_item_layout_right_text);
    }

    public TextView getExampleTimeText() {
        return (TextView) getView(R.id.loan_item_example_time);
    }

    public ImageView getRightImage() {
        return (ImageView) getView(R.id.loan_item_layout_right_img);
    }

    /**
     * CountDownView comes from the lib.self views package, and its countdown behaviour lives there
     * rather than in this holder.
     */
    public CountDownView getCountDown() {
        return (CountDownView) getView(R.id.loan_item_layout_count_down);
    }

    /**
     * The holder only exposes the captcha image view; loading a picture into it is left to the
     * adapter.
     */
    public ImageView getCaptchaImage() {
        return (ImageView) getView(R.id.loan_item_iv_img_captcha);
    }

    public TextView getCheckText() {
        return (TextView) getView(R.id.loan_item_tv_check);
    }

    public TextView getModifyText() {
        return (TextView) getView(R.id.loan_item_tv_modify);
    }

    public TextView getSplitText(){
        return (TextView) getView(R.id.loan_item_split_tv_text);
    }
    public TextView getSymbolText(){
        return (TextView) getView(R.id.loan_item_tv_symbol);
    }
}
