/*
 * Fills the Result layout from a SpecialLoanInput output. The total payment and total interest go
 * in as titles, then the new rate as a percentage. Rows for principal, interest and remainder of
 * the first period follow, then principal and interest of the last. It ends with the note label
 * and has no conditional label.
 */
package com.ixtetix.calc.lib.result;

import android.view.ViewGroup;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.CalcOutput;
import com.ixtetix.calc.engine.SpecialLoanInput;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.result.base.Result;
import com.ixtetix.calc.lib.util.PercentUtil;

public class BalloonResult extends Result {

	/**
	 * Assigned only when the CalcOutput given to setOutput is a SpecialLoanInput; otherwise it
	 * keeps its previous value, which starts as null.
	 */
	private SpecialLoanInput mOutput;

	public BalloonResult(BaseInput input, ViewGroup parent) {
		super(input, parent);
	}

	@Override
	protected void setOutput(CalcOutput data) {
		if (data instanceof SpecialLoanInput) {
			mOutput = (SpecialLoanInput) data;
		}
	}

	@Override
	protected void setViewsValue() {
		addFirstTitleValues(getString(R.string.balloon_totalPayment),
				limitDouble2Dcimal(mOutput.getTotalPayment()));
		addSecondTitleValues(getString(R.string.balloon_totalInterest),
				limitDouble2Dcimal(mOutput.getTotalInterest()));

		// The new rate is narrowed to float and formatted as a percentage with precision argument 2.
		addContentValues(getString(R.string.balloon_newRate),
				PercentUtil.toPercentStyle((float)mOutput.getNewRate(), 2));
		// Money rows use limitDouble2Dcimal with the unit 元. Only the rate row uses a percentage
		// format instead.
		addContentValuesNumber(getString(R.string.balloon_firstPrincipal),
				limitDouble2Dcimal(mOutput.getFirstPrincipal()), "元");

		addContentValuesNumber(getString(R.string.balloon_firstInterest),
				limitDouble2Dcimal(mOutput.getFirstInterest()), "元");
		addContentValuesNumber(getString(R.string.balloon_firstRemain),
				limitDouble2Dcimal(mOutput.getFirstRemain()), "元");

		// The last-period rows show principal and interest but no remainder, unlike the
		// first-period group.
		addContentValuesNumber(getString(R.string.balloon_lastPrincipal),
				limitDouble2Dcimal(mOutput.getLastPrincipal()), "元");
		addContentValuesNumber(getString(R.string.balloon_lastInterest),
				limitDouble2Dcimal(mOutput.getLastInterest()), "元");

		addLabelNote();
	}

}
