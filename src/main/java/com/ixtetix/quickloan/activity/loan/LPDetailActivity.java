/*
 * Loads one loan product's details and fills five container layouts through LoanDetailBuilder,
 * then recomputes fees when the user picks a new amount or term. initData reads the product id,
 * amount, term and zone from the launching Intent and starts the request. onNetworkResponse parses
 * the reply into a CreditListApi, and onNetworkSuccess rebuilds every section or shows the failed
 * state. onActivityResult writes a picked amount or term into the builder's text views, and
 * refreshCalculation then reads those texts back together with the rates kept in detailInfo. A
 * refresh_lp_detail notification reloads the screen with a new product id.
 */
package com.ixtetix.quickloan.activity.loan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api.credit.CreditListApi;
import com.ixtetix.quickloan.loandetail.ListViewBinder;
import com.ixtetix.quickloan.loandetail.LoanDetailBuilder;
import com.ixtetix.quickloan.model.keys.ArticleKeys;
import com.ixtetix.quickloan.model.keys.LoanProductKeys;

import java.util.ArrayList;

import lib.hd.activity.base.BaseActivity;
import lib.hd.notify.GlobalNotifier;
import lib.net.error.NetworkError;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.ex.decor.DecorLayout;
import lib.self.util.NumberUtil;
import lib.self.util.TextUtil;

import org.json.JSONException;

/**
 * 信贷产品--详情
 */
public class LPDetailActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_lp_detail;
    }

    @Override
    public void initTitleBar() {
        getTitleBar().addBackIcon(R.mipmap.title_back, (Activity) this);
        getTitleBar().addTextMid("产品详情", Color.BLACK);
        getTitleBar().setBackgroundResource(R.color.white);
        getTitleBar().addImageRight(R.mipmap.lp_share, new ShareClickListener(LPDetailActivity.this));
    }

    @Override
    public void initData() {
        detailView = new LoanDetailBuilder();
        money = getIntent().getStringExtra("money");
        month = getIntent().getStringExtra("month");
        zoneId = getIntent().getStringExtra("zone_id");
        loanId = getIntent().getStringExtra("id");
        onInitComplete();
    }

    @Override
    public void findViews() {
        headerLayout = (LinearLayout) findViewById(R.id.lp_detail_header);
        bodyContentLayout = (LinearLayout) findViewById(R.id.lp_detail_body_content);
        managerLayout = (LinearLayout) findViewById(R.id.lp_detail_body_manager);
        favoriteLayout = (LinearLayout) findViewById(R.id.lp_detail_body_favorite);
        footerLayout = (LinearLayout) findViewById(R.id.lp_detail_footer);
        scrollView = (ScrollView) findViewById(R.id.lp_detail_scroll);
    }

    @Override
    public void setViewsValue() {
    }

    //*********************************** 数据请求 ************************************/

    private final static int REQUEST_MONEY = 0, REQUEST_MONTH = 1;

    private LinearLayout headerLayout, bodyContentLayout, managerLayout, favoriteLayout, footerLayout;
    private ScrollView scrollView;

    /**
     * Owns the views it creates in the containers; refreshCalculation reaches the amount, term,
     * fee and chart views only through its getters, so addHeader must have run first.
     */
    LoanDetailBuilder detailView;

    private String zoneId, loanId;

    private String money, month;

    /**
     * Kept from the last successful load because refreshCalculation reads the monthly rate,
     * monthly management fee and one-time charge from it.
     */
    LoanProductKeys detailInfo;

    String[] monthItems, yearItems, integerItems, decimalItems;

    @Override
    public void onInitComplete() {
        setViewState(DecorLayout.ViewState.loading);
        // REQUEST_MONEY doubles as the action code for the detail request; the network callbacks
        // below do not inspect the action.
        exeNetworkRequest(REQUEST_MONEY, ApiRequests.getProductDetail(loanId, money, month, zoneId));
    }

    @Override
    public Object onNetworkResponse(int action, ResponseBody rb) {
        CreditListApi listApi = new CreditListApi();
        // A parse error is only logged, and the partly filled listApi is still returned, so
        // onNetworkSuccess decides success from its contents.
        try {
            ResponseParser.parseCreditList(rb.getText(), listApi);
        } catch (JSONException e) {
            Logger.errorException(TAG, e);
        }
        return listApi;
    }

    @Override
    public void onNetworkSuccess(int action, Object result) {
        CreditListApi listApi = (CreditListApi) result;
        // isLastPage serves as the success test here; otherwise the server message is shown and
        // the screen goes to the failed state.
        if (listApi.isLastPage()) {
            setViewState(DecorLayout.ViewState.normal);

            // Every container is emptied and the scroll reset before rebuilding, so a reload from
            // retry or a refresh notification replaces the sections instead of stacking new ones.
            scrollView.scrollTo(0, 0);
            headerLayout.removeAllViews();
            bodyContentLayout.removeAllViews();
            managerLayout.removeAllViews();
            favoriteLayout.removeAllViews();
            footerLayout.removeAllViews();


            /** 头部信息 */
            detailInfo = (LoanProductKeys) listApi.getSerializable(CreditListApi.Section.header);
            detailView.addHeader(headerLayout, detailInfo,
                    new MoneyClickListener(LPDetailActivity.this),
                    new MonthClickListener(LPDetailActivity.this));

            /** 产品说明、信贷经理等 */
            LoanProductKeys mainInfo = (LoanProductKeys) listApi.getSerializable(CreditListApi.Section.content);
            ArrayList instructionList = (ArrayList) mainInfo.getSerializable(LoanProductKeys.LoanProductField.instruction);
            detailView.addExpandableItems(bodyContentLayout, instructionList);
            ArrayList loanManagerList = (ArrayList) mainInfo.getSerializable(LoanProductKeys.LoanProductField.xindaiyuan);
            // The manager heading and list are added only when the list has at least one entry.
            if (loanManagerList != null && loanManagerList.size() > 0) {
                detailView.addSectionTitle(bodyContentLayout, "信贷经理推荐");
                ListViewBinder.bindPlainItems(managerLayout, loanManagerList);
            }
            ArrayList recommendList = (ArrayList) mainInfo.getSerializable(LoanProductKeys.LoanProductField.recommend_list);
            detailView.addLoanList(favoriteLayout, recommendList);

            /** 申请 等 **/
            ArticleKeys bottomInfo = (ArticleKeys) listApi.getSerializable(CreditListApi.Section.footer);
            // Stamps the current product id into the footer data before the apply listener
            // receives it.
            bottomInfo.save(ArticleKeys.ArticleField.id, loanId);
            detailView.addFooter(this, footerLayout, bottomInfo, new ApplyClickListener(this, bottomInfo));
        } else {
            showToast(listApi.getMessage());
            setViewState(DecorLayout.ViewState.failed);
        }
    }

    @Override
    public void onNetworkError(int action, NetworkError e) {
        super.onNetworkError(action, e);
        setViewState(DecorLayout.ViewState.failed);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result, such as a cancelled picker, changes nothing and skips the recalculation.
        if (data != null) {
            // Any request code other than REQUEST_MONEY is handled as a term pick.
            if (requestCode == REQUEST_MONEY) {
                int leftPos = data.getIntExtra("leftValue", -1);
                int rightPos = data.getIntExtra("rightValue", -1);
                String leftVal = "";
                String rightVal = "";
                // A position of -1 means that column was not picked. The picked parts build an
                // amount in 万元 with two decimals: left "3" and right "5" give "3.50", only right
                // "5" gives "0.50", only left "3" gives "3.00", and with neither picked the text
                // is left as it was.
                if (leftPos != -1) {
                    leftVal = integerItems[leftPos];
                }
                if (rightPos != -1) {
                    rightVal = decimalItems[rightPos];
                }

                if (TextUtil.isEmpty((CharSequence) leftVal) && !TextUtil.isEmpty((CharSequence) rightVal)) {
                    detailView.getMoneyView().setText("0." + rightVal + "0");
                } else if (TextUtil.isEmpty((CharSequence) rightVal) && !TextUtil.isEmpty((CharSequence) leftVal)) {
                    detailView.getMoneyView().setText(leftVal + ".00");
                } else if (!TextUtil.isEmpty((CharSequence) leftVal) && !TextUtil.isEmpty((CharSequence) rightVal)) {
                    detailView.getMoneyView().setText(leftVal + "." + rightVal + "0");
                }
            } else {
                int rightPos = data.getIntExtra("rightValue", -1);
                int leftPos = data.getIntExtra("leftValue", -1);
                int rightVal = 0, leftVal = 0;
                if (rightPos != -1)
                    rightVal = Integer.valueOf(monthItems[rightPos]);
                if (leftPos != -1)
                    leftVal = Integer.valueOf(yearItems[leftPos]);
                // The term is stored in months: year item "2" and month item "6" give 2*12+6 = 30,
                // and an unpicked column counts as 0.
                int month = leftVal * 12 + rightVal;
                detailView.getTimeView().setText(month + "");
            }
            refreshCalculation();   //刷新计算值
        }
    }

    /**
     * Both texts must parse as numbers, or Integer.valueOf and Float.valueOf throw. The amount
     * text is in 万元, so it is multiplied by 10000 to get yuan. Worked case: "3.50" over 12 months
     * at a 0.01 monthly rate gives 35000 yuan and interest 35000*13*0.01/2 = 2275, and each fee
     * total is cut to an int.
     */
    private void refreshCalculation() {
        // 实际期限
        int month = Integer.valueOf(detailView.getTimeView().getText().toString());  //月
        // 实际贷款金额
        Float money = Float.valueOf(detailView.getMoneyView().getText().toString()) * 10000;
        Float monthRate = detailInfo.getFloat(LoanProductKeys.LoanProductField.month_rate);
        Float monthManage = detailInfo.getFloat(LoanProductKeys.LoanProductField.month_manage);
        Float onceCharge = detailInfo.getFloat(LoanProductKeys.LoanProductField.once_charge);

        /********************** 月供本金/利息/总利息/还款总额 START **********************/
        detailView.getMonthlyPrincipalView().setText("贷款" + roundFloat(money/10000, 2) + "万元" + "/" + month + "个月");

        // 总利息 = (贷款期数+1)*贷款总额*月利息/2
        int sumInterest = (int) (money * (month + 1) * monthRate / 2);
        detailView.getTotalInterestView().setText("总利息" + sumInterest + "元（" + roundFloat((monthRate * 100), 2) + "%/月)");

        // 总管理费
        int sumManage = (int) (money * monthManage * month);
        // Management fee is charged on the full amount every month: amount * monthly fee rate *
        // months.
        detailView.getTotalManageFeeView().setText("总管理费" + sumManage + "元（" + roundFloat((monthManage * 100), 2) + "%/月)");

        // 一次性收费
        int sumOnce = (int) (money * onceCharge);
        detailView.getOnceChargeFeeView().setText("一次性收费" + sumOnce + "元（" + roundFloat(onceCharge * 100, 2) + "%)");

        // 总息费
        int sumTotalFee = sumInterest + sumManage + sumOnce;

        Float sumFeeFloat = roundFloat(sumTotalFee / 10000.0f, 2);
        detailView.getTotalFeeView().setText("总费用：" + sumFeeFloat + "万元");

        // 月供
        Float sumMonthFloat = (float)0;
        // A zero-month term would divide by zero, so the monthly payment stays 0 in that case.
        if (month != 0) {
            sumMonthFloat = roundFloat((money + Float.valueOf(sumTotalFee)) / month, 2);
        }
        detailView.getMonthRepayView().setText("月供：" + sumMonthFloat + "元");

        /********************** 月供本金/利息/总利息/还款总额 END **********************/

        Float sumTotalInterestAndMoney = roundFloat(sumInterest + sumManage + sumOnce + money,2);
        Float monthInterestFloat = Float.valueOf(sumInterest);    //总利息
        detailView.getHalfCircleView().clear();
        // Each part's share of the total repayment is rounded to two decimals and then scaled to a
        // 180-degree half circle. Because of that rounding, the four segments need not add up to
        // exactly 180. The half-circle view is cleared first so that segments from an earlier
        // calculation are not kept.
        detailView.getHalfCircleView().addSegment(roundFloat(money / sumTotalInterestAndMoney, 2) * 180.0f, R.color.text_ec5a2c);
        detailView.getHalfCircleView().addSegment(roundFloat(monthInterestFloat / sumTotalInterestAndMoney, 2) * 180.0f, R.color.text_f97c0d);
        detailView.getHalfCircleView().addSegment(roundFloat(sumManage / sumTotalInterestAndMoney, 2) * 180.0f, R.color.text_fdb62e);
        detailView.getHalfCircleView().addSegment(roundFloat(sumOnce / sumTotalInterestAndMoney, 2) * 180.0f, R.color.text_664d5b);
        detailView.getHalfCircleView().invalidate();
    }

    /**
     * Rounds through NumberUtil.round to the given number of decimals and boxes the result as a
     * Float.
     */
    private Float roundFloat(double value, int decimal) {
        return Float.valueOf(NumberUtil.round(value, decimal));
    }

    @Override
    public void onGlobalNotify(GlobalNotifier.GlobalEvent eventId, Object arg) {
        // The event carries the new product id as a String; amount, term and zone keep their
        // current values for the reload.
        if (eventId == GlobalNotifier.GlobalEvent.refresh_lp_detail) {
            loanId = (String) arg;
            onInitComplete();
        }
    }

    @Override
    public boolean onRetryClick() {
        // Reloads only when the base class did not handle the retry, and always reports the click
        // as handled.
        if (!super.onRetryClick()) {
            onInitComplete();
        }
        return true;
    }

    private final String shareText = "我正在使用「示例APP」申请贷款，全国各大银行正规贷款一站搜索~";

    @Override
    public void onResume() {
        super.onResume();
        // When the builder marked a collect action as waiting for login and the user is now logged
        // in, the collect is repeated. The flag is cleared on every resume, so the repeat happens
        // at most once per pending mark.
        if (detailView.isLoginPending() && App.isLogin()) {
            detailView.clickCollect();
        }
        detailView.setLoginPending(false);
    }
}
