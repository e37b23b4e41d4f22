/*
 * Two-wheel term picker that turns the chosen left and right entries into a month count and stores
 * it as val, with a months label as text.
 */
package com.ixtetix.quickloan.formitem;

import android.content.Intent;

import com.ixtetix.quickloan.form.item.FormItem.FormItemType;

import lib.hd.form.BaseFormItem.FormKey;
import lib.hd.model.IdValueStore;
import lib.hd.model.IdValueStore.IdValueType;

public class MonthSpanFormItem extends WheelPairFormItem
{

    // -999 means no extra limit
    private int maxMonths = -999;

    @Override
    public Enum getType()
    {
        return getFieldType();
    }

    public FormItemType getFieldType()
    {
        return FormItemType.wheel_multi_date;
    }

    @Override
    protected void onResult(int resultCode, Intent data)
    {
        super.onResult(resultCode, data);

        // The popup returns indexes; they are looked up in the raw item lists, not the suffixed
        // display lists, so calcMonths gets plain numbers.
        int left = data.getIntExtra("leftValue", 0);
        String leftStr = getLeftItems().get(left);

        int right = data.getIntExtra("rightValue", 0);
        String rightStr = getRightItems().get(right);

        int months = calcMonths(leftStr, rightStr);

        // Example: "2" and "3" give 27 months; with setMaxMonths(24) the stored val is "24".
        if (maxMonths != -999 && months > maxMonths)
        {
            months = maxMonths;
        }

        saveIdValueText(0, months + "", months + "个月");
    }

    public void setMaxMonths(int maxMonths)
    {
        this.maxMonths = maxMonths;
    }

    @Override
    public void fillFromItem(IdValueStore item)
    {
        super.fillFromItem(item);

        save(FormKey.text, item.getObject(IdValueType.val) + "个月");
    }

}
