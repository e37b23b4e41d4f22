/*
 * Shared base for the wheel-driven form fields. It colors the right-hand text by whether a value
 * is set and by the row's display mode, and it offers list helpers used to build popup data.
 */
package com.ixtetix.quickloan.wheel;

import android.content.Intent;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.holder.LoanItemHolder;
import com.ixtetix.quickloan.form.item.FormItem;

import java.util.ArrayList;

import lib.hd.form.BaseFormItem.FormKey;
import lib.hd.model.IdValueStore;
import lib.hd.model.IdValueStore.IdValueType;
import lib.self.resource.ResourceHelper;
import lib.self.util.TextUtil;

public abstract class WheelFieldBase extends FormItem {

    @Override
    protected void refreshLine(LoanItemHolder holder) {
        super.refreshLine(holder);
        // Text-display rows skip this dimming and highlighting.
        if (!getTextDisplay()) {
            dimView(holder.getInputField());
            highlightView(holder.getRightText());
        }
    }

    @Override
    protected void bindView(LoanItemHolder holder) {
        super.bindView(holder);
        if (!getTextDisplay()) {//不是一个用text显示的view
            // When val is empty the right text is only colored, not set, so the label comes only
            // from the filled branch.
            if (TextUtil.isEmpty(getString(FormKey.val))) {//当前没有任何值
                holder.getRightText().setTextColor(ResourceHelper.getColor(R.color.blue));
            } else {//有值
                holder.getRightText().setText(getString(FormKey.text));
                holder.getRightText().setTextColor(ResourceHelper.getColor(R.color.text_666));
            }
        } else {//是一个用text显示的view
            // The same empty/filled split as above, using the colors for text-display rows.
            if (TextUtil.isEmpty(getString(FormKey.val))) {//当前没有任何值
                holder.getRightText()
                        .setTextColor(
                                ResourceHelper.getColor(R.color.text_loan_step_text_color_hint));
            } else {
                holder.getRightText().setText(getString(FormKey.text));
                holder.getRightText()
                        .setTextColor(ResourceHelper.getColor(R.color.blue_global));
            }
        }
    }

    @Override
    protected void onResult(int requestCode, Intent data) {
        super.onResult(requestCode, data);
    }

    /**
     * Returns a new list and leaves oldData unchanged: ["1","2"] with suffix "x" gives
     * ["1x","2x"]. Size and order are kept, so popup indices still line up with the source.
     */
    protected ArrayList<String> appendSuffix(ArrayList<String> oldData, CharSequence suffix) {
        ArrayList<String> result = new ArrayList<>();
        for (String s : oldData) {
            result.add(s + suffix);
        }
        return result;
    }

    /**
     * Maps each entry to its val string in order, so a popup index leads back to the same
     * IdValueStore.
     */
    protected ArrayList<String> toStringList(ArrayList<IdValueStore> data) {
        ArrayList<String> result = new ArrayList<>();
        for (IdValueStore s : data) {
            result.add(s.getString(IdValueType.val));
        }
        return result;
    }


}
