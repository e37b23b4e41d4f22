/*
 * Maps calculator manager classes, keyed by their fully qualified class names, to loan-application
 * links built by appending a per-calculator tag to one shared base address. A static initializer
 * fills CALC_URL once, when the class is first loaded, so it is ready before any caller reads it.
 * A caller looks up a manager class's getName() in CALC_URL and gets the full link back, or null
 * from HashMap.get when that class has no entry.
 */
package com.ixtetix.calc.lib;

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

import java.util.HashMap;

public class UrlConstants {
    /**
     * The base ends in an open query parameter, so whatever tag is concatenated onto it becomes
     * that parameter's value.
     */
    public static final String BASE_APPLY_LOAN = "http://m.loans.example/xindai/fastapply?nref=";
    /**
     * Each tag shares the "android_jsq_" prefix, and only the suffix tells the calculators apart;
     * a new calculator needs its own tag here and a put below.
     */
    public static final String QQD = "android_jsq_qqd";//气球贷
    public static final String TQHK = "android_jsq_tqhk";//提前还款
    public static final String FD = "android_jsq_fd";//房贷
    public static final String ZHDK = "android_jsq_zhdk";//组合贷款
    public static final String ESJYS = "android_jsq_esjys";//二手交易税
    public static final String SECOND_HAND = "android_jsq_secondhand";//二手房交易费
    public static final String HKBJ = "android_jsq_hkbj"; //房贷比较
    public static final String SHFCS = "android_jsq_shfcs";//上海房产税
    public static final String CQFCS = "android_jsq_cqfcs";//重庆房产税
    public static final String DEBJ = "android_jsq_debj";//等额本金
    public static final String DEBX = "android_jsq_debx";//等额本息
    public static final String GJJ = "android_jsq_gjj";//公积金
    public static final String ZXDK = "android_jsq_zxdk";//助学贷款
    public static final String SYHK = "android_jsq_syhk";//剩余还款
    public static final String LLBD = "android_jsq_llbd";//利率浮动
    public static final String GCZH = "android_jsq_gczh";//购车综合
    public static final String WXYJ = "android_jsq_wxyj";//五险一金
    public static final String NZJ = "android_jsq_nzj";//年终奖
    public static final String CHE_DAI = "android_jsq_chedai";//车贷
    public static final String YX = "android_jsq_yx";//月薪
    /**
     * Keys are the strings Class.getName() returns and values are the finished links, so any
     * lookup must use the same getName() form, not a simple name or the Class object.
     */
    public static final HashMap<String, String> CALC_URL = new HashMap<>();

    static {
        // A later put with the same key replaces the earlier value, so the last put for a class
        // decides its link.
        CALC_URL.put(HouseLoanModuleMgr.class.getName(), BASE_APPLY_LOAN + FD);
        CALC_URL.put(AheadModuleMgr.class.getName(), BASE_APPLY_LOAN + TQHK);
        CALC_URL.put(BalloonModuleMgr.class.getName(), BASE_APPLY_LOAN + QQD);
        CALC_URL.put(CombinedLoanModuleMgr.class.getName(), BASE_APPLY_LOAN + ZHDK);
        CALC_URL.put(SecondHandModuleMgr.class.getName(), BASE_APPLY_LOAN + ESJYS);
        CALC_URL.put(SecondHandHouseTradeTaxModuleMgr.class.getName(), BASE_APPLY_LOAN + SECOND_HAND);
        CALC_URL.put(CompareModuleMgr.class.getName(), BASE_APPLY_LOAN + HKBJ);
        CALC_URL.put(ShangHaiHouseDutyModuleMgr.class.getName(), BASE_APPLY_LOAN + SHFCS);
        CALC_URL.put(ChongQingHouseDutyModuleMgr.class.getName(), BASE_APPLY_LOAN + CQFCS);
        CALC_URL.put(AverageCapitalLoanModuleMgr.class.getName(), BASE_APPLY_LOAN + DEBJ);
        CALC_URL.put(AverageCapitalPlusInterestLoanModuleMgr.class.getName(), BASE_APPLY_LOAN + DEBX);
        CALC_URL.put(CombinedLoanModuleMgr.class.getName(), BASE_APPLY_LOAN + ZHDK);
        CALC_URL.put(FundModuleMgr.class.getName(), BASE_APPLY_LOAN + GJJ);
        CALC_URL.put(StudentLoanModuleMgr.class.getName(), BASE_APPLY_LOAN + ZXDK);
        CALC_URL.put(ResidualModuleMgr.class.getName(), BASE_APPLY_LOAN + SYHK);
        CALC_URL.put(DynamicRateModuleMgr.class.getName(), BASE_APPLY_LOAN + LLBD);
        CALC_URL.put(CompositeCarModuleMgr.class.getName(), BASE_APPLY_LOAN + GCZH);
        CALC_URL.put(FiveInsurancesTaxMgr.class.getName(), BASE_APPLY_LOAN + WXYJ);
        CALC_URL.put(IncomeBonusTaxMgr.class.getName(), BASE_APPLY_LOAN + NZJ);
        CALC_URL.put(MonthSalaryTaxMgr.class.getName(), BASE_APPLY_LOAN + YX);
    }
}
