/*
 * Holds the house loan inputs in a native AverageCapitalLoanInput: loan amount and months, annual
 * rate, unit price and area, calculation method, first-house flag, instalment months and both
 * down-payment ratios. It offers the same accessors as CommercialLoanInput but wraps a different
 * native type. Every getter and setter passes straight through, so the wrapper stores nothing of
 * its own. getNative, getNativeInput and getResult all return that one native instance, and
 * toString prints all ten fields for logging.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.AverageCapitalLoanInput;

/**
 * 房贷计算输入
 */
public class HouseLoanInput extends BaseInput {
    /**
     * Created once in each constructor and only changed through its setters afterwards.
     */
    private AverageCapitalLoanInput input;

    public HouseLoanInput() {
        input = new AverageCapitalLoanInput();
    }

    /**
     * Positional ten-value constructor. The parameter order matches CommercialLoanInput's
     * constructor, and no value is range-checked.
     */
    public HouseLoanInput(double loanAmount,
                          int loanMonths,
                          double annualRate,
                          double unitPrice,
                          double houseArea,
                          boolean calcMethod,
                          boolean isFirstHouse,
                          int instalmentMonth,
                          double firstDownPaymentRate,
                          double secondDownPaymentRate) {
        input = new AverageCapitalLoanInput();
        input.setLoanAmount(loanAmount);
        input.setLoanMonths(loanMonths);
        input.setAnnualRate(annualRate);
        input.setUnitPrice(unitPrice);
        input.setHouseArea(houseArea);
        input.setCalcMethod(calcMethod);
        input.setFirstHouse(isFirstHouse);
        input.setInstalmentMonth(instalmentMonth);
        input.setFirstDownPaymentRate(firstDownPaymentRate);
        input.setSecondDownPaymentRate(secondDownPaymentRate);
    }

    /**
     * 获取原生的房贷输入对象。
     * @return
     */
    public AverageCapitalLoanInput getNative() {
        // Returns the live object, not a copy; getNativeInput and getResult hand back this same
        // instance.
        return input;
    }

    /**
     * 贷款金额
     *
     * @return
     */
    public double getLoanAmount() {
        return input.getLoanAmount();
    }

    /**
     * 贷款金额
     *
     * @param loanAmount
     */
    public void setLoanAmount(double loanAmount) {
        input.setLoanAmount(loanAmount);
    }

    /**
     * 贷款期限
     *
     * @return
     */
    public int getLoanMonths() {
        return input.getLoanMonths();
    }

    /**
     * 贷款期限
     *
     * @param loanMonths
     */
    public void setLoanMonths(int loanMonths) {
        input.setLoanMonths(loanMonths);
    }

    /**
     * 年利率
     *
     * @return
     */
    public double getAnnualRate() {
        return input.getAnnualRate();
    }

    /**
     * 年利率
     *
     * @param annualRate
     */
    public void setAnnualRate(double annualRate) {
        input.setAnnualRate(annualRate);
    }

    /**
     * 房屋单价
     *
     * @return
     */
    public double getUnitPrice() {
        return input.getUnitPrice();
    }

    /**
     * 房屋单价
     *
     * @param unitPrice
     */
    public void setUnitPrice(double unitPrice) {
        input.setUnitPrice(unitPrice);
    }

    /**
     * 房屋面积
     *
     * @return
     */
    public double getHouseArea() {
        return input.getHouseArea();
    }

    /**
     * 房屋面积
     *
     * @param houseArea
     */
    public void setHouseArea(double houseArea) {
        input.setHouseArea(houseArea);
    }

    /**
     * 还款方式
     *
     * @return
     */
    public boolean getCalcMethod() {
        // The calculation method is a boolean passed through unchanged.
        return input.getCalcMethod();
    }

    /**
     * 还款方式
     *
     * @param calcMethod
     */
    public void setCalcMethod(boolean calcMethod) {
        input.setCalcMethod(calcMethod);
    }

    /**
     * 是否首套房
     *
     * @return
     */
    public boolean getFirstHouse() {
        // Reads the native isFirstHouse flag under the getFirstHouse name.
        return input.isFirstHouse();
    }

    /**
     * 是否首套房
     *
     * @param firstHouse
     */
    public void setFirstHouse(boolean firstHouse) {
        input.setFirstHouse(firstHouse);
    }

    /**
     * 分期月数
     *
     * @return
     */
    public int getInstalmentMonth() {
        return input.getInstalmentMonth();
    }

    /**
     * 分期月数
     *
     * @param instalmentMonth
     */
    public void setInstalmentMonth(int instalmentMonth) {
        input.setInstalmentMonth(instalmentMonth);
    }

    /**
     * 首付比例
     *
     * @return
     */
    public double getFirstDownPaymentRate() {
        // Both down-payment ratios are stored side by side, and this class does not choose between
        // them based on the first-house flag.
        return input.getFirstDownPaymentRate();
    }

    /**
     * 首付比例
     *
     * @param firstDownPaymentRate
     */
    public void setFirstDownPaymentRate(double firstDownPaymentRate) {
        input.setFirstDownPaymentRate(firstDownPaymentRate);
    }

    /**
     * 二套比例
     *
     * @return
     */
    public double getSecondDownPaymentRate() {
        return input.getSecondDownPaymentRate();
    }

    /**
     * 二套比例
     *
     * @param secondDownPaymentRate
     */
    public void setSecondDownPaymentRate(double secondDownPaymentRate) {
        input.setSecondDownPaymentRate(secondDownPaymentRate);
    }

    /**
     * Prints the ten input fields in constructor order, each label followed by its value, for
     * logging.
     */
    @Override
    public String toString() {
        return "loanAmount=" + input.getLoanAmount() +
                "loanMonths=" + input.getLoanMonths() +
                "annualRate=" + input.getAnnualRate() +
                "unitPrice=" + input.getUnitPrice() +
                "houseArea=" + input.getHouseArea() +
                "calcMethod=" + input.getCalcMethod() +
                "isFirstHouse=" + input.isFirstHouse() +
                "instalmentMonth=" + input.getInstalmentMonth() +
                "firstDownPaymentRate=" + input.getFirstDownPaymentRate() +
                "secondDownPaymentRate=" + input.getSecondDownPaymentRate();
    }

    /**
     * Goes through getNativeInput, which returns the same field as getNative.
     */
    @Override
    public Object getResult() {
        return getNativeInput();
    }

    public AverageCapitalLoanInput getNativeInput() {
        return input;
    }
}
