/*
 * Checks the calculation engine against hand-worked figures: salary tax and its reverse, year-end
 * bonus tax, loan amounts for first and second homes, prepayment outcomes, and the Chongqing and
 * Shanghai property taxes. Each test builds an engine input through a helper that fixes every
 * other value, passes it to InsureFundResultConverter.calculate and asserts on the output. It runs
 * under Robolectric with AppEx as the application.
 */
package com.ixtetix.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixtetix.calc.engine.AheadOutput;
import com.ixtetix.calc.engine.ChongQingDutyInput;
import com.ixtetix.calc.engine.CompositeHouseInput;
import com.ixtetix.calc.engine.HouseDutyOutput;
import com.ixtetix.calc.engine.InsureFundResultConverter;
import com.ixtetix.calc.engine.InsureResultWrapper;
import com.ixtetix.calc.engine.ShangHaiDutyInput;
import com.ixtetix.calc.engine.TaxCalcInput;
import com.ixtetix.calc.engine.TaxCalcParams;
import com.ixtetix.calc.engine.TaxParams;
import com.ixtetix.calc.lib.bean.persntax.PersonalIncomeTax;
import com.ixtetix.calc.lib.bean.persntax.TaxSection;
import com.ixtetix.calc.lib.util.SalaryTaxUtil;
import com.ixtetix.engine.ChongQingHouseDutyOutput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import lib.self.AppEx;

/**
 * The rules the calculators' results rest on, through the engine inputs the input managers fill.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppEx.class)
public class CalcRulesTest {

    /** Monthly salary tax with no insurance, on the bundled brackets. */
    private static double salaryTax(double salary, boolean reverse, boolean tax) {
        // Start point, bracket count and bracket rows all come from one TaxSection, so the
        // expected figures hold only for those brackets.
        TaxSection section = PersonalIncomeTax.getInstance().getTaxSection();
        CompositeHouseInput input = new CompositeHouseInput();
        input.setIncome(salary);
        input.setStartPayPoint(section.getStartPayPoint());
        input.setTaxSectionCount(section.getCount());
        input.setItemList(SalaryTaxUtil.taxDetailsToItSets(section.getDetail()));
        input.setCalculateMethod(reverse);
        // reverse works the pre-tax salary back from an after-tax one, as the last assertion
        // shows; tax picks which figure is returned.
        return tax ? InsureFundResultConverter.calculate(input).getSumTax()
                : InsureFundResultConverter.calculate(input).getMonthSalary();
    }

    @Test
    public void incomeTaxBracketsTurnAtTheirBounds() {
        // Tax is (salary - 5000) times the rate less the quick deduction: 8001 gives 3001 x 10% -
        // 210 = 90.10, 17001 gives 12001 x 20% - 1410 = 990.20, 85001 gives 80001 x 45% - 15160 =
        // 20840.45.
        assertEquals(0, salaryTax(5000, false, true), 0.005);          // the 5000 start point
        assertEquals(90, salaryTax(8000, false, true), 0.005);         // 3000 at 3%
        assertEquals(90.10, salaryTax(8001, false, true), 0.005);      // 10% less 210
        // At a bound both neighbouring brackets agree, e.g. 12000 x 10% - 210 = 12000 x 20% - 1410
        // = 990, so the bound cases pass whichever side takes the bound.
        assertEquals(990, salaryTax(17000, false, true), 0.005);
        assertEquals(990.20, salaryTax(17001, false, true), 0.005);    // 20% less 1410
        assertEquals(20840, salaryTax(85000, false, true), 0.005);
        assertEquals(20840.45, salaryTax(85001, false, true), 0.005);  // 45% less 15160
        // 反推税前: 7910 after tax comes from 8000 before it.
        assertEquals(8000, salaryTax(7910, true, false), 0.01);
    }

    /** Year-end bonus tax with no insurance, on the bundled brackets. */
    private static double bonusTax(double salary, double bonus) {
        // The monthly salary goes in with the bonus because a salary below the start point changes
        // the bonus figure.
        TaxSection section = PersonalIncomeTax.getInstance().getTaxSection();
        TaxCalcParams input = new TaxCalcParams();
        input.setIncome(salary);
        input.setStartPayPoint(section.getStartPayPoint());
        input.setTaxSectionCount(section.getCount());
        input.setItemList(SalaryTaxUtil.taxDetailsToItSets(section.getDetail()));
        input.setBonus(bonus);
        return InsureFundResultConverter.calculate(input).getYearEndBonusOutput().getTax();
    }

    @Test
    public void bonusBracketComesFromATwelfthAndItsDeductionIsTakenOnce() {
        // 36001 x 10% - 210 = 3390.10: the twelfth, 3000.08, lies just over the 3000 bound, and
        // the 210 deduction comes off once, not twelve times.
        assertEquals(3390.10, bonusTax(8000, 36001), 0.005); // 3000.08 a month: 10% less 210
        // The 1000 shortfall is taken off the bonus first; 29000 / 12 is about 2417, inside the 3%
        // bracket, and 29000 x 3% = 870.
        assertEquals(870, bonusTax(4000, 30000), 0.005);     // 1000 below the start point: 29000 at 3%
    }

    /** A loan worked out from a 2,000,000 house (20000 x 100 m2). */
    private static InsureResultWrapper loanByArea(boolean firstHouse) {
        // Price is 20000 x 100 = 2,000,000; firstHouse is the only argument that differs between
        // the cases.
        return InsureFundResultConverter.calculate(
                new TaxCalcInput(0, 360, 0.049, 20000, 100, true, firstHouse, 1, 0.3, 0.6));
    }

    @Test
    public void secondHomeNeedsTheLargerDownPayment() {
        // 1,400,000 and 800,000 are 70% and 40% of the price; the first-home figure is read from
        // the benefit info and the second-home one from the policy info.
        assertEquals(1400000, loanByArea(true).getBenefitInfo().getLoanAmount(), 0.005);
        assertEquals(800000, loanByArea(false).getPolicyInfo().getLoanAmount(), 0.005);
        assertTrue(loanByArea(true).getBenefitInfo().needsLabel());
    }

    /** 1,000,000 over 30 years from January 2015, 200,000 paid ahead in January 2016. */
    private static AheadOutput ahead(boolean lowerPayment, boolean payOff) {
        // Month values are year x 100 plus a month index from 0 to 11, so 201500 and 201600 are
        // twelve months apart.
        return InsureFundResultConverter.calculate(
                new TaxParams(lowerPayment, 1000000, 360, 0.049, 201500, 201600, payOff, 200000));
    }

    @Test
    public void prepaymentShortensTheTermOrLowersThePayment() {
        AheadOutput lower = ahead(true, false);
        AheadOutput shorter = ahead(false, false);
        // 360 monthly payments from 201500 end at index 11 of the thirtieth year, 204411.
        assertEquals(204411, lower.getOriginalLastTime());           // December 2044
        assertEquals(lower.getOriginalLastTime(), lower.getNewLastTime());
        // Lowering the payment keeps the end month and cuts the next payment by over 1000;
        // shortening the term ends earlier, keeps the payment within 100 below the original and
        // saves more interest.
        assertTrue(lower.getNextMonthAmount() < lower.getOriginalMonthPay() - 1000);
        assertTrue(shorter.getNewLastTime() < shorter.getOriginalLastTime());
        assertTrue(shorter.getNextMonthAmount() <= shorter.getOriginalMonthPay() + 0.005);
        assertTrue(shorter.getNextMonthAmount() > shorter.getOriginalMonthPay() - 100);
        assertTrue(shorter.getSaveInterest() > lower.getSaveInterest());

        AheadOutput payOff = ahead(true, true);
        // Paying off ends the loan in the prepayment month, with a next payment of exactly 0.
        assertEquals(201600, payOff.getNewLastTime());
        assertEquals(0, payOff.getNextMonthAmount(), 0);
    }

    /**
     * Unit price and newFlat are the only inputs that vary; against an average of 10000, 19999 to
     * 40000 runs from just under 2 to exactly 4 times it.
     */
    private static ChongQingHouseDutyOutput chongqing(double unitPrice, boolean newFlat) {
        ChongQingDutyInput input = new ChongQingDutyInput();
        input.setHouseArea(200);
        input.setHousePrice(unitPrice * 200);
        input.setTaxTarget(newFlat);
        input.setAveragePrice(10000);
        input.setLess2Rate(0.001);
        input.setLess3Rate(0.005);
        input.setLess4Rate(0.01);
        input.setMore4Rate(0.012);
        input.setApartmentFreeArea(100);
        input.setHouseFreeArea(180);
        return InsureFundResultConverter.calculate(input);
    }

    @Test
    public void chongqingRateFollowsTheMultipleOfTheAveragePrice() {
        // Each multiple's bound takes the higher rate: 20000, 30000 and 40000 are exactly 2, 3 and
        // 4 times 10000 and get 0.005, 0.01 and 0.012.
        assertEquals(0.001, chongqing(19999, true).getTaxRateNd(), 1e-9);
        assertEquals(0.005, chongqing(20000, true).getTaxRateNd(), 1e-9);   // 2 times, included
        assertEquals(0.01, chongqing(30000, true).getTaxRateNd(), 1e-9);
        assertEquals(0.012, chongqing(40000, true).getTaxRateNd(), 1e-9);
        // Of the 200 m2, a new flat is taxed on 200 - 100 = 100 and a house on 200 - 180 = 20, so
        // the house pays 20 x 40000 x 0.012 = 9600.
        assertEquals(100, chongqing(40000, true).getTaxableAreaDeduct(), 1e-9);   // new flat: 100 m2 free
        assertEquals(20, chongqing(40000, false).getTaxableAreaDeduct(), 1e-9);   // house: 180 m2 free
        assertEquals(20 * 40000 * 0.012, chongqing(40000, false).getTotalTaxesDeduct(), 0.005);
    }

    /**
     * A family of three already holding 100 m2 buys 120 m2 against an average price of 30000.
     */
    private static HouseDutyOutput shanghai(boolean resident, double unitPrice) {
        ShangHaiDutyInput input = new ShangHaiDutyInput();
        input.setNative(resident);
        input.setFamilyMembers(3);
        input.setHaveArea(100);
        input.setHouseArea(120);
        input.setHousePrice(unitPrice * 120);
        input.setAveragePrice(30000);
        input.setAverageFreeArea(60);
        input.setBiggerTaxRate(0.006);
        input.setSmallerTaxRate(0.004);
        input.setRealTotalTaxRate(0.7);
        return InsureFundResultConverter.calculate(input);
    }

    @Test
    public void shanghaiTaxesTheAreaOverTheFamilyAllowanceAtTwoRates() {
        // Residents: 100 + 120 - 3 x 60 = 40 m2 taxed, on 70% of the price.
        assertEquals(40, shanghai(true, 50000).getTaxableArea(), 1e-9);
        // 40 x (50000 x 0.7) x 0.004 = 5600; the lower rate applies since 50000 is under twice the
        // average.
        assertEquals(40 * 35000 * 0.004, shanghai(true, 50000).getTotalTaxes(), 0.005);
        // The rate compares the full unit price, not 70% of it: 60000, exactly twice 30000, keeps
        // the lower rate and 60001 takes the higher, so here the bound stays low, unlike
        // Chongqing.
        assertEquals(0.004, shanghai(true, 60000).getTaxRate(), 1e-9);    // 2 times the average
        assertEquals(0.006, shanghai(true, 60001).getTaxRate(), 1e-9);
        // A non-resident gets no family allowance and is taxed on the whole 120 m2.
        assertEquals(120, shanghai(false, 50000).getTaxableArea(), 1e-9);  // non-residents: all of it
    }
}
