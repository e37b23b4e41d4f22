/*
 * Native entry points of the recurring deposit calculator. They are set and get pairs for the
 * months, rate and month_save inputs and for the output's status code and sums, new and delete for
 * both structs, and the lingcunzhengqu calculation. All are reachable once the static block has
 * loaded the library through CalcEngine.
 */
package com.ixtetix.swig;

/**
 * Bridge for the recurring deposit structs (零存整取).
 */
public class LingCunZhengQuJNI {
  static { CalcEngine.load(); }

  /**
   * months is the only int input; rate and month_save pass as double.
   */
  public final static native void lingcunzhengqu_input_months_set(long jarg1, LingCunZhengQuInput jarg1_, int jarg2);
  public final static native int lingcunzhengqu_input_months_get(long jarg1, LingCunZhengQuInput jarg1_);
  public final static native void lingcunzhengqu_input_rate_set(long jarg1, LingCunZhengQuInput jarg1_, double jarg2);
  public final static native double lingcunzhengqu_input_rate_get(long jarg1, LingCunZhengQuInput jarg1_);
  public final static native void lingcunzhengqu_input_month_save_set(long jarg1, LingCunZhengQuInput jarg1_, double jarg2);
  public final static native double lingcunzhengqu_input_month_save_get(long jarg1, LingCunZhengQuInput jarg1_);
  public final static native void delete_lingcunzhengqu_input(long jarg1);
  public final static native long new_lingcunzhengqu_input();
  /**
   * Output accessors take a RecurringDepositOutput wrapper rather than a class named after
   * lingcunzhengqu like the input's.
   */
  public final static native void lingcunzhengqu_output_status_code_set(long jarg1, RecurringDepositOutput jarg1_, int jarg2);
  public final static native int lingcunzhengqu_output_status_code_get(long jarg1, RecurringDepositOutput jarg1_);
  public final static native void lingcunzhengqu_output_principal_set(long jarg1, RecurringDepositOutput jarg1_, double jarg2);
  public final static native double lingcunzhengqu_output_principal_get(long jarg1, RecurringDepositOutput jarg1_);
  public final static native void lingcunzhengqu_output_interest_set(long jarg1, RecurringDepositOutput jarg1_, double jarg2);
  public final static native double lingcunzhengqu_output_interest_get(long jarg1, RecurringDepositOutput jarg1_);
  public final static native void lingcunzhengqu_output_principal_interest_set(long jarg1, RecurringDepositOutput jarg1_, double jarg2);
  public final static native double lingcunzhengqu_output_principal_interest_get(long jarg1, RecurringDepositOutput jarg1_);
  public final static native void delete_lingcunzhengqu_output(long jarg1);
  public final static native long new_lingcunzhengqu_output();
  /**
   * The calculation gets only the input's address and wrapper and returns a long.
   */
  public final static native long lingcunzhengqu(long jarg1, LingCunZhengQuInput jarg1_);
}
