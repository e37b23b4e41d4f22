/*
 * Wraps a HouseLoanOutput. The status accessors go straight to its status code. Each info getter
 * builds new wrappers over the output's AverageCapital or AverageCapitalPlusInterest part without
 * copying it.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.AverageCapitalLoanOutput;
import com.ixtetix.swig.AverageCapitalPlusInterestLoanOutput;
import com.ixtetix.swig.HouseLoanOutput;

public class InsureResultWrapper extends CalcOutput
{
	private HouseLoanOutput nativeResult;

	public InsureResultWrapper()
	{
		nativeResult =new HouseLoanOutput();
	}

	public InsureResultWrapper(HouseLoanOutput nativeResult)
	{
		this.nativeResult = nativeResult;
	}

	public int getStatus()
	{
		return nativeResult.getStatusCode();
	}

	public void setStatus(int status)
	{
		nativeResult.setStatusCode(status);
	}

	public EqualInstalmentResult getPolicyInfo()
	{
		// getPointer gives the part's raw address, and the flag false marks the new object as not
		// owning that memory.
		AverageCapitalLoanOutput nativeOutputEI = new AverageCapitalLoanOutput(nativeResult.getAverageCapital().getPointer()
				,false);

		return new EqualInstalmentResult(nativeOutputEI);
	}

	public EqualPrincipalResult getBenefitInfo()
	{
		// Same pattern for the AverageCapitalPlusInterest part, which is returned as an
		// EqualPrincipalResult.
		AverageCapitalPlusInterestLoanOutput nativeOutputEI = new AverageCapitalPlusInterestLoanOutput(nativeResult.getAverageCapitalPlusInterest()
				.getPointer(),false);

		return new EqualPrincipalResult(nativeOutputEI);
	}
}
