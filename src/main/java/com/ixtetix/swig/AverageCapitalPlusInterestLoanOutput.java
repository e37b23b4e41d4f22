/*
 * Wraps the native result record of the AverageCapitalPlusInterestLoanJNI calculation, with every
 * field read and written through swigCPtr. It follows the same memOwn/delete ownership scheme as
 * the other wrappers. The details field links to a separate native object: setDetails stores that
 * object's address, and getDetails returns a borrowed wrapper for it.
 */
package com.ixtetix.swig;

import java.io.Serializable;

public class AverageCapitalPlusInterestLoanOutput implements Serializable {
  protected boolean memOwn;
  private long swigCPtr;

  /**
   * Public so callers outside the package can wrap an address; only an owning wrapper (cMemoryOwn
   * true) frees it on delete.
   */
  public AverageCapitalPlusInterestLoanOutput(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * null becomes address 0 for native calls.
   */
  public static long getCPtr(AverageCapitalPlusInterestLoanOutput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees the record once per owning wrapper; the zeroed address turns repeated calls, including
   * from finalize, into no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (memOwn) {
        memOwn = false;
        AverageCapitalPlusInterestLoanJNI.delete_average_capital_plus_interest_loan_output(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCalcMethod(boolean value) {
    AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_output_calc_method_set(swigCPtr, this, value);
  }

  public boolean getCalcMethod() {
    return AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_output_calc_method_get(swigCPtr, this);
  }

  public void setStatusCode(int value) {
    AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_output_status_code_set(swigCPtr, this, value);
  }

  public int getStatusCode() {
    return AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_output_status_code_get(swigCPtr, this);
  }

  public void setTotalLoan(double value) {
    AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_output_total_loan_set(swigCPtr, this, value);
  }

  public double getTotalLoan() {
    return AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_output_total_loan_get(swigCPtr, this);
  }

  public void setAmountOfInstalment(int value) {
    AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_output_amount_of_instalment_set(swigCPtr, this, value);
  }

  public int getAmountOfInstalment() {
    return AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_output_amount_of_instalment_get(swigCPtr, this);
  }

  public void setInstalmentPayment(double value) {
    AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_output_instalment_payment_set(swigCPtr, this, value);
  }

  public double getInstalmentPayment() {
    return AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_output_instalment_payment_get(swigCPtr, this);
  }

  public void setTotalInterest(double value) {
    AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_output_total_interest_set(swigCPtr, this, value);
  }

  public double getTotalInterest() {
    return AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_output_total_interest_get(swigCPtr, this);
  }

  public void setPrincipalInterest(double value) {
    AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_output_principal_interest_set(swigCPtr, this, value);
  }

  public double getPrincipalInterest() {
    return AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_output_principal_interest_get(swigCPtr, this);
  }

  /**
   * Hands native code only the address of value, or 0 for null; value keeps its own ownership
   * flag, so freeing it stays with its wrapper.
   */
  public void setDetails(AcpilInput value) {
    AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_output_details_set(swigCPtr, this, AcpilInput.getCPtr(value));
  }

  /**
   * Address 0 yields null; otherwise each call builds a new wrapper with ownership false, so
   * deleting that wrapper never frees the stored details.
   */
  public AcpilInput getDetails() {
    long cPtr = AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_output_details_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AcpilInput(cPtr, false);
  }

  /**
   * Allocates and owns a fresh native output record.
   */
  public AverageCapitalPlusInterestLoanOutput() {
    this(AverageCapitalPlusInterestLoanJNI.new_average_capital_plus_interest_loan_output(), true);
  }

}
