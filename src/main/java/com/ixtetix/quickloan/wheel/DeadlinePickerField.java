/*
 * Turns a two-wheel pick into a whole number of months and stores it with a fixed suffix as the
 * label. The indices the popup returns are read against the unsuffixed source lists.
 */
package com.ixtetix.quickloan.wheel;

import android.content.Intent;

import com.ixtetix.quickloan.form.item.FormItem.FormItemType;

import lib.hd.form.BaseFormItem.FormKey;
import lib.hd.model.IdValueStore;
import lib.hd.model.IdValueStore.IdValueType;

public class DeadlinePickerField extends WheelListField {

    @Override
    public Enum getType() {
        return getType2();
    }

    @Override
    public FormItemType getType2() {
        return FormItemType.wheel_multi_deadline;
    }


    @Override
    protected void onResult(int requestCode, Intent data) {
        super.onResult(requestCode, data);
        int wheel1Index = data.getIntExtra("leftValue", 0);
        String leftValue = getLeftSource().get(wheel1Index);
        int wheel2Index = data.getIntExtra("rightValue", 0);
        String rightValue = getRightSource().get(wheel2Index);
        // Left counts as years: left "2" and right "3" give 27, capped at
        // LoanCalculator.getMaxTermMonths().
        int months = toMonthCount(leftValue, rightValue);
        setIntIdValText(0, String.valueOf(months), months + "\u4e2a\u6708");
    }

    @Override
    public void loadFrom(IdValueStore data) {
        super.loadFrom(data);
        // Rebuilds the label from the stored value, using the same suffix that onResult adds.
        save(FormKey.text, data.getObject(IdValueType.val) + "\u4e2a\u6708");
    }
}
