/*
 * Builds the two wheels of an amount picker from the product's money_config. Each side is a
 * comma-separated list: the million string feeds the left wheel and the thousand string the right.
 * The raw split values are stored on the activity as integerItems and decimalItems, index for
 * index with the labelled copies sent to WheelPopupTwo. The result returns to LPDetailActivity
 * under request code 0, with isMoney set.
 */
package com.ixtetix.quickloan.activity.loan;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.activity.popup.WheelPopupTwo;
import com.ixtetix.quickloan.model.keys.AmountUnitKeys;
import com.ixtetix.quickloan.model.keys.LoanProductKeys;

import java.util.ArrayList;

class MoneyClickListener
        implements  View.OnClickListener
{

    final LPDetailActivity activity;

    MoneyClickListener(LPDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0)
    {
        AmountUnitKeys amountUnit;
        String[] tempLeftValue;
        ArrayList leftData;


        String leftPopup;

        String[] tempRightValue;
        ArrayList rightData;
        String rightPopup;

        // This needs detailInfo to be loaded and to hold a money_config, since it is cast and used
        // without a check.
        amountUnit = (AmountUnitKeys) this.activity.detailInfo.getSerializable(LoanProductKeys.LoanProductField.money_config);

        activity.integerItems = amountUnit
                .getString(AmountUnitKeys.AmountUnitField.million).split(",");

        // Replacing each comma with a suffixed comma labels every entry except the last. For
        // example, "1,2,5" becomes "1万,2万,5", which splits into 1万, 2万 and 5. The loop below then
        // adds 万 to the final piece.
        leftPopup = amountUnit
                .getString(AmountUnitKeys.AmountUnitField.million)
                .replace(",", "万,");

        tempLeftValue = leftPopup.split(",");
         leftData = new ArrayList();

        for ( int i = 0 ; i < tempLeftValue.length; i++ )
        {
            // The last piece had no trailing comma to replace, so it alone gets its suffix here. A
            // single-value config such as "3" becomes 3万.
            if ( i == ( tempLeftValue.length - 1 ))
                leftData.add(tempLeftValue[i] + "万");
            else
                leftData.add(tempLeftValue[i]);
        }


        rightPopup = amountUnit
                .getString(AmountUnitKeys.AmountUnitField.thousand)
                .replace(",", "千,");
        // Wheel position i on the right maps to decimalItems[i], because both come from the same
        // thousand string split on commas.
        activity.decimalItems = amountUnit
                .getString(AmountUnitKeys.AmountUnitField.thousand).split(",");

        tempRightValue = rightPopup.split(",");
        rightData = new ArrayList();

        for ( int i = 0 ; i < tempRightValue.length; i++ )
        {
            if ( i == ( tempRightValue.length - 1 ))
                rightData.add(tempRightValue[i] + "千");
            else
                rightData.add(tempRightValue[i]);
        }
        Intent intent = new Intent(App.getContext(), WheelPopupTwo.class);
        intent.putExtra("wheelDataRight", rightData);
        intent.putExtra("wheelDataLeft", leftData);
        intent.putExtra("isMoney", true);

        activity.startActivityForResult(intent, 0);
    }
}
