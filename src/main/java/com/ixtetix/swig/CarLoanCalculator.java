/*
 * Computes a car loan result in native code and offers explicit release calls for the native input
 * and output memory, each taking the wrapper's address.
 */
package com.ixtetix.swig;

public class CarLoanCalculator {

    public static CarLoanNewOutput calculate(CarLoanNewInput input) {
        long ptr = CarLoanJNI.car_loan_new(CarLoanNewInput.getCPtr(input), input);
        if (ptr == 0) {
            return null;
        } else {
            return new CarLoanNewOutput(ptr, false);
        }
    }
    
    /**
     * Frees through JNI using the address from getCPtr, which is 0 when input is null.
     */
    public static void freeCarLoanInput(CarLoanNewInput input) {
    	CarLoanJNI.free_car_loan_new_input(CarLoanNewInput.getCPtr(input), input);
    }
    
    public static void freeCarLoanOutput(CarLoanNewOutput output) {
    	CarLoanJNI.free_car_loan_new_output(CarLoanNewOutput.getCPtr(output), output);
    }
}
