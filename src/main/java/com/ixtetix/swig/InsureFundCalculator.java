/*
 * Runs two native insurance fund computations, a forward one and an inverse one. Each takes an
 * input's address and wraps a nonzero result, or returns null on 0. Matching free methods release
 * the native memory behind each input type.
 */
package com.ixtetix.swig;

public class InsureFundCalculator {

    public static FwdInsureFundOutput calculate(FwdInsureFundInput input) {
        long ptr = InsureFundJNI.insure_fund(FwdInsureFundInput.getCPtr(input), input);
        if (ptr == 0) {
            return null;
        } else {
            return new FwdInsureFundOutput(ptr, false);
        }
    }
    
    /**
     * Follows the same flow as calculate, but with the Ivs types and the inverse_insure_fund call.
     */
    public static IvsInsureFundOutput calculateInverse(IvsInsureFundInput input) {
        long ptr = InsureFundJNI.inverse_insure_fund(IvsInsureFundInput.getCPtr(input), input);
        if (ptr == 0) {
            return null;
        } else {
            return new IvsInsureFundOutput(ptr, false);
        }
    }
    
    public static void freeFwdInsureFundInput(FwdInsureFundInput input) {
    	InsureFundJNI.free_fwd_insure_fund_input(FwdInsureFundInput.getCPtr(input), input);
    }
    
    public static void freeIvsInsureFundInput(IvsInsureFundInput input) {
    	InsureFundJNI.free_ivs_insure_fund_input(IvsInsureFundInput.getCPtr(input), input);
    }
}
