/*
 * Declares native entry points for an interest calculation. The input record holds principal, rate
 * and a month count, and the output record holds a status code, interest and principal plus
 * interest. dingqi takes an input address and returns a long. As elsewhere, each accessor takes a
 * record address plus its wrapper.
 */
package com.ixtetix.swig;

public class DingQiJNI {
  static { CalcEngine.load(); }
  public final static native double dingqi_input_principal_get(long jarg1, DingQiInput jarg1_);
  public final static native void dingqi_input_principal_set(long jarg1, DingQiInput jarg1_, double jarg2);
  public final static native double dingqi_input_rate_get(long jarg1, DingQiInput jarg1_);
  public final static native void dingqi_input_rate_set(long jarg1, DingQiInput jarg1_, double jarg2);
  /**
   * The month count is an int, while principal and rate are doubles.
   */
  public final static native int dingqi_input_months_get(long jarg1, DingQiInput jarg1_);
  public final static native void dingqi_input_months_set(long jarg1, DingQiInput jarg1_, int jarg2);
  public final static native long new_dingqi_input();
  public final static native void delete_dingqi_input(long jarg1);
  public final static native int dingqi_output_status_code_get(long jarg1, DingQiOutput jarg1_);
  public final static native void dingqi_output_status_code_set(long jarg1, DingQiOutput jarg1_, int jarg2);
  public final static native double dingqi_output_interest_get(long jarg1, DingQiOutput jarg1_);
  public final static native void dingqi_output_interest_set(long jarg1, DingQiOutput jarg1_, double jarg2);
  public final static native double dingqi_output_principal_interest_get(long jarg1, DingQiOutput jarg1_);
  public final static native void dingqi_output_principal_interest_set(long jarg1, DingQiOutput jarg1_, double jarg2);
  public final static native long new_dingqi_output();
  public final static native void delete_dingqi_output(long jarg1);
  /**
   * Runs the calculation on the input at jarg1. The wrapper argument keeps the input object
   * reachable for the call.
   */
  public final static native long dingqi(long jarg1, DingQiInput jarg1_);
}
