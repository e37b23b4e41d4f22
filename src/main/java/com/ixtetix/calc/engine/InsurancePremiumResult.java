/*
 * Presents the outcome of a car cost and insurance calculation held in a native CarFullOutput. It
 * holds a status code, the total and required costs, commercial insurance, purchase tax, plate
 * fee, vessel tax, and one amount for each cover type, all as ints. The accessors read and write
 * that object directly and often rename its fields: for example, the compulsory fee is the native
 * required cost, and the traffic liability is the compulsory traffic insurance. getVehicleTax and
 * getCompulsoryInsurance are extra read-only aliases for values that other getters already return.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.CarFullOutput;

/**
 * 车险计算结果。
 */
public class InsurancePremiumResult extends CalcOutput {


    /**
     * Explicit serialization version for this result.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Native output that holds every amount; each constructor sets it.
     */
    private CarFullOutput data;

    public InsurancePremiumResult() {
        data = new CarFullOutput();
    }

    /**
     * Wraps the given native output without copying it, so later setter calls change the caller's
     * object as well.
     */
    public InsurancePremiumResult(CarFullOutput data) {
        this.data = data;
    }

    /**
     * Returns the live native object; changes made through the setters show up in it.
     */
    public CarFullOutput getNative() {
        return data;
    }

    /**
     * Positional constructor taking seventeen int values in the listed order. requiredCost goes to
     * the field that getCompulsoryFee reads, and compulsoryTrafficInsurance goes to the field that
     * getTrafficLiability reads.
     */
    public InsurancePremiumResult(int statusCode,//状态码 表明运算结果的状态
                                  int totalCost,//保费总计
                                  int requiredCost,//保费必选项
                                  int commercialInsurance,//商业保险
                                  int purchaseTax,//购置税
                                  int plateFee,//上牌费用
                                  int vesselTax,//车船使用税
                                  int compulsoryTrafficInsurance,//交通事故责任强制保险
                                  int thirdPartyInsurance,//第三者责任保险
                                  int vehicleDamageInsurance,//车辆损失险
                                  int theftInsurance,//全车盗抢险
                                  int glassInsurance,//玻璃单独破碎险
                                  int naturalDamageInsurance,//自然损失特约责任险
                                  int nonDeductibleInsurance,//不计免赔特约责任险
                                  int noFaultInsurance,//无过错特约责任险
                                  int driverPassengerInsurance,//车上人员责任险
                                  int scratchInsurance//车身划痕险
                                  ) {
        data = new CarFullOutput();
        data.setStatusCode(statusCode);
        data.setTotalCost(totalCost);
        data.setRequiredCost(requiredCost);
        data.setCommercialInsurance(commercialInsurance);
        data.setPurchaseTax(purchaseTax);
        data.setPlateFee(plateFee);
        data.setVesselTax(vesselTax);
        data.setCompulsoryTrafficInsurance(compulsoryTrafficInsurance);
        data.setThirdPartyInsurance(thirdPartyInsurance);
        data.setVehicleDamageInsurance(vehicleDamageInsurance);
        data.setTheftInsurance(theftInsurance);
        data.setGlassInsurance(glassInsurance);
        data.setNaturalDamageInsurance(naturalDamageInsurance);
        data.setNonDeductibleInsurance(nonDeductibleInsurance);
        data.setNoFaultInsurance(noFaultInsurance);
        data.setDriverPassengerInsurance(driverPassengerInsurance);
        data.setScratchInsurance(scratchInsurance);
    }
    /**
     * 状态码 表明运算结果的状态
     *
     * @return
     */
    public int getStatusCode() {
        // The status code is passed through unchanged; this class does not interpret it.
        return data.getStatusCode();
    }

    /**
     *状态码 表明运算结果的状态
     * @param statusCode
     */
    public void setStatusCode(int statusCode) {
        data.setStatusCode(statusCode);
    }

    /**
     * 全款总花费
     *
     * @return
     */
    public int getTotalCost() {
        // The total cost is a native int, so amounts are whole units with no fractional part.
        return data.getTotalCost();
    }

    /**
     * 全款总花费
     *
     * @param totalCost
     */
    public void setTotalCost(int totalCost) {
        data.setTotalCost(totalCost);
    }

    /**
     * 保费必选项
     *
     * @return
     */
    public int getCompulsoryFee() {
        // The compulsory fee maps to the native required cost field.
        return data.getRequiredCost();
    }

    /**
     * 保费必选项
     *
     * @param compulsoryFee
     */
    public void setCompulsoryFee(int compulsoryFee) {
        data.setRequiredCost(compulsoryFee);
    }

    /**
     * 商业保险
     *
     * @return
     */
    public int getCommercialInsurance() {
        return data.getCommercialInsurance();
    }

    /**
     * 商业保险
     *
     * @param commercialInsurance
     */
    public void setCommercialInsurance(int commercialInsurance) {
        data.setCommercialInsurance(commercialInsurance);
    }

    /**
     * 购置税
     *
     * @return
     */
    public int getPurchaseTax() {
        return data.getPurchaseTax();
    }

    /**
     * 购置税
     *
     * @param purchaseTax
     */
    public void setPurchaseTax(int purchaseTax) {
        data.setPurchaseTax(purchaseTax);
    }

    /**
     * 上牌费用
     *
     * @return
     */
    public int getLicenseFee() {
        // The licence fee maps to the native plate fee field.
        return data.getPlateFee();
    }

    /**
     * 上牌费用
     *
     * @param licenseFee
     */
    public void setLicenseFee(int licenseFee) {
        data.setPlateFee(licenseFee);
    }

    /**
     * 车船使用税
     *
     * @return
     */
    public int getVesselTax() {
        // Reads the native vessel tax, as getVehicleTax does.
        return data.getVesselTax();
    }

    /**
     * 车船使用税
     *
     * @param vesselTax
     */
    public void setVesselTax(int vesselTax) {
        data.setVesselTax(vesselTax);
    }

    /**
     * 交通事故责任强制保险
     *
     * @return
     */
    public int getTrafficLiability() {
        // Traffic liability maps to the native compulsory traffic insurance amount, which
        // getCompulsoryInsurance also returns.
        return data.getCompulsoryTrafficInsurance();
    }

    /**
     * 交通事故责任强制保险
     *
     * @param trafficLiability
     */
    public void setTrafficLiability(int trafficLiability) {
        data.setCompulsoryTrafficInsurance(trafficLiability);
    }

    /**
     * 第三者责任保险
     *
     * @return
     */
    public int getThirdPartyLiability() {
        // Each cover getter returns that cover's native amount, and its setter writes it. The
        // wrapper's names differ from the native ones; for example, spontaneous loss is the native
        // natural damage amount.
        return data.getThirdPartyInsurance();
    }

    /**
     * 第三者责任保险
     *
     * @param thirdPartyLiability
     */
    public void setThirdPartyLiability(int thirdPartyLiability) {
        data.setThirdPartyInsurance(thirdPartyLiability);
    }

    /**
     * 车辆损失险
     *
     * @return
     */
    public int getVehicleDamage() {
        return data.getVehicleDamageInsurance();
    }

    /**
     * 车辆损失险
     *
     * @param vehicleDamage
     */
    public void setVehicleDamage(int vehicleDamage) {
        data.setVehicleDamageInsurance(vehicleDamage);
    }

    /**
     * 全车盗抢险
     *
     * @return
     */
    public int getVehicleTheft() {
        return data.getTheftInsurance();
    }

    /**
     * 全车盗抢险
     *
     * @param vehicleTheft
     */
    public void setVehicleTheft(int vehicleTheft) {
        data.setTheftInsurance(vehicleTheft);
    }

    /**
     * 玻璃单独破碎险
     *
     * @return
     */
    public int getGlassBreakage() {
        return data.getGlassInsurance();
    }

    /**
     * 玻璃单独破碎险
     *
     * @param glassBreakage
     */
    public void setGlassBreakage(int glassBreakage) {
        data.setGlassInsurance(glassBreakage);
    }

    /**
     * 自然损失特约责任险
     *
     * @return
     */
    public int getSpontaneousLoss() {
        return data.getNaturalDamageInsurance();
    }

    /**
     * 自然损失特约责任险
     *
     * @param spontaneousLoss
     */
    public void setSpontaneousLoss(int spontaneousLoss) {
        data.setNaturalDamageInsurance(spontaneousLoss);
    }

    /**
     * 不计免赔特约责任险
     *
     * @return
     */
    public int getNoDeductible() {
        // No deductible maps to the native non-deductible insurance amount.
        return data.getNonDeductibleInsurance();
    }

    /**
     * 不计免赔特约责任险
     *
     * @param noDeductible
     */
    public void setNoDeductible(int noDeductible) {
        data.setNonDeductibleInsurance(noDeductible);
    }

    /**
     * 无过错特约责任险
     *
     * @return
     */
    public int getNoFaultLiability() {
        return data.getNoFaultInsurance();
    }

    /**
     * 无过错特约责任险
     *
     * @param noFaultLiability
     */
    public void setNoFaultLiability(int noFaultLiability) {
        data.setNoFaultInsurance(noFaultLiability);
    }

    /**
     * 车上人员责任险
     *
     * @return
     */
    public int getPassengerLiability() {
        // Passenger liability maps to the native driver passenger insurance amount.
        return data.getDriverPassengerInsurance();
    }

    /**
     * 车上人员责任险
     *
     * @param passengerLiability
     */
    public void setPassengerLiability(int passengerLiability) {
        data.setDriverPassengerInsurance(passengerLiability);
    }

    /**
     * 车身划痕险
     *
     * @return
     */
    public int getBodyScratch() {
        // Body scratch maps to the native scratch insurance amount.
        return data.getScratchInsurance();
    }

    /**
     * 车身划痕险
     *
     * @param bodyScratch
     */
    public void setBodyScratch(int bodyScratch) {
        data.setScratchInsurance(bodyScratch);
    }

    /**
     * Prints the status code and fifteen amounts, each after a fixed label. The vessel tax is the
     * only amount left out.
     */
    @Override
    public String toString() {
        return "statusCode==" + data.getStatusCode() +
                "==quanKuanZongHuaFei===" + data.getTotalCost() +
                "==biYaoHuaFei==" +data.getRequiredCost() +
                "===shangYeBaoXian==" + data.getCommercialInsurance() +
                "==gouZhiShui==" + data.getPurchaseTax() +
                "==shangPaiFeiYong==" + data.getPlateFee() +
                "==jiaoTongShiGuZeRenQiangZhiBaoXian=" + data.getCompulsoryTrafficInsurance() +
                "==diSanZheZeRenXian==" + data.getThirdPartyInsurance() +
                "==cheLiangSunShiXian=="+ data.getVehicleDamageInsurance() +
                "=quanCheDaoQiangXian=" + data.getTheftInsurance() +
                "==boLiDanDuPoSuiXian=" +  data.getGlassInsurance() +
                "==ziRanSunShiXian==" +data.getNaturalDamageInsurance() +
                "==buJiMianPeiTeYueXian==" + data.getNonDeductibleInsurance() +
                "==wuGuoZeRenXian=" + data.getNoFaultInsurance() +
                "==cheShangRenYuanZeRenXian==" + data.getDriverPassengerInsurance() +
                "==cheShenHuaHenXian=" + data.getScratchInsurance();
    }

    /**
     * 车船使用税
     */
    public int getVehicleTax() {
        // Read-only alias with no matching setVehicleTax, so writes go through setVesselTax.
        return data.getVesselTax();
    }

    /**
     * 交强险
     */
    public int getCompulsoryInsurance() {
        // Read-only alias of getTrafficLiability; writes go through setTrafficLiability.
        return data.getCompulsoryTrafficInsurance();
    }
}
