/*
 * Wraps the native combined loan result and offers it as two views, one per repayment method. Each
 * view is a small class that forwards its getters to a native loan output. A view is built fresh
 * on every call from the raw pointer of the native sub result, with the ownership flag set to
 * false. The view therefore never frees that memory and is valid only while the wrapped data
 * lives.
 */
package com.ixtetix.engine;

import com.ixtetix.calc.engine.CalcOutput;
import com.ixtetix.swig.AverageCapital;
import com.ixtetix.swig.AverageCapitalLoanOutput;
import com.ixtetix.swig.AverageCapitalPlusInterest;
import com.ixtetix.swig.AverageCapitalPlusInterestLoanOutput;

/**
 * 组合贷款结果: the fund and commercial loans summed, once per repayment method.
 */
public class CombinedLoanOutput extends CalcOutput {
    private static final long serialVersionUID = 1L;
    /**
     * Must not be null, and must outlive every result view made from it.
     */
    private com.ixtetix.swig.CombinedLoanOutput data;

    public CombinedLoanOutput(com.ixtetix.swig.CombinedLoanOutput data) {
        this.data = data;
    }

    /**
     * 等额本金
     */
    public AverageCapitalResult getAverageCapitalResult() {
        // getCPtr yields the address of the AverageCapital part. The new AverageCapitalLoanOutput
        // reads that same memory without owning it, so nothing is freed twice.
        return new AverageCapitalResult(new AverageCapitalLoanOutput(
                AverageCapital.getCPtr(data.getAverageCapital()), false));
    }

    /**
     * 等额本息
     */
    public AverageCapitalPlusInterestResult getAverageCapitalPlusInterestResult() {
        return new AverageCapitalPlusInterestResult(new AverageCapitalPlusInterestLoanOutput(
                AverageCapitalPlusInterest.getCPtr(data.getAverageCapitalPlusInterest()), false));
    }

    /**
     * Equal-principal view. Its payments fall each month, so it exposes the first payment and the
     * monthly decline instead of one fixed instalment.
     */
    public static class AverageCapitalResult {
        private AverageCapitalLoanOutput out;

        AverageCapitalResult(AverageCapitalLoanOutput out) {
            this.out = out;
        }

        public double getPrincipalInterest() {
            return out.getPrincipalInterest();
        }

        public double getTotalInterest() {
            return out.getTotalInterest();
        }

        public double getTotalLoan() {
            return out.getTotalLoan();
        }

        public int getAmountOfInstalment() {
            return out.getAmountOfInstalment();
        }

        public double getFirstInstalmentPayment() {
            return out.getFirstInstalmentPayment();
        }

        /**
         * 月递减额
         */
        public double getFirstInstalmentDecline() {
            return out.getInstalmentDecline();
        }
    }

    /**
     * Equal-instalment view, where one fixed payment each month comes from getInstalmentPayment.
     */
    public static class AverageCapitalPlusInterestResult {
        private AverageCapitalPlusInterestLoanOutput out;

        AverageCapitalPlusInterestResult(AverageCapitalPlusInterestLoanOutput out) {
            this.out = out;
        }

        public double getPrincipalInterest() {
            return out.getPrincipalInterest();
        }

        public double getTotalInterest() {
            return out.getTotalInterest();
        }

        public double getTotalLoan() {
            return out.getTotalLoan();
        }

        public int getAmountOfInstalment() {
            return out.getAmountOfInstalment();
        }

        public double getInstalmentPayment() {
            return out.getInstalmentPayment();
        }
    }
}
