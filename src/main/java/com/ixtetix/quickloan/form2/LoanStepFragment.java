/*
 * Provides the shared base for loan form steps: it copies loan settings and key stores from the
 * hosting LoanActivity, wires a footer button to the step's check, and maps form item types to row
 * layouts. initData caches the two config singletons, onAttach reads the activity state, findViews
 * finds the footer, and setViewsValue attaches the click listener. A footer click runs isAllValid,
 * which hands over to onPrepareData only when every item passes. The static order fields are
 * shared by every step fragment in the process.
 */
package com.ixtetix.quickloan.form2;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.loan.LoanActivity;
import com.ixtetix.quickloan.form.FormItemList;
import com.ixtetix.quickloan.form.item.FormItem;
import com.ixtetix.quickloan.form.item.FormItem.FormItemType;
import com.ixtetix.quickloan.wheel.WheelListField;
import com.ixtetix.quickloan.model.keys.LoanFormKeys;

import java.io.Serializable;
import java.util.ArrayList;

import lib.hd.model.IdValueStore;
import lib.hd.b.config.DefaultConfig;
import lib.hd.b.config.ProfileConfig;
import lib.hd.form.ProfileFormItem;

public abstract class LoanStepFragment extends FormItemList {

    protected static final int MAX_LOAN_COUNT = 1000 * 1000;

    /**
     * Static, so values written by one step (Step1Fragment sets them after a successful first
     * submission) stay visible to every other step fragment and instance until overwritten.
     */
    protected static String orderId;
    protected static int userId;
    protected static int personType;
    protected static int createTime;

    protected Handler handler;
    protected LoanFormKeys personInfo;
    protected LoanFormKeys companyInfo;
    protected int loanType;
    protected int zoneCode;
    protected int stepIndex;
    protected TextView footerButton;

    private DefaultConfig dataCache;
    private ProfileConfig dataConfig;

    @Override
    public void initData() {
        super.initData();
        dataCache = DefaultConfig.getInstance();
        dataConfig = ProfileConfig.getInstance();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast to LoanActivity only runs when needsFooter is true, so a subclass returning
        // false can live in another activity; its loan fields then keep their defaults (null keys,
        // zero ints).
        if (this.needsFooter()) {
            LoanActivity loanActivity = (LoanActivity) activity;
            handler = loanActivity.getHandler();
            loanType = loanActivity.getLoanType();
            personInfo = loanActivity.getPersonKeys();
            companyInfo = loanActivity.getCompanyKeys();
            // zoneCode takes the activity's month value and stepIndex its money value;
            // Step1Fragment sends both as strings in its first-step request.
            zoneCode = loanActivity.getMonth();
            stepIndex = loanActivity.getMoney();
        }
    }

    @Override
    public void findViews() {
        super.findViews();
        // Looked up for every step, even when needsFooter is false; only the listener below is
        // conditional.
        footerButton = (TextView) findViewById(R.id.loan_step_footer);
    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();
        if (this.needsFooter()) {
            footerButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // The boolean from isAllValid is dropped here; on success it has already called
        // onPrepareData.
        if (view.getId() == R.id.loan_step_footer) {
            isAllValid();
        }
    }

    @Override
    public View getFooterView() {
        // Inflated with a null parent, so the inflater applies no layout params from the XML root.
        return this.getLayoutInflater().inflate(R.layout.loan_footer_step1_next, null);
    }

    /**
     * Subclasses return false to skip both the activity cast and the footer listener.
     */
    protected boolean needsFooter() {
        return true;
    }

    @Override
    public boolean isAllValid() {
        // Visibility is the only test: the first item whose isShown is false returns before
        // onPrepareData, so nothing is sent. With no items at all, onPrepareData runs at once.
        for (int i = 0; i < getItemCount(); ++i) {
            if (!getItem(i).isShown()) {
                return false;
            }
        }

        this.onPrepareData();
        return true;
    }

    protected String getMobile() {
        // Depends on onAttach having run with needsFooter true; otherwise companyInfo is still
        // null.
        return companyInfo.getInfo(LoanFormKeys.LoanFormField.mobile).getString(IdValueStore.IdValueType.val);
    }

    protected FormItem addSimpleItem(String title, Serializable key, ArrayList<IdValueStore> info, ArrayList<ProfileFormItem> package2link, String nameLink, String errorMsg) {
        // Thin wrapper that fixes the boolean argument of createWheelSingle to true;
        // addSpinnerItem does the same for createWheelMulti.
        return createWheelSingle(title, key, info, true, package2link, nameLink, errorMsg);
    }

    protected WheelListField addSpinnerItem(FormItemType type, String title, Serializable key1, ArrayList<String> info1, CharSequence unit1, ArrayList<String> info2, CharSequence unit2, ArrayList<ProfileFormItem> package2link, String nameLink, String errorMsg) {
        return createWheelMulti(type, title, key1, info1, unit1, info2, unit2, true, package2link, nameLink, errorMsg);
    }

    @Override
    protected int getItemType(FormItemType type) {
        // Any type without a case keeps 0, meaning no layout id; et and et_id_card share style1,
        // and all four wheel types share style3.
        int layoutId = 0;
        switch (type) {
            case et_phone:
                layoutId = R.layout.loan_item_style_phone;
                break;
            case et_symbol:
                layoutId = R.layout.loan_item_style_symbol;
                break;
            case voice:
                layoutId = R.layout.loan_item_voice;
                break;
            case et:
            case et_id_card:
                layoutId = R.layout.loan_item_style1;
                break;
            case captcha:
                layoutId = R.layout.loan_item_style_captcha;
                break;
            case img_captcha:
                layoutId = R.layout.loan_item_style_img_captcha;
                break;
            case wheel_multi_money:
                layoutId = R.layout.loan_item_style3;
                break;
            case wheel_multi_deadline:
                layoutId = R.layout.loan_item_style3;
                break;
            case wheel_single:
                layoutId = R.layout.loan_item_style3;
                break;
            case wheel_multi_date:
                layoutId = R.layout.loan_item_style3;
                break;
            case city:
                layoutId = R.layout.loan_item_style_city;
                break;
            case split_text:
                layoutId = R.layout.loan_item_split_text;
                break;
        }

        return layoutId;
    }

    protected DefaultConfig getDataCache() {
        return dataCache;
    }

    protected ProfileConfig getDataConfig() {
        return dataConfig;
    }

    public LoanFormKeys getPersonInfo() {
        return personInfo;
    }

    public LoanFormKeys getCompanyInfo() {
        return companyInfo;
    }
}
