/*
 * Holds the parameters for seven insurance and fund items in one native InsureFundInfo. Each
 * setter writes straight through to it and each getter reads it back. Callers fill an instance and
 * hand it to an input's setInsureFundInfo, which takes getNativeInfo().
 */
package com.ixtetix.calc.engine;

/**
 * 五险一金参数: the bases entered (<= 0: the salary, kept within min and max), the city's min and
 * max bases, and the personal (P) and company (C) rates.
 */
public class InsureFundInfo {
    /**
     * Named in full because the native struct shares this class's simple name.
     */
    private com.ixtetix.swig.InsureFundInfo info;

    /**
     * Starts from a fresh native struct that this wrapper creates.
     */
    public InsureFundInfo() {
        info = new com.ixtetix.swig.InsureFundInfo();
    }

    /**
     * Shares the given native info rather than copying it.
     */
    public InsureFundInfo(com.ixtetix.swig.InsureFundInfo info) {
        // Wrapping an input's own info, such as the one from
        // CompositeInsuranceInput.getInsureFundInfo(), lets these setters change that input.
        this.info = info;
    }

    public com.ixtetix.swig.InsureFundInfo getNativeInfo() {
        return info;
    }

    /**
     * These are the bases for the seven items. The min and max groups below cover the same seven
     * items in the same order, mapped to native names ending in MinBase and MaxBase.
     */
    public void setPensionBase(double v) { info.setPensionBase(v); }
    public void setMedicalBase(double v) { info.setMedicalBase(v); }
    public void setUnemploymentBase(double v) { info.setUnemploymentBase(v); }
    public void setInjuryBase(double v) { info.setInjuryBase(v); }
    public void setFertilityBase(double v) { info.setFertilityBase(v); }
    public void setMajorMedicalBase(double v) { info.setMajorMedicalBase(v); }
    public void setFundBase(double v) { info.setFundBase(v); }

    public void setPensionBaseMin(double v) { info.setPensionMinBase(v); }
    public void setMedicalBaseMin(double v) { info.setMedicalMinBase(v); }
    public void setUnemploymentBaseMin(double v) { info.setUnemploymentMinBase(v); }
    public void setInjuryBaseMin(double v) { info.setInjuryMinBase(v); }
    public void setFertilityBaseMin(double v) { info.setFertilityMinBase(v); }
    public void setMajorMedicalBaseMin(double v) { info.setMajorMedicalMinBase(v); }
    public void setFundBaseMin(double v) { info.setFundMinBase(v); }

    public void setPensionBaseMax(double v) { info.setPensionMaxBase(v); }
    public void setMedicalBaseMax(double v) { info.setMedicalMaxBase(v); }
    public void setUnemploymentBaseMax(double v) { info.setUnemploymentMaxBase(v); }
    public void setInjuryBaseMax(double v) { info.setInjuryMaxBase(v); }
    public void setFertilityBaseMax(double v) { info.setFertilityMaxBase(v); }
    public void setMajorMedicalBaseMax(double v) { info.setMajorMedicalMaxBase(v); }
    public void setFundBaseMax(double v) { info.setFundMaxBase(v); }

    /**
     * Personal rates exist for five items only: injury and fertility have no personal setter. The
     * native names end in Gr.
     */
    public void setPensionP(double v) { info.setPensionGr(v); }
    public void setMedicalP(double v) { info.setMedicalGr(v); }
    public void setUnemploymentP(double v) { info.setUnemploymentGr(v); }
    public void setMajorMedicalP(double v) { info.setMajorMedicalGr(v); }
    public void setFundP(double v) { info.setFundGr(v); }

    /**
     * Company rates cover all seven items and go to native fields ending in Dw.
     */
    public void setPensionC(double v) { info.setPensionDw(v); }
    public void setMedicalC(double v) { info.setMedicalDw(v); }
    public void setUnemploymentC(double v) { info.setUnemploymentDw(v); }
    public void setMajorMedicalC(double v) { info.setMajorMedicalDw(v); }
    public void setInjuryC(double v) { info.setInjuryDw(v); }
    public void setFertilityC(double v) { info.setFertilityDw(v); }
    public void setFundC(double v) { info.setFundDw(v); }

    /**
     * Getters cover bases, minimums and maximums only. The rates can be read back only through
     * toString or the native info.
     */
    public double getPensionBase() { return info.getPensionBase(); }
    public double getMedicalBase() { return info.getMedicalBase(); }
    public double getUnemploymentBase() { return info.getUnemploymentBase(); }
    public double getInjuryBase() { return info.getInjuryBase(); }
    public double getFertilityBase() { return info.getFertilityBase(); }
    public double getMajorMedicalBase() { return info.getMajorMedicalBase(); }
    public double getFundBase() { return info.getFundBase(); }

    public double getPensionBaseMin() { return info.getPensionMinBase(); }
    public double getMedicalBaseMin() { return info.getMedicalMinBase(); }
    public double getUnemploymentBaseMin() { return info.getUnemploymentMinBase(); }
    public double getInjuryBaseMin() { return info.getInjuryMinBase(); }
    public double getFertilityBaseMin() { return info.getFertilityMinBase(); }
    public double getMajorMedicalBaseMin() { return info.getMajorMedicalMinBase(); }
    public double getFundBaseMin() { return info.getFundMinBase(); }

    public double getPensionBaseMax() { return info.getPensionMaxBase(); }
    public double getMedicalBaseMax() { return info.getMedicalMaxBase(); }
    public double getUnemploymentBaseMax() { return info.getUnemploymentMaxBase(); }
    public double getInjuryBaseMax() { return info.getInjuryMaxBase(); }
    public double getFertilityBaseMax() { return info.getFertilityMaxBase(); }
    public double getMajorMedicalBaseMax() { return info.getMajorMedicalMaxBase(); }
    public double getFundBaseMax() { return info.getFundMaxBase(); }

    @Override
    public String toString() {
        // Prints only the pension and fund items, each as base[min,max] personal/company, e.g.
        // ==pension==5000.0[3000.0,20000.0] 0.08/0.16.
        return "==pension==" + info.getPensionBase() + "[" + info.getPensionMinBase() + "," + info.getPensionMaxBase()
                + "] " + info.getPensionGr() + "/" + info.getPensionDw()
                + "==fund==" + info.getFundBase() + "[" + info.getFundMinBase() + "," + info.getFundMaxBase()
                + "] " + info.getFundGr() + "/" + info.getFundDw();
    }
}
