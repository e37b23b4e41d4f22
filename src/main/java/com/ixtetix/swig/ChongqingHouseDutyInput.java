/*
 * Wraps a native house-duty input struct of nine doubles (price, area, average price, four rates,
 * two free areas) and a new-house flag. These are read and written through ChongqingHouseDutyJNI
 * accessors on the stored pointer. The no-arg constructor allocates and owns the struct; delete
 * frees it once if owned, and finalize calls delete. Java serialization writes a presence flag and
 * the ten values. Deserialization allocates a fresh struct and replays the values through the
 * setters.
 */
package com.ixtetix.swig;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * <p>Title: ChongqingHouseDutyInput.java</p> 
 */
public class ChongqingHouseDutyInput implements Serializable {
    /**
     * Transient since ownership of a native struct cannot cross a stream; readObject sets it
     * again.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Transient native address; 0 when no struct is attached.
     */
    private transient long swigCPtr;

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // Presence flag: false means the wrapper had no struct and nothing else follows.
        out.writeBoolean(swigCPtr != 0);
        if (swigCPtr == 0) {
            return;
        }
        // Nine doubles and one boolean, 9 × 8 + 1 = 73 bytes, in an order that readObject must
        // match field for field.
        out.writeDouble(getHousePrice());
        out.writeDouble(getHouseArea());
        out.writeDouble(getAveragePrice());
        out.writeDouble(getLess2Rate());
        out.writeDouble(getLess3Rate());
        out.writeDouble(getLess4Rate());
        out.writeDouble(getMore4Rate());
        out.writeDouble(getApartmentFreeArea());
        out.writeDouble(getHouseFreeArea());
        out.writeBoolean(isHouseNew());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        if (!in.readBoolean()) {
            return;
        }
        // Deserialization skips constructors, so the struct is allocated before any setter writes
        // through swigCPtr.
        swigCPtr = ChongqingHouseDutyJNI.new_chongqing_house_duty_input();
        swigCMemOwn = true;
        // Same order as writeObject; swapping two doubles would silently exchange their values,
        // since the stream carries no names.
        setHousePrice(in.readDouble());
        setHouseArea(in.readDouble());
        setAveragePrice(in.readDouble());
        setLess2Rate(in.readDouble());
        setLess3Rate(in.readDouble());
        setLess4Rate(in.readDouble());
        setMore4Rate(in.readDouble());
        setApartmentFreeArea(in.readDouble());
        setHouseFreeArea(in.readDouble());
        setHouseNew(in.readBoolean());
    }

    /**
     * Wraps a given pointer; cMemoryOwn decides whether delete frees it.
     */
    protected ChongqingHouseDutyInput(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * 用于获取对象的本地指针
     */
    protected static long getCPtr(ChongqingHouseDutyInput obj) {
        // Null maps to 0; protected, so only the package and subclasses see the raw pointer.
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        // Fallback release when the object is collected without delete.
        delete();
    }

    @SuppressWarnings("all")
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                // Cleared first, so a repeated call never frees twice.
                swigCMemOwn = false;
                ChongqingHouseDutyJNI.delete_chongqing_house_duty_input(swigCPtr);
            }
            // Zeroed even when not owned, so later accessors pass 0.
            swigCPtr = 0;
        }
    }

    public ChongqingHouseDutyInput() {
        // Allocates and owns a new struct.
        this(ChongqingHouseDutyJNI.new_chongqing_house_duty_input(), true);
    }

    public void setHousePrice(double value) {
        ChongqingHouseDutyJNI.chongqing_house_duty_input_house_price_set(swigCPtr, this, value);
    }

    public double getHousePrice() {
        return ChongqingHouseDutyJNI.chongqing_house_duty_input_house_price_get(swigCPtr, this);
    }

    public void setHouseArea(double value) {
        ChongqingHouseDutyJNI.chongqing_house_duty_input_house_area_set(swigCPtr, this, value);
    }

    public double getHouseArea() {
        return ChongqingHouseDutyJNI.chongqing_house_duty_input_house_area_get(swigCPtr, this);
    }

    public void setAveragePrice(double value) {
        ChongqingHouseDutyJNI.chongqing_house_duty_input_average_price_set(swigCPtr, this, value);
    }

    public double getAveragePrice() {
        return ChongqingHouseDutyJNI.chongqing_house_duty_input_average_price_get(swigCPtr, this);
    }

    public void setLess2Rate(double value) {
        // Rates and free areas are stored as given; nothing here checks their ranges or their
        // order relative to each other.
        ChongqingHouseDutyJNI.chongqing_house_duty_input_less2_rate_set(swigCPtr, this, value);
    }

    public double getLess2Rate() {
        return ChongqingHouseDutyJNI.chongqing_house_duty_input_less2_rate_get(swigCPtr, this);
    }

    public void setLess3Rate(double value) {
        ChongqingHouseDutyJNI.chongqing_house_duty_input_less3_rate_set(swigCPtr, this, value);
    }

    public double getLess3Rate() {
        return ChongqingHouseDutyJNI.chongqing_house_duty_input_less3_rate_get(swigCPtr, this);
    }

    public void setLess4Rate(double value) {
        ChongqingHouseDutyJNI.chongqing_house_duty_input_less4_rate_set(swigCPtr, this, value);
    }

    public double getLess4Rate() {
        return ChongqingHouseDutyJNI.chongqing_house_duty_input_less4_rate_get(swigCPtr, this);
    }

    public void setMore4Rate(double value) {
        ChongqingHouseDutyJNI.chongqing_house_duty_input_more4_rate_set(swigCPtr, this, value);
    }

    public double getMore4Rate() {
        return ChongqingHouseDutyJNI.chongqing_house_duty_input_more4_rate_get(swigCPtr, this);
    }

    public void setApartmentFreeArea(double value) {
        ChongqingHouseDutyJNI.chongqing_house_duty_input_apartment_free_area_set(swigCPtr, this, value);
    }

    public double getApartmentFreeArea() {
        return ChongqingHouseDutyJNI.chongqing_house_duty_input_apartment_free_area_get(swigCPtr, this);
    }

    public void setHouseFreeArea(double value) {
        ChongqingHouseDutyJNI.chongqing_house_duty_input_house_free_area_set(swigCPtr, this, value);
    }

    public double getHouseFreeArea() {
        return ChongqingHouseDutyJNI.chongqing_house_duty_input_house_free_area_get(swigCPtr, this);
    }

    public void setHouseNew(boolean value) {
        // The flag maps onto the native field is_house_new.
        ChongqingHouseDutyJNI.chongqing_house_duty_input_is_house_new_set(swigCPtr, this, value);
    }

    public boolean isHouseNew() {
        return ChongqingHouseDutyJNI.chongqing_house_duty_input_is_house_new_get(swigCPtr, this);
    }

}
