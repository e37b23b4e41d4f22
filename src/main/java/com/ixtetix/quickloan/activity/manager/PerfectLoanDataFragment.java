/*
 * Collects a borrower's name, loan amount, loan term and purpose as form items, and reacts to the
 * confirm button only when every item is valid. The consultation request is sent from
 * onPrepareData and reads back the same items by key. onNetworkResponse turns the reply into a
 * status list. On a success status, onNetworkSuccess opens the chat screen with the entered
 * values, saves a completion flag and closes this screen.
 */
package com.ixtetix.quickloan.activity.manager;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.form2.LoanStepFragment;
import com.ixtetix.quickloan.im.ChatActivity;
import com.ixtetix.quickloan.model.keys.LoanFormKeys.LoanFormField;
import com.ixtetix.quickloan.form.item.FormItem;
import com.ixtetix.quickloan.prefs.LoanPrefs;

import lib.hd.json.list.StringList;
import lib.hd.form.BaseFormItem;
import lib.net.request.ResponseBody;
import lib.self.Logger;

import org.json.JSONException;

public class PerfectLoanDataFragment extends LoanStepFragment {
    @Override
    public void initData() {
        super.initData();

        // The name is free text and is later read through its text key, both for the request and
        // for the chat screen.
        createItem(FormItem.FormItemType.et, "姓名", LoanFormField.username,
                null, "", "请填写真实姓名");
        // Amount and term each use a two-column wheel whose column options come from the data
        // cache, with a unit label for each column.
        this.addSpinnerItem(FormItem.FormItemType.wheel_multi_money, "贷款额度", LoanFormField.money, this.getDataCache().getKeyG(), "万",
                this.getDataCache().getKeyH(), "千", null, "", "请填写贷款额度");

        this.addSpinnerItem(FormItem.FormItemType.wheel_multi_deadline, "贷款期限", LoanFormField.month, this.getDataCache().getKeyI(), "年",
                this.getDataCache().getKeyJ(), "月", null, "", "请填写贷款期限");

        // The purpose is picked from the cached options, and the request sends the id of the
        // chosen option.
        this.addSimpleItem("贷款用途", LoanFormField.use_company, this.getDataCache().getUseCompanyOptions(), null, "", "请填写贷款用途");
    }

    @Override
    protected boolean needsFooter() {
        return false;
    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();

        this.setOnClickListener(R.id.perfect_loan_data_confirm);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.perfect_loan_data_confirm:
                // The loading dialog appears only when every item passes validation; otherwise the
                // tap does nothing here.
                if (isAllValid()) {
                    this.showLoadingDialog();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPrepareData() {
        // Request code 1 sends the name text, the val of term and amount, and the purpose id. The
        // chat screen later receives the display text of these same items instead.
        exeNetworkRequest(1, ApiRequests.consultXdy(this.getItemByKey(LoanFormField.username).getString(BaseFormItem.FormKey.text),
                this.getItemByKey(LoanFormField.month).getString(BaseFormItem.FormKey.val),
                this.getItemByKey(LoanFormField.money).getString(BaseFormItem.FormKey.val),
                this.getItemByKey(LoanFormField.use_company).getString(BaseFormItem.FormKey.id)));
    }

    @Override
    public Object onNetworkResponse(int requestCode, ResponseBody rb) {
        Logger.debug(TAG, rb.getText());

        StringList sl = new StringList();

        // A parse failure is only logged; the list is still returned, and onNetworkSuccess
        // branches on its isLastPage, which is true on a success code.
        try {
            ResponseParser.parseStatus(rb.getText(), sl);
        } catch (JSONException e) {
            Logger.debugException(TAG, e);
        }

        return sl;
    }

    @Override
    public void onNetworkSuccess(int requestCode, Object parsedObj) {
        // The dialog is dismissed before branching, so it closes on the success path and on the
        // error path.
        this.dismissLoadingDialog();

        StringList sl = (StringList) parsedObj;

        // On success, the chat screen receives the manager data this screen was opened with, plus
        // the display text of each field.
        if (sl.isLastPage()) {
            Intent intent = new Intent(getActivity(), ChatActivity.class);
            intent.putExtra("manager_data", getIntent().getSerializableExtra("manager_data"));
            intent.putExtra("name", this.getItemByKey(LoanFormField.username).getString(BaseFormItem.FormKey.text));
            intent.putExtra("money", this.getItemByKey(LoanFormField.money).getString(BaseFormItem.FormKey.text));
            intent.putExtra("month", this.getItemByKey(LoanFormField.month).getString(BaseFormItem.FormKey.text));
            intent.putExtra("use", this.getItemByKey(LoanFormField.use_company).getString(BaseFormItem.FormKey.text));

            this.startActivity(intent);

            // The flag is saved before the screen finishes, so it is already recorded when the
            // chat screen takes over.
            LoanPrefs.getInstance().save("is_perfect_data", true);
            this.finish();

        } else {
            // On a failure status the server's message is shown and the form stays open for
            // another attempt.
            this.showToast(sl.getMessage());
        }
    }

    @Override
    public View getFooterView() {
        return this.getLayoutInflater().inflate(R.layout.activity_perfect_loan_data, null);
    }
}
