/*
 * Wraps a native struct of 33 doubles, grouped as bases, minimum bases, maximum bases and two
 * further groups named Gr and Dw, with one JNI getter and setter per field. The static writeValues
 * and readValues copy those doubles to and from an object stream in one fixed order. This class is
 * not Serializable itself; IncomeBonusInput and IncomeTaxInput call these helpers from their own
 * writeObject and readObject. toString hands formatting to an engine-side class built from this
 * wrapper.
 */
package com.ixtetix.swig;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class InsureFundInfo {
  /**
   * Address of the struct; it is 0 after delete() or when nothing is wrapped, and each accessor
   * passes it to JNI as it is.
   */
  private  long nativePtr;
  /**
   * Decides whether delete() frees the struct; it is false for wrappers returned by getters of
   * enclosing structs and for the borrowing wrappers in writeValues and readValues.
   */
  protected boolean owned;
  
  /**
   * Public, so callers in other packages can wrap an address; cMemoryOwn true makes this wrapper
   * responsible for freeing it.
   */
  public InsureFundInfo(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }
  
  /**
   * Maps null to 0, so a null argument reaches native code as a zero address.
   */
  public static long getCPtr(InsureFundInfo obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
  
  @SuppressWarnings("deprecation")
protected void finalize() {

  }
  
  /**
   * finalize is empty, so this is the only place an owned struct is freed; owned is cleared before
   * the native call, so a repeat call cannot free it twice.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        InsureFundJNI.delete_insure_fund_info(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * Base group of seven doubles for pension, medical, unemployment, injury, fertility, major
   * medical and fund; each setter writes straight into the native struct and checks no range here.
   */
  public  void setPensionBase(double value) {InsureFundJNI.insure_fund_info_pension_base_set(nativePtr, this, value); }
  /**
   * Each getter reads the current native value on every call; this wrapper caches nothing in Java.
   */
  public  double getPensionBase() { return InsureFundJNI.insure_fund_info_pension_base_get(nativePtr, this); }
  public  void setMedicalBase(double value) {InsureFundJNI.insure_fund_info_medical_base_set(nativePtr, this, value); }
  public  double getMedicalBase() { return InsureFundJNI.insure_fund_info_medical_base_get(nativePtr, this); }
  public  void setUnemploymentBase(double value) {InsureFundJNI.insure_fund_info_unemployment_base_set(nativePtr, this, value); }
  public  double getUnemploymentBase() { return InsureFundJNI.insure_fund_info_unemployment_base_get(nativePtr, this); }
  public  void setInjuryBase(double value) {InsureFundJNI.insure_fund_info_injury_base_set(nativePtr, this, value); }
  public  double getInjuryBase() { return InsureFundJNI.insure_fund_info_injury_base_get(nativePtr, this); }
  public  void setFertilityBase(double value) {InsureFundJNI.insure_fund_info_fertility_base_set(nativePtr, this, value); }
  public  double getFertilityBase() { return InsureFundJNI.insure_fund_info_fertility_base_get(nativePtr, this); }
  public  void setMajorMedicalBase(double value) {InsureFundJNI.insure_fund_info_major_medical_base_set(nativePtr, this, value); }
  public  double getMajorMedicalBase() { return InsureFundJNI.insure_fund_info_major_medical_base_get(nativePtr, this); }
  public  void setFundBase(double value) {InsureFundJNI.insure_fund_info_fund_base_set(nativePtr, this, value); }
  public  double getFundBase() { return InsureFundJNI.insure_fund_info_fund_base_get(nativePtr, this); }
  /**
   * Minimum-base group, with the same seven categories in the same order as the bases.
   */
  public  void setPensionMinBase(double value) {InsureFundJNI.insure_fund_info_pension_min_base_set(nativePtr, this, value); }
  public  double getPensionMinBase() { return InsureFundJNI.insure_fund_info_pension_min_base_get(nativePtr, this); }
  public  void setMedicalMinBase(double value) {InsureFundJNI.insure_fund_info_medical_min_base_set(nativePtr, this, value); }
  public  double getMedicalMinBase() { return InsureFundJNI.insure_fund_info_medical_min_base_get(nativePtr, this); }
  public  void setUnemploymentMinBase(double value) {InsureFundJNI.insure_fund_info_unemployment_min_base_set(nativePtr, this, value); }
  public  double getUnemploymentMinBase() { return InsureFundJNI.insure_fund_info_unemployment_min_base_get(nativePtr, this); }
  public  void setInjuryMinBase(double value) {InsureFundJNI.insure_fund_info_injury_min_base_set(nativePtr, this, value); }
  public  double getInjuryMinBase() { return InsureFundJNI.insure_fund_info_injury_min_base_get(nativePtr, this); }
  public  void setFertilityMinBase(double value) {InsureFundJNI.insure_fund_info_fertility_min_base_set(nativePtr, this, value); }
  public  double getFertilityMinBase() { return InsureFundJNI.insure_fund_info_fertility_min_base_get(nativePtr, this); }
  public  void setMajorMedicalMinBase(double value) {InsureFundJNI.insure_fund_info_major_medical_min_base_set(nativePtr, this, value); }
  public  double getMajorMedicalMinBase() { return InsureFundJNI.insure_fund_info_major_medical_min_base_get(nativePtr, this); }
  public  void setFundMinBase(double value) {InsureFundJNI.insure_fund_info_fund_min_base_set(nativePtr, this, value); }
  public  double getFundMinBase() { return InsureFundJNI.insure_fund_info_fund_min_base_get(nativePtr, this); }
  /**
   * Maximum-base group, again with seven categories in the base order.
   */
  public  void setPensionMaxBase(double value) {InsureFundJNI.insure_fund_info_pension_max_base_set(nativePtr, this, value); }
  public  double getPensionMaxBase() { return InsureFundJNI.insure_fund_info_pension_max_base_get(nativePtr, this); }
  public  void setMedicalMaxBase(double value) {InsureFundJNI.insure_fund_info_medical_max_base_set(nativePtr, this, value); }
  public  double getMedicalMaxBase() { return InsureFundJNI.insure_fund_info_medical_max_base_get(nativePtr, this); }
  public  void setUnemploymentMaxBase(double value) {InsureFundJNI.insure_fund_info_unemployment_max_base_set(nativePtr, this, value); }
  public  double getUnemploymentMaxBase() { return InsureFundJNI.insure_fund_info_unemployment_max_base_get(nativePtr, this); }
  public  void setInjuryMaxBase(double value) {InsureFundJNI.insure_fund_info_injury_max_base_set(nativePtr, this, value); }
  public  double getInjuryMaxBase() { return InsureFundJNI.insure_fund_info_injury_max_base_get(nativePtr, this); }
  public  void setFertilityMaxBase(double value) {InsureFundJNI.insure_fund_info_fertility_max_base_set(nativePtr, this, value); }
  public  double getFertilityMaxBase() { return InsureFundJNI.insure_fund_info_fertility_max_base_get(nativePtr, this); }
  public  void setMajorMedicalMaxBase(double value) {InsureFundJNI.insure_fund_info_major_medical_max_base_set(nativePtr, this, value); }
  public  double getMajorMedicalMaxBase() { return InsureFundJNI.insure_fund_info_major_medical_max_base_get(nativePtr, this); }
  public  void setFundMaxBase(double value) {InsureFundJNI.insure_fund_info_fund_max_base_set(nativePtr, this, value); }
  public  double getFundMaxBase() { return InsureFundJNI.insure_fund_info_fund_max_base_get(nativePtr, this); }
  /**
   * The Gr group has only five fields, with no injury or fertility members, so the stream format
   * carries five values for it.
   */
  public  void setPensionGr(double value) {InsureFundJNI.insure_fund_info_pension_gr_set(nativePtr, this, value); }
  public  double getPensionGr() { return InsureFundJNI.insure_fund_info_pension_gr_get(nativePtr, this); }
  public  void setMedicalGr(double value) {InsureFundJNI.insure_fund_info_medical_gr_set(nativePtr, this, value); }
  public  double getMedicalGr() { return InsureFundJNI.insure_fund_info_medical_gr_get(nativePtr, this); }
  public  void setUnemploymentGr(double value) {InsureFundJNI.insure_fund_info_unemployment_gr_set(nativePtr, this, value); }
  public  double getUnemploymentGr() { return InsureFundJNI.insure_fund_info_unemployment_gr_get(nativePtr, this); }
  public  void setMajorMedicalGr(double value) {InsureFundJNI.insure_fund_info_major_medical_gr_set(nativePtr, this, value); }
  public  double getMajorMedicalGr() { return InsureFundJNI.insure_fund_info_major_medical_gr_get(nativePtr, this); }
  public  void setFundGr(double value) {InsureFundJNI.insure_fund_info_fund_gr_set(nativePtr, this, value); }
  public  double getFundGr() { return InsureFundJNI.insure_fund_info_fund_gr_get(nativePtr, this); }
  /**
   * The Dw group has seven fields, but major medical comes before injury and fertility here,
   * unlike the base groups; writeValues follows this order.
   */
  public  void setPensionDw(double value) {InsureFundJNI.insure_fund_info_pension_dw_set(nativePtr, this, value); }
  public  double getPensionDw() { return InsureFundJNI.insure_fund_info_pension_dw_get(nativePtr, this); }
  public  void setMedicalDw(double value) {InsureFundJNI.insure_fund_info_medical_dw_set(nativePtr, this, value); }
  public  double getMedicalDw() { return InsureFundJNI.insure_fund_info_medical_dw_get(nativePtr, this); }
  public  void setUnemploymentDw(double value) {InsureFundJNI.insure_fund_info_unemployment_dw_set(nativePtr, this, value); }
  public  double getUnemploymentDw() { return InsureFundJNI.insure_fund_info_unemployment_dw_get(nativePtr, this); }
  public  void setMajorMedicalDw(double value) {InsureFundJNI.insure_fund_info_major_medical_dw_set(nativePtr, this, value); }
  public  double getMajorMedicalDw() { return InsureFundJNI.insure_fund_info_major_medical_dw_get(nativePtr, this); }
  public  void setInjuryDw(double value) {InsureFundJNI.insure_fund_info_injury_dw_set(nativePtr, this, value); }
  public  double getInjuryDw() { return InsureFundJNI.insure_fund_info_injury_dw_get(nativePtr, this); }
  public  void setFertilityDw(double value) {InsureFundJNI.insure_fund_info_fertility_dw_set(nativePtr, this, value); }
  public  double getFertilityDw() { return InsureFundJNI.insure_fund_info_fertility_dw_get(nativePtr, this); }
  public  void setFundDw(double value) {InsureFundJNI.insure_fund_info_fund_dw_set(nativePtr, this, value); }
  public  double getFundDw() { return InsureFundJNI.insure_fund_info_fund_dw_get(nativePtr, this); }
  /**
   * Allocates a new native struct and owns it; release it with delete(), because finalize does
   * not.
   */
  public  InsureFundInfo() { this(InsureFundJNI.new_insure_fund_info(), true); }

  /**
   * Writes the values of the struct at cPtr, or only that it is 0.
   */
  static void writeValues(ObjectOutputStream out, long cPtr) throws IOException {
    // The flag lets readValues tell a missing struct from one whose fields are all zero; for a 0
    // address it is the only thing written.
    out.writeBoolean(cPtr != 0);
    if (cPtr == 0) {
      return;
    }
    // Borrowing wrapper: owned is false, so the caller's struct stays intact whatever becomes of
    // this object.
    InsureFundInfo info = new InsureFundInfo(cPtr, false);
    // 33 doubles follow in a fixed order: seven bases, seven minimums, seven maximums, five Gr
    // values and seven Dw values, so a present struct adds 264 bytes of values after the one-byte
    // flag. readValues must read them in exactly this order. The stream has no field tags, so
    // adding, removing or reordering a line here without the same change there shifts every later
    // value into the wrong field.
    out.writeDouble(info.getPensionBase());
    out.writeDouble(info.getMedicalBase());
    out.writeDouble(info.getUnemploymentBase());
    out.writeDouble(info.getInjuryBase());
    out.writeDouble(info.getFertilityBase());
    out.writeDouble(info.getMajorMedicalBase());
    out.writeDouble(info.getFundBase());
    out.writeDouble(info.getPensionMinBase());
    out.writeDouble(info.getMedicalMinBase());
    out.writeDouble(info.getUnemploymentMinBase());
    out.writeDouble(info.getInjuryMinBase());
    out.writeDouble(info.getFertilityMinBase());
    out.writeDouble(info.getMajorMedicalMinBase());
    out.writeDouble(info.getFundMinBase());
    out.writeDouble(info.getPensionMaxBase());
    out.writeDouble(info.getMedicalMaxBase());
    out.writeDouble(info.getUnemploymentMaxBase());
    out.writeDouble(info.getInjuryMaxBase());
    out.writeDouble(info.getFertilityMaxBase());
    out.writeDouble(info.getMajorMedicalMaxBase());
    out.writeDouble(info.getFundMaxBase());
    out.writeDouble(info.getPensionGr());
    out.writeDouble(info.getMedicalGr());
    out.writeDouble(info.getUnemploymentGr());
    out.writeDouble(info.getMajorMedicalGr());
    out.writeDouble(info.getFundGr());
    out.writeDouble(info.getPensionDw());
    out.writeDouble(info.getMedicalDw());
    out.writeDouble(info.getUnemploymentDw());
    out.writeDouble(info.getMajorMedicalDw());
    out.writeDouble(info.getInjuryDw());
    out.writeDouble(info.getFertilityDw());
    out.writeDouble(info.getFundDw());
  }

  /**
   * Sets what writeValues wrote into the struct at cPtr, or into a new one when cPtr is 0 (which,
   * like the info the input managers set, nothing frees). Returns its address, or 0 if none was
   * written.
   */
  static long readValues(ObjectInputStream in, long cPtr) throws IOException {
    // A false flag means writeValues wrote nothing more, so returning at once keeps the stream
    // aligned for the caller's next read.
    if (!in.readBoolean()) {
      return 0;
    }
    // With a nonzero cPtr the struct is overwritten in place and its earlier values are lost;
    // IncomeBonusInput and IncomeTaxInput pass 0 to get a new one.
    if (cPtr == 0) {
      cPtr = InsureFundJNI.new_insure_fund_info();
    }
    // Borrowing wrapper, so the struct outlives this method and its address is what the caller
    // receives.
    InsureFundInfo info = new InsureFundInfo(cPtr, false);
    // Reads mirror writeValues line for line; for example, the eighth double read is stored by
    // setPensionMinBase because it was the eighth written, from getPensionMinBase.
    info.setPensionBase(in.readDouble());
    info.setMedicalBase(in.readDouble());
    info.setUnemploymentBase(in.readDouble());
    info.setInjuryBase(in.readDouble());
    info.setFertilityBase(in.readDouble());
    info.setMajorMedicalBase(in.readDouble());
    info.setFundBase(in.readDouble());
    info.setPensionMinBase(in.readDouble());
    info.setMedicalMinBase(in.readDouble());
    info.setUnemploymentMinBase(in.readDouble());
    info.setInjuryMinBase(in.readDouble());
    info.setFertilityMinBase(in.readDouble());
    info.setMajorMedicalMinBase(in.readDouble());
    info.setFundMinBase(in.readDouble());
    info.setPensionMaxBase(in.readDouble());
    info.setMedicalMaxBase(in.readDouble());
    info.setUnemploymentMaxBase(in.readDouble());
    info.setInjuryMaxBase(in.readDouble());
    info.setFertilityMaxBase(in.readDouble());
    info.setMajorMedicalMaxBase(in.readDouble());
    info.setFundMaxBase(in.readDouble());
    // Five Gr values, matching the five written.
    info.setPensionGr(in.readDouble());
    info.setMedicalGr(in.readDouble());
    info.setUnemploymentGr(in.readDouble());
    info.setMajorMedicalGr(in.readDouble());
    info.setFundGr(in.readDouble());
    // Dw values in the order writeValues used, with major medical before injury and fertility.
    info.setPensionDw(in.readDouble());
    info.setMedicalDw(in.readDouble());
    info.setUnemploymentDw(in.readDouble());
    info.setMajorMedicalDw(in.readDouble());
    info.setInjuryDw(in.readDouble());
    info.setFertilityDw(in.readDouble());
    info.setFundDw(in.readDouble());
    // Returns the address it filled, which the input classes wrap in a non-owning handle.
    return cPtr;
  }
  /**
   * Formatting is left to com.ixtetix.calc.engine.InsureFundInfo, which is built anew from this
   * object on every call. The text therefore follows that class, not this one.
   */
  public String toString(){
	  com.ixtetix.calc.engine.InsureFundInfo info = new com.ixtetix.calc.engine.InsureFundInfo(this);
	  return info.toString();
  }
}
