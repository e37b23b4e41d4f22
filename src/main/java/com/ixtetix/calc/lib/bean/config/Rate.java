/*
 * A BaseModel keyed by date and discount_value that also carries a list of DiscountValueConfig
 * pairs and a loan month count. RateConfig picks a Rate by its date and then scans these pairs.
 */
package com.ixtetix.calc.lib.bean.config;

import java.util.ArrayList;

import lib.self.model.BaseModel;

public class Rate extends BaseModel<Rate.TRate>{
    private static final long serialVersionUID = 1L;

    public enum TRate{
        date, discount_value
    }

    private ArrayList<DiscountValueConfig> mDiscountValueConfigs;
    private int mLoanMonth;

    public ArrayList<DiscountValueConfig> getDiscountValueConfigs() {
        return mDiscountValueConfigs;
    }

    /**
     * The list stays null until the first add, so getDiscountValueConfigs returns null for a Rate
     * that has no pairs.
     */
    public void addDisCountValueConfig(DiscountValueConfig disCountValueConfig) {
        if(mDiscountValueConfigs == null){
            mDiscountValueConfigs = new ArrayList<>();
        }

        mDiscountValueConfigs.add(disCountValueConfig);
    }

    public int getLoanMonth() {
        return mLoanMonth;
    }

    public void setLoanMonth(int loadMonth) {
        mLoanMonth = loadMonth;
    }
}
