/*
 * Each button on this screen runs one of the loan, tax or duty calculations with fixed, built-in
 * inputs and then opens the result screen with what that calculation returns. findViews fetches
 * the buttons, and setViewsValue registers this activity as their click listener, so setViewsValue
 * must run after findViews or it dereferences null fields. onClick picks a branch by the clicked
 * view, fills an input object, passes it to InsureFundResultConverter.calculate, and keeps the
 * output and a module-manager class name in two fields. After the branch chain, a non-null output
 * is sent with that name to BaseResultActivity, while the two car branches return first and launch
 * nothing.
 */
package com.ixtetix.calc.lib.activity;

import android.content.Intent;
import android.view.View;

import com.ixtetix.calc.engine.BusinessLoanInput;
import com.ixtetix.calc.engine.CalcOutput;
import com.ixtetix.calc.engine.CarInsuranceInput;
import com.ixtetix.calc.engine.ChongQingDutyInput;
import com.ixtetix.calc.engine.CombinedLoanInput;
import com.ixtetix.calc.engine.CommercialLoanInput;
import com.ixtetix.calc.engine.DynamicRateInput;
import com.ixtetix.calc.engine.HouseLoanInput;
import com.ixtetix.calc.engine.InsureFundResultConverter;
import com.ixtetix.calc.engine.ResidualInput;
import com.ixtetix.calc.engine.SecondHandTaxInput;
import com.ixtetix.calc.engine.ShangHaiDutyInput;
import com.ixtetix.calc.engine.TaxCalcInput;
import com.ixtetix.calc.engine.TaxParams;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.base.BaseActivity;
import com.ixtetix.calc.lib.inputModule.mgr.AheadModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.AverageCapitalLoanModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.AverageCapitalPlusInterestLoanModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.BalloonModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.ChongQingHouseDutyModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.CombinedLoanModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.CompareModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.DynamicRateModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.FundModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.HouseLoanModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.ResidualModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.SecondHandHouseTradeTaxModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.SecondHandModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.ShangHaiHouseDutyModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.StudentLoanModuleMgr;

import lib.self.Logger;

/**
 * Passing this to setOnClickListener compiles only because BaseActivity is a View.OnClickListener,
 * which routes every registered button to onClick below.
 */
public class TestResultActivity extends BaseActivity{
	private View mBtnHouseLoan,mBtnSecondHandTradeTax,mBtnCompare,mBtnShangHaiHouseDuty,mBtnChongQingHouseDuty
	,mBtnAhead,mBtnBalloon,mBtnCarFull,mBtnCarLoan,mBtnSecondHand,mBtnAverageCapital,mBtnAverageCapitalPlusInterest,
	mBtnCombinedLoan,mBtnFund,mBtnStudentLoan,mBtnResidual,mBtnDynamicRate,mBtnYearEndBonus,mBtnInsureFund;

	/**
	 * Holds the fully qualified name of the module-manager class for the last calculation, sent as
	 * the "CalcName" extra as text rather than as a Class.
	 */
	private String mCalcName;
	/**
	 * Holds the result of the last calculation and stays set across clicks until a new calculation
	 * replaces it or the balloon branch clears it.
	 */
	private CalcOutput mOutput;
	@Override
	public int getContentViewId() {
		// Every id fetched in findViews must exist in this layout, because a missing one leaves
		// its field null and setViewsValue then throws NullPointerException.
		return R.layout.activity_test_result;
	}

	/**
	 * Nothing is prepared up front, because every input object is built inside onClick on each
	 * click.
	 */
	@Override
	public void initData() {
		
	}

	@Override
	public void findViews() {
		// The fields are typed View, so no casts are needed, since only click listening is used on
		// them.
		mBtnHouseLoan = findViewById(R.id.house_loan);
		mBtnSecondHandTradeTax = findViewById(R.id.second_hand_house_trade_tax);
		mBtnCompare = findViewById(R.id.compare);
		mBtnShangHaiHouseDuty = findViewById(R.id.shanghai_house_duty);
		mBtnChongQingHouseDuty = findViewById(R.id.chongqing_house_duty);
		mBtnAhead = findViewById(R.id.ahead);
		mBtnBalloon = findViewById(R.id.balloon);
		mBtnCarFull = findViewById(R.id.car_full);
		mBtnCarLoan = findViewById(R.id.car_loan);
		mBtnSecondHand = findViewById(R.id.second_hand);
		mBtnAverageCapital = findViewById(R.id.average_capital);
		mBtnAverageCapitalPlusInterest = findViewById(R.id.average_capital_plus_interest);
		mBtnCombinedLoan = findViewById(R.id.combined_loan);
		mBtnFund = findViewById(R.id.fund);
		mBtnStudentLoan = findViewById(R.id.student_loan);
		mBtnResidual = findViewById(R.id.residual);
		mBtnDynamicRate = findViewById(R.id.dynamic_rate);
		mBtnYearEndBonus = findViewById(R.id.year_end_bonus);
		mBtnInsureFund = findViewById(R.id.insure_fund);
	}

	@Override
	public void setViewsValue() {
		// One listener instance serves all nineteen buttons, and onClick compares the passed view
		// against each field in turn.
		mBtnHouseLoan.setOnClickListener(this);
		mBtnSecondHandTradeTax.setOnClickListener(this);
		mBtnCompare.setOnClickListener(this);
		mBtnShangHaiHouseDuty.setOnClickListener(this);
		mBtnChongQingHouseDuty.setOnClickListener(this);
		mBtnAhead.setOnClickListener(this);
		mBtnBalloon.setOnClickListener(this);
		mBtnCarFull.setOnClickListener(this);
		mBtnCarLoan.setOnClickListener(this);
		mBtnSecondHand.setOnClickListener(this);
		mBtnAverageCapital.setOnClickListener(this);
		mBtnAverageCapitalPlusInterest.setOnClickListener(this);
		mBtnCombinedLoan.setOnClickListener(this);
		mBtnFund.setOnClickListener(this);
		mBtnStudentLoan.setOnClickListener(this);
		mBtnResidual.setOnClickListener(this);
		mBtnDynamicRate.setOnClickListener(this);
		mBtnYearEndBonus.setOnClickListener(this);
		mBtnInsureFund.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// View does not override equals, so this is a reference check against the views fetched in
		// findViews, and the first matching branch wins.
		if(view.equals(mBtnHouseLoan)){
			// getName yields the package-qualified name, for example
			// com.ixtetix.calc.lib.inputModule.mgr.HouseLoanModuleMgr, which the result screen
			// receives as plain text.
			mCalcName = HouseLoanModuleMgr.class.getName();
			TaxCalcInput taxInput = new TaxCalcInput();
			taxInput.setInterestRate(0.06549999862909317);
			taxInput.setCalcMethod(false);
			taxInput.setFirstDownPaymentRate(0.3);
			taxInput.setFirstHouse(true);
			taxInput.setHouseArea(212);
			taxInput.setInstalmentMonth(1);
			taxInput.setPrincipal(500000000);
			taxInput.setTerm(240);
			taxInput.setSecondDownPaymentRate(0.6);
			taxInput.setUnitPrice(13123);
			// The returned CalcOutput is stored in the field rather than used here, because the
			// launch happens once after the whole branch chain.
			mOutput = InsureFundResultConverter.calculate(taxInput);
		}else if(view.equals(mBtnSecondHandTradeTax)){
			mCalcName = SecondHandHouseTradeTaxModuleMgr.class.getName();
			SecondHandTaxInput secondHandTaxInput = new SecondHandTaxInput();
			secondHandTaxInput.setHouseArea(150);
			secondHandTaxInput.setHousePrice(10000);
			secondHandTaxInput.setHouseType(true);
			secondHandTaxInput.setFiveYear(true);
			secondHandTaxInput.setDeedTaxAreaBound(90);
			secondHandTaxInput.setUnderRate(0.01);
			secondHandTaxInput.setAboveRate(0.015);
			secondHandTaxInput.setSpecialRate(0.03);
			secondHandTaxInput.setBusinessTaxRate(0.0555);
			secondHandTaxInput.setConstructionTaxRate(0.07);
			secondHandTaxInput.setEducationFeeRate(0.03);
			secondHandTaxInput.setIncomeTaxRate(0.01);
			mOutput = InsureFundResultConverter.calculate(secondHandTaxInput);
		}else if(view.equals(mBtnCompare)){
			// Uses the same TaxCalcInput values as the second-hand, fund and student-loan
			// branches, so those four branches differ only in the name sent to the result screen.
			mCalcName = CompareModuleMgr.class.getName();
			TaxCalcInput taxInput = new TaxCalcInput();
			taxInput.setInterestRate(0.06549999862909317);
			taxInput.setCalcMethod(false);
			taxInput.setFirstDownPaymentRate(0.3);
			taxInput.setFirstHouse(true);
			taxInput.setHouseArea(212);
			taxInput.setInstalmentMonth(1);
			taxInput.setPrincipal(500000);
			taxInput.setTerm(240);
			taxInput.setSecondDownPaymentRate(0.6);
			taxInput.setUnitPrice(13123);
			mOutput = InsureFundResultConverter.calculate(taxInput);
		}else if(view.equals(mBtnShangHaiHouseDuty)){
			mCalcName = ShangHaiHouseDutyModuleMgr.class.getName();
			ShangHaiDutyInput shangHaiDutyInput = new ShangHaiDutyInput();
			shangHaiDutyInput.setHouseArea(150.0);
			shangHaiDutyInput.setFamilyMembers(7);
			shangHaiDutyInput.setHousePrice(700000.0);
			shangHaiDutyInput.setHaveArea(150.0);
			shangHaiDutyInput.setAveragePrice(55480);
			shangHaiDutyInput.setAverageFreeArea(60);
			shangHaiDutyInput.setNative(true);
			shangHaiDutyInput.setBiggerTaxRate(0.006);
			shangHaiDutyInput.setSmallerTaxRate(0.004);
			shangHaiDutyInput.setRealTotalTaxRate(0.7);
			mOutput = InsureFundResultConverter.calculate(shangHaiDutyInput);
		}else if(view.equals(mBtnChongQingHouseDuty)){
			mCalcName = ChongQingHouseDutyModuleMgr.class.getName();
			ChongQingDutyInput chongQingDutyInput = new ChongQingDutyInput();
			chongQingDutyInput.setHousePrice(700000);
			chongQingDutyInput.setHouseArea(150);
			chongQingDutyInput.setAveragePrice(20000);
			chongQingDutyInput.setLess2Rate(0);
			chongQingDutyInput.setLess3Rate(0.005);
			chongQingDutyInput.setLess4Rate(0.01);
			chongQingDutyInput.setMore4Rate(0.12);
			chongQingDutyInput.setApartmentFreeArea(100);
			chongQingDutyInput.setHouseFreeArea(180);
			chongQingDutyInput.setTaxTarget(true);
			mOutput = InsureFundResultConverter.calculate(chongQingDutyInput);
		}else if (view.equals(mBtnAhead)){
			mCalcName = AheadModuleMgr.class.getName();
			// Unlike the other loan branches, this one fills a TaxParams, which also carries a
			// lump-sum amount and a pay-off flag.
			TaxParams taxParams = new TaxParams();
			taxParams.setPayMethod(true);
			taxParams.setLoanAmount(600000);
			taxParams.setLoanMonths(240);
			taxParams.setAnnualRate(0.12);
			taxParams.setFirstTime(198911);
			taxParams.setAheadTime(200911);
			taxParams.setPayOff(true);
			taxParams.setAheadPayAmount(300000);
			// The two log lines around calculate show whether the call returned, because if only
			// the first one appears, the call threw.
			Logger.info("=====","============ahead 前=="); 
			mOutput = InsureFundResultConverter.calculate( taxParams);
			Logger.info("=====","============ahead 后=="); 
		}else if(view.equals(mBtnBalloon)){
			mCalcName = BalloonModuleMgr.class.getName();
			BusinessLoanInput balloonInput = new BusinessLoanInput();
			balloonInput.setLoanAmount(800000.0);
			balloonInput.setLoanMonths(240);
			balloonInput.setInstalmentMonth(1);
			balloonInput.setPayMethod(Boolean.valueOf(false));
			balloonInput.setRate(0.12);
			balloonInput.setRateChange(0.01);
			balloonInput.setCalcMonths(360);
			// An exception here is only logged. mOutput is then cleared, so no earlier output is
			// shown under the balloon name.
			try {
				Logger.info("=====","=====1===");
				mOutput = InsureFundResultConverter.calculate(balloonInput);
			} catch (Exception e) {
				// Concatenating the exception records only its toString, which is the class name
				// and message, so no stack trace reaches the log.
				Logger.info("=====",""+"========"+e); 
				mOutput = null;
			}
		}else if(view.equals(mBtnCarFull)){
			 // carFullInput is the instance field created with the activity, so it is never null
			 // here, and each click overwrites the same object's values.
			 carFullInput.setCarPrice(300000);
			 carFullInput.setLicenseFee(-1);
			 carFullInput.setEngineDisplacement(3);
			 carFullInput.setVehicleTax(-1);
			 carFullInput.setSeatsOver6(false);
			 carFullInput.setCheckThirdPartyLiability(true);
			 carFullInput.setThirdPartyLimit(100000);
			 carFullInput.setCheckVehicleDamage(true);
			 carFullInput.setCheckVehicleTheft(true);
			 carFullInput.setCheckGlassBreakage(true);
			 carFullInput.setImported(false);
			 carFullInput.setCheckSpontaneousLoss(true);
			 carFullInput.setCheckNoDeductibleCover(true);
			 carFullInput.setCheckNoFaultLiability(true);
			 carFullInput.setCheckPassengerLiability(true);
			 carFullInput.setPassengerLiabilityLimit(-1);
			 carFullInput.setCheckBodyScratch(true);
			 carFullInput.setScratchLimit(5000);
			 Logger.info(TAG, "input = " + carFullInput);
			 Logger.info(TAG, "input 自然损失险  boolean = " + carFullInput.getCheckSpontaneousLoss());
			 // Returning here skips the launch block, so no result screen opens and mOutput and
			 // mCalcName keep whatever the previous click left in them.
			 return ;
		}else if (view.equals(mBtnCarLoan)){
			// This is the same early return with no input built, so the car-loan button only
			// consumes the click.
			return;
		}else if (view.equals(mBtnSecondHand)){
			mCalcName = SecondHandModuleMgr.class.getName();
			TaxCalcInput taxInput = new TaxCalcInput();
			taxInput.setInterestRate(0.06549999862909317);
			taxInput.setCalcMethod(false);
			taxInput.setFirstDownPaymentRate(0.3);
			taxInput.setFirstHouse(true);
			taxInput.setHouseArea(212);
			taxInput.setInstalmentMonth(1);
			taxInput.setPrincipal(500000);
			taxInput.setTerm(240);
			taxInput.setSecondDownPaymentRate(0.6);
			taxInput.setUnitPrice(13123);
			mOutput = InsureFundResultConverter.calculate(taxInput);
		}else if (view.equals(mBtnAverageCapital)){
			mCalcName = AverageCapitalLoanModuleMgr.class.getName();
			HouseLoanInput averageCapitalInput = new HouseLoanInput();
			averageCapitalInput.setLoanAmount(500000);
			averageCapitalInput.setLoanMonths(100);
			averageCapitalInput.setAnnualRate(0.12);
			averageCapitalInput.setUnitPrice(10000);
			averageCapitalInput.setHouseArea(150);
			averageCapitalInput.setCalcMethod(true);
			averageCapitalInput.setFirstHouse(true);
			averageCapitalInput.setInstalmentMonth(3);
			averageCapitalInput.setFirstDownPaymentRate(0.3);
			averageCapitalInput.setSecondDownPaymentRate(0.6);
			mOutput = InsureFundResultConverter.calculate(averageCapitalInput);
			// Concatenation calls mOutput's toString, or prints "null" when calculate returned
			// null, in which case the launch below is skipped.
			Logger.info("=======", "===="+mOutput);
		}else if (view.equals(mBtnAverageCapitalPlusInterest)){
			mCalcName = AverageCapitalPlusInterestLoanModuleMgr.class.getName();
			CommercialLoanInput averageCapitalPlusInterestInput = new CommercialLoanInput();
			averageCapitalPlusInterestInput.setLoanAmount(800000);
			averageCapitalPlusInterestInput.setLoanMonths(240);
			averageCapitalPlusInterestInput.setAnnualRate(0.12);
			averageCapitalPlusInterestInput.setUnitPrice(10000);
			averageCapitalPlusInterestInput.setHouseArea(150);
			averageCapitalPlusInterestInput.setCalcMethod(true);
			averageCapitalPlusInterestInput.setFirstHouse(true);
			averageCapitalPlusInterestInput.setInstalmentMonth(3);
			averageCapitalPlusInterestInput.setFirstDownPaymentRate(0.3);
			averageCapitalPlusInterestInput.setSecondDownPaymentRate(0.6);
			mOutput = InsureFundResultConverter.calculate(averageCapitalPlusInterestInput);
			Logger.info("=======", "===="+mOutput);
		}else if (view.equals(mBtnCombinedLoan)){
			mCalcName = CombinedLoanModuleMgr.class.getName();
			CombinedLoanInput combinedLoanInput = new CombinedLoanInput();
			combinedLoanInput.setLoanMonths(240);
			combinedLoanInput.setInstalmentMonth(1);
			// The fund and commercial parts get separate amounts and rates but share one term and
			// one instalment setting.
			combinedLoanInput.setFundAmount(800000);
			combinedLoanInput.setFundRate(0.12);
			combinedLoanInput.setCommercialRate(0.130);
			combinedLoanInput.setCommercialAmount(700000);
			// The input is logged before calculate, so its values are in the log even if the call
			// fails.
			Logger.info("=======", "===="+combinedLoanInput);
			mOutput = InsureFundResultConverter.calculate(combinedLoanInput);
			Logger.info("=======", "===="+mOutput);
		}else if (view.equals(mBtnFund)){
			mCalcName = FundModuleMgr.class.getName();
			TaxCalcInput taxInput = new TaxCalcInput();
			taxInput.setInterestRate(0.06549999862909317);
			taxInput.setCalcMethod(false);
			taxInput.setFirstDownPaymentRate(0.3);
			taxInput.setFirstHouse(true);
			taxInput.setHouseArea(212);
			taxInput.setInstalmentMonth(1);
			taxInput.setPrincipal(500000);
			taxInput.setTerm(240);
			taxInput.setSecondDownPaymentRate(0.6);
			taxInput.setUnitPrice(13123);
			mOutput = InsureFundResultConverter.calculate(taxInput);
			Logger.info("=======", "===="+mOutput);
		}else if (view.equals(mBtnStudentLoan)){
			mCalcName = StudentLoanModuleMgr.class.getName();
			TaxCalcInput taxInput = new TaxCalcInput();
			taxInput.setInterestRate(0.06549999862909317);
			taxInput.setCalcMethod(false);
			taxInput.setFirstDownPaymentRate(0.3);
			taxInput.setFirstHouse(true);
			taxInput.setHouseArea(212);
			taxInput.setInstalmentMonth(1);
			taxInput.setPrincipal(500000);
			taxInput.setTerm(240);
			taxInput.setSecondDownPaymentRate(0.6);
			taxInput.setUnitPrice(13123);
			mOutput = InsureFundResultConverter.calculate(taxInput);
			Logger.info("=======", "===="+mOutput);
		}else if (view.equals(mBtnResidual)){
			mCalcName = ResidualModuleMgr.class.getName();
			ResidualInput residualInput = new ResidualInput();
			residualInput.setPrincipal(800000);
			residualInput.setTerm(240);
			residualInput.setInstalmentMonth(2);
			residualInput.setInterestRate(0.12);
			residualInput.setFirstPayTime(200011);
			residualInput.setCheckPayTime(201211);
			mOutput = InsureFundResultConverter.calculate(residualInput);
			Logger.info("=======", "===="+mOutput);
		}else if (view.equals(mBtnDynamicRate)){
			mCalcName = DynamicRateModuleMgr.class.getName();
			DynamicRateInput dynamicRateInput = new DynamicRateInput();
			// Three rate changes, each with its own rate and date, follow the initial annual rate.
			dynamicRateInput.setPayMethod(false);
			dynamicRateInput.setLoanAmount(900000);
			dynamicRateInput.setLoanMonths(240);
			dynamicRateInput.setInstalmentMonth(1);
			dynamicRateInput.setAnnualRate(0.12);
			dynamicRateInput.setFirstPayTime(201311);
			dynamicRateInput.setFirstRateDate(201411);
			dynamicRateInput.setFirstRate(0.13);
			dynamicRateInput.setSecondRateDate(201412);
			dynamicRateInput.setSecondRate(0.14);
			dynamicRateInput.setThirdRate(0.15);
			dynamicRateInput.setThirdRateDate(201512);
			mOutput = InsureFundResultConverter.calculate(dynamicRateInput);
			Logger.info("=======", "===="+mOutput);
		}else if (view.equals(mBtnYearEndBonus)){
		}
		// A null output skips the launch, which happens until the first click that produces
		// output and after a failed balloon calculation.
		if(mOutput != null){
			Intent intent = new Intent(this,BaseResultActivity.class);
			// Intent.putExtra has no Object overload, so this line compiles only because
			// CalcOutput is Serializable or Parcelable, and the receiver reads it back under the
			// key "Output".
			intent.putExtra("Output", mOutput);
			// "CalcName" pairs the output with its module-manager name, and both keys have to
			// match the ones the result screen looks up.
			intent.putExtra("CalcName", mCalcName);
			startActivity(intent);
			Logger.info("=======", "===========startActivity");
		}
		
	}
	/**
	 * Although declared after the methods, this is still an instance field, so it is created with
	 * the activity before any click, and one object is shared by all car-full clicks.
	 */
	CarInsuranceInput carFullInput = new CarInsuranceInput();

}
