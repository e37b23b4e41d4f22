/*
 * Collects the purchase details and the chosen cover options for a car insurance calculation in a
 * native CarFullInput, which every accessor reads and writes in place. The wrapper's names differ
 * from the native ones: car price is the purchase price, licence fee is the plate fee, vehicle tax
 * is the vessel tax, and each check flag is one insurance flag. Two native fields can be reached
 * through two accessor pairs each: displacement through the engine displacement and capacity index
 * accessors, and seats over six through isSeatsOver6 and isMoreThanSixSeats. The filled object
 * reaches the engine through getNative or getResult, and toString and toSummary print its current
 * values.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.CarFullInput;

/**
 * 车险计算输入
 */
public class CarInsuranceInput extends BaseInput {
    /**
     * Explicit serialization version; keeping it fixed lets instances serialized earlier still be
     * read after compatible changes to this class.
     */
    private static final long serialVersionUID = 2135054732594608261L;
    /**
     * Native input that holds every value; each constructor sets it, and after that it is only
     * changed through its setters, never replaced.
     */
    private CarFullInput input;

    public CarInsuranceInput() {
        input = new CarFullInput();
    }

    /**
     * Wraps the given native object as it is rather than copying it, so changes made through this
     * wrapper show up in the caller's object and the other way round. A null argument makes the
     * first accessor call throw.
     */
    public CarInsuranceInput(CarFullInput input){
        this.input = input;
    }

    /**
     * Positional constructor: the eighteen values go to the native fields in the listed order. The
     * int prices, fees and limits are stored unchecked, and the last parameter, scratchLimit, is
     * the payout amount for body scratch cover.
     */
    public CarInsuranceInput(int carPrice,//车辆价格
                             int licenseFee,//上牌费用
                             int engineDisplacement,//排量
                             int vehicleTax,//车船使用税
                             boolean seatsOver6,//是否6座以上
                             boolean checkThirdPartyLiability,//第三者责任保险
                             int thirdPartyLimit,//第三者责任保险赔付额度
                             boolean checkVehicleDamage,//车辆损失保险
                             boolean checkVehicleTheft,//全车盗抢险
                             boolean checkGlassBreakage,//玻璃单独破碎险
                             boolean imported,//是否进口
                             boolean checkSpontaneousLoss,//自然损失特约责任险
                             boolean checkNoDeductibleCover,//不计免赔特约责任险
                             boolean checkNoFaultLiability,//无过错特约责任险
                             boolean checkPassengerLiability,//车上人员责任险
                             int passengerLiabilityLimit,//车上人员责任险赔付金额
                             boolean checkScratchInsurance,//车身划痕险
                             int scratchLimit) {
        input = new CarFullInput();
        input.setPurchasePrice(carPrice);
        input.setPlateFee(licenseFee);
        input.setDisplacement(engineDisplacement);
        input.setVesselTax(vehicleTax);
        input.setSeatsOver6(seatsOver6);
        input.setThirdPartyInsurance(checkThirdPartyLiability);
        input.setThirdPartyLimit(thirdPartyLimit);
        input.setVehicleDamageInsurance(checkVehicleDamage);
        input.setTheftInsurance(checkVehicleTheft);
        input.setGlassInsurance(checkGlassBreakage);
        input.setImported(imported);
        input.setNaturalDamageInsurance(checkSpontaneousLoss);
        input.setNonDeductibleInsurance(checkNoDeductibleCover);
        input.setNoFaultInsurance(checkNoFaultLiability);
        input.setDriverPassengerInsurance(checkPassengerLiability);
        input.setDriverPassengerLimit(passengerLiabilityLimit);
        input.setScratchInsurance(checkScratchInsurance);
        input.setScratchLimit(scratchLimit);
    }
    /**
     * 车辆价格
     * @return
     */
    public int getCarPrice() {
        // Car price maps to the native purchase price field.
        return input.getPurchasePrice();
    }

    /**
     * 车辆购买价格
     * @param carPrice
     */
    public void setCarPrice(int carPrice) {
        input.setPurchasePrice(carPrice);
    }

    /**
     * 上牌费用
     * @return
     */
    public int getLicenseFee() {
        // Licence fee maps to the native plate fee field.
        return input.getPlateFee();
    }

    /**
     * 上牌费用
     * @param licenseFee
     */
    public void setLicenseFee(int licenseFee) {
        input.setPlateFee(licenseFee);
    }

    /**
     * 排量
     * @return
     */
    public int getEngineDisplacement() {
        // Reads the same native displacement field as getCapacityIndex, so a value written by
        // either setter is visible through both getters.
        return input.getDisplacement();
    }

    /**
     * 排量
     * @param engineDisplacement
     */
    public void setEngineDisplacement(int engineDisplacement) {
        input.setDisplacement(engineDisplacement);
    }

    /**
     * 车船使用税
     * @return
     */
    public int getVehicleTax() {
        // Vehicle tax maps to the native vessel tax field.
        return input.getVesselTax();
    }

    /**
     * 车船使用税
     * @param vehicleTax
     */
    public void setVehicleTax(int vehicleTax) {
        input.setVesselTax(vehicleTax);
    }

    /**
     * 是否6座以上
     * @return
     */
    public boolean isSeatsOver6() {
        // Reads the native seats-over-6 flag, as isMoreThanSixSeats does.
        return input.isSeatsOver6();
    }

    /**
     * 是否6座以上
     * @param seatsOver6
     */
    public void setSeatsOver6(boolean seatsOver6) {
        // Writes the native seats-over-6 flag, the same one the constructor sets from
        // seatsOver6 and setMoreThanSixSeats writes.
        input.setSeatsOver6(seatsOver6);
    }

    /**
     * 是否购买第三者责任险
     * @return
     */
    public boolean getCheckThirdPartyLiability() {
        // Each check getter returns the native flag for that cover, and its setter writes the same
        // flag. The third party limit is stored separately and keeps its value whether the flag is
        // on or off.
        return input.isThirdPartyInsurance();
    }

    /**
     * 是否购买第三者责任险
     * @param checkThirdPartyLiability
     */
    public void setCheckThirdPartyLiability(boolean checkThirdPartyLiability) {
        input.setThirdPartyInsurance(checkThirdPartyLiability);
    }

    /**
     * 第三者责任险赔付额度
     * @return
     */
    public int getThirdPartyLimit() {
        return input.getThirdPartyLimit();
    }

    /**
     * 第三者责任险赔付额度
     * @param thirdPartyLimit
     */
    public void setThirdPartyLimit(int thirdPartyLimit) {
        input.setThirdPartyLimit(thirdPartyLimit);
    }

    /**
     * 是否购买车辆损失险
     * @return
     */
    public boolean getCheckVehicleDamage() {
        return input.isVehicleDamageInsurance();
    }

    /**
     * 是否购买车辆损失险
     * @param checkVehicleDamage
     */
    public void setCheckVehicleDamage(boolean checkVehicleDamage) {
        input.setVehicleDamageInsurance(checkVehicleDamage);
    }

    /**
     * 是否购买全车盗抢险
     * @return
     */
    public boolean getCheckVehicleTheft() {
        return input.isTheftInsurance();
    }

    /**
     * 是否购买全车盗抢险
     * @param checkVehicleTheft
     */
    public void setCheckVehicleTheft(boolean checkVehicleTheft) {
        input.setTheftInsurance(checkVehicleTheft);
    }

    /**
     * 是否购买玻璃单独破碎险
     * @return
     */
    public boolean getCheckGlassBreakage() {
        return input.isGlassInsurance();
    }

    /**
     * 是否购买玻璃单独破碎险
     * @param checkGlassBreakage
     */
    public void setCheckGlassBreakage(boolean checkGlassBreakage) {
        input.setGlassInsurance(checkGlassBreakage);
    }

    /**
     * 是否进口
     * @return
     */
    public boolean isImported() {
        return input.isImported();
    }

    /**
     * 是否进口
     * @param imported
     */
    public void setImported(boolean imported) {
        // Writes the native imported flag, the same one the constructor sets from imported.
        input.setImported(imported);
    }

    /**
     * 是否购买自燃损失特约责任险
     * @return
     */
    public boolean getCheckSpontaneousLoss() {
        // Spontaneous loss maps to the native natural damage flag.
        return input.isNaturalDamageInsurance();
    }

    /**
     * 是否购买自燃损失特约责任险
     * @param checkSpontaneousLoss
     */
    public void setCheckSpontaneousLoss(boolean checkSpontaneousLoss) {
        input.setNaturalDamageInsurance(checkSpontaneousLoss);
    }

    /**
     * 是否购买不计免赔特约责任险
     * @return
     */
    public boolean getCheckNoDeductibleCover() {
        // No deductible cover maps to the native non-deductible flag.
        return input.isNonDeductibleInsurance();
    }

    /**
     * 是否购买不计免赔特约责任险
     * @param checkNoDeductibleCover
     */
    public void setCheckNoDeductibleCover(boolean checkNoDeductibleCover) {
        input.setNonDeductibleInsurance(checkNoDeductibleCover);
    }

    /**
     * 是否购买无过错特约责任险
     * @return
     */
    public boolean getCheckNoFaultLiability() {
        return input.isNoFaultInsurance();
    }

    /**
     * 是否购买无过错特约责任险
     * @param checkNoFaultLiability
     */
    public void setCheckNoFaultLiability(boolean checkNoFaultLiability) {
        input.setNoFaultInsurance(checkNoFaultLiability);
    }

    /**
     * 是否购买车上人员责任险
     * @return
     */
    public boolean getCheckPassengerLiability() {
        // Passenger liability maps to the native driver and passenger flag, and its limit maps to
        // the native driver passenger limit.
        return input.isDriverPassengerInsurance();
    }

    /**
     * 是否购买车上人员责任险
     * @param checkPassengerLiability
     */
    public void setCheckPassengerLiability(boolean checkPassengerLiability) {
        input.setDriverPassengerInsurance(checkPassengerLiability);
    }

    /**
     * 车上人员责任险赔付金额
     * @return
     */
    public int getPassengerLiabilityLimit() {
        return input.getDriverPassengerLimit();
    }

    /**
     * 车上人员责任险赔付金额
     * @param passengerLiabilityLimit
     */
    public void setPassengerLiabilityLimit(int passengerLiabilityLimit) {
        input.setDriverPassengerLimit(passengerLiabilityLimit);
    }

    /**
     * 是否购买车身划痕险
     * @return
     */
    public boolean getCheckBodyScratch() {
        // Body scratch maps to the native scratch insurance flag, and its payout amount maps to
        // the native scratch limit.
        return input.isScratchInsurance();
    }

    /**
     * 是否购买车身划痕险
     * @param checkBodyScratch
     */
    public void setCheckBodyScratch(boolean checkBodyScratch) {
        input.setScratchInsurance(checkBodyScratch);
    }

    /**
     * 车身划痕赔付金额
     * @return
     */
    public int getScratchLimit() {
        return input.getScratchLimit();
    }

    /**
     * 车身划痕赔付金额
     * @param scratchLimit
     */
    public void setScratchLimit(int scratchLimit) {
        input.setScratchLimit(scratchLimit);
    }

    /**
     * Returns the live native object, not a copy, so setter calls made after it is handed over
     * change what the holder sees.
     */
    public CarFullInput getNative() {
        return input;
    }

    /**
     * Returns the same instance as getNative, typed as Object.
     */
    @Override
    public Object getResult() {
        return getNative();
    }

    /**
     * Prints the vessel tax, passenger limit, purchase price, scratch limit, third party limit,
     * displacement and plate fee, then nine cover flags, each after a fixed label. The
     * seats-over-six and imported flags are not printed.
     */
    @Override
    public String toString() {
        return "==getChe_chuan_shi_yong_shui==" + input.getVesselTax() +
                "=getChe_shang_ren_yuan_ze_ren_xian=" + input.getDriverPassengerLimit() +
                "====getGou_che_jia_ge===" + input.getPurchasePrice() +
                "==getSelect_cshkx_pei_fu_e_du=" + input.getScratchLimit() +
                "=getSelect_dszzrx_pei_fu_e_du==" + input.getThirdPartyLimit() +
                "==getSelect_pai_liang==" + input.getDisplacement() +
                "=====getShang_pai_fei_yong===" + input.getPlateFee() +
                "==getCheck_bo_li_dan_du_po_sui_xian==" + input.isGlassInsurance() +
                "==getCheck_bu_ji_mian_pei_te_yue_xian=" + input.isNonDeductibleInsurance() +
                "=getCheck_che_liang_sun_shi_xian=" + input.isVehicleDamageInsurance() +
                "=getCheck_che_shang_ren_yuan_ze_ren_xian==" + input.isDriverPassengerInsurance() +
                "==getCheck_che_shen_hua_hen_xian==" + input.isScratchInsurance() +
                "==getCheck_di_san_zhe_ze_ren_xian=" + input.isThirdPartyInsurance() +
                "=getCheck_quan_che_dao_qiang_xian=" + input.isTheftInsurance() +
                "===getCheck_wu_guo_ze_ren_xian=" + input.isNoFaultInsurance() +
                "=getCheck_zi_ran_sun_shi_xian=" + input.isNaturalDamageInsurance();
    }

    /**
     * Prints the same values in the same order as toString, with runs of equals signs in place of
     * the labels, to give a compact log line.
     */
    public String toSummary() {
        return input.getVesselTax() +
                "==" + input.getDriverPassengerLimit() +
                "=======" + input.getPurchasePrice() +
                "===" + input.getScratchLimit() +
                "===" + input.getThirdPartyLimit() +
                "====" + input.getDisplacement() +
                "========" + input.getPlateFee() +
                "====" + input.isGlassInsurance() +
                "===" + input.isNonDeductibleInsurance() +
                "==" + input.isVehicleDamageInsurance() +
                "===" + input.isDriverPassengerInsurance() +
                input.isScratchInsurance() +
                "===" + input.isThirdPartyInsurance() +
                "==" + input.isTheftInsurance() +
                "====" + input.isNoFaultInsurance() +
                "==" + input.isNaturalDamageInsurance();
    }


    @Override
    public Object clone() throws CloneNotSupportedException {
        CarInsuranceInput clonedObj = new CarInsuranceInput();
        clonedObj.setCarPrice(input.getPurchasePrice());
        return clonedObj;
    }

    /**
     * 排量档 (1-based index into the displacement options)
     */
    public int getCapacityIndex() {
        // The capacity index shares the native displacement field with the engine displacement
        // accessors, so setting either one overwrites the other.
        return input.getDisplacement();
    }

    public void setCapacityIndex(int capacityIndex) {
        input.setDisplacement(capacityIndex);
    }

    /**
     * 是否6座以上
     */
    public boolean isMoreThanSixSeats() {
        return input.isSeatsOver6();
    }

    /**
     * Alias setter beside setSeatsOver6; both write one native field, so the last call wins.
     */
    public void setMoreThanSixSeats(boolean moreThanSixSeats) {
        input.setSeatsOver6(moreThanSixSeats);
    }
}
