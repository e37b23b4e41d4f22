/*
 * Holds a loan month count, a date, a discount and an optional fixed rate. getRate returns the
 * fixed rate when it is set; otherwise it asks the RateConfig list for the entry covering the loan
 * months.
 */
package com.ixtetix.calc.lib.bean;

import com.ixtetix.calc.lib.bean.config.RateConfig;

import java.io.Serializable;
import java.util.ArrayList;

import lib.self.util.TextUtil;

/**
 * 历史利率参数
 */

public class RateWheelResult implements Serializable {

    private static final long serialVersionUID = 2263191156325324649L;

    private String mDate;
    private String mDiscount;
    private int mLoanMonth;
    private ArrayList<RateConfig> mRateConfigs;
    private String mRate;

    public RateWheelResult(ArrayList<RateConfig> configs, int loanMonth, String date, String discount, String rate) {
        mDate = date;
        mDiscount = discount;
        mRateConfigs = configs;
        setLoanMonth(loanMonth);
        mRate = rate;
    }

    public int getLoanMonth() {
        return mLoanMonth;
    }

    public void setLoanMonth(int loanMonth) {
        mLoanMonth = loanMonth;
    }

    /**
     * Joins date and discount with no separator; a null part appears as the text null.
     */
    public String getDate() {
        return mDate + mDiscount;
    }

    public String getRate() {
        if (TextUtil.isEmpty(mRate)) {
            // 未指定利率时按贷款月数查找对应区间的利率
            for (RateConfig config : mRateConfigs) {
                if (config.inSection(mLoanMonth)) {
                    return config.getRateByDateDiscount(mDate, mDiscount);
                }
            }
            return null;
        }
        return mRate;
    }

}
