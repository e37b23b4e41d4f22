/*
 * Abstract two-wheel picker that keeps raw item lists for computing results and display lists,
 * optionally suffixed, for WheelPopupTwo. The setters must run before onFragmentAttach, which
 * sends the display lists, and subclasses read the popup's indexes back through getLeftItems and
 * getRightItems. Validation needs a non-empty text and a non-zero int val.
 */
package com.ixtetix.quickloan.formitem;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ixtetix.quickloan.activity.popup.WheelPopupTwo;
import com.ixtetix.quickloan.loandetail.LoanCalculator;

import java.util.ArrayList;

import lib.hd.form.BaseFormItem.FormKey;
import lib.self.util.TextUtil;
import lib.self.util.ToastUtil;

public abstract class WheelPairFormItem extends HintColorFormItem
{

    private ArrayList<String> leftItems;
    private ArrayList<String> rightItems;

    private ArrayList<String> leftDisplay;
    private ArrayList<String> rightDisplay;

    @Override
    public boolean isShown()
    {
        boolean isShown = true;

        if (TextUtil.isEmpty(getString(FormKey.text)))
        {
            ToastUtil.show("请选择" + getString(FormKey.key));
            isShown = false;
        } else
        {
            isShown = checkNonZeroInt();
        }

        return isShown;
    }

    @Override
    public void onFragmentAttach(Fragment fragment)
    {
        Intent intent = new Intent(fragment.getActivity(), WheelPopupTwo.class);
        intent.putStringArrayListExtra("wheelDataLeft", leftDisplay);
        intent.putStringArrayListExtra("wheelDataRight", rightDisplay);
        startForResult(fragment, intent, false, getGroupIndex(), getChildIndex());
    }

    /**
     * Years and months to total months, capped at the maximum loan term.
     */
    protected int calcMonths(String leftStr, String rightStr)
    {
        // Both strings must parse as integers; for "1" and "6" this gives 18 months before the
        // cap.
        int left = Integer.valueOf(leftStr), right = Integer.valueOf(rightStr);

        int months = 12 * left + right;

        // A cap of 12, for instance, would turn those 18 months into 12.
        int maxMonths = LoanCalculator.getMaxTermMonths();

        if (months > maxMonths)
        {
            months = maxMonths;

        }

        return months;

    }

    public void setLeftItems(ArrayList<String> items)
    {
        // A null suffix takes the no-suffix branch of the two-argument overload.
        setLeftItems(items, null);
    }

    public void setLeftItems(ArrayList<String> items, CharSequence suffix)
    {
        leftItems = items;

        // Without a suffix the display list is the same instance as items; with one it is a new
        // list of equal size and order, so a popup index picks the matching raw entry either way.
        if (TextUtil.isEmpty(suffix))
        {
            leftDisplay = items;
        } else
        {
            leftDisplay = appendSuffix(items, suffix);
        }
    }

    public void setRightItems(ArrayList<String> items)
    {
        setRightItems(items, null);
    }

    public void setRightItems(ArrayList<String> items, CharSequence suffix)
    {
        rightItems = items;

        if (TextUtil.isEmpty(suffix))
        {
            rightDisplay = items;
        } else
        {
            rightDisplay = appendSuffix(items, suffix);
        }
    }

    protected ArrayList<String> getLeftItems()
    {
        return leftItems;
    }

    protected ArrayList<String> getRightItems()
    {
        return rightItems;
    }
}
