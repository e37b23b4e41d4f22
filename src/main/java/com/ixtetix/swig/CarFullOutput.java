/*
 * Java view of a native car-cost result struct. It holds a status code and int amounts for the
 * total, the required cost, commercial insurance, purchase tax, plate fee, vessel tax and each
 * insurance kind. Each amount is read or written through a CarFullJNI accessor using the stored
 * pointer. The no-arg constructor allocates an owned struct, while the pointer constructor wraps
 * one produced elsewhere with the ownership the caller states. delete frees the struct at most
 * once and only when owned, and finalize delegates to it.
 */
package com.ixtetix.swig;

import java.io.Serializable;

/**
 * <p>Title: CarFullOutput.java</p> 
 */
public class CarFullOutput implements Serializable {
    /**
     * Fixed stream version id for Java serialization of this class.
     */
    private static final long serialVersionUID = -9105004413662110561L;
    
    /**
     * When true, delete frees the native struct; false marks a view over memory owned elsewhere.
     */
    protected boolean swigCMemOwn;
    /**
     * Native address of the struct; 0 after delete, and every accessor then passes 0.
     */
    private long swigCPtr;

    /**
     * Takes the pointer as given; with cMemoryOwn true this wrapper becomes responsible for
     * freeing it.
     */
    public CarFullOutput(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * 用于获取对象的本地指针
     */
    public static long getCPtr(CarFullOutput obj) {
      // A null wrapper maps to 0 rather than throwing.
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
      // Fallback release when the wrapper is collected without delete.
      delete();
    }

    @SuppressWarnings("all")
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                // Cleared before the native free, so a second call skips it.
                swigCMemOwn = false;
                CarFullJNI.delete_car_full_output(swigCPtr);
            }
            // Zeroed in both cases, owned or not, so later accessors pass 0 rather than a stale
            // address.
            swigCPtr = 0;
        }
    }

    public CarFullOutput() {
        // Allocates a new struct and owns it.
        this(CarFullJNI.new_car_full_output(), true);
    }

    public void setStatusCode(int value) {
        // Stored as a plain int with no checks on the Java side; any value passes through.
        CarFullJNI.car_full_output_status_code_set(swigCPtr, this, value);
    }

    public int getStatusCode() {
        return CarFullJNI.car_full_output_status_code_get(swigCPtr, this);
    }

    public void setTotalCost(int value) {
        // Amounts are ints, so fractional results cannot be held in this struct.
        CarFullJNI.car_full_output_quan_kuan_zong_hua_fei_set(swigCPtr, this, value);
    }

    public int getTotalCost() {
        return CarFullJNI.car_full_output_quan_kuan_zong_hua_fei_get(swigCPtr, this);
    }

    public void setRequiredCost(int value) {
        CarFullJNI.car_full_output_bi_yao_hua_fei_set(swigCPtr, this, value);
    }

    public int getRequiredCost() {
        return CarFullJNI.car_full_output_bi_yao_hua_fei_get(swigCPtr, this);
    }

    public void setCommercialInsurance(int value) {
        CarFullJNI.car_full_output_shang_ye_bao_xian_set(swigCPtr, this, value);
    }

    public int getCommercialInsurance() {
        return CarFullJNI.car_full_output_shang_ye_bao_xian_get(swigCPtr, this);
    }

    public void setPurchaseTax(int value) {
        CarFullJNI.car_full_output_gou_zhi_shui_set(swigCPtr, this, value);
    }

    public int getPurchaseTax() {
        return CarFullJNI.car_full_output_gou_zhi_shui_get(swigCPtr, this);
    }

    public void setPlateFee(int value) {
        CarFullJNI.car_full_output_shang_pai_fei_yong_set(swigCPtr, this, value);
    }

    public int getPlateFee() {
        return CarFullJNI.car_full_output_shang_pai_fei_yong_get(swigCPtr, this);
    }

    public void setVesselTax(int value) {
        CarFullJNI.car_full_output_che_chuan_shi_yong_shui_set(swigCPtr, this, value);
    }

    public int getVesselTax() {
        return CarFullJNI.car_full_output_che_chuan_shi_yong_shui_get(swigCPtr, this);
    }

    public void setCompulsoryTrafficInsurance(int value) {
        CarFullJNI.car_full_output_jiao_tong_shi_gu_ze_ren_qiang_zhi_bao_xian_set(swigCPtr, this, value);
    }

    public int getCompulsoryTrafficInsurance() {
        return CarFullJNI.car_full_output_jiao_tong_shi_gu_ze_ren_qiang_zhi_bao_xian_get(swigCPtr, this);
    }

    public void setThirdPartyInsurance(int value) {
        // getThirdPartyInsurance here returns an int amount, unlike the boolean choice of the same
        // name in CarFullInput.
        CarFullJNI.car_full_output_di_san_zhe_ze_ren_xian_set(swigCPtr, this, value);
    }

    public int getThirdPartyInsurance() {
        return CarFullJNI.car_full_output_di_san_zhe_ze_ren_xian_get(swigCPtr, this);
    }

    public void setVehicleDamageInsurance(int value) {
        CarFullJNI.car_full_output_che_liang_sun_shi_xian_set(swigCPtr, this, value);
    }

    public int getVehicleDamageInsurance() {
        return CarFullJNI.car_full_output_che_liang_sun_shi_xian_get(swigCPtr, this);
    }

    public void setTheftInsurance(int value) {
        CarFullJNI.car_full_output_quan_che_dao_qiang_xian_set(swigCPtr, this, value);
    }

    public int getTheftInsurance() {
        return CarFullJNI.car_full_output_quan_che_dao_qiang_xian_get(swigCPtr, this);
    }

    public void setGlassInsurance(int value) {
        CarFullJNI.car_full_output_bo_li_dan_du_po_sui_xian_set(swigCPtr, this, value);
    }

    public int getGlassInsurance() {
        return CarFullJNI.car_full_output_bo_li_dan_du_po_sui_xian_get(swigCPtr, this);
    }

    public void setNaturalDamageInsurance(int value) {
        CarFullJNI.car_full_output_zi_ran_sun_shi_xian_set(swigCPtr, this, value);
    }

    public int getNaturalDamageInsurance() {
        return CarFullJNI.car_full_output_zi_ran_sun_shi_xian_get(swigCPtr, this);
    }

    public void setNonDeductibleInsurance(int value) {
        CarFullJNI.car_full_output_bu_ji_mian_pei_te_yue_xian_set(swigCPtr, this, value);
    }

    public int getNonDeductibleInsurance() {
        return CarFullJNI.car_full_output_bu_ji_mian_pei_te_yue_xian_get(swigCPtr, this);
    }

    public void setNoFaultInsurance(int value) {
        CarFullJNI.car_full_output_wu_guo_ze_ren_xian_set(swigCPtr, this, value);
    }

    public int getNoFaultInsurance() {
        return CarFullJNI.car_full_output_wu_guo_ze_ren_xian_get(swigCPtr, this);
    }

    public void setDriverPassengerInsurance(int value) {
        CarFullJNI.car_full_output_che_shang_ren_yuan_ze_ren_xian_set(swigCPtr, this, value);
    }

    public int getDriverPassengerInsurance() {
        return CarFullJNI.car_full_output_che_shang_ren_yuan_ze_ren_xian_get(swigCPtr, this);
    }

    public void setScratchInsurance(int value) {
        CarFullJNI.car_full_output_che_shen_hua_hen_xian_set(swigCPtr, this, value);
    }

    public int getScratchInsurance() {
        return CarFullJNI.car_full_output_che_shen_hua_hen_xian_get(swigCPtr, this);
    }

}
