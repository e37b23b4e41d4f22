/*
 * Shows the "wheelData" strings on a single wheel and returns the chosen index to the caller under
 * "value". The confirm, wheel-change and wheel-click listeners are separate classes that receive
 * this activity. finish() always sets result code -1 with selectedIndex, then plays a slide-out
 * animation.
 */
package com.ixtetix.quickloan.activity.popup;

import android.content.Intent;
import android.widget.Button;

import com.ixtetix.calc.lib.activity.base.BasePopupActivity;
import com.ixtetix.calc.lib.adapter.WheelAdapter;
import com.ixtetix.quickloan.R;

import java.util.ArrayList;

import lib.self.view.wheel.WheelView;

public class WheelPopup extends BasePopupActivity {
    WheelView wheelView;
    private Button confirmButton;
    private WheelAdapter adapter;
    private ArrayList<String> wheelData;
    /**
     * Starts at Java's default of 0, which matches the first item that setCurrentItem(0) selects
     * on the wheel.
     */
    int selectedIndex;

    @Override
    public int getContentViewId() {
        return R.layout.activity_mode_wheel;
    }

    @Override
    public void initData() {
        adapter = new WheelAdapter(R.layout.wheel_item);
        wheelData = getIntent().getStringArrayListExtra("wheelData");
    }

    @Override
    public void findViews() {
        wheelView = (WheelView) findViewById(R.id.mode_wv_activity_mode_wheel);
        confirmButton = (Button) findViewById(R.id.confirm_btn_activity_mode_wheel);
    }

    @Override
    public void setViewsValue() {
        confirmButton.setOnClickListener(new WheelPopupCloseListener(this));
        adapter.setData(wheelData);
        wheelView.setViewAdapter(adapter);
        wheelView.setCurrentItem(0);

        wheelView.addChangingListener(new WheelPopupChangeListener(this));
        wheelView.addClickingListener(new WheelPopupItemClickListener(this));
    }

    @Override
    public void finish() {
        // Every close sends a result, so the caller always receives selectedIndex. If nothing has
        // changed it, the value is 0.
        Intent data = new Intent();
        data.putExtra("value", selectedIndex);
        setResult(-1, data);
        super.finish();
        startActSwitchAnim(R.anim.no_effct, R.anim.push_bottom_out);
    }
}
