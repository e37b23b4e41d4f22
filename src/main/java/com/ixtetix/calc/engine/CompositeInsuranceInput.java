package com.ixtetix.calc.engine;

import com.ixtetix.swig.FwdInsureFundInput;

/**
 * 五险一金输入: the salary and the insurance parameters, held in the native input itself.
 */
public class CompositeInsuranceInput extends BaseInput {
    private static final long serialVersionUID = 1L;
    private FwdInsureFundInput nativeParams = new FwdInsureFundInput();

    public FwdInsureFundInput getNativeParams() {
        return nativeParams;
    }

    public void setIncome(double value) {
        nativeParams.setIncome(value);
    }

    public double getIncome() {
        return nativeParams.getIncome();
    }

    /**
     * Copies the info into this input.
     */
    public void setInsureFundInfo(InsureFundInfo value) {
        nativeParams.setInfo(value.getNativeInfo());
    }

    /**
     * The info held in this input, not a copy.
     */
    public com.ixtetix.swig.InsureFundInfo getInsureFundInfo() {
        return nativeParams.getInfo();
    }
}
