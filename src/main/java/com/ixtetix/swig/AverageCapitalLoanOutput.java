/*
 * Wraps a native result record for the same kind of loan calculation, again holding only an
 * address in swigCPtr and forwarding each field access to AverageCapitalLoanJNI. Ownership follows
 * the same memOwn/delete scheme as the input wrapper. The details field holds another native
 * object: setDetails passes that object's address in, and getDetails wraps the stored address
 * without taking ownership.
 */
package com.ixtetix.swig;

import java.io.Serializable;

public class AverageCapitalLoanOutput implements Serializable {
  protected boolean memOwn;
  private long swigCPtr;

  /**
   * Public, unlike the constructors of the input wrappers, so code outside the package can wrap an
   * existing address; pass cMemoryOwn true only when this wrapper should free that address.
   */
  public AverageCapitalLoanOutput(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, letting a missing output be passed to native code as a null address.
   */
  public static long getCPtr(AverageCapitalLoanOutput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * A record is freed at most once per wrapper, because memOwn is cleared first and the address is
   * zeroed afterwards; non-owning wrappers only drop the address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (memOwn) {
        memOwn = false;
        AverageCapitalLoanJNI.delete_average_capital_loan_output(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCalcMethod(boolean value) {
    AverageCapitalLoanJNI.average_capital_loan_output_calc_method_set(swigCPtr, this, value);
  }

  public boolean getCalcMethod() {
    return AverageCapitalLoanJNI.average_capital_loan_output_calc_method_get(swigCPtr, this);
  }

  public void setStatusCode(int value) {
    AverageCapitalLoanJNI.average_capital_loan_output_status_code_set(swigCPtr, this, value);
  }

  public int getStatusCode() {
    return AverageCapitalLoanJNI.average_capital_loan_output_status_code_get(swigCPtr, this);
  }

  public void setTotalLoan(double value) {
    AverageCapitalLoanJNI.average_capital_loan_output_total_loan_set(swigCPtr, this, value);
  }

  public double getTotalLoan() {
    return AverageCapitalLoanJNI.average_capital_loan_output_total_loan_get(swigCPtr, this);
  }

  public void setAmountOfInstalment(int value) {
    AverageCapitalLoanJNI.average_capital_loan_output_amount_of_instalment_set(swigCPtr, this, value);
  }

  public int getAmountOfInstalment() {
    return AverageCapitalLoanJNI.average_capital_loan_output_amount_of_instalment_get(swigCPtr, this);
  }

  public void setFirstInstalmentPayment(double value) {
    AverageCapitalLoanJNI.average_capital_loan_output_first_instalment_payment_set(swigCPtr, this, value);
  }

  public double getFirstInstalmentPayment() {
    return AverageCapitalLoanJNI.average_capital_loan_output_first_instalment_payment_get(swigCPtr, this);
  }

  public void setInstalmentDecline(double value) {
    AverageCapitalLoanJNI.average_capital_loan_output_instalment_decline_set(swigCPtr, this, value);
  }

  public double getInstalmentDecline() {
    return AverageCapitalLoanJNI.average_capital_loan_output_instalment_decline_get(swigCPtr, this);
  }

  public void setTotalInterest(double value) {
    AverageCapitalLoanJNI.average_capital_loan_output_total_interest_set(swigCPtr, this, value);
  }

  public double getTotalInterest() {
    return AverageCapitalLoanJNI.average_capital_loan_output_total_interest_get(swigCPtr, this);
  }

  public void setPrincipalInterest(double value) {
    AverageCapitalLoanJNI.average_capital_loan_output_principal_interest_set(swigCPtr, this, value);
  }

  public double getPrincipalInterest() {
    return AverageCapitalLoanJNI.average_capital_loan_output_principal_interest_get(swigCPtr, this);
  }

  /**
   * Only the address of value is handed over (0 when value is null); value's own wrapper keeps its
   * memOwn flag, so this call does not transfer ownership of it.
   */
  public void setDetails(AclDetailInput value) {
    AverageCapitalLoanJNI.average_capital_loan_output_details_set(swigCPtr, this, AclDetailInput.getCPtr(value));
  }

  /**
   * A stored address of 0 becomes null; any other address yields a new non-owning wrapper on each
   * call, so deleting it never frees the details record.
   */
  public AclDetailInput getDetails() {
    long cPtr = AverageCapitalLoanJNI.average_capital_loan_output_details_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AclDetailInput(cPtr, false);
  }

  /**
   * Allocates a fresh native output record and owns it.
   */
  public AverageCapitalLoanOutput() {
    this(AverageCapitalLoanJNI.new_average_capital_loan_output(), true);
  }

}
