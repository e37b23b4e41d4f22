/*
 * Holds one parsed configuration: a constants block, two separate lists of RateConfig entries and
 * a version string. Both lists are created lazily, so getRateConfigAnnuals and getRateConfigFunds
 * return null until the first matching add call. The getters hand out the live lists, so changes a
 * caller makes to them are seen here.
 */
package com.ixtetix.calc.lib.bean.config;

import java.io.Serializable;
import java.util.ArrayList;

public class Config implements Serializable{
    private static final long serialVersionUID = 1L;

    private ConstantsConfig mConstantsConfig;
    private ArrayList<RateConfig> mRateConfigAnnuals;
    private ArrayList<RateConfig> mRateConfigFunds;

	private String mVersion;

    public ConstantsConfig getConstantsConfig() {
        return mConstantsConfig;
    }

    public void setConstantsConfig(ConstantsConfig constantsConfig) {
        mConstantsConfig = constantsConfig;
    }

    public ArrayList<RateConfig> getRateConfigAnnuals() {
        return mRateConfigAnnuals;
    }

    /**
     * Appends in call order; ArrayList accepts duplicates and null, so neither is filtered out.
     */
    public void addRateConfigAnnual(RateConfig rateConfigAnnual) {
        if (mRateConfigAnnuals == null) {
            mRateConfigAnnuals = new ArrayList<>();
        }
        mRateConfigAnnuals.add(rateConfigAnnual);
    }

    public ArrayList<RateConfig> getRateConfigFunds() {
        return mRateConfigFunds;
    }

    public void addRateConfigFund(RateConfig rateConfigFund) {
        if (mRateConfigFunds == null) {
            mRateConfigFunds = new ArrayList<>();
        }
        mRateConfigFunds.add(rateConfigFund);
    }

    public String getVersion() {
        return mVersion;
    }

    public void setVersion(String version) {
        mVersion = version;
    }
}
