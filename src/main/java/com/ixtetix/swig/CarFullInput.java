/*
 * Wraps a native car-purchase input struct held at a raw pointer: price, fees, tax, seat and
 * import flags, insurance choices and their limits. Every getter and setter forwards to a
 * CarFullJNI accessor with that pointer and this. The no-arg constructor allocates a struct it
 * owns, and the pointer constructor wraps one with the ownership it is given. delete frees the
 * struct at most once and only if owned. Java serialization stores a presence flag and then the
 * field values; deserialization allocates a new struct and replays the values through the setters.
 */
package com.ixtetix.swig;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * <p>Title: CarFullInput.java</p> 
 */
public class CarFullInput implements Serializable {
    /**
     * The values written after the default fields carry no version of their own, so changing
     * writeValues and readValues breaks reading streams written before the change.
     */
    private static final long serialVersionUID = 1870273181852699894L;
    
    /**
     * Transient because a native address and its ownership mean nothing in another JVM; readObject
     * rebuilds both.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Zero means no struct is attached, either after delete or after deserializing an object that
     * was written without one.
     */
    private transient long swigCPtr;

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // The flag tells readObject whether values follow; with pointer 0 nothing more is written,
        // because the getters would read through a zero pointer.
        out.writeBoolean(swigCPtr != 0);
        if (swigCPtr == 0) {
            return;
        }
        writeValues(out);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        if (!in.readBoolean()) {
            return;
        }
        // Deserialization runs no constructor of this class, so the struct must be allocated here,
        // before readValues calls setters that write through swigCPtr.
        swigCPtr = CarFullJNI.new_car_full_input();
        // The rebuilt object owns its new struct, so delete or finalize frees it later.
        swigCMemOwn = true;
        readValues(in);
    }

    /**
     * With cMemoryOwn false the wrapper is only a view: delete clears the pointer but leaves the
     * memory to its owner.
     */
    public CarFullInput(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /** The struct's values in a fixed order; CarLoanNewInput copies its car the same way. */
    void writeValues(ObjectOutputStream out) throws IOException {
        // Seven ints and eleven booleans, 18 values in all, go out as 7 × 4 + 11 × 1 = 39 bytes of
        // block data, and readValues must consume them in exactly this order.
        out.writeInt(getPurchasePrice());
        out.writeInt(getPlateFee());
        out.writeInt(getDisplacement());
        out.writeInt(getVesselTax());
        out.writeBoolean(isSeatsOver6());
        out.writeBoolean(isThirdPartyInsurance());
        out.writeInt(getThirdPartyLimit());
        out.writeBoolean(isVehicleDamageInsurance());
        out.writeBoolean(isTheftInsurance());
        out.writeBoolean(isGlassInsurance());
        out.writeBoolean(isImported());
        out.writeBoolean(isNaturalDamageInsurance());
        out.writeBoolean(isNonDeductibleInsurance());
        out.writeBoolean(isNoFaultInsurance());
        out.writeBoolean(isDriverPassengerInsurance());
        out.writeInt(getDriverPassengerLimit());
        out.writeBoolean(isScratchInsurance());
        out.writeInt(getScratchLimit());
    }

    /**
     * Mirror of writeValues; a swapped int and boolean here would shift every later value, since
     * the stream carries no field tags. swigCPtr must be nonzero, as each setter writes into the
     * native struct.
     */
    void readValues(ObjectInputStream in) throws IOException {
        setPurchasePrice(in.readInt());
        setPlateFee(in.readInt());
        setDisplacement(in.readInt());
        setVesselTax(in.readInt());
        setSeatsOver6(in.readBoolean());
        setThirdPartyInsurance(in.readBoolean());
        setThirdPartyLimit(in.readInt());
        setVehicleDamageInsurance(in.readBoolean());
        setTheftInsurance(in.readBoolean());
        setGlassInsurance(in.readBoolean());
        setImported(in.readBoolean());
        setNaturalDamageInsurance(in.readBoolean());
        setNonDeductibleInsurance(in.readBoolean());
        setNoFaultInsurance(in.readBoolean());
        setDriverPassengerInsurance(in.readBoolean());
        setDriverPassengerLimit(in.readInt());
        setScratchInsurance(in.readBoolean());
        setScratchLimit(in.readInt());
    }

    /**
     * 用于获取对象的本地指针
     */
    public static long getCPtr(CarFullInput obj) {
        // A null wrapper yields 0 instead of a NullPointerException, so callers can pass null
        // straight through to native code.
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        // Releases the struct if the object is collected without an explicit delete; the ownership
        // rules in delete still apply.
        delete();
    }

    @SuppressWarnings("all")
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                // Ownership is dropped before the native call, so a repeated delete can never free
                // the same struct twice.
                swigCMemOwn = false;
                CarFullJNI.delete_car_full_input(swigCPtr);
            }
            // Cleared even for non-owning views, so later accessors pass 0 rather than a stale
            // address.
            swigCPtr = 0;
        }
    }

    public CarFullInput() {
        // Allocates a fresh native struct and takes ownership of it.
        this(CarFullJNI.new_car_full_input(), true);
    }

    public void setPurchasePrice(int value) {
        // After delete, this and every other accessor passes pointer 0 to native code.
        CarFullJNI.car_full_input_gou_che_jia_ge_set(swigCPtr, this, value);
    }

    public int getPurchasePrice() {
        return CarFullJNI.car_full_input_gou_che_jia_ge_get(swigCPtr, this);
    }

    public void setPlateFee(int value) {
        CarFullJNI.car_full_input_shang_pai_fei_yong_set(swigCPtr, this, value);
    }

    public int getPlateFee() {
        return CarFullJNI.car_full_input_shang_pai_fei_yong_get(swigCPtr, this);
    }

    public void setDisplacement(int value) {
        CarFullJNI.car_full_input_select_pai_liang_set(swigCPtr, this, value);
    }

    public int getDisplacement() {
        return CarFullJNI.car_full_input_select_pai_liang_get(swigCPtr, this);
    }

    public void setVesselTax(int value) {
        CarFullJNI.car_full_input_che_chuan_shi_yong_shui_set(swigCPtr, this, value);
    }

    public int getVesselTax() {
        return CarFullJNI.car_full_input_che_chuan_shi_yong_shui_get(swigCPtr, this);
    }

    public void setSeatsOver6(boolean value) {
        CarFullJNI.car_full_input_is_6_zuowei_yishang_set(swigCPtr, this, value);
    }

    public boolean isSeatsOver6() {
        return CarFullJNI.car_full_input_is_6_zuowei_yishang_get(swigCPtr, this);
    }

    public void setThirdPartyInsurance(boolean value) {
        CarFullJNI.car_full_input_check_di_san_zhe_ze_ren_xian_set(swigCPtr, this, value);
    }

    public boolean isThirdPartyInsurance() {
        return CarFullJNI.car_full_input_check_di_san_zhe_ze_ren_xian_get(swigCPtr, this);
    }

    public void setThirdPartyLimit(int value) {
        // The limit is an int kept apart from the boolean choice above; both are stored
        // independently and serialized as two values.
        CarFullJNI.car_full_input_select_dszzrx_pei_fu_e_du_set(swigCPtr, this, value);
    }

    public int getThirdPartyLimit() {
        return CarFullJNI.car_full_input_select_dszzrx_pei_fu_e_du_get(swigCPtr, this);
    }

    public void setVehicleDamageInsurance(boolean value) {
        CarFullJNI.car_full_input_check_che_liang_sun_shi_xian_set(swigCPtr, this, value);
    }

    public boolean isVehicleDamageInsurance() {
        return CarFullJNI.car_full_input_check_che_liang_sun_shi_xian_get(swigCPtr, this);
    }

    public void setTheftInsurance(boolean value) {
        CarFullJNI.car_full_input_check_quan_che_dao_qiang_xian_set(swigCPtr, this, value);
    }

    public boolean isTheftInsurance() {
        return CarFullJNI.car_full_input_check_quan_che_dao_qiang_xian_get(swigCPtr, this);
    }

    public void setGlassInsurance(boolean value) {
        CarFullJNI.car_full_input_check_bo_li_dan_du_po_sui_xian_set(swigCPtr, this, value);
    }

    public boolean isGlassInsurance() {
        return CarFullJNI.car_full_input_check_bo_li_dan_du_po_sui_xian_get(swigCPtr, this);
    }

    public void setImported(boolean value) {
        CarFullJNI.car_full_input_is_jin_kou_set(swigCPtr, this, value);
    }

    public boolean isImported() {
        return CarFullJNI.car_full_input_is_jin_kou_get(swigCPtr, this);
    }

    public void setNaturalDamageInsurance(boolean value) {
        CarFullJNI.car_full_input_check_zi_ran_sun_shi_xian_set(swigCPtr, this, value);
    }

    public boolean isNaturalDamageInsurance() {
        return CarFullJNI.car_full_input_check_zi_ran_sun_shi_xian_get(swigCPtr, this);
    }

    public void setNonDeductibleInsurance(boolean value) {
        CarFullJNI.car_full_input_check_bu_ji_mian_pei_te_yue_xian_set(swigCPtr, this, value);
    }

    public boolean isNonDeductibleInsurance() {
        return CarFullJNI.car_full_input_check_bu_ji_mian_pei_te_yue_xian_get(swigCPtr, this);
    }

    public void setNoFaultInsurance(boolean value) {
        CarFullJNI.car_full_input_check_wu_guo_ze_ren_xian_set(swigCPtr, this, value);
    }

    public boolean isNoFaultInsurance() {
        return CarFullJNI.car_full_input_check_wu_guo_ze_ren_xian_get(swigCPtr, this);
    }

    public void setDriverPassengerInsurance(boolean value) {
        CarFullJNI.car_full_input_check_che_shang_ren_yuan_ze_ren_xian_set(swigCPtr, this, value);
    }

    public boolean isDriverPassengerInsurance() {
        return CarFullJNI.car_full_input_check_che_shang_ren_yuan_ze_ren_xian_get(swigCPtr, this);
    }

    public void setDriverPassengerLimit(int value) {
        CarFullJNI.car_full_input_che_shang_ren_yuan_ze_ren_xian_set(swigCPtr, this, value);
    }

    public int getDriverPassengerLimit() {
        return CarFullJNI.car_full_input_che_shang_ren_yuan_ze_ren_xian_get(swigCPtr, this);
    }

    public void setScratchInsurance(boolean value) {
        CarFullJNI.car_full_input_check_che_shen_hua_hen_xian_set(swigCPtr, this, value);
    }

    public boolean isScratchInsurance() {
        return CarFullJNI.car_full_input_check_che_shen_hua_hen_xian_get(swigCPtr, this);
    }

    public void setScratchLimit(int value) {
        // Last value in the serialized order; a field added to the struct needs matching lines at
        // the end of both writeValues and readValues.
        CarFullJNI.car_full_input_select_cshkx_pei_fu_e_du_set(swigCPtr, this, value);
    }

    public int getScratchLimit() {
        return CarFullJNI.car_full_input_select_cshkx_pei_fu_e_du_get(swigCPtr, this);
    }

}
