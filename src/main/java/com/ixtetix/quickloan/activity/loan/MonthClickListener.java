/*
 * Builds the two wheels of a term picker from the product's month_config. The year list feeds the
 * left wheel and the month list the right, each labelled with its unit. The raw values are kept on
 * the activity as yearItems and monthItems, aligned by index with the labels. WheelPopupTwo
 * returns the choice to LPDetailActivity under request code 1.
 */
package com.ixtetix.quickloan.activity.loan;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.activity.popup.WheelPopupTwo;
import com.ixtetix.quickloan.model.keys.AmountUnitKeys;
import com.ixtetix.quickloan.model.keys.LoanProductKeys;

import java.util.ArrayList;

class MonthClickListener
        implements  View.OnClickListener
{

    final LPDetailActivity activity;

    MonthClickListener(LPDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0)
    {
        AmountUnitKeys monthConfig;
        String[] tempLeftValue;

        String leftPopup;

        String[] tempRightValue;
        ArrayList rightData;
        ArrayList leftData;
        String rightPopup;

        monthConfig = (AmountUnitKeys) activity.detailInfo.getSerializable(LoanProductKeys.LoanProductField.month_config);

        // For example, a year string of "1,2" becomes "1年,2", which splits into 1年 and 2; the loop
        // below then adds 年 to the last piece.
        leftPopup = monthConfig.getString(AmountUnitKeys.AmountUnitField.year).replace(",", "年,");

        // Wheel position i on the left maps to yearItems[i], because both split the same string on
        // commas.
        activity.yearItems = monthConfig.getString(AmountUnitKeys.AmountUnitField.year).split(",");

        tempLeftValue = leftPopup.split(",");
        leftData = new ArrayList();

        for ( int i = 0 ; i < tempLeftValue.length; i++ )
        {
            if ( i == ( tempLeftValue.length - 1 ))
                leftData.add(tempLeftValue[i] + "年");
            else
                leftData.add(tempLeftValue[i]);
        }

        // The month wheel uses the same scheme: "3,6" gives 3月 and 6月.
        rightPopup = monthConfig.getString(AmountUnitKeys.AmountUnitField.month).replace(",", "月,");

        activity.monthItems = monthConfig.getString(AmountUnitKeys.AmountUnitField.month).split(",");

        tempRightValue = rightPopup.split(",");
        rightData = new ArrayList();

        for ( int i = 0 ; i < tempRightValue.length; i++ )
        {
            if ( i == ( tempRightValue.length - 1 ))
                rightData.add(tempRightValue[i] + "月");
            else
                rightData.add(tempRightValue[i]);
        }

        Intent intent = new Intent(App.getContext(), WheelPopupTwo.class);
        intent.putExtra("wheelDataRight", rightData);
        intent.putExtra("wheelDataLeft", leftData);
        // Request code 1 keeps this result apart from the amount picker's 0. No isMoney extra is
        // sent here.
        activity.startActivityForResult(intent, 1);
    }
}
