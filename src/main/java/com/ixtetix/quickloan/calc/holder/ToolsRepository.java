/*
 * Builds a single lazily created calculator catalog for the tools screen: a quick classify of four
 * header calculators and an ordered list of five categories. The constructor fills
 * quickCalcClassify first and then appends the categories in the order house, house duty, car,
 * income tax and other. That order sets each category's group position in CalcListAdapter, so
 * group 0 is the house category whose header the adapter hides. createCalculator makes
 * single-module entries, while a few entries are assembled by hand with two or three labelled
 * modules.
 */
package com.ixtetix.quickloan.calc.holder;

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
import com.ixtetix.quickloan.calc.CalcRepository;

import java.util.ArrayList;

public class ToolsRepository {
    /**
     * getClassifies returns this same list object, so changes a caller makes to it are seen by
     * every later caller.
     */
    private ArrayList<CalcClassify> classifies;
    private static ToolsRepository instance;
    private CalcClassify quickCalcClassify;
    public final String headerText = "";
    public final String titleText = "";
    public final String hintText = "";
    public final String otherLoanText = "其他贷款工具";

    /**
     * Each init method appends to classifies, so reordering these calls renumbers the groups that
     * the adapter, the expand listener and ToolsFragment's collapseGroup(0) treat by position.
     */
    private ToolsRepository() {
        initQuickCalcs();
        classifies = new ArrayList<>();
        initHouseClassify();//房贷
        initHouseDutyClassify();//房税
        initCarClassify();//车贷
        initIncomeTaxClassify();//个税
        initOtherClassify();//其他贷款工具
    }

    /**
     * Double-checked lazy creation: the outer check skips locking once the instance exists, and
     * the inner check stops two threads that both saw null from building two repositories. The
     * lock is CalcRepository.class, so this creation contends with any code that synchronizes on
     * that class.
     */
    public static ToolsRepository getInstance() {
        if (instance == null) {
            synchronized (CalcRepository.class) {
                if (instance == null) {
                    instance = new ToolsRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Adds four entries, matching the indices 0 to 3 read by ToolsFragment.onClick: entry 0 holds
     * three modules (house loan, fund, combined) and entries 1 to 3 hold one module each, with
     * drawable id 0.
     */
    private void initQuickCalcs() {
        quickCalcClassify = new CalcClassify();
        Calculator quickCalculator = new Calculator();
        quickCalculator.setName("");
        quickCalculator.add("", HouseLoanModuleMgr.class);
        quickCalculator.add("", FundModuleMgr.class);
        quickCalculator.add("", CombinedLoanModuleMgr.class);
        quickCalcClassify.addCalculator(quickCalculator);

        createCalculator(quickCalcClassify, "", 0, CompositeCarModuleMgr.class);
        createCalculator(quickCalcClassify, "", 0, AverageCapitalLoanModuleMgr.class);
        createCalculator(quickCalcClassify, "", 0, AverageCapitalPlusInterestLoanModuleMgr.class);
    }

    /**
     * Eight entries: five single-module ones, a hand-built entry with two house-duty modules and
     * two more single ones, which CalcListAdapter lays out as two full rows of four. This category
     * gets no setName call.
     */
    private void initHouseClassify() {
        CalcClassify houseClassify = new CalcClassify();

        createCalculator(houseClassify, "", R.mipmap.tools_second_hand_house_loan, SecondHandModuleMgr.class);
        createCalculator(houseClassify, "", R.mipmap.tools_car_price_appraisement, ShangHaiHouseDutyModuleMgr.class);
        createCalculator(houseClassify, "", R.mipmap.tools_housing_provident_fund_loans, FundModuleMgr.class);
        createCalculator(houseClassify, "还款方式比较", R.mipmap.tools_mode_repay, CompareModuleMgr.class);
        createCalculator(houseClassify, "", R.mipmap.tools_individual_income_tax, MonthSalaryTaxMgr.class);

        Calculator hrc = new Calculator();
        hrc.setName("");
        hrc.setDrawableId(R.mipmap.tools_house_duty);
        hrc.add("", ShangHaiHouseDutyModuleMgr.class);
        hrc.add("", ChongQingHouseDutyModuleMgr.class);
        houseClassify.addCalculator(hrc);

        createCalculator(houseClassify, "", R.mipmap.tools_commercial_loan, HouseLoanModuleMgr.class);
        createCalculator(houseClassify, "", R.mipmap.tools_auto_loan, CompositeCarModuleMgr.class);

        classifies.add(houseClassify);

    }

    /**
     * Eleven entries, the first built by hand with two modules; 11 rounds up to three rows, the
     * last with three slots shown and slot four hidden.
     */
    private void initHouseDutyClassify() {
        CalcClassify houseDutyClassify = new CalcClassify();
        houseDutyClassify.setName("");
        //房屋相关税
        Calculator calcHouseR = new Calculator();
        calcHouseR.setName("");
        calcHouseR.setDrawableId(R.mipmap.tools_house_duty);
        calcHouseR.add("", ShangHaiHouseDutyModuleMgr.class);
        calcHouseR.add("", ChongQingHouseDutyModuleMgr.class);

        houseDutyClassify.addCalculator(calcHouseR);

        //重庆房产税
        createCalculator(houseDutyClassify, "", R.mipmap.tools_chongqing_house_duty, ChongQingHouseDutyModuleMgr.class);
        //上海房产税
        createCalculator(houseDutyClassify, "", R.mipmap.tools_shanghai_house_duty, ShangHaiHouseDutyModuleMgr.class);
        //还款方式比较
        createCalculator(houseDutyClassify, "还款方式比较", R.mipmap.tools_mode_repay, CompareModuleMgr.class);
        //二手房交易税
        createCalculator(houseDutyClassify, "二手房交易税", R.mipmap.tools_second_hand_house_duty, SecondHandHouseTradeTaxModuleMgr.class);
        //等额本息贷款
        createCalculator(houseDutyClassify, "等额本息贷款", R.mipmap.tools_header_interest_blue, AverageCapitalPlusInterestLoanModuleMgr.class);
        //等额本金贷款
        createCalculator(houseDutyClassify, "等额本金贷款", R.mipmap.tools_header_principal_blue, AverageCapitalLoanModuleMgr.class);
        //组合贷款
        createCalculator(houseDutyClassify, "", R.mipmap.tools_combination, CombinedLoanModuleMgr.class);
        createCalculator(houseDutyClassify, "", R.mipmap.tools_housing_provident_fund_loans, FundModuleMgr.class);
        createCalculator(houseDutyClassify, "", R.mipmap.tools_second_hand_house_loan, SecondHandModuleMgr.class);
        //商业贷款
        createCalculator(houseDutyClassify, "", R.mipmap.tools_commercial_loan, HouseLoanModuleMgr.class);

        classifies.add(houseDutyClassify);
    }

    /**
     * Two entries, both backed by CompositeCarModuleMgr and differing in icon, filling one row
     * with two slots shown.
     */
    private void initCarClassify() {
        CalcClassify carClassify = new CalcClassify();
        carClassify.setName("");
        //车贷
        createCalculator(carClassify, "", R.mipmap.tools_car_loan, CompositeCarModuleMgr.class);
        //车贷-裸车价格测算器
        createCalculator(carClassify, "", R.mipmap.tools_car_price_appraisement, CompositeCarModuleMgr.class);
        classifies.add(carClassify);
    }

    /**
     * Three tax calculators give a single row with slot four hidden.
     */
    private void initIncomeTaxClassify() {
        CalcClassify incomeTaxClassify = new CalcClassify();
        incomeTaxClassify.setName("");
        //月薪个税
        createCalculator(incomeTaxClassify, "", R.mipmap.tools_monthly_pay, MonthSalaryTaxMgr.class);
        //年终奖个税
        createCalculator(incomeTaxClassify, "", R.mipmap.tools_year_end_bonus, IncomeBonusTaxMgr.class);
        //五险一金个税
        createCalculator(incomeTaxClassify, "", R.mipmap.tools_insurance, FiveInsurancesTaxMgr.class);

        classifies.add(incomeTaxClassify);
    }

    /**
     * Five entries give two rows, the second with just slot one shown.
     */
    private void initOtherClassify() {
        CalcClassify incomeTaxClassify = new CalcClassify();
        incomeTaxClassify.setName("其他贷款工具");

        //气球贷还款测算器
        createCalculator(incomeTaxClassify, "", R.mipmap.tools_balloon_duty, BalloonModuleMgr.class);
        //助学贷款
        createCalculator(incomeTaxClassify, "", R.mipmap.tools_help_to_learn, StudentLoanModuleMgr.class);
        //提前还款
        createCalculator(incomeTaxClassify, "", R.mipmap.tools_advance_repayment, AheadModuleMgr.class);

        //房贷余量还款法
        createCalculator(incomeTaxClassify, "", R.mipmap.tools_surpuls_rapayment, ResidualModuleMgr.class);
        //动态利率调整
        createCalculator(incomeTaxClassify, "", R.mipmap.tools_interest_rate_change, DynamicRateModuleMgr.class);

        classifies.add(incomeTaxClassify);
    }


    /**
     * Each call makes a calculator with one module via add(cls) and appends it to the classify, so
     * call order fixes its place: the zero-based n-th entry lands in row n / 4, slot n % 4, e.g.
     * entry 5 goes to row 1, slot two.
     */
    private Calculator createCalculator(CalcClassify classify, String name, int drawableId, Class<?> cls) {
        Calculator calc = new Calculator();
        calc.setName(name);
        calc.setDrawableId(drawableId);
        calc.add(cls);
        classify.addCalculator(calc);
        return calc;
    }

    /**
     * Returns the same instance on every call; ToolsFragment reads its calculators by fixed
     * position.
     */
    public CalcClassify getQuickCalcClassify() {
        return quickCalcClassify;
    }

    public ArrayList<CalcClassify> getClassifies() {
        return classifies;
    }
}
