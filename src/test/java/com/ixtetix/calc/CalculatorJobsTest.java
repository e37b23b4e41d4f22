/*
 * Drives one calculator of each family through Robolectric, from input screen to result figures.
 * Each test opens a manager's input screen with open, fills rows by typing or by passing picker
 * results to handleResult, and then checks the output in one of two ways. It either converts the
 * input object from calculate with InsureFundResultConverter, or compares the rows that results
 * renders, one list per repayment method. The expected figures are worked out by hand beside each
 * assertion, so a change in the engine or in the bundled rates or tax tables shows up as a
 * mismatch. loanScreen gives every loan manager the same 120000, twelve-month, 6% loan so all of
 * them can share one pair of expected row lists.
 */
package com.ixtetix.calc;

import static com.ixtetix.calc.CalcScreens.choose;
import static com.ixtetix.calc.CalcScreens.open;
import static com.ixtetix.calc.CalcScreens.results;
import static com.ixtetix.calc.CalcScreens.row;
import static com.ixtetix.calc.CalcScreens.type;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ExpandableListView;
import android.widget.EditText;

import com.ixtetix.calc.engine.CarInsuranceInput;
import com.ixtetix.calc.engine.CarLoanInput;
import com.ixtetix.calc.engine.CarLoanOutput;
import com.ixtetix.calc.engine.CompositeHouseInput;
import com.ixtetix.calc.engine.HouseLoanInput;
import com.ixtetix.calc.engine.InsureFundResultConverter;
import com.ixtetix.calc.engine.InsureResultWrapper;
import com.ixtetix.calc.engine.MonthSalaryResult2;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.InputRatioActivity;
import com.ixtetix.calc.lib.activity.InsureFundActivity;
import com.ixtetix.calc.lib.activity.popup.DateWheelPopup;
import com.ixtetix.calc.lib.bean.incomeTax.LocalInsureFundInfo;
import com.ixtetix.calc.lib.bean.RateWheelResult;
import com.ixtetix.calc.lib.inputModule.mgr.*;
import com.ixtetix.calc.lib.inputModule.mgr.tax.FiveInsurancesTaxMgr;
import com.ixtetix.calc.lib.inputModule.mgr.tax.IncomeBonusTaxMgr;
import com.ixtetix.calc.lib.inputModule.mgr.tax.MonthSalaryTaxMgr;
import com.ixtetix.calc.lib.inputModules.*;
import com.ixtetix.calc.lib.inputModules.base.ChoseRateModule;
import com.ixtetix.calc.lib.inputModules.tax.AnnualBonusModule;
import com.ixtetix.calc.lib.inputModules.tax.SalaryModule;
import com.ixtetix.calc.lib.inputModules.tax.SocialSecurityScaleModule;
import com.ixtetix.calc.lib.util.ConfigUtil;
import com.ixtetix.engine.ChongQingHouseDutyOutput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import lib.self.AppEx;
import lib.self.view.wheel.WheelView;

/**
 * One calculator of each family, from its input screen to the figures of its result, with the
 * bundled config and tax data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppEx.class)
public class CalculatorJobsTest {

    @Test
    public void houseLoanOfOneMillionOverThirtyYears() {
        // open returns the input Activity built for the given manager class; row then finds that
        // screen's row of the given module type.
        Activity screen = CalcScreens.open(HouseLoanModuleMgr.class);
        // The amount row is in units of ten thousand, so "100" is the 1,000,000 of the test name.
        CalcScreens.type(CalcScreens.row(screen, LoanAmoutModule.class), "100");
        // Backing out of the term picker lets the row open it again.
        LoanMonthsModule months = CalcScreens.row(screen, LoanMonthsModule.class);
        // The first click starts the term picker, and a cancelled result is fed straight back.
        months.performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        months.performClick();
        // The second click must start the picker again, which shows that a cancelled pick does not
        // leave the row unable to reopen it.
        assertNotNull(shadowOf(screen).getNextStartedActivity());
        // "30" is taken as years, so the converted result reports 360 months.
        months.handleResult("30");
        // The benchmark rate of the config's newest date, as the rate picker hands it back.
        CalcScreens.row(screen, CommercialAnnualRateModule.class).handleResult(new RateWheelResult(
                ConfigUtil.getInstance().getRateConfigAnnuals(), 360, "2015年10月24日", "基准利率", ""));

        // The benefit part holds equal instalments and the policy part holds equal principal. The
        // 0.005 tolerance allows half a fen either way.
        InsureResultWrapper out = (InsureResultWrapper) InsureFundResultConverter.convert(CalcScreens.calculate(screen));

        // 5307.27 is the equal instalment on 1,000,000 over 360 months at the monthly rate implied
        // by the equal-principal figures below.
        assertEquals(5307.27, out.getBenefitInfo().getMonthPayment(), 0.005);   // 每月等额还款
        assertEquals(360, out.getBenefitInfo().getMonthCount());
        // 1000000 / 360 = 2777.78 of principal plus 4083.33 of first-month interest gives 6861.11.
        // That interest is 1000000 x 0.0040833, which is 4.9% a year.
        assertEquals(6861.11, out.getPolicyInfo().getFirstMonthPayment(), 0.005); // 逐月递减还款
        // Each month the balance falls by 2777.78, so the interest falls by 2777.78 x 0.0040833 =
        // 11.34.
        assertEquals(11.34, out.getPolicyInfo().getMonthlyDecline(), 0.005);
    }

    @Test
    public void monthSalaryInBeijing() {
        Activity screen = CalcScreens.open(MonthSalaryTaxMgr.class);
        CalcScreens.type(CalcScreens.row(screen, SalaryModule.class), "10000");

        // calculate's input is passed to the converter's salary overload, which returns the tax,
        // take-home and employer figures.
        MonthSalaryResult2 out = InsureFundResultConverter.calculate((CompositeHouseInput) CalcScreens.calculate(screen));

        // Beijing: 8% + 2% + 0.2% + 12% of 10000 paid by the employee; 10000 - 2220 - 5000 taxed at 3%.
        assertEquals(83.40, out.getSumTax(), 0.005);
        // Take-home pay is 10000 - 2220 contributions - 83.40 tax = 7696.60.
        assertEquals(7696.60, out.getMonthSalary(), 0.005);
        // 14300 is the salary plus 4300, which is the 43% employer share that the five-insurance
        // test below also uses.
        assertEquals(14300, out.getUnitExpense(), 0.005);
    }

    @Test
    public void chongqingDutyOfANewFlat() {
        Activity screen = CalcScreens.open(ChongQingHouseDutyModuleMgr.class);
        // The price is in ten thousands: 4,500,000 over the 150 m2 typed next gives 30000 a square
        // metre.
        CalcScreens.type(CalcScreens.row(screen, HousePriceModule.class), "450");
        CalcScreens.type(CalcScreens.row(screen, HouseAreaModule.class), "150");

        ChongQingHouseDutyOutput out = (ChongQingHouseDutyOutput) InsureFundResultConverter.convert(CalcScreens.calculate(screen));

        // 30000 a square metre is over 4 times the config's 6500 average: 1.2%.
        assertEquals(0.012, out.getTaxRateNd(), 1e-9);
        // 4,500,000 x 1.2% = 54000 for the whole flat.
        assertEquals(54000, out.getTotalTaxesNd(), 0.005);
        // Only the 50 m2 above the free 100 m2 is taxed: 50 x 30000 x 1.2% = 18000.
        assertEquals(18000, out.getTotalTaxesDeduct(), 0.005); // 100 m2 of a new flat are free
    }

    @Test
    public void carBoughtOnLoan() {
        Activity screen = CalcScreens.open(CompositeCarModuleMgr.class);
        // "10" is a 100,000 car price, since the row is in ten thousands.
        CalcScreens.type(CalcScreens.row(screen, CarFullCarPriceModule.class), "10");

        CarLoanInput input = (CarLoanInput) CalcScreens.calculate(screen);
        CarLoanOutput loan = InsureFundResultConverter.calculate(input);

        // 30% down, 70000 over 36 months at the config's 4.75%.
        assertEquals(30000, loan.getDownPayment());
        // The loan figures are whole yuan. The equal instalment on 70000 at 4.75% / 12 over 36
        // months rounds to 2090.
        assertEquals(2090, loan.getMonthlyPayment());
        // The purchase tax is 100000 / 1.17 x 10% = 8547, computed from the insurance input that
        // the car loan input carries.
        assertEquals(8547, InsureFundResultConverter.calculate(input.getCarInsuranceInput()).getPurchaseTax());
    }

    /** A rate typed into the rate picker, as the picker hands it back. */
    private static RateWheelResult rate(String percent) {
        // A custom rate comes back with no config table and 12 as its count, and the typed
        // percentage is suffixed with "%".
        return new RateWheelResult(null, 12, "自定义利率", "", percent + "%");
    }

    /** 120000 over one year at 6%: 0.5% a month. */
    private static Activity loanScreen(Class<?> mgr) {
        // "12" is 120000 and a term of "1" is one year, which gives the 12 months seen in every
        // expected list.
        Activity screen = open(mgr);
        type(row(screen, LoanAmoutModule.class), "12");
        row(screen, LoanMonthsModule.class).handleResult("1");
        // The fund manager takes its rate from the fund rate row, while every other manager uses
        // the commercial rate row.
        Class<? extends ChoseRateModule> rateRow =
                mgr == FundModuleMgr.class ? FundAnnualRateModule.class : CommercialAnnualRateModule.class;
        row(screen, rateRow).handleResult(rate("6"));
        return screen;
    }

    /**
     * This disclaimer is the last row of most result lists. The prepayment result is the exception
     * and does not have it.
     */
    private static final String NOTE = "*以上计算结果仅供参考";

    @Test
    public void equalInstalmentAndEqualPrincipalLoans() {
        // 等额本息: 120000 x 0.005 / (1 - 1.005^-12) = 10327.97 a month, x 12 = 123935.66.
        List<String> instalment = asList("还款总额(元) 123,935.66", "支付利息(元) 3,935.66", "贷款总额 120,000.00 元",
                "还款月数 12 月", "每月还款 10,327.97 元", NOTE);
        // 等额本金: 10000 a month plus 0.005 x (120000 + 110000 + ... + 10000) = 3900 interest.
        List<String> principal = asList("还款总额(元) 123,900.00", "支付利息(元) 3,900.00", "贷款总额 120,000.00 元",
                "还款月数 12 月", "首月还款 10,600.00 元", "每月递减 50.00 元", NOTE);
        // These four managers render both methods, so results returns two row lists: equal
        // instalment first, then equal principal.
        for (Class<?> mgr : new Class<?>[] {FundModuleMgr.class, SecondHandModuleMgr.class, CompareModuleMgr.class,
                StudentLoanModuleMgr.class}) {
            // The manager's simple name is the failure message, so a mismatch shows which
            // calculator broke.
            assertEquals(mgr.getSimpleName(), asList(instalment, principal), results(loanScreen(mgr)));
        }
        // Each of these two managers renders only one method, so a single list is expected.
        assertEquals(asList(instalment), results(loanScreen(AverageCapitalPlusInterestLoanModuleMgr.class)));
        assertEquals(asList(principal), results(loanScreen(AverageCapitalLoanModuleMgr.class)));
    }

    @Test
    public void inputCopiesKeepTheirValues() throws Exception {
        // On a device the result screen gets a Java-serialized copy of the "Input" extra.
        HouseLoanInput input = (HouseLoanInput) CalcScreens.calculate(loanScreen(AverageCapitalLoanModuleMgr.class));
        // The figures are captured as a string before the original is changed, so the copy can be
        // checked against them.
        String figures = InsureFundResultConverter.convert(input).toString();
        // The copy is taken before the amount change and the native delete below. Its figures can
        // only match if its state does not depend on the original's struct.
        HouseLoanInput copy = serializedCopy(input);
        input.setLoanAmount(1); // neither reaches the copy's own struct
        // The original's native struct is deleted outright, so a copy still bound to it could not
        // reproduce the figures.
        input.getNative().delete();
        assertEquals(figures, InsureFundResultConverter.convert(copy).toString());

        // The car insurance input, as the car loan's result screens take it.
        Activity car = CalcScreens.open(CompositeCarModuleMgr.class);
        CalcScreens.type(CalcScreens.row(car, CarFullCarPriceModule.class), "10");
        CarInsuranceInput insurance = ((CarLoanInput) CalcScreens.calculate(car)).getCarInsuranceInput();
        CarInsuranceInput insuranceCopy = serializedCopy(insurance);
        // Changing the original's price must leave the copy's purchase tax at 8547.
        insurance.setCarPrice(1);
        assertEquals(8547, InsureFundResultConverter.calculate(insuranceCopy).getPurchaseTax());
    }

    @SuppressWarnings("unchecked")
    private static <T> T serializedCopy(T input) throws Exception {
        // The object is written in full and the stream closed, which flushes it, before the bytes
        // are read back into a new object.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(input);
        }
        // The cast is unchecked; the caller's type parameter decides what the copy is taken to be.
        return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    public void combinedFundAndCommercialLoan() {
        // The combined screen has one shared term row. The fund and commercial parts each have an
        // amount and a rate row.
        Activity screen = open(CombinedLoanModuleMgr.class);
        row(screen, LoanMonthsModule.class).handleResult("1");
        type(row(screen, FundLoanAmountModule.class), "12");
        // 3.6% a year is 0.3% a month for the fund part; the commercial part uses 6%, which is
        // 0.5% a month.
        row(screen, FundLoanRateModule.class).handleResult(rate("3.6"));
        type(row(screen, CommercialLoanAmountModule.class), "12");
        row(screen, CommercialLoanRateModule.class).handleResult(rate("6"));
        // 120000 x 0.003 / (1 - 1.003^-12) = 10196.07 plus 10327.97 a month; equal principal:
        // 20000 a month, interest 0.008 x (120000 + ... + 10000) = 6240, 80 less each month.
        assertEquals(asList(
                asList("还款总额(元) 246,288.51", "支付利息(元) 6,288.51", "贷款总额 240,000.00 元", "还款月数 12 月",
                        "每月还款 20,524.04 元", NOTE),
                asList("还款总额(元) 246,240.00", "支付利息(元) 6,240.00", "贷款总额 240,000.00 元", "还款月数 12 月",
                        "首月还款 20,960.00 元", "每月递减 80.00 元", NOTE)), results(screen));
    }

    @Test
    public void balloonLoanPaysTheRestInItsLastMonth() {
        // The balloon screen starts from the same 120000, one-year, 6% fixture.
        Activity screen = loanScreen(BalloonModuleMgr.class);
        // choose with true selects the row's second option.
        choose(row(screen, PayMethodModule.class), true); // 等额本金
        row(screen, RateChangeModule.class).findViewById(R.id.middle_rb_select_three).performClick(); // 上浮
        ((EditText) screen.findViewById(R.id.content_et_module_rate_change_value)).setText("10");
        // The principal is spread as if over 24 months, but the loan ends at month 12, so the
        // balance still owed then falls due at once.
        type(row(screen, SetPayMonthModule.class), "24");
        // 6% x 1.1 = 0.55% a month; 120000 / 24 = 5000 principal for 11 months, then the 65000
        // left; interest 0.0055 x (120000 + 115000 + ... + 65000) = 6105.
        assertEquals(asList(asList("还款总额(元) 126,105.00", "支付利息(元) 6,105.00", "执行年利率 6.60%",
                "首期本金 5,000.00 元", "首期利息 660.00 元", "首期后剩余本金 115,000.00 元", "末期本金 65,000.00 元",
                "末期利息 357.50 元", NOTE)), results(screen));
    }

    @Test
    public void partPrepaymentLowersTheMonthlyPayment() {
        Activity screen = loanScreen(AheadModuleMgr.class);
        // Dates are year x 100 plus a zero-based month, so 201500 is January 2015.
        row(screen, FirstPayTimeModule.class).handleResult(201500); // 2015年1月
        row(screen, AheadPayTimeModule.class).handleResult(201505); // 2015年6月
        choose(row(screen, AheadPayMethodModule.class), true);      // 部分还清
        // "5" is 50000 paid off early, in ten thousands.
        type(row(screen, PartPayAmountModule.class), "5");
        // This mode keeps the last month and lowers the instalment, so both last-payment months
        // read 2015年12月.
        row(screen, ProcessModeModule.class).handleResult("减少月还款额，还款期不变");
        // Six payments of 10327.97 = 61967.83, interest 0.005 x the balance before each = 2865.52;
        // 120000 x 1.005^6 - 10327.97 x (1.005^6 - 1) / 0.005 = 60897.69 left, less 50000: 10897.69
        // over 6 months, 1848.20 a month, 191.50 interest; saved 3935.66 - 2865.52 - 191.50.
        assertEquals(asList(asList("已还款总额(元) 61,967.83", "已还利息(元) 2,865.52", "原最后还款期 2015年12月",
                "原月还款额 10,327.97 元", "新的最后还款期 2015年12月", "下月起月还款额 1,848.20 元",
                "该月一次还款额 60,327.97 元", "节省利息 878.64 元")), results(screen));
    }

    @Test
    public void residualLoanAtACheckMonth() {
        // The residual fixture adds a first payment month and a check month, which is June.
        Activity screen = loanScreen(ResidualModuleMgr.class);
        row(screen, FirstPayTimeModule.class).handleResult(201500);
        row(screen, CheckPayTimeModule.class).handleResult(201505);
        // As above: six paid, 60897.69 left, 6 x 10327.97 - 60897.69 interest to come.
        assertEquals(asList(asList("剩余还款总额(元) 61,967.83", "已还款总额(元) 61,967.83", "已还本金 59,102.31 元",
                "月还款额 10,327.97 元", "已还利息 2,865.52 元", "剩余利息 1,070.14 元", "剩余本金 60,897.69 元",
                NOTE)), results(screen));
    }

    @Test
    public void dynamicRateChangesThePaymentFromItsMonth() {
        Activity screen = loanScreen(DynamicRateModuleMgr.class);
        choose(row(screen, PayMethodModule.class), true); // 等额本金
        row(screen, FirstPayTimeModule.class).handleResult(201500);
        // ThreeRatesModule has several date fields, and setClickedId decides which one the next
        // handleResult fills.
        ThreeRatesModule rates = row(screen, ThreeRatesModule.class);
        rates.setClickedId(R.id.date_tv_module_rate_change_0);
        // 201506 is July 2015, since the month part is zero-based.
        rates.handleResult(201506); // 2015年7月
        ((EditText) rates.findViewById(R.id.rate_et_module_rate_change_0)).setText("3.6");
        // 10000 principal a month; interest 0.005 x (120000 + ... + 70000) = 2850 to June, then
        // 0.003 x (60000 + ... + 10000) = 630. First month 10000 + 600; July 10000 + 180.
        assertEquals(asList(asList("还款总额(元) 123,480.00", "支付利息(元) 3,480.00", "原月还款额 10,600.00 元",
                "第一次调整后月还款额 10,180.00 元", NOTE)), results(screen));

        // a rate over the 100% maximum with one decimal too many is cut back to both limits
        ((EditText) rates.findViewById(R.id.rate_et_module_rate_change_0)).setText("100.001");
        // The field's text is rewritten as it is set, so the value read back is already limited to
        // 100 and to two decimals.
        assertEquals("100.00", ((EditText) rates.findViewById(R.id.rate_et_module_rate_change_0)).getText().toString());
    }

    /** Scrolls the date picker's wheel to the item, as a finished scroll reports it. */
    private static void scroll(DateWheelPopup popup, int wheelId, int item) {
        // The wheel is moved and then the finished-scroll callback is invoked directly, which is
        // the path by which the popup re-checks the other wheels.
        WheelView wheel = popup.findViewById(wheelId);
        wheel.setCurrentItem(item);
        popup.onScrollingFinished(wheel);
    }

    @Test
    public void depositDateKeepsItsDayInsideTheChosenMonth() {
        // 31日, then April: the 30th
        DateWheelPopup popup = Robolectric.buildActivity(DateWheelPopup.class).setup().get();
        // Day item 30 is the 31st and month item 3 is April, so the day must fall back to the
        // 30th.
        scroll(popup, R.id.wv_date_day, 30);
        scroll(popup, R.id.wv_date_month, 3);
        popup.findViewById(R.id.btn_date_confirm).performClick();
        // The date comes back as a yyyyMMdd long. Its year 1990 is where the year wheel starts,
        // since no year was scrolled.
        assertEquals(19900430L, shadowOf(popup).getResultIntent().getLongExtra("date", 0));
        // 29 February 1992, then 1993: the 28th
        popup = Robolectric.buildActivity(DateWheelPopup.class).setup().get();
        // Year item 2 is 1992 and item 3 is 1993, counted from the 1990 start.
        scroll(popup, R.id.wv_date_year, 2);
        scroll(popup, R.id.wv_date_month, 1);
        scroll(popup, R.id.wv_date_day, 28);
        // Changing the year after the 29th is chosen leaves February 1993 with only 28 days.
        scroll(popup, R.id.wv_date_year, 3);
        popup.findViewById(R.id.btn_date_confirm).performClick();
        assertEquals(19930228L, shadowOf(popup).getResultIntent().getLongExtra("date", 0));
    }

    @Test
    public void shanghaiDutyOfAResident() {
        Activity screen = open(ShangHaiHouseDutyModuleMgr.class);
        // The rows take the area already owned, the family size, the new flat's price in ten
        // thousands and its area.
        type(row(screen, HaveAreaModule.class), "100");
        type(row(screen, FamilyMemberModule.class), "3");
        type(row(screen, NewHousePriceModule.class), "600");
        type(row(screen, NewHouseAreaModule.class), "120");
        // 100 + 120 - 3 x 60 = 40 m2 taxed; 50000 a m2, not over twice the config's 27740: 0.4% of
        // 70% = 35000. 40 x 35000 x 0.004 = 5600.
        assertEquals(asList(asList("应纳税额(元) 5,600.00", "应税面积 40.00 平米", "应税单价 35,000.00 元",
                "适用税率 0.40%", NOTE)), results(screen));
    }

    @Test
    public void secondHandTradeTaxesBeforeFiveYears() {
        Activity screen = open(SecondHandHouseTradeTaxModuleMgr.class);
        // choose with true selects 否, meaning not over five years, which brings in the business
        // tax rows.
        choose(row(screen, IsFiveYearModule.class), true); // 否
        type(row(screen, HouseAreaModule.class), "100");
        type(row(screen, HousePriceModule.class), "200");
        // 2000000 over 90 m2: deed 1.5%; business 5%, and 7% and 3% of it; income tax 1%.
        assertEquals(asList(asList("税费合计(元) 160,000.00", "契税 30,000.00 元", "营业税 100,000.00 元",
                "城市维护建设税 7,000.00 元", "教育费附加 3,000.00 元", "个人所得税 20,000.00 元", "印花税 0.00 元",
                NOTE, "*以上税费仅供参考，以当地税务部门核定为准")), results(screen));
    }

    @Test
    public void yearEndBonusOnABracketBound() {
        Activity screen = open(IncomeBonusTaxMgr.class);
        type(row(screen, SalaryModule.class), "10000");
        type(row(screen, AnnualBonusModule.class), "36000");
        // 36000 / 12 = 3000 ends the 3% bracket: 1080. The month: 10000 - 2220 - 83.40 = 7696.60.
        List<String> rows = results(screen).get(0);
        // containsAll is used because the bonus result has more rows than these three. The rows'
        // own text is the failure message.
        assertTrue(rows.toString(), rows.containsAll(asList("年终奖个税(元) 1,080.00", "税后年终奖(元) 34,920.00",
                "当月税后总收入(元) 42,616.60")));
    }

    @Test
    public void fiveInsurancesStopAtTheCityMaximum() {
        Activity screen = open(FiveInsurancesTaxMgr.class);
        type(row(screen, SalaryModule.class), "30000");
        // Backing out of the pension base keeps it following the salary (InputRatioActivity).
        row(screen, SocialSecurityScaleModule.class).performClick();
        // The screen's started Intent is used to build the real fund-base screen, so it gets the
        // extras the row put there.
        InsureFundActivity fund = Robolectric.buildActivity(InsureFundActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ExpandableListView bases = (ExpandableListView) fund.findViewById(R.id.elv_insure_fund);
        // This clicks the first child of the third group in the base list, which opens the pension
        // base editor.
        bases.performItemClick(null, bases.getFlatListPosition(ExpandableListView.getPackedPositionForChild(2, 0)), 0);
        Intent edit = shadowOf(fund).getNextStartedActivity();
        InputRatioActivity ratio = Robolectric.buildActivity(InputRatioActivity.class, edit).setup().get();
        // Back on the editor raises a confirm dialog; its yes button ends the editor with the
        // result passed on next.
        ratio.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_dialog_tv_yes).performClick();
        // The editor's result is handed back to the fund screen by hand, since nothing routes it
        // automatically.
        shadowOf(fund).receiveResult(edit, shadowOf(ratio).getResultCode(), shadowOf(ratio).getResultIntent());
        // A pension base of -1 in the shared LocalInsureFundInfo instance means the base follows
        // the salary.
        assertEquals(-1, LocalInsureFundInfo.getInstance().getPensionBase(), 0);
        // Beijing bases stop at 25401: 22.2% from the employee, 43% from the employer.
        List<String> rows = results(screen).get(0);
        // 25401 x 22.2% = 5639.02 and x 43% = 10922.43, both based on the cap rather than the
        // 30000 salary.
        assertTrue(rows.toString(), rows.containsAll(asList("个人缴纳(元) 5,639.02", "单位缴纳(元) 10,922.43")));
    }
}
