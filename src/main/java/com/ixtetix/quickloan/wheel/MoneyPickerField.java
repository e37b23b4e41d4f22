/*
 * Turns a two-wheel pick, with left counted in ten-thousands and right in thousands, into an
 * integer amount. A fresh pick and loadFrom both go through showAmount, which stores the integer
 * under id "0" and builds a scaled label from it.
 */
package com.ixtetix.quickloan.wheel;

import android.content.Intent;

import com.ixtetix.quickloan.form.item.FormItem.FormItemType;

import lib.hd.model.IdValueStore;
import lib.hd.model.IdValueStore.IdValueType;
import lib.self.util.NumberUtil;

public class MoneyPickerField extends WheelListField {

    protected static final String WAN_UNIT = "\u4e07";
    protected static final String QIAN_UNIT = "\u5343";//用于显示
    protected static final String YUAN_UNIT = "\u5143";

    @Override
    public Enum getType() {
        return getType2();
    }

    @Override
    public FormItemType getType2() {
        return FormItemType.wheel_multi_money;
    }


    @Override
    protected void onResult(int requestCode, Intent data) {
        super.onResult(requestCode, data);
        int wheel1Index = data.getIntExtra("leftValue", 0);
        String leftValue = getLeftSource().get(wheel1Index);
        int wheel2Index = data.getIntExtra("rightValue", 0);
        String rightValue = getRightSource().get(wheel2Index);
        int value = toAmount(leftValue, rightValue);

        showAmount(value);
    }

    @Override
    public boolean isShown() {
        // The checks run only while the row is highlighted; otherwise the field passes.
        return !getHighlighted() || super.isShown();
    }


    protected void showAmount(int value) {
        StringBuilder sb = new StringBuilder();
        // From 10000 to 99999 the ten-thousands are passed to NumberUtil.format with 1 (53000
        // gives 5.3). From 100000 up they are truncated (125000 gives 12). Smaller values are
        // shown as they are.
        if (value >= 10000) {
            if (value < 100000) {
                float wan = value / 10000f;
                sb.append(NumberUtil.format(wan, 1));
            } else {
                int wan = value / 10000;
                sb.append(wan);
            }
            sb.append(WAN_UNIT);
        } else {
            sb.append(value);
        }
        sb.append(YUAN_UNIT);
        setIdValText("0", value + "", sb.toString());
    }

    protected int toAmount(String leftValue, String rightValue) {
        // Left "5" and right "3" give 50000 + 3000 = 53000. Left "12" gives 120000, and the right
        // wheel is dropped.
        int result = Integer.valueOf(leftValue) * 10000;
        int thousands = Integer.valueOf(rightValue) * 1000;
        if (result < 100000) {
            result += thousands;
        }
        return result;
    }

    @Override
    public void loadFrom(IdValueStore data) {
        // A null store leaves the field as it is, and super.loadFrom is not called.
        if (data != null) {
            showAmount(data.getInt(IdValueType.val));
        }
    }
}
