/*
 * Wraps one native record holding four per-instalment amounts (interest, principal, their combined
 * value and the residual principal), stored behind the address in swigCPtr. Each accessor calls
 * AverageCapitalPlusInterestLoanJNI with that address. memOwn controls whether delete frees the
 * record. The class is Serializable but has no custom stream methods.
 */
package com.ixtetix.swig;

import java.io.Serializable;

public class AverageCapitalPlusInterestLoanDetail implements Serializable {
  protected boolean memOwn;
  private long swigCPtr;

  /**
   * Protected, so only package code wraps an existing address; cMemoryOwn false leaves freeing to
   * the record's real owner.
   */
  protected AverageCapitalPlusInterestLoanDetail(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AverageCapitalPlusInterestLoanDetail obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Clearing memOwn before the native delete and zeroing swigCPtr afterwards means a second call,
   * from user code or the finalizer, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (memOwn) {
        memOwn = false;
        AverageCapitalPlusInterestLoanJNI.delete_average_capital_plus_interest_loan_detail(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Every accessor reads or writes the native field directly, so a wrapper with swigCPtr 0 must
   * not be used.
   */
  public void setInstalmentInterest(double value) {
    AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_detail_instalment_interest_set(swigCPtr, this, value);
  }

  public double getInstalmentInterest() {
    return AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_detail_instalment_interest_get(swigCPtr, this);
  }

  public void setInstalmentPrincipal(double value) {
    AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_detail_instalment_principal_set(swigCPtr, this, value);
  }

  public double getInstalmentPrincipal() {
    return AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_detail_instalment_principal_get(swigCPtr, this);
  }

  public void setInstalmentPrincipalInterest(double value) {
    AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_detail_instalment_principal_interest_set(swigCPtr, this, value);
  }

  public double getInstalmentPrincipalInterest() {
    return AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_detail_instalment_principal_interest_get(swigCPtr, this);
  }

  public void setResidualPrincipal(double value) {
    AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_detail_residual_principal_set(swigCPtr, this, value);
  }

  public double getResidualPrincipal() {
    return AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_detail_residual_principal_get(swigCPtr, this);
  }

  /**
   * Allocates a new native detail record owned by this wrapper.
   */
  public AverageCapitalPlusInterestLoanDetail() {
    this(AverageCapitalPlusInterestLoanJNI.new_average_capital_plus_interest_loan_detail(), true);
  }

}
