/*
 * Holds the house loan inputs in a native AverageCapitalPlusInterestLoanInput: loan amount and
 * months, annual rate, unit price and area, calculation method, first-house flag, instalment
 * months and the two down-payment ratios. Every getter and setter passes straight through to that
 * object, and nothing is validated or derived on this side. getNative and getResult return that
 * same instance, so setter calls made after it is handed over change the object the holder has.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.AverageCapitalPlusInterestLoanInput;

/**
 * 房贷计算输入
 */
public class CommercialLoanInput extends BaseInput {
    /**
     * Created in each constructor and never reassigned.
     */
    private AverageCapitalPlusInterestLoanInput input;

    public CommercialLoanInput() {
        input = new AverageCapitalPlusInterestLoanInput();
    }

    /**
     * Positional constructor: ten values are copied into the native fields in the listed order.
     * None are checked, so zero months or a negative amount are stored as given.
     */
    public CommercialLoanInput(double loanAmount,
                               int loanMonths,
                               double annualRate,
                               double unitPrice,
                               double houseArea,
                               boolean calcMethod,
                               boolean isFirstHouse,
                               int instalmentMonth,
                               double firstDownPaymentRate,
                               double secondDownPaymentRate) {
        input = new AverageCapitalPlusInterestLoanInput();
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
        // The calculation method is a plain boolean read from the native field, with no mapping on
        // this side.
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
     * @param isFirstHouse
     */
    public void setFirstHouse(boolean isFirstHouse) {
        input.setFirstHouse(isFirstHouse);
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
        // The first and second down-payment ratios are separate native fields. Both are stored
        // whatever the first-house flag says, and this class never chooses between them.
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
     * Returns the wrapped native object itself, not a copy.
     */
    public AverageCapitalPlusInterestLoanInput getNative() {
        return input;
    }

    /**
     * Returns the same instance as getNative, typed as Object.
     */
    @Override
    public Object getResult() {
        return getNative();
    }
}
