/*
 * Shows the success screen after a loan application. It sends applySuccess with the order id and
 * amount from the intent, parses the reply into a ZxApi, and fills in a list of items and a
 * description line. The view shows the loading state until the reply arrives. A network error
 * switches to the failed state, and retry repeats the same request behind a loading dialog. Both
 * buttons open MainActivity, one plainly and one with main_index 1, and both finish this screen.
 */
package com.ixtetix.quickloan.activity.loan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.MainActivity;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.ZxApi;
import com.ixtetix.quickloan.loandetail.ListViewBinder;
import com.ixtetix.quickloan.model.favorite.FavoriteKeys;

import java.util.ArrayList;

import lib.hd.activity.base.BaseActivity;
import lib.net.error.NetworkError;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.ex.decor.DecorLayout;
import lib.self.util.TextUtil;

import org.json.JSONException;

public class LoanSuccessActivity extends BaseActivity {


    private LinearLayout strategyLayout;
    private TextView descriptionView;
    private String money;
    private String oid;


    @Override
    public int getContentViewId() {
        return R.layout.activity_loan_success;
    }

    @Override
    public void initTitleBar() {
        getTitleBar().setLeftButton(R.drawable.titlebar_icon_back_selector, (Activity) this);
        getTitleBar().setTitle(R.string.loan_apply);
    }

    @Override
    public void initData() {
        // Both extras are strings and go unchanged into the request; a missing extra gives null.
        oid = getIntent().getStringExtra("oid");
        money = getIntent().getStringExtra("money");
    }

    @Override
    public void findViews() {
        strategyLayout = (LinearLayout) findViewById(R.id.loan_success_layout_strategy);
        descriptionView = (TextView) findViewById(R.id.loan_success_tv_describtion);
    }

    @Override
    public void setViewsValue() {
        setOnClickListener(R.id.loan_success_tv_go_homepage);
        setOnClickListener(R.id.loan_success_tv_more_stragegy);
        setViewState(DecorLayout.ViewState.loading);

        // The request starts as soon as the views are set. onInitComplete is also the entry point
        // that retry calls.
        onInitComplete();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.loan_success_tv_go_homepage:
                startActivity(new Intent(this, MainActivity.class));
                this.finish();
                break;

            case R.id.loan_success_tv_more_stragegy:
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("main_index", 1);
                startActivity(intent);
                this.finish();
                break;

        }
    }

    @Override
    public void onInitComplete() {
        exeNetworkRequest(1, ApiRequests.applySuccess(oid, money));
    }

    @Override
    public Object onNetworkResponse(int requestCode, ResponseBody bodyData) {
        ZxApi result = new ZxApi();

        try {
            ResponseParser.parseTopic(bodyData.getText(), result);
        } catch (JSONException e) {
            Logger.debugException(TAG, e);
        }

        return result;
    }

    @Override
    public void onNetworkError(int requestCode, NetworkError error) {
        dismissLoadingDialog();
        setViewState(DecorLayout.ViewState.failed);
    }

    @Override
    public void onNetworkSuccess(int requestCode, Object result) {

        dismissLoadingDialog();

        setViewState(DecorLayout.ViewState.normal);

        ZxApi zxApi = (ZxApi) result;




        // When isLastPage is false, nothing is bound and only the reply's message is shown as a
        // toast.
        if (zxApi.isLastPage()) {
            ArrayList<FavoriteKeys> list = (ArrayList<FavoriteKeys>) zxApi.getItems();

            ListViewBinder.bindDividedItems(strategyLayout, list);

            String describtion = zxApi.getString(ZxApi.Param.text);
            if (!TextUtil.isEmpty(describtion)) {
                String numberString = zxApi.getString(ZxApi.Param.matching_num);

                // Every "--" in the text becomes matching_num. For example, "Found -- lenders"
                // with "12" gives "Found 12 lenders", so start is 6 and the inclusive end is 6 + 2
                // - 1 = 7. indexOf finds the first occurrence, which can be earlier text that
                // holds the same digits.
                String newString = describtion.replace("--", numberString);

                int start = newString.indexOf(numberString);
                int end = start + numberString.length() - 1;

                // start is -1 when the number never appears in the final text, for example when
                // the text has no "--". In that case the text is shown without highlighting.
                if (start != -1) {
                    CharSequence charSequence = TextUtil.highlightText(newString,
                            start, end, 20);

                    descriptionView.setText(charSequence);

                } else {
                    descriptionView.setText(newString);
                }
            }

        } else {
            showToast(zxApi.getMessage());
        }
    }


    @Override
    public boolean onRetryClick() {
        // super gets to handle the retry first. Only when it returns false does this show a
        // loading dialog and repeat the request, and true is returned either way.
        if (!super.onRetryClick()) {
            showLoadingDialog();

            onInitComplete();
        }
        return true;
    }
}
