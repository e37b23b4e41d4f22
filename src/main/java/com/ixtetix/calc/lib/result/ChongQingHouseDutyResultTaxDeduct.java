/*
 * Shows the Deduct figures of a ChongQingHouseDutyOutput: the total tax as the first title, then
 * the taxable area in 平米, the unit price in 元 and the tax rate as a percentage, followed by a
 * label note. setOutput keeps the output only when it has that type, so setViewsValue depends on a
 * matching output having been set first.
 */
package com.ixtetix.calc.lib.result;

import android.view.ViewGroup;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.CalcOutput;
import com.ixtetix.engine.ChongQingHouseDutyOutput;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.result.base.Result;
import com.ixtetix.calc.lib.util.PercentUtil;

public class ChongQingHouseDutyResultTaxDeduct extends Result {
	private ChongQingHouseDutyOutput mOutput;

	public ChongQingHouseDutyResultTaxDeduct(BaseInput input, ViewGroup rootView) {
		super(input, rootView);
	}

	@Override
	protected void setOutput(CalcOutput output) {
		if (output instanceof ChongQingHouseDutyOutput) {
			mOutput = (ChongQingHouseDutyOutput) output;
		}
	}

	@Override
	protected void setViewsValue() {
		addFirstTitleValues(
				getString(R.string.chongqing_house_duty_total_taxes_deduct),
				limitDouble2Dcimal(mOutput.getTotalTaxesDeduct())); //应纳税额
		addContentValuesNumber(
				getString(R.string.chongqing_house_duty_taxable_area_deduct),
				limitDouble2Dcimal(mOutput.getTaxableAreaDeduct()),
				"平米"); // 计税面积
		addContentValuesNumber(
				getString(R.string.chongqing_house_duty_taxable_unit_price_deduct),
				limitDouble2Dcimal(mOutput.getTaxableUnitPriceDeduct()),
				"元"); // 计税单价
		addContentValues(
				getString(R.string.chongqing_house_duty_taxable_tax_rate_deduct),
				PercentUtil.toPercentStyle((float) mOutput.getTaxRateDeduct(), 2)); // 计税税率
		addLabelNote();
	}

}
