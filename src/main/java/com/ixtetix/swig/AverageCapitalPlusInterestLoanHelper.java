/*
 * Static entry points that pass loan input structs to native code through JNI and wrap each
 * returned address in a Java object, turning a 0 address into null.
 */
package com.ixtetix.swig;

public class AverageCapitalPlusInterestLoanHelper {
  public static AverageCapitalPlusInterestLoanOutput computeAverageCapitalPlusInterestLoan(AverageCapitalPlusInterestLoanInput input) {
    long cPtr = AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan(AverageCapitalPlusInterestLoanInput.getCPtr(input), input);
    // The output wrapper is built with owned false, so its own delete() frees nothing; freeOutput
    // passes the address back to the native free call instead.
    return (cPtr == 0) ? null : new AverageCapitalPlusInterestLoanOutput(cPtr, false);
  }

  public static void freeOutput(AverageCapitalPlusInterestLoanOutput output) {
	  AverageCapitalPlusInterestLoanJNI.free_average_capital_plus_interest_loan_output(AverageCapitalPlusInterestLoanOutput.getCPtr(output), output);
  }
  
  public static AverageCapitalPlusInterestLoanDetail getAcpilDetail(int nth,AcpilInput acpil){
	  long cPtr = AverageCapitalPlusInterestLoanJNI.get_acpil_detail(nth, AcpilInput.getCPtr(acpil));
	  return (cPtr == 0) ? null : new AverageCapitalPlusInterestLoanDetail(cPtr, false);
  }
}
