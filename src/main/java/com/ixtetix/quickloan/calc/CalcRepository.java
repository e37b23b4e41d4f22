/*
 * Builds, once per process, the calculator catalogue: a quick group for the header shortcuts and
 * an ordered list of display groups. Each Calculator gets a name, an icon resource and one or more
 * input module manager classes, then is attached to its group. The constructor runs the builders
 * in a fixed order, so the list order is house, car, other. Both getters hand out the objects held
 * here, so any change a caller makes is seen by every later caller.
 */
package com.ixtetix.quickloan.calc;

import com.ixtetix.calc.lib.bean.CalcClassify;
import com.ixtetix.calc.lib.bean.Calculator;
import com.ixtetix.calc.lib.inputModule.mgr.AheadModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.AverageCapitalLoanModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.AverageCapitalPlusInterestLoanModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.BalloonModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.ChongQingHouseDutyModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.CombinedLoanModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.CompareModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.CompositeCarModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.DynamicRateModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.FundModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.HouseLoanModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.ResidualModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.SecondHandHouseTradeTaxModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.SecondHandModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.ShangHaiHouseDutyModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.StudentLoanModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.tax.FiveInsurancesTaxMgr;
import com.ixtetix.calc.lib.inputModule.mgr.tax.IncomeBonusTaxMgr;
import com.ixtetix.calc.lib.inputModule.mgr.tax.MonthSalaryTaxMgr;
import com.ixtetix.quickloan.R;

import java.util.ArrayList;

public class CalcRepository {
	
	private CalcClassify quickCalcClassify;
	private ArrayList<CalcClassify> classifies;
	
	public final String headerText = "";
	
	public final String titleText = "";
	
	public final String hintText = "";
	public final String unitText = "";
	public final String suffixText = "";

	/**
	 * The quick group is built before the list exists because it does not touch classifies; the
	 * list must be created before the group builders, which each append to it.
	 */
	private CalcRepository(){
		initQuickCalcs();
		classifies = new ArrayList<CalcClassify>();
		initHouseClassify();
		initCarClassify();
		initOtherClassify();
	}
	
	private static CalcRepository instance ;
	
	/**
	 * Lazily builds the single instance. The unlocked first check skips locking once the instance
	 * exists; the second check inside the lock stops two threads that both saw null from each
	 * building one.
	 */
	public static CalcRepository getInstance(){
		if(instance == null){
			synchronized (CalcRepository.class) {
				if(instance == null){
					instance = new CalcRepository();
				}
			}
		}
		return instance; 
	}
	
	// 顶部快捷入口，顺序与 CalcActivity 中的下标对应
	private void initQuickCalcs(){
		// The first quick entry bundles three module managers into one calculator, unlike the
		// others, which each get one manager through createCalculator and icon id 0.
		quickCalcClassify = new CalcClassify();
		Calculator houseCalc = new Calculator();
		houseCalc.setName("");
		houseCalc.setDrawableId(R.mipmap.calc_main_icon_house_real_estate_tax);
		houseCalc.add("", HouseLoanModuleMgr.class);
		houseCalc.add("", FundModuleMgr.class);
		houseCalc.add("", CombinedLoanModuleMgr.class);
		quickCalcClassify.addCalculator(houseCalc);
		createCalculator(quickCalcClassify, "", 0, SecondHandModuleMgr.class);
		createCalculator(quickCalcClassify, "", 0, CompositeCarModuleMgr.class);
		createCalculator(quickCalcClassify, "", 0, FundModuleMgr.class);
	}
	
	private void initHouseClassify(){
		CalcClassify classify = new CalcClassify();
		classify.setName("");
		classify.setDrawableId(R.mipmap.calc_main_icon_group_title_house);
		// The house group opens with a combined entry holding two duty managers. Each duty manager
		// then follows as its own calculator, plus eight more single-manager calculators, so the
		// group has 11 calculators and, at two per row, 6 list rows.
		Calculator houseCalc = new Calculator();
		houseCalc.setName("");
		houseCalc.setDrawableId(R.mipmap.calc_main_icon_house_real_estate_tax);
		houseCalc.add("", ShangHaiHouseDutyModuleMgr.class);
		houseCalc.add("", ChongQingHouseDutyModuleMgr.class);
		classify.addCalculator(houseCalc);

		createCalculator(classify, "", 
				R.mipmap.calc_main_icon_house_real_estate_tax_chongqing , ChongQingHouseDutyModuleMgr.class);
		createCalculator(classify, "", 
				R.mipmap.calc_main_icon_house_real_estate_tax_shanghai , ShangHaiHouseDutyModuleMgr.class);
		createCalculator(classify, "", 
				R.mipmap.calc_main_icon_house_compare_repayment , CompareModuleMgr.class);
		createCalculator(classify, "",
				R.mipmap.calc_main_icon_house_2nd_housing_transaction_tax , SecondHandHouseTradeTaxModuleMgr.class);
		createCalculator(classify, "", 
				R.mipmap.calc_main_icon_house_matching_interest_loan , AverageCapitalPlusInterestLoanModuleMgr.class);
		createCalculator(classify, "",
				R.mipmap.calc_main_icon_house_matching_principal_loan , AverageCapitalLoanModuleMgr.class);
		createCalculator(classify, "",
				R.mipmap.calc_main_icon_house_loan_portfolio , CombinedLoanModuleMgr.class);
		createCalculator(classify, "", 
				R.mipmap.house_calc_fund , FundModuleMgr.class);
		createCalculator(classify, "",
				R.mipmap.house_calc_2nd , SecondHandModuleMgr.class);
		createCalculator(classify, "",
				R.mipmap.calc_main_icon_house_housing_loan , HouseLoanModuleMgr.class);
		classifies.add(classify);
	}
	
	private void initCarClassify(){
		CalcClassify classify = new CalcClassify();
		classify.setName("");
		classify.setDrawableId(R.mipmap.calc_main_icon_group_title_car);

		// The car group has one calculator, so it shows as a single row with the right slot
		// hidden.
		createCalculator(classify, "", 
				R.mipmap.calc_main_icon_car_composite , CompositeCarModuleMgr.class);
		classifies.add(classify);
	}
	
	private void initOtherClassify(){
		CalcClassify classify = new CalcClassify();
		classify.setName("");
		classify.setDrawableId(R.mipmap.calc_main_icon_group_title_other);

		// Five calculators here give three rows; the last row shows only its left slot.
		createCalculator(classify, "",
				R.mipmap.other_calc_balloon_loan , BalloonModuleMgr.class);
		createCalculator(classify, "",
				R.mipmap.other_calc_student_loan , StudentLoanModuleMgr.class);
		createCalculator(classify, "", 
				R.mipmap.other_calc_advanced_redemption , AheadModuleMgr.class);
		createCalculator(classify, "",
				R.mipmap.other_calc_remaining_repayment , ResidualModuleMgr.class);
		createCalculator(classify, "",
				R.mipmap.other_calc_interest_rate_change , DynamicRateModuleMgr.class);
		classifies.add(classify);
	}
	
	protected void initIncomeTaxClassify(){
		CalcClassify classify = new CalcClassify();
		classify.setName("");
		classify.setDrawableId(R.mipmap.calc_main_icon_group_title_income_tax);
		
		createCalculator(classify, "", 
				R.mipmap.calc_main_icon_income_tax_month_salary , MonthSalaryTaxMgr.class);
		createCalculator(classify, "",
				R.mipmap.calc_main_icon_income_tax_year_end_bonus , IncomeBonusTaxMgr.class);
		createCalculator(classify, "", 
				R.mipmap.calc_main_icon_income_tax_five_insurances , FiveInsurancesTaxMgr.class);
		classifies.add(classify);
	}
	
	/**
	 * Wraps a single manager class in a new calculator, appends it to the given group and returns
	 * it.
	 */
	private Calculator createCalculator(CalcClassify c, String name, int drawableId, Class<?> mgr){
		Calculator calculator = new Calculator();
		calculator.setName(name);
		calculator.setDrawableId(drawableId);
		calculator.add(mgr);
		c.addCalculator(calculator);
		
		return calculator;
	}

	public CalcClassify getQuickCalcClassify() {
		return quickCalcClassify;
	}

	public ArrayList<CalcClassify> getClassifies() {
		return classifies;
	}
	
}
