/*
 * Paged list of the user's loan applications. getDataFromNet requests orders with the base list's
 * current offset and limit. parseLoanResponse parses each page into an OrderDetailApi, which
 * MyLoanApplyAdapter shows. Tapping a row opens LoanDetailActivity with the order id passed as
 * "oid". Clicks inside a row's views go to LoanApplyClickListener, and an empty list shows the
 * shared empty footer.
 */
package com.ixtetix.quickloan.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter2.MyLoanApplyAdapter;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.OrderDetailApi;
import com.ixtetix.quickloan.loandetail.EmptyViewFactory;
import com.ixtetix.quickloan.bean.UserInfo;

import lib.hd.activity.base.BaseSRListActivity;
import lib.self.adapter.AdapterEx;
import lib.self.ex.data.BaseDataList;
import lib.self.ex.data.DataSource;

import org.json.JSONException;

/**
 * 贷款申请 Activity
 */
public class LoanApplyActivity extends BaseSRListActivity<UserInfo> {
    @Override
    public DataSource parseNetworkResponse(int requestType, String response) throws JSONException {
        return parseLoanResponse(requestType, response);
    }

    @Override
    public AdapterEx initAdapter() {
        return new MyLoanApplyAdapter();
    }

    @Override
    public void getDataFromNet() {
        // The offset and limit come from the base list, so refresh and load-more fetch successive
        // pages with the same call.
        exeNetworkRequest(0, ApiRequests.getOrderList(getOffset(), getLimit()));
    }

    @Override
    public void initTitleBar() {
        getTitleBar().addBackIcon(R.mipmap.title_back, (Activity) this);
        getTitleBar().setTitleText("我的贷款进度", Color.BLACK);
        getTitleBar().setBackgroundResource(R.color.white);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();
        // This listener handles clicks that the adapter reports from views inside a row; taps on
        // the whole row go to onItemClick.
        setOnAdapterClickListener(new LoanApplyClickListener(this));
    }

    public BaseDataList<UserInfo, ?> parseLoanResponse(int requestType, String response) throws JSONException {
        OrderDetailApi orderDetailApi = new OrderDetailApi();
        // ResponseParser.parseZone fills the OrderDetailApi in place, and the method returns that
        // object as the base list's data source.
        ResponseParser.parseZone(response, orderDetailApi);
        return orderDetailApi;
    }


    @Override
    public View getFooterEmptyView() {
        return EmptyViewFactory.createEmptyView();
    }

    @Override
    public void onItemClick(View parent, int position) {
        Intent intent = new Intent(this,LoanDetailActivity.class);
        UserInfo userInfo = getItem(position);
        // The order's id field travels as "oid", the same extra key that CommentXDYActivity reads
        // as its order id.
        intent.putExtra("oid",userInfo.getString(UserInfo.UserField.id));
        startActivity(intent);
    }
}
