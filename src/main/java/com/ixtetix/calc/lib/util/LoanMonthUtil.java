/*
 * Turns the annual rate table of the loaded Config into a list of loan-month ranges with their
 * rates, and looks up the rate for a given number of months. The list is built once in the static
 * initialiser when the class is first used, from whatever ConfigUtil holds then; later
 * updateConfig calls do not rebuild it. Each range comes from a packed loan_month code decoded by
 * parseLoanMonth.
 */
package com.ixtetix.calc.lib.util;

import com.ixtetix.calc.lib.bean.config.Config;
import com.ixtetix.calc.lib.bean.config.DiscountValueConfig;
import com.ixtetix.calc.lib.bean.config.Rate;
import com.ixtetix.calc.lib.bean.config.RateConfig;

import java.io.Serializable;
import java.util.ArrayList;

public class LoanMonthUtil {

    /**
     * Pairs a month range with its rate, stored as the number before the "%" sign, so "4.9%" is
     * kept as 4.9.
     */
    public static class LoanMonthRate implements Serializable {
        public LoanMonthRate() {
            loanMonth = new LoanMonth();
        }

        public LoanMonthRate(LoanMonth loanMonth, double rate) {
            this.loanMonth = loanMonth;

            this.rate = rate;
        }

        private static final long serialVersionUID = -5527669506631555929L;

        public LoanMonth getLoanMonth() {
            return loanMonth;
        }

        public void setLoanMonth(LoanMonth loanMonth) {
            this.loanMonth = loanMonth;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        private LoanMonth loanMonth;
        private double rate;
    }

    public static class LoanMonth implements Serializable {

        public LoanMonth(TEdge edge, int from, int to) {

            mEdge = edge;
            this.mFrom = from;
            this.mTo = to;

        }

        public LoanMonth() {
        }

        private static final long serialVersionUID = 4790524188782021333L;

        public TEdge getEdge() {
            return mEdge;
        }

        public void setEdge(TEdge edge) {
            this.mEdge = edge;
        }

        public int getFrom() {
            return mFrom;
        }

        public void setFrom(int from) {
            this.mFrom = from;
        }

        public int getTo() {
            return mTo;
        }

        public void setTo(int to) {
            this.mTo = to;
        }

        private TEdge mEdge;
        private int mFrom;
        private int mTo;

    }

    /**
     * Ordinals 1, 2 and 3 are the leading digit of a packed code. ELeft includes from and excludes
     * to, ERight excludes from and includes to, and the rest include both ends.
     */
    public enum TEdge {
        Enone, ERight, ELeft, EBoth
    }

    static {
        // Runs on first use of the class and reads the ConfigUtil singleton, loading it if needed.
        sLoanMonthRates = getLoanMonthsFromConfig();
    }


    /**
     * A code holds the edge in its millions digit, from in the next three digits and to in the
     * last three. 2012060 gives edge 2 (ELeft), from 12060 / 1000 = 12 and to 60. Codes outside
     * 1000000 to 3999999 return null.
     */
    public static LoanMonth parseLoanMonth(long loanMonth) {
        LoanMonth result = new LoanMonth();

        if (loanMonth >= 1000000 && loanMonth <= 3999999) {
            int edge = (int) (loanMonth / 1000000);

            if (edge == TEdge.ELeft.ordinal()) {
                result.setEdge(TEdge.ELeft);
            } else if (edge == TEdge.ERight.ordinal()) {
                result.setEdge(TEdge.ERight);
            } else if (edge == TEdge.EBoth.ordinal()) {
                result.setEdge(TEdge.EBoth);
            }

            result.setFrom((int) (loanMonth % 1000000 / 1000));
            result.setTo((int) (loanMonth % 1000));
        } else {
            result = null;
        }

        return result;
    }

    public static ArrayList<LoanMonthRate> getLoanMonthsFromConfig() {
        ArrayList<LoanMonthRate> loanMonthRates = new ArrayList<LoanMonthRate>();

        Config config = ConfigUtil.getInstance().getConfig();

        // With no config loaded, the list stays empty and every lookup returns 0.
        if (config != null) {
            ArrayList<RateConfig> rateConfigAnnuals = config.getRateConfigAnnuals();

            for (int i = 0; i < rateConfigAnnuals.size(); i++) {
                RateConfig rateConfig = rateConfigAnnuals.get(i);

                long loanMonth = rateConfig.getLong(RateConfig.TRateConfig.loan_month);
                // Only the first rate and its first discount value are used. A value without "%"
                // makes indexOf return -1 and substring throw.
                Rate rate = rateConfig.getRateConfigs().get(0);
                DiscountValueConfig discountValueConfig = rate.getDiscountValueConfigs().get(0);
                String value = discountValueConfig.getString(DiscountValueConfig.TDiscountValueConfig.value);
                double dValue = Double.parseDouble(value.substring(0, value.indexOf("%")));

                loanMonthRates.add(new LoanMonthRate(LoanMonthUtil.parseLoanMonth(loanMonth), dValue));
            }
        }
        return loanMonthRates;
    }

    // no initializer here: it would run after the static block and reset the list
    private static ArrayList<LoanMonthRate> sLoanMonthRates;

    /**
     * Ranges are tried in config order and the first match wins; no match returns 0. With the
     * ELeft range 12 to 60 above, 12 months matches and 60 does not.
     */
    public static double getRateByLoanMonth(int loanMonth) {
        for (int i = 0; i < sLoanMonthRates.size(); i++) {
            LoanMonthRate loanMonthRate = null;
            loanMonthRate = sLoanMonthRates.get(i);
            LoanMonth lm = sLoanMonthRates.get(i).getLoanMonth();

            if (lm.getEdge().equals(TEdge.ELeft)) {
                if (loanMonth >= lm.getFrom() && loanMonth < lm.getTo()) {
                    return loanMonthRate.getRate();
                }
            } else if (lm.getEdge().equals(TEdge.ERight)) {
                if (loanMonth > lm.getFrom() && loanMonth <= lm.getTo()) {
                    return loanMonthRate.getRate();
                }
            } else {
                if (loanMonth >= lm.getFrom() && loanMonth <= lm.getTo()) {
                    return loanMonthRate.getRate();
                }
            }
        }

        return 0;

    }

}
