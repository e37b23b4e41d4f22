/*
 * Shows a personal-role picker with employed and unemployed options. A tap stores its code and
 * calls finish(). finish() returns the code under "value" with result code -1 (Activity.RESULT_OK)
 * only when a choice was made, then plays a slide-out animation.
 */
package com.ixtetix.quickloan.activity.popup;

import android.content.Intent;
import android.view.View;

import com.ixtetix.calc.lib.activity.base.BasePopupActivity;
import com.ixtetix.quickloan.R;

import java.util.ArrayList;

/**
 * 个人角色选择器
 */
public class PersonalRoleSelectionPopup extends BasePopupActivity {
    private ArrayList<String> wheelData;
    /**
     * -1 until a choice is made; 0 is employed and 1 is unemployed.
     */
    private int selectedRole;

    @Override
    public int getContentViewId() {
        return R.layout.activity_personal_role_selection;
    }

    @Override
    public void initData() {
        wheelData = getIntent().getStringArrayListExtra("wheelData");
        selectedRole = -1;
    }

    @Override
    public void findViews() {

    }

    @Override
    public void setViewsValue() {
        setOnClickListener(R.id.personal_role_selection_cancel);
        setOnClickListener(R.id.personal_role_selection_layout_employed);
        setOnClickListener(R.id.personal_role_selection_layout_unemployed);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.personal_role_selection_cancel:
                finish();
                break;
            case R.id.personal_role_selection_layout_employed:
                selectedRole = 0;
                finish();
                break;
            case R.id.personal_role_selection_layout_unemployed:
                selectedRole = 1;
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        // Cancel leaves the value at -1, so no result code or extra is set.
        if (selectedRole != -1) {
            Intent data = new Intent();
            data.putExtra("value", selectedRole);
            setResult(-1, data);
        }
        super.finish();
        startActSwitchAnim(R.anim.no_effct, R.anim.push_bottom_out);
    }
}
