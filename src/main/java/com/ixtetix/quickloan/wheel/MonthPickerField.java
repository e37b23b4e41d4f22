/*
 * Turns a two-wheel pick into a month count with a fixed suffix as the label. It can lower the
 * result further to a bound set through setMaxMonths.
 */
package com.ixtetix.quickloan.wheel;

import android.content.Intent;

import com.ixtetix.quickloan.form.item.FormItem.FormItemType;

import lib.hd.form.BaseFormItem.FormKey;
import lib.hd.model.IdValueStore;
import lib.hd.model.IdValueStore.IdValueType;

public class MonthPickerField extends WheelListField {

    /**
     * -999 means no per-field bound.
     */
    private int maxMonths = -999;

    @Override
    public Enum getType() {
        return getType2();
    }

    @Override
    public FormItemType getType2() {
        return FormItemType.wheel_multi_date;
    }


    @Override
    protected void onResult(int requestCode, Intent data) {
        super.onResult(requestCode, data);
        int wheel1Index = data.getIntExtra("leftValue", 0);
        String leftValue = getLeftSource().get(wheel1Index);
        int wheel2Index = data.getIntExtra("rightValue", 0);
        String rightValue = getRightSource().get(wheel2Index);
        int months = toMonthCount(leftValue, rightValue);
        // With maxMonths 24, a pick of 2 years 6 months gives 30 and is stored as 24. This bound
        // is applied after the global cap in toMonthCount.
        if (maxMonths != -999 && months > maxMonths) {
            months = maxMonths;
        }
        setIntIdValText(0, String.valueOf(months), months + "\u4e2a\u6708");
    }

    public void setMaxMonths(int maxMonths) {
        this.maxMonths = maxMonths;
    }

    @Override
    public void loadFrom(IdValueStore data) {
        super.loadFrom(data);
        // The per-field bound is not applied to loaded values.
        save(FormKey.text, data.getObject(IdValueType.val) + "\u4e2a\u6708");
    }
}
