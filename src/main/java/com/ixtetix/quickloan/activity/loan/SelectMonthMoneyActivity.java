/*
 * Lets the user choose a loan amount and term before applying, and shows an estimated monthly
 * payment range. money holds the full amount and month holds the term in months; both start from
 * the caller's strings. Two-wheel WheelPopupTwo pickers then change them, using label and value
 * lists from DefaultConfig. Each picker result maps the wheel indexes back to raw values,
 * recomputes the field and refreshes the payment text. Apply requires both values to be non-zero,
 * then hands money, month and loanType to LoanActivity and finishes.
 */
package com.ixtetix.quickloan.activity.loan;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.WebViewActivity;
import com.ixtetix.quickloan.activity.popup.WheelPopupTwo;
import com.ixtetix.quickloan.loandetail.LoanCalculator;
import com.ixtetix.quickloan.model.config.ConfigManager;
import com.ixtetix.quickloan.model.keys.RangeKeys;

import java.util.ArrayList;

import lib.hd.activity.base.BaseActivity;
import lib.hd.b.config.DefaultConfig;
import lib.self.util.NumberUtil;
import lib.self.util.TextUtil;

public class SelectMonthMoneyActivity extends BaseActivity {

    private TextView moneyText;
    private TextView monthText;
    private TextView payPerMonthText;

    private int money;
    private int month;

    /**
     * These request codes tell the two pickers apart in onActivityResult.
     */
    private final int requestMoney = 1;
    private final int requestMonth = 2;

    private static final String UNIT_WAN = "万";
    private static final String UNIT_QIAN = "千";
    private static final String UNIT_NIAN = "年";
    private static final String UNIT_YUE = "月";

    /**
     * Each values list shares its indexes with its labels list. The picker shows the labels and
     * returns indexes, which are then looked up in the values.
     */
    private ArrayList<String> wanValues;
    private ArrayList<String> wanLabels;
    private ArrayList<String> qianValues;
    private ArrayList<String> qianLabels;
    private ArrayList<String> yearValues;
    private ArrayList<String> yearLabels;
    private ArrayList<String> monthValues;
    private ArrayList<String> monthLabels;


    @Override
    public int getContentViewId() {
        return R.layout.activity_select_month_money;
    }

    @Override
    public void initData() {

        super.initData();

        String moneyString = getIntent().getStringExtra("money");
        if(!TextUtil.isEmpty(moneyString)) {
            // The extra holds the amount in 万, so "2.5" becomes 25000 after truncation to int.
            // Text that is not a number throws NumberFormatException.
            this.money = (int) (Float.valueOf(moneyString) * 10000.0f);
        } else {
            this.money = 0;
        }

        String monthString = getIntent().getStringExtra("month");
        if(!TextUtil.isEmpty(monthString)) {
            // The month extra must be a whole number of months.
            this.month = Integer.valueOf(monthString);
        } else {
            this.month = 0;
        }

        DefaultConfig config = DefaultConfig.getInstance();
        wanValues = config.getKeyG();
        // For example, values 1 and 2 get labels 1万 and 2万.
        wanLabels = appendSuffix(wanValues, UNIT_WAN);

        qianValues = config.getKeyH();
        qianLabels = appendSuffix(qianValues, UNIT_QIAN);

        yearValues = config.getKeyI();
        yearLabels = appendSuffix(yearValues, UNIT_NIAN);

        monthValues = config.getKeyJ();
        monthLabels = appendSuffix(monthValues, UNIT_YUE);
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();

        getTitleBar().setTitle(
                R.string.titlebar_loan_apply, getResources().getColor(R.color.black));

        getTitleBar().setBackgroundResource(R.drawable.white);

    }

    @Override
    public void findViews() {
        moneyText = (TextView) findViewById(R.id.activity_select_money_month_tv_money);
        monthText = (TextView) findViewById(R.id.activity_select_money_month_tv_month);
        payPerMonthText = (TextView) findViewById(R.id.activity_select_money_month_tv_pay_per_month);
    }


    @Override
    public void setViewsValue() {
        setOnClickListener(R.id.activity_select_money_month_layout_money);
        setOnClickListener(R.id.activity_select_money_month_layout_month);
        setOnClickListener(R.id.activity_select_money_month_tv_deal);
        setOnClickListener(R.id.activity_select_money_month_tv_loan_apply);

        moneyText.setText(formatMoney(money));
        // The term is shown as a plain month count, and the amount goes through formatMoney.
        monthText.setText(String.valueOf(month));

        updatePayPerMonth();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.activity_select_money_month_layout_money:
                startActivityForResult(new Intent(this, WheelPopupTwo.class)
                                .putStringArrayListExtra("wheelDataLeft", wanLabels)
                                .putStringArrayListExtra("wheelDataRight", qianLabels),
                        requestMoney);

                break;

            case R.id.activity_select_money_month_layout_month:
                startActivityForResult(new Intent(this, WheelPopupTwo.class)
                                .putStringArrayListExtra("wheelDataLeft", yearLabels)
                                .putStringArrayListExtra("wheelDataRight", monthLabels),
                        requestMonth);

                break;

            case R.id.activity_select_money_month_tv_loan_apply:
                // A zero can come from a missing extra or from a picker result. Either way,
                // applying stops here with a toast.
                if(month == 0 || money == 0) {
                    showToast("金额或期限不能为0");
                    return;
                }

                // loanType defaults to 1. It selects which tracking event name is sent, and it is
                // passed on unchanged.
                int type = getIntent().getIntExtra("loanType", 1);

                if (type == 1) {
                    trackEvent("personal_loans_step1_end");
                } else {
                    trackEvent("campany_loans_step1_end");
                }

                // money and month go out as int extras, which is how LoanActivity reads them.
                Intent toLoanIntent = new Intent(this, LoanActivity.class);
                toLoanIntent.putExtra("loanType", type);
                toLoanIntent.putExtra("money", money);
                toLoanIntent.putExtra("month", month);
                startActivity(toLoanIntent);
                // Finishing here means that pressing back in LoanActivity does not return to this
                // screen.
                this.finish();
                break;

            case R.id.activity_select_money_month_tv_deal:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "服务协议");
                intent.putExtra("url", "http://www.loanapp.example/h5/app/privacy.html");
                startActivity(intent);
                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled picker leaves both values and the payment text as they were.
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                case requestMoney:
                    // A missing index defaults to 0, which selects the first configured value; an
                    // index outside the list throws.
                    int leftValue = data.getIntExtra("leftValue", 0);
                    String wanString = wanValues.get(leftValue);

                    int rightValue = data.getIntExtra("rightValue", 0);
                    String qianString = qianValues.get(rightValue);

                    money = toMoneyAmount(wanString, qianString);
                    moneyText.setText(formatMoney(money));
                    break;

                case requestMonth:
                    leftValue = data.getIntExtra("leftValue", 0);
                    String yearString = yearValues.get(leftValue);

                    rightValue = data.getIntExtra("rightValue", 0);
                    String monthString = monthValues.get(rightValue);

                    month = toMonthCount(yearString, monthString);
                    monthText.setText(String.valueOf(month));
                    break;

            }

            // This runs after either picker, so the payment range always matches the current
            // amount and term.
            updatePayPerMonth();
        }

    }

    /**
     * LoanCalculator.calcRange computes the range from money, month and the toolbar config, and it
     * is shown as "min~max". If either value is 0, the text is just "0".
     */
    private void updatePayPerMonth() {
        if(money != 0 && month != 0) {
            RangeKeys rangeKeys = LoanCalculator.calcRange(money, month, ConfigManager.getInstance().getToolbar());

            String min = rangeKeys.getString(RangeKeys.RangeField.min);
            String max = rangeKeys.getString(RangeKeys.RangeField.max);

            String text = min + "~" + max;
            payPerMonthText.setText(text);
        } else {
            payPerMonthText.setText("0");
        }
    }


    /**
     * Returns a new list and leaves the input unchanged; an empty list gives an empty result.
     */
    protected ArrayList<String> appendSuffix(ArrayList<String> list, CharSequence suffix) {
        ArrayList<String> result = new ArrayList<>();
        for(String s : list) {
            result.add(s + suffix);
        }
        return result;
    }

    /**
     * For example, wan "5" and qian "3" give 50000 + 3000 = 53000. Once the wan part reaches
     * 100000, the thousands are dropped, so "12" and "5" give 120000.
     */
    protected int toMoneyAmount(String wan, String qian) {
        int w = Integer.valueOf(wan) * 10000;
        int q = Integer.valueOf(qian) * 1000;
        return w<100000? w+q : w;
    }

    /**
     * For example, "1" and "6" give 12 + 6 = 18 months. The total is capped at
     * LoanCalculator.getMaxTermMonths(), so with a limit of 36, "3" and "6" give 42, which is cut
     * to 36.
     */
    protected int toMonthCount(String year, String month) {
        int y = Integer.valueOf(year) * 12;
        int m = Integer.valueOf(month);
        int count = y + m;
        int limited = LoanCalculator.getMaxTermMonths();
        return count<=limited ? count : limited;
    }

    /**
     * Amounts below 100000 are shown in 万 with one decimal, so 53000 becomes 5.3. From 100000 up,
     * integer division is used, so 125000 shows as 12.
     */
    protected String formatMoney(int money) {
        String result = "";
        if(money < 10000) {
            result = NumberUtil.formatDecimal(money / 10000.0f, 1);
        } else if(money < 100000) {
            result = NumberUtil.formatDecimal(money / 10000.0f, 1);
        } else {
            result = money / 10000 + "";
        }
        return result;
    }




}
