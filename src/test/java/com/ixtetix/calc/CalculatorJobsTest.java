package com.ixtetix.calc;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ixtetix.calc.engine.CarLoanInput;
import com.ixtetix.calc.engine.CarLoanOutput;
import com.ixtetix.calc.engine.CompositeHouseInput;
import com.ixtetix.calc.engine.InsureFundResultConverter;
import com.ixtetix.calc.engine.InsureResultWrapper;
import com.ixtetix.calc.engine.MonthSalaryResult2;
import com.ixtetix.calc.lib.bean.RateWheelResult;
import com.ixtetix.calc.lib.inputModule.mgr.ChongQingHouseDutyModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.CompositeCarModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.HouseLoanModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.tax.MonthSalaryTaxMgr;
import com.ixtetix.calc.lib.inputModules.CarFullCarPriceModule;
import com.ixtetix.calc.lib.inputModules.CommercialAnnualRateModule;
import com.ixtetix.calc.lib.inputModules.HouseAreaModule;
import com.ixtetix.calc.lib.inputModules.HousePriceModule;
import com.ixtetix.calc.lib.inputModules.LoanAmoutModule;
import com.ixtetix.calc.lib.inputModules.LoanMonthsModule;
import com.ixtetix.calc.lib.inputModules.tax.SalaryModule;
import com.ixtetix.calc.lib.util.ConfigUtil;
import com.ixtetix.engine.ChongQingHouseDutyOutput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import lib.self.AppEx;

/**
 * One calculator of each family, from its input screen to the figures of its result, with the
 * bundled config and tax data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppEx.class)
public class CalculatorJobsTest {

    @Test
    public void houseLoanOfOneMillionOverThirtyYears() {
        Activity screen = CalcScreens.open(HouseLoanModuleMgr.class);
        CalcScreens.type(CalcScreens.row(screen, LoanAmoutModule.class), "100");
        CalcScreens.row(screen, LoanMonthsModule.class).handleResult("30");
        // The benchmark rate of the config's newest date, as the rate picker hands it back.
        CalcScreens.row(screen, CommercialAnnualRateModule.class).handleResult(new RateWheelResult(
                ConfigUtil.getInstance().getRateConfigAnnuals(), 360, "2015年10月24日", "基准利率", ""));

        InsureResultWrapper out = (InsureResultWrapper) InsureFundResultConverter.convert(CalcScreens.calculate(screen));

        assertEquals(5307.27, out.getBenefitInfo().getMonthPayment(), 0.005);   // 每月等额还款
        assertEquals(360, out.getBenefitInfo().getMonthCount());
        assertEquals(6861.11, out.getPolicyInfo().getFirstMonthPayment(), 0.005); // 逐月递减还款
        assertEquals(11.34, out.getPolicyInfo().getMonthlyDecline(), 0.005);
    }

    @Test
    public void monthSalaryInBeijing() {
        Activity screen = CalcScreens.open(MonthSalaryTaxMgr.class);
        CalcScreens.type(CalcScreens.row(screen, SalaryModule.class), "10000");

        MonthSalaryResult2 out = InsureFundResultConverter.calculate((CompositeHouseInput) CalcScreens.calculate(screen));

        // Beijing: 8% + 2% + 0.2% + 12% of 10000 paid by the employee; 10000 - 2220 - 5000 taxed at 3%.
        assertEquals(83.40, out.getSumTax(), 0.005);
        assertEquals(7696.60, out.getMonthSalary(), 0.005);
        assertEquals(14300, out.getUnitExpense(), 0.005);
    }

    @Test
    public void chongqingDutyOfANewFlat() {
        Activity screen = CalcScreens.open(ChongQingHouseDutyModuleMgr.class);
        CalcScreens.type(CalcScreens.row(screen, HousePriceModule.class), "450");
        CalcScreens.type(CalcScreens.row(screen, HouseAreaModule.class), "150");

        ChongQingHouseDutyOutput out = (ChongQingHouseDutyOutput) InsureFundResultConverter.convert(CalcScreens.calculate(screen));

        // 30000 a square metre is over 4 times the config's 6500 average: 1.2%.
        assertEquals(0.012, out.getTaxRateNd(), 1e-9);
        assertEquals(54000, out.getTotalTaxesNd(), 0.005);
        assertEquals(18000, out.getTotalTaxesDeduct(), 0.005); // 100 m2 of a new flat are free
    }

    @Test
    public void carBoughtOnLoan() {
        Activity screen = CalcScreens.open(CompositeCarModuleMgr.class);
        CalcScreens.type(CalcScreens.row(screen, CarFullCarPriceModule.class), "10");

        CarLoanInput input = (CarLoanInput) CalcScreens.calculate(screen);
        CarLoanOutput loan = InsureFundResultConverter.calculate(input);

        // 30% down, 70000 over 36 months at the config's 4.75%.
        assertEquals(30000, loan.getDownPayment());
        assertEquals(2090, loan.getMonthlyPayment());
        assertEquals(8547, InsureFundResultConverter.calculate(input.getCarInsuranceInput()).getPurchaseTax());
    }
}
