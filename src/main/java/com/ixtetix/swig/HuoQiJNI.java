/*
 * Native entry points of the current deposit calculator: set and get pairs for each field of the
 * input and output structs, new and delete for each struct, and the huoqi calculation. The static
 * block loads the library through CalcEngine when the class initialises, before any of these can
 * run.
 */
package com.ixtetix.swig;

/**
 * Bridge for the current deposit structs. The dates are set as long and read back as int.
 */
public class HuoQiJNI {
  static { CalcEngine.load(); }

  /**
   * Every accessor takes the struct's native address first and the Java wrapper second; setters
   * take the value last.
   */
  public final static native void huoqi_input_start_time_set(long jarg1, HuoQiInput jarg1_, long jarg2);
  public final static native int huoqi_input_start_time_get(long jarg1, HuoQiInput jarg1_);
  public final static native void huoqi_input_end_time_set(long jarg1, HuoQiInput jarg1_, long jarg2);
  public final static native int huoqi_input_end_time_get(long jarg1, HuoQiInput jarg1_);
  public final static native void huoqi_input_rate_set(long jarg1, HuoQiInput jarg1_, double jarg2);
  public final static native double huoqi_input_rate_get(long jarg1, HuoQiInput jarg1_);
  public final static native void huoqi_input_principal_set(long jarg1, HuoQiInput jarg1_, double jarg2);
  public final static native double huoqi_input_principal_get(long jarg1, HuoQiInput jarg1_);
  public final static native void delete_huoqi_input(long jarg1);
  public final static native long new_huoqi_input();
  public final static native void huoqi_output_status_code_set(long jarg1, HuoQiOutput jarg1_, int jarg2);
  public final static native int huoqi_output_status_code_get(long jarg1, HuoQiOutput jarg1_);
  public final static native void huoqi_output_interest_set(long jarg1, HuoQiOutput jarg1_, double jarg2);
  public final static native double huoqi_output_interest_get(long jarg1, HuoQiOutput jarg1_);
  public final static native void huoqi_output_principal_interest_set(long jarg1, HuoQiOutput jarg1_, double jarg2);
  public final static native double huoqi_output_principal_interest_get(long jarg1, HuoQiOutput jarg1_);
  public final static native void delete_huoqi_output(long jarg1);
  public final static native long new_huoqi_output();
  /**
   * huoqi gets only the input, with no output argument, so its result comes back as the returned
   * long.
   */
  public final static native long huoqi(long jarg1, HuoQiInput jarg1_);
}
