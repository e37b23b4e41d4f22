/*
 * Shows two wheels side by side: the left one filled from the "wheelDataLeft" extra and the right
 * one from "wheelDataRight". It returns both chosen indexes as "leftValue" and "rightValue".
 * Confirm, change and click handling sit in separate listener classes that receive this activity,
 * while the cancel button is handled here. finish() sets result code -1 with both values only when
 * confirmed is true. Unlike the other pickers in this package, it requests no exit animation.
 */
package com.ixtetix.quickloan.activity.popup;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.ixtetix.calc.lib.activity.base.BasePopupActivity;
import com.ixtetix.calc.lib.adapter.WheelAdapter;
import com.ixtetix.quickloan.R;

import java.util.ArrayList;

import lib.self.view.wheel.WheelView;

public class WheelPopupTwo extends BasePopupActivity {
    WheelView yearWheel;
    WheelView monthWheel;
    private Button confirmButton;
    private ArrayList<String> leftData;
    private ArrayList<String> rightData;
    private WheelAdapter leftAdapter;
    private WheelAdapter rightAdapter;
    /**
     * These fields are package-private, so the listener classes in this package can reach them.
     * confirmed starts false, and both indexes start at 0, matching setCurrentItem(0) on each
     * wheel.
     */
    boolean confirmed;
    int leftValue;
    int rightValue;

    @Override
    public int getContentViewId() {
        return R.layout.activity_time_wheel;
    }

    @Override
    public void initData() {
        leftAdapter = new WheelAdapter(R.layout.wheel_item_left);
        rightAdapter = new WheelAdapter(R.layout.wheel_item_right);
        Intent i = getIntent();
        leftData = i.getStringArrayListExtra("wheelDataLeft");
        rightData = i.getStringArrayListExtra("wheelDataRight");
    }

    @Override
    public void findViews() {
        confirmButton = (Button) findViewById(R.id.confirm_btn_activity_time_wheel);
        // The cancel click is registered here rather than in setViewsValue(), and onClick()
        // handles it.
        setOnClickListener(R.id.cancel_btn_activity_time_wheel);
        yearWheel = (WheelView) findViewById(R.id.time_wheel_year);
        monthWheel = (WheelView) findViewById(R.id.time_wheel_month);
    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();
        confirmButton.setOnClickListener(new WheelPopupTwoConfirmListener(this));
        leftAdapter.setData(leftData);
        yearWheel.setViewAdapter(leftAdapter);
        yearWheel.setCurrentItem(0);
        yearWheel.addChangingListener(new WheelPopupTwoFirstChangeListener(this));

        rightAdapter.setData(rightData);
        monthWheel.setViewAdapter(rightAdapter);
        monthWheel.setCurrentItem(0);
        monthWheel.addChangingListener(new WheelPopupTwoSecondChangeListener(this));

        yearWheel.addClickingListener(new WheelPopupTwoFirstItemClickListener(this));
        monthWheel.addClickingListener(new WheelPopupTwoSecondItemClickListener(this));
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.cancel_btn_activity_time_wheel) {
            // Cancel clears confirmed, so finish() returns no data.
            confirmed = false;
            finish();
        }
    }

    @Override
    public void finish() {
        if (confirmed) {
            Intent data = new Intent();
            data.putExtra("leftValue", leftValue);
            data.putExtra("rightValue", rightValue);
            setResult(-1, data);
        }
        super.finish();
    }

}
