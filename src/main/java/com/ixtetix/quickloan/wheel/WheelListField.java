/*
 * Base for two-wheel pickers. It keeps each wheel's raw values for computing results and a
 * possibly suffixed copy for display, and it opens WheelPopupTwo with the display lists.
 * Subclasses read the returned indices against the raw lists through getLeftSource and
 * getRightSource.
 */
package com.ixtetix.quickloan.wheel;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ixtetix.quickloan.activity.popup.WheelPopupTwo;
import com.ixtetix.quickloan.loandetail.LoanCalculator;

import java.util.ArrayList;

import lib.hd.form.BaseFormItem.FormKey;
import lib.self.util.TextUtil;
import lib.self.util.ToastUtil;

public abstract class WheelListField extends WheelFieldBase {

    /**
     * Raw values parsed by subclasses. They stay null until setLeftValues or setRightValues runs,
     * which must happen before the popup opens.
     */
    private ArrayList<String> leftSource;
    private ArrayList<String> rightSource;

    /**
     * Shown in the popup. They have the same size and order as the source lists, so a selected
     * index is valid in both.
     */
    private ArrayList<String> leftData;//经过左侧特殊化处理过的
    private ArrayList<String> rightData;//经过右侧特殊化处理过的


    @Override
    public boolean isShown() {
        boolean isShown = true;
        if (TextUtil.isEmpty(getString(FormKey.text))) {
            ToastUtil.show("\u8bf7\u9009\u62e9" + getString(FormKey.key));
            isShown = false;
        } else {
            isShown = checkIntNotZero();
        }
        return isShown;
    }

    @Override
    public void onFragmentAttach(Fragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), WheelPopupTwo.class);
        intent.putStringArrayListExtra("wheelDataLeft", leftData);
        intent.putStringArrayListExtra("wheelDataRight", rightData);
        startForResult(fragment, intent, true, getPosition());
    }

    protected int toMonthCount(String yearData, String monthData) {
        int result = 0;
        // Integer.valueOf throws NumberFormatException on non-numeric entries, so the source lists
        // must hold plain integers. Example: "1" and "6" give 18, lowered to the LoanCalculator
        // maximum if that is smaller.
        int year = Integer.valueOf(yearData);
        int month = Integer.valueOf(monthData);
        result = year * 12 + month;
        int maxMonths = LoanCalculator.getMaxTermMonths();
        if (result > maxMonths) {
            result = maxMonths;
        }
        return result;
    }

    public void setLeftValues(ArrayList<String> data) {
        setLeftValues(data, null);
    }

    public void setLeftValues(ArrayList<String> data, CharSequence suffix) {
        leftSource = data;
        // With no suffix, the display list is the same list object as the source.
        if (TextUtil.isEmpty(suffix)) {
            leftData = data;
        } else {
            leftData = appendSuffix(data, suffix);
        }
    }

    public void setRightValues(ArrayList<String> data) {
        setRightValues(data, null);
    }

    public void setRightValues(ArrayList<String> data, CharSequence suffix) {
        rightSource = data;
        if (TextUtil.isEmpty(suffix)) {
            rightData = data;
        } else {
            rightData = appendSuffix(data, suffix);
        }
    }

    protected ArrayList<String> getLeftSource() {
        return leftSource;
    }

    protected ArrayList<String> getRightSource() {
        return rightSource;
    }

}
