/*
 * Holds a list of Rate entries and answers two questions: which rate string is stored for a given
 * date and discount, and whether a year falls inside a range packed into the loan_month value. The
 * lookup matches a Rate by date, then a DiscountValueConfig by discount. The range test decodes
 * loan_month by integer division and remainder. Iterating a null list throws NullPointerException,
 * so setRateConfigs must run before getRateByDateDiscount.
 */
package com.ixtetix.calc.lib.bean.config;

import java.util.ArrayList;

import lib.self.model.BaseModel;

public class RateConfig extends BaseModel<RateConfig.TRateConfig>{
    private static final long serialVersionUID = 1L;

    private ArrayList<Rate> mRateConfigs;

    public ArrayList<Rate> getRateConfigs() {
        return mRateConfigs;
    }

    public void setRateConfigs(ArrayList<Rate> rateConfigs) {
        mRateConfigs = rateConfigs;
    }

    /**
     * Walks the Rates in list order and returns the value of the first pair whose discount
     * matches, inside a Rate whose date matches. If a Rate with a matching date lacks that
     * discount, later Rates with the same date are still searched. Returns null when nothing
     * matches.
     */
    public String getRateByDateDiscount(String date, String discount){
        String rate = null;

        for (Rate rateItem : mRateConfigs) {
            if(rateItem.getString(Rate.TRate.date).equals(date)){
                for (DiscountValueConfig discountValueConfig : rateItem.getDiscountValueConfigs()) {
                    if(discountValueConfig.getString(DiscountValueConfig.TDiscountValueConfig.discount).equals(discount)){
                        rate = discountValueConfig.getString(DiscountValueConfig.TDiscountValueConfig.value);
                        return rate;
                    }
                }
            }
        }

        return rate;
    }

    /**
     * Return if year is in some section
     * (a,b)representation (数轴上的开区间)
     * (a,b]representation (数轴上的左开右闭区间)
     * [a,b)representation (数轴上的左闭右开区间)
     * [a,b]representation (数轴上的闭区间)
     */
    public boolean inSection(int year){
        boolean result = false;

        // loan_month packs three decimal fields: the representation in the millions, the lower
        // bound in the thousands (0 to 999) and the upper bound in the last three digits. For
        // 2005010 the representation is 2, floorLimit 5 and upLimit 10, giving [5,10), so years 5
        // to 9 return true and 10 returns false.
        int loanMonth = getInt(TRateConfig.loan_month);
        int representation = getInt(TRateConfig.loan_month).intValue() / 1000000;
        // A representation of 0 skips every check, so the result stays false; values above 3 reach
        // default and also return false.
        if(representation != 0){
            int upLimit = loanMonth % 1000;
            int floorLimit = (loanMonth / 1000) % 1000;

            switch (representation) {
            case 0:// (a,b)
                if((floorLimit < year) && (year < upLimit)){
                    result = true;
                }
                break;
            case 1:// (a,b]
                if((floorLimit < year) && (year <= upLimit)){
                    result = true;
                }
                break;
            case 2:// [a,b)
                if((floorLimit <= year) && (year < upLimit)){
                    result = true;
                }
                break;
            case 3:// [a,b]
                if((floorLimit <= year) && (year <= upLimit)){
                    result = true;
                }
                break;
            default:
                break;
            }
        }

        return result;
    }

    public enum TRateConfig{
        loan_month, rate
    }
}
