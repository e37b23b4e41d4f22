/*
 * Declares the native entry points behind a car cost calculation as a flat set of static methods.
 * They read and write single fields of a native input record and a native output record, create
 * and destroy those records, and run the calculation. Each record lives in native memory and is
 * reached through a long address, and every field accessor takes that address together with the
 * record's Java wrapper. A caller gets an input address from new_car_full_input, fills it through
 * the input setters and hands it to car, which returns its result as a long. The delete methods
 * take only the address.
 */
package com.ixtetix.swig;

/**
 * Every member is static and native, so the class keeps no state of its own. Each call passes
 * whatever address it is given straight to native code, and nothing in Java checks it first. A
 * zero or already-deleted address goes through unchanged.
 */
public class CarFullJNI {
  static { CalcEngine.load(); }
  /**
   * Getters take the record address and its wrapper and return one field's value. Passed as a JNI
   * argument, the wrapper stays reachable until the native call returns, so it cannot be collected
   * mid-call.
   */
  public final static native int car_full_input_select_pai_liang_get(long jarg1, CarFullInput jarg1_);
  /**
   * Setters add the new value as a third argument and return nothing. In every pair in this class,
   * the setter's value type matches its getter's return type.
   */
  public final static native void car_full_input_select_pai_liang_set(long jarg1, CarFullInput jarg1_, int jarg2);
  public final static native void car_full_input_gou_che_jia_ge_set(long jarg1, CarFullInput jarg1_, int jarg2);
  public final static native int car_full_input_gou_che_jia_ge_get(long jarg1, CarFullInput jarg1_);
  public final static native int car_full_input_shang_pai_fei_yong_get(long jarg1, CarFullInput jarg1_);
  public final static native void car_full_input_shang_pai_fei_yong_set(long jarg1, CarFullInput jarg1_, int jarg2);
  /**
   * Flags cross as Java boolean, which JNI delivers to native code as jboolean.
   */
  public final static native boolean car_full_input_is_jin_kou_get(long jarg1, CarFullInput jarg1_);
  public final static native void car_full_input_is_jin_kou_set(long jarg1, CarFullInput jarg1_, boolean jarg2);
  public final static native boolean car_full_input_is_6_zuowei_yishang_get(long jarg1, CarFullInput jarg1_);
  public final static native void car_full_input_is_6_zuowei_yishang_set(long jarg1, CarFullInput jarg1_, boolean jarg2);
  public final static native int car_full_input_che_chuan_shi_yong_shui_get(long jarg1, CarFullInput jarg1_);
  public final static native void car_full_input_che_chuan_shi_yong_shui_set(long jarg1, CarFullInput jarg1_, int jarg2);
  public final static native boolean car_full_input_check_che_liang_sun_shi_xian_get(long jarg1, CarFullInput jarg1_);
  public final static native void car_full_input_check_che_liang_sun_shi_xian_set(long jarg1, CarFullInput jarg1_, boolean jarg2);
  public final static native boolean car_full_input_check_zi_ran_sun_shi_xian_get(long jarg1, CarFullInput jarg1_);
  public final static native void car_full_input_check_zi_ran_sun_shi_xian_set(long jarg1, CarFullInput jarg1_, boolean jarg2);
  public final static native boolean car_full_input_check_quan_che_dao_qiang_xian_get(long jarg1, CarFullInput jarg1_);
  public final static native void car_full_input_check_quan_che_dao_qiang_xian_set(long jarg1, CarFullInput jarg1_, boolean jarg2);
  public final static native boolean car_full_input_check_bu_ji_mian_pei_te_yue_xian_get(long jarg1, CarFullInput jarg1_);
  public final static native void car_full_input_check_bu_ji_mian_pei_te_yue_xian_set(long jarg1, CarFullInput jarg1_, boolean jarg2);
  public final static native boolean car_full_input_check_bo_li_dan_du_po_sui_xian_get(long jarg1, CarFullInput jarg1_);
  public final static native void car_full_input_check_bo_li_dan_du_po_sui_xian_set(long jarg1, CarFullInput jarg1_, boolean jarg2);
  public final static native boolean car_full_input_check_che_shen_hua_hen_xian_get(long jarg1, CarFullInput jarg1_);
  public final static native void car_full_input_check_che_shen_hua_hen_xian_set(long jarg1, CarFullInput jarg1_, boolean jarg2);
  /**
   * This int field and the check_ boolean declared next are separate fields with separate
   * accessors. Setting one does nothing to the other on the Java side.
   */
  public final static native int car_full_input_select_dszzrx_pei_fu_e_du_get(long jarg1, CarFullInput jarg1_);
  public final static native void car_full_input_select_dszzrx_pei_fu_e_du_set(long jarg1, CarFullInput jarg1_, int jarg2);
  public final static native boolean car_full_input_check_di_san_zhe_ze_ren_xian_get(long jarg1, CarFullInput jarg1_);
  public final static native void car_full_input_check_di_san_zhe_ze_ren_xian_set(long jarg1, CarFullInput jarg1_, boolean jarg2);
  /**
   * The int field here and the check_ boolean with the same stem below are distinct. Each needs
   * its own setter call.
   */
  public final static native int car_full_input_che_shang_ren_yuan_ze_ren_xian_get(long jarg1, CarFullInput jarg1_);
  public final static native void car_full_input_che_shang_ren_yuan_ze_ren_xian_set(long jarg1, CarFullInput jarg1_, int jarg2);
  public final static native boolean car_full_input_check_che_shang_ren_yuan_ze_ren_xian_get(long jarg1, CarFullInput jarg1_);
  public final static native void car_full_input_check_che_shang_ren_yuan_ze_ren_xian_set(long jarg1, CarFullInput jarg1_, boolean jarg2);
  public final static native int car_full_input_select_cshkx_pei_fu_e_du_get(long jarg1, CarFullInput jarg1_);
  public final static native void car_full_input_select_cshkx_pei_fu_e_du_set(long jarg1, CarFullInput jarg1_, int jarg2);
  public final static native boolean car_full_input_check_wu_guo_ze_ren_xian_get(long jarg1, CarFullInput jarg1_);
  public final static native void car_full_input_check_wu_guo_ze_ren_xian_set(long jarg1, CarFullInput jarg1_, boolean jarg2);
  /**
   * Creates a native input record and returns its address as a long. That value is what every
   * input accessor above expects as jarg1. It takes no wrapper, since none exists yet.
   */
  public final static native long new_car_full_input();
  /**
   * Takes only the address. Nothing here records that the record has been deleted, so that address
   * must not reach any accessor afterwards.
   */
  public final static native void delete_car_full_input(long jarg1);
  /**
   * status_code has a setter like every other output field, so Java code can write into an output
   * record as well as read it.
   */
  public final static native int car_full_output_status_code_get(long jarg1, CarFullOutput jarg1_);
  public final static native void car_full_output_status_code_set(long jarg1, CarFullOutput jarg1_, int jarg2);
  /**
   * Every output figure in this class is an int, read and written through the same
   * address-plus-wrapper pattern as the input fields.
   */
  public final static native int car_full_output_quan_kuan_zong_hua_fei_get(long jarg1, CarFullOutput jarg1_);
  public final static native void car_full_output_quan_kuan_zong_hua_fei_set(long jarg1, CarFullOutput jarg1_, int jarg2);
  public final static native int car_full_output_gou_zhi_shui_get(long jarg1, CarFullOutput jarg1_);
  public final static native void car_full_output_gou_zhi_shui_set(long jarg1, CarFullOutput jarg1_, int jarg2);
  public final static native int car_full_output_che_chuan_shi_yong_shui_get(long jarg1, CarFullOutput jarg1_);
  public final static native void car_full_output_che_chuan_shi_yong_shui_set(long jarg1, CarFullOutput jarg1_, int jarg2);
  public final static native int car_full_output_shang_ye_bao_xian_get(long jarg1, CarFullOutput jarg1_);
  public final static native void car_full_output_shang_ye_bao_xian_set(long jarg1, CarFullOutput jarg1_, int jarg2);
  public final static native int car_full_output_bi_yao_hua_fei_get(long jarg1, CarFullOutput jarg1_);
  public final static native void car_full_output_bi_yao_hua_fei_set(long jarg1, CarFullOutput jarg1_, int jarg2);
  public final static native int car_full_output_shang_pai_fei_yong_get(long jarg1, CarFullOutput jarg1_);
  public final static native void car_full_output_shang_pai_fei_yong_set(long jarg1, CarFullOutput jarg1_, int jarg2);
  public final static native int car_full_output_che_liang_sun_shi_xian_get(long jarg1, CarFullOutput jarg1_);
  public final static native void car_full_output_che_liang_sun_shi_xian_set(long jarg1, CarFullOutput jarg1_, int jarg2);
  public final static native int car_full_output_quan_che_dao_qiang_xian_get(long jarg1, CarFullOutput jarg1_);
  public final static native void car_full_output_quan_che_dao_qiang_xian_set(long jarg1, CarFullOutput jarg1_, int jarg2);
  public final static native int car_full_output_zi_ran_sun_shi_xian_get(long jarg1, CarFullOutput jarg1_);
  public final static native void car_full_output_zi_ran_sun_shi_xian_set(long jarg1, CarFullOutput jarg1_, int jarg2);
  public final static native int car_full_output_bu_ji_mian_pei_te_yue_xian_get(long jarg1, CarFullOutput jarg1_);
  public final static native void car_full_output_bu_ji_mian_pei_te_yue_xian_set(long jarg1, CarFullOutput jarg1_, int jarg2);
  public final static native int car_full_output_bo_li_dan_du_po_sui_xian_get(long jarg1, CarFullOutput jarg1_);
  public final static native void car_full_output_bo_li_dan_du_po_sui_xian_set(long jarg1, CarFullOutput jarg1_, int jarg2);
  public final static native int car_full_output_che_shen_hua_hen_xian_get(long jarg1, CarFullOutput jarg1_);
  public final static native void car_full_output_che_shen_hua_hen_xian_set(long jarg1, CarFullOutput jarg1_, int jarg2);
  public final static native int car_full_output_di_san_zhe_ze_ren_xian_get(long jarg1, CarFullOutput jarg1_);
  public final static native void car_full_output_di_san_zhe_ze_ren_xian_set(long jarg1, CarFullOutput jarg1_, int jarg2);
  public final static native int car_full_output_che_shang_ren_yuan_ze_ren_xian_get(long jarg1, CarFullOutput jarg1_);
  public final static native void car_full_output_che_shang_ren_yuan_ze_ren_xian_set(long jarg1, CarFullOutput jarg1_, int jarg2);
  public final static native int car_full_output_wu_guo_ze_ren_xian_get(long jarg1, CarFullOutput jarg1_);
  public final static native void car_full_output_wu_guo_ze_ren_xian_set(long jarg1, CarFullOutput jarg1_, int jarg2);
  /**
   * Last output field. Its getter and setter follow the same shape as the others.
   */
  public final static native int car_full_output_jiao_tong_shi_gu_ze_ren_qiang_zhi_bao_xian_get(long jarg1, CarFullOutput jarg1_);
  public final static native void car_full_output_jiao_tong_shi_gu_ze_ren_qiang_zhi_bao_xian_set(long jarg1, CarFullOutput jarg1_, int jarg2);
  /**
   * Creates an output record on its own, apart from car. Its address works with the output
   * accessors above.
   */
  public final static native long new_car_full_output();
  /**
   * Deletes an output record by address alone. Afterwards the address must not be passed to any
   * output accessor.
   */
  public final static native void delete_car_full_output(long jarg1);
  /**
   * Runs the calculation on the input record at jarg1 and returns a long. Unlike the constructors,
   * it also takes the wrapper, so the input object stays reachable while native code reads it.
   */
  public final static native long car(long jarg1, CarFullInput jarg1_);
}
