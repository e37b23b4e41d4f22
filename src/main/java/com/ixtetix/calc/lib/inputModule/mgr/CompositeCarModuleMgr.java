/*
 * Drives the combined car purchase calculator: the constructor sets a 10 dp bottom margin on the
 * root view, initModules registers a picture module and a car price module and marks two view ids
 * as having no background, and calcMethod returns one CarLoanInput. Only the car price comes from
 * the user; the insurance options, the 36 month term, its rate from LoanMonthUtil and the 0.3 down
 * payment ratio are all fixed in code.
 */
package com.ixtetix.calc.lib.inputModule.mgr;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.CarInsuranceInput;
import com.ixtetix.calc.engine.CarLoanInput;
import com.ixtetix.calc.lib.inputModule.mgr.base.BaseModuleMgr;
import com.ixtetix.calc.lib.inputModules.CarFullCarPriceModule;
import com.ixtetix.calc.lib.inputModules.CarFullPicModule;
import com.ixtetix.calc.lib.interfaces.ICalculatorActivityOpeningMethod;
import com.ixtetix.calc.lib.util.LoanMonthUtil;

/**
 * 综合购车
 */
public class CompositeCarModuleMgr extends BaseModuleMgr {

	public CompositeCarModuleMgr(ICalculatorActivityOpeningMethod iCalculatorActivityOpeningMethod) {
		super(iCalculatorActivityOpeningMethod);
		//设置marginBottom 10dp
		getCalculatorActivity().setRootViewMarginBottom(KRootViewMarginBottomDp);
		
	}
	
	/**
	 * Read by the constructor after super returns, by which point field initializers have already
	 * run.
	 */
	private final int KRootViewMarginBottomDp = 10;

	@Override
	protected void initModules() {
		addModule(CarFullPicModule.class);
		addModule(CarFullCarPriceModule.class);
		
		// 不显示背景的视图id
		InputModuleBgMgr.addNoBgViewId(-123321);
		InputModuleBgMgr.addNoBgViewId(-123322);
	}

	private CarLoanInput input = new CarLoanInput();
	
	@Override
	protected BaseInput calcMethod() {
		
		// Built new on each call, unlike the shared loan input, which then holds this new object.
		CarInsuranceInput carInsuranceInput = new CarInsuranceInput();
		//车船使用税
		carInsuranceInput.setVehicleTax(-1);
		// true:玻璃单独破碎 
		carInsuranceInput.setCheckGlassBreakage(true);
		carInsuranceInput.setCheckNoDeductibleCover(true);
		carInsuranceInput.setCheckNoDeductibleCover(true);
		// true:车辆损失险
		carInsuranceInput.setCheckVehicleDamage(true);
		// true:车上人员责任险
		carInsuranceInput.setCheckPassengerLiability(true);
		// true:第三方责任险
		carInsuranceInput.setCheckThirdPartyLiability(true);
		carInsuranceInput.setCheckVehicleTheft(true);
		carInsuranceInput.setCheckNoFaultLiability(true);
		// true:自燃损失险
		carInsuranceInput.setCheckSpontaneousLoss(true);
		// true:车身划痕险
		carInsuranceInput.setCheckBodyScratch(true);
		// 车上人员责任险限额
		carInsuranceInput.setPassengerLiabilityLimit(-1);
		// true:家用6座以上
		carInsuranceInput.setSeatsOver6(false);
		// true:进口
		carInsuranceInput.setImported(false);
		// The scratch limit of 5000 and the third-party limit of 100000 are fixed. Car
		// price is the only user value in the insurance input.
		carInsuranceInput.setScratchLimit(5000);
		carInsuranceInput.setThirdPartyLimit(100000);
		// 排量
		carInsuranceInput.setEngineDisplacement(3);
		// 车船使用费
		carInsuranceInput.setLicenseFee(-1);
		// 车价 
		carInsuranceInput.setCarPrice(getInteger(CarFullCarPriceModule.class));
		
		input.setCarInsurance(carInsuranceInput);
		
		// No module supplies the term; the same 36 sets the loan months and picks the rate.
		int periods = 36;
		// The LoanMonthUtil value is divided by 100, so a returned 6.0 becomes an annual rate of
		// 0.06.
		double rate = LoanMonthUtil.getRateByLoanMonth(periods) / 100.0;
		//贷款期限: 默认为36期
		input.setLoanMonths(periods);
		//商业贷款年利率
		input.setAnnualRate(rate);
		//首付比例
		input.setDownPaymentRate(0.3);
		return input;
	}

	@Override
	public String getCalcTitleName() {
		return "购车";
	}
}
