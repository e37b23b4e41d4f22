/*
 * Exposes native equal-principal loan routines: computeAverageCapitalLoan turns an input wrapper
 * into a result wrapper, freeAverageCapitalLoanOutput hands that result back to native code, and
 * getAclDetail fetches a detail record by loan index.
 */
package com.ixtetix.swig;

/**
 * <p>Title: AverageCapitalLoanApi.java</p> 
 */
public class AverageCapitalLoanApi {
    /***
     * 等额本金计算接口
     * <pre>
     *  函数名： computeAverageCapitalLoan
     *  入口参数：
     *         input：AverageCapitalLoanInput
     *  返回结果:
     *         AverageCapitalLoanOutput.
     * 【注意】
     *         若计算失败，则返回null
     * </pre>
     */
    public static AverageCapitalLoanOutput computeAverageCapitalLoan(AverageCapitalLoanInput input) {
        // A null input reaches native code as pointer 0; a zero return signals failure and becomes
        // null.
        long swigRet = AverageCapitalLoanJNI.average_capital_loan(AverageCapitalLoanInput.getCPtr(input), input);
        // The wrapper does not own the result, so deleting or collecting it frees nothing;
        // releasing it is left to freeAverageCapitalLoanOutput.
        AverageCapitalLoanOutput ret = (swigRet == 0) ? null : new AverageCapitalLoanOutput(swigRet, false);
        return ret;
    }

    public static void freeAverageCapitalLoanOutput(AverageCapitalLoanOutput output) {
        AverageCapitalLoanJNI.free_average_capital_loan_output(AverageCapitalLoanOutput.getCPtr(output), output);
    }
    
    /**
     * <pre>
     *  函数名： getAclDetail
     *  入口参数：
     *      loan_index：贷款的索引
     *      input：AclDetailInput
     *  返回结果:
     *      AclDetailOutput
     * 【注意】
     *      若计算失败，则返回null
     * </pre>
     * */
    public static AclDetailOutput getAclDetail(int loan_index, AclDetailInput input) {        
        // Same convention: zero becomes null, and the returned wrapper does not own the native
        // record.
        long swigRet = AverageCapitalLoanJNI.get_acl_detail(loan_index, AclDetailInput.getCPtr(input));
        AclDetailOutput ret = (swigRet == 0) ? null :new AclDetailOutput(swigRet, false);
        return ret;
    }

}
