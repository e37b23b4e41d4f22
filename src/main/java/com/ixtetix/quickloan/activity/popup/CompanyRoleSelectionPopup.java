/*
 * Shows a company-role picker and reports the tapped option to the caller. A tap on an option
 * stores its code in selectedRole and calls finish(). finish() attaches the code only when one was
 * chosen, then closes with a slide-out animation.
 */
package com.ixtetix.quickloan.activity.popup;

import android.content.Intent;
import android.view.View;

import com.ixtetix.calc.lib.activity.base.BasePopupActivity;
import com.ixtetix.quickloan.R;

import java.util.ArrayList;

/**
 * 公司角色选择器
 */
public class CompanyRoleSelectionPopup extends BasePopupActivity {
    private ArrayList<String> wheelData;
    /**
     * -1 means nothing is chosen yet. The codes are 0 for company, 1 for e-business and 2 for
     * self-employed, which differs from the order the listeners are registered in.
     */
    private int selectedRole;

    @Override
    public int getContentViewId() {
        return R.layout.activity_company_role_selection;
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
        setOnClickListener(R.id.company_role_selection_cancel);
        setOnClickListener(R.id.company_role_selection_layout_self_employed);
        setOnClickListener(R.id.company_role_selection_layout_company);
        setOnClickListener(R.id.company_role_selection_layout_e_business);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.company_role_selection_cancel:
                finish();
                break;
            case R.id.company_role_selection_layout_company:
                selectedRole = 0;
                finish();
                break;
            case R.id.company_role_selection_layout_e_business:
                selectedRole = 1;
                finish();
                break;
            case R.id.company_role_selection_layout_self_employed:
                selectedRole = 2;
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        // Cancel leaves selectedRole at -1, so no result is set and the caller gets no "value"
        // extra.
        if (selectedRole != -1) {
            Intent data = new Intent();
            data.putExtra("value", selectedRole);
            // -1 is the value of Activity.RESULT_OK.
            setResult(-1, data);
        }
        super.finish();
        startActSwitchAnim(R.anim.no_effct, R.anim.push_bottom_out);
    }
}
