/*
 * Maps a chosen input-module class to the result classes shown for it. setClz stores the class and
 * rebuilds the result list from generateSubResults, while the add methods append further SubResult
 * entries. Because setClz clears the list first, entries from add calls survive only if they come
 * after the last setClz. isSingle is true only when the list holds exactly one entry. Instances
 * are Serializable, and their Class fields are serialized with them.
 */
package com.ixtetix.calc.lib.bean;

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
import com.ixtetix.calc.lib.inputModule.mgr.deposit.CurrentDepositMgr;
import com.ixtetix.calc.lib.inputModule.mgr.tax.FiveInsurancesTaxMgr;
import com.ixtetix.calc.lib.inputModule.mgr.tax.IncomeBonusTaxMgr;
import com.ixtetix.calc.lib.inputModule.mgr.tax.MonthSalaryTaxMgr;
import com.ixtetix.calc.lib.result.AheadResult;
import com.ixtetix.calc.lib.result.AverageCapitalLoanResult;
import com.ixtetix.calc.lib.result.AverageCapitalPlusInterestLoanResult;
import com.ixtetix.calc.lib.result.BalloonResult;
import com.ixtetix.calc.lib.result.CarFullResult;
import com.ixtetix.calc.lib.result.CarLoanResult;
import com.ixtetix.calc.lib.result.ChongQingHouseDutyResultTaxDeduct;
import com.ixtetix.calc.lib.result.ChongQingHouseDutyResultTaxNd;
import com.ixtetix.calc.lib.result.CombinedLoanResultNoPlus;
import com.ixtetix.calc.lib.result.CombinedLoanResultPlus;
import com.ixtetix.calc.lib.result.CompareResultNoPlus;
import com.ixtetix.calc.lib.result.CompareResultPlus;
import com.ixtetix.calc.lib.result.CurrentDepositResult;
import com.ixtetix.calc.lib.result.DynamicRateResult;
import com.ixtetix.calc.lib.result.FiveInsureOneFundResult;
import com.ixtetix.calc.lib.result.FundResultNoPlus;
import com.ixtetix.calc.lib.result.FundResultPlus;
import com.ixtetix.calc.lib.result.HouseLoanResultNoPlus;
import com.ixtetix.calc.lib.result.HouseLoanResultPlus;
import com.ixtetix.calc.lib.result.IncomeBonusResult;
import com.ixtetix.calc.lib.result.MonthSalaryResult;
import com.ixtetix.calc.lib.result.ResidualResult;
import com.ixtetix.calc.lib.result.SecondHandHouseTradeTaxResult;
import com.ixtetix.calc.lib.result.SecondHandResultNoPlus;
import com.ixtetix.calc.lib.result.SecondHandResultPlus;
import com.ixtetix.calc.lib.result.ShangHaiHouseDutyResult;
import com.ixtetix.calc.lib.result.StudentLoanResultNoPlus;
import com.ixtetix.calc.lib.result.StudentLoanResultPlus;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 子计算器 与计算结果绑定
 */
public class SubCalc implements Serializable {

    /**
     * Fixed serial id; changing it makes previously serialized SubCalc data fail to deserialize.
     */
    private static final long serialVersionUID = -3500507998907054128L;

    // 子计算器名称
    private String mName;

    // 输入模块类名
    private Class<?> mClz;

    // 多个计算结果
    private ArrayList<SubResult> mSubResults;

    {
        // The list is created in the initializer, so it exists before setClz or add touches it;
        // the null check in setClz therefore always sees a list.
        mSubResults = new ArrayList<>();
    }

    public String getTitle() {
        return mName;
    }

    public void setTitle(String name) {
        mName = name;
    }

    public Class<?> getClz() {
        return mClz;
    }

    public void setClz(Class<?> clz) {
        mClz = clz;

        // Replaces rather than merges: results from an earlier setClz or from add are dropped.
        if (mSubResults != null) {
            mSubResults.clear();
        }
        // A null clz throws NullPointerException here, since generateSubResults calls clz.equals;
        // a class with no matching branch leaves the list empty.
        mSubResults.addAll(generateSubResults(mClz));
    }

    /**
     * Appends after any generated results; the title is empty and clz is not checked for null.
     */
    public void add(Class<?> clz) {
        SubResult result = new SubResult();
        result.setTitle("");
        result.setClz(clz);
        mSubResults.add(result);
    }

    /**
     * Silently ignores a null name or class, adding nothing.
     */
    public void add(String name, Class<?> clz) {
        if (name == null || clz == null)
            return;

        SubResult result = new SubResult();
        result.setTitle(name);
        result.setClz(clz);
        mSubResults.add(result);
    }

    public ArrayList<SubResult> getSubResults() {
        return mSubResults;
    }

    /**
     * Returns false both for several results and for an empty list, for example after a clz that
     * no branch matches.
     */
    public boolean isSingle() {
        return mSubResults.size() == 1;
    }

    /**
     * Compares with equals on Class, so only the exact manager class matches; a subclass of a
     * listed manager falls through to the empty list. A fresh list is built on each call, so
     * callers may modify the returned list.
     */
    public static ArrayList<SubResult> generateSubResults(Class<?> clz) {

        ArrayList<SubResult> subResults = new ArrayList<>();

        if (clz.equals(AheadModuleMgr.class)) {
            // Single-result modules get an empty title, while modules with several results get one
            // titled entry per alternative, in list order.
            subResults.add(new SubResult("", AheadResult.class));
        } else if (clz.equals(AverageCapitalLoanModuleMgr.class)) {
            subResults.add(new SubResult("", AverageCapitalLoanResult.class));
        } else if (clz.equals(AverageCapitalPlusInterestLoanModuleMgr.class)) {
            subResults.add(new SubResult("", AverageCapitalPlusInterestLoanResult.class));
        } else if (clz.equals(BalloonModuleMgr.class)) {
            subResults.add(new SubResult("", BalloonResult.class));
        } else if (clz.equals(ChongQingHouseDutyModuleMgr.class)) {
            // The titles put "not deducting the tax-exempt area" first and "deducting it" second.
            subResults.add(new SubResult("不扣免税面积", ChongQingHouseDutyResultTaxNd.class));
            subResults.add(new SubResult("扣除免税面积", ChongQingHouseDutyResultTaxDeduct.class));
        } else if (clz.equals(CombinedLoanModuleMgr.class)) {
            // Equal monthly payment pairs with the Plus result and decreasing monthly payment with
            // NoPlus; the Fund, HouseLoan and SecondHand branches use the same titles and order.
            subResults.add(new SubResult("每月等额还款", CombinedLoanResultPlus.class));
            subResults.add(new SubResult("逐月递减还款", CombinedLoanResultNoPlus.class));
        } else if (clz.equals(CompareModuleMgr.class)) {
            // Here, and for StudentLoan, Plus carries the equal principal-and-interest title and
            // NoPlus the equal-principal title.
            subResults.add(new SubResult("等额本息", CompareResultPlus.class));
            subResults.add(new SubResult("等额本金", CompareResultNoPlus.class));
        } else if (clz.equals(DynamicRateModuleMgr.class)) {
            subResults.add(new SubResult("", DynamicRateResult.class));
        } else if (clz.equals(FundModuleMgr.class)) {
            subResults.add(new SubResult("每月等额还款", FundResultPlus.class));
            subResults.add(new SubResult("逐月递减还款", FundResultNoPlus.class));
        } else if (clz.equals(HouseLoanModuleMgr.class)) {
            subResults.add(new SubResult("每月等额还款", HouseLoanResultPlus.class));
            subResults.add(new SubResult("逐月递减还款", HouseLoanResultNoPlus.class));
        } else if (clz.equals(ResidualModuleMgr.class)) {
            subResults.add(new SubResult("", ResidualResult.class));
        } else if (clz.equals(SecondHandModuleMgr.class)) {
            subResults.add(new SubResult("每月等额还款", SecondHandResultPlus.class));
            subResults.add(new SubResult("逐月递减还款", SecondHandResultNoPlus.class));
        } else if (clz.equals(SecondHandHouseTradeTaxModuleMgr.class)) {
            subResults.add(new SubResult("", SecondHandHouseTradeTaxResult.class));
        } else if (clz.equals(ShangHaiHouseDutyModuleMgr.class)) {
            subResults.add(new SubResult("", ShangHaiHouseDutyResult.class));
        } else if (clz.equals(StudentLoanModuleMgr.class)) {
            subResults.add(new SubResult("等额本息", StudentLoanResultPlus.class));
            subResults.add(new SubResult("等额本金", StudentLoanResultNoPlus.class));
        } else if (clz.equals(CompositeCarModuleMgr.class)) {
            // Full-payment purchase comes before loan purchase.
            subResults.add(new SubResult("全款购车", CarFullResult.class));
            subResults.add(new SubResult("贷款购车", CarLoanResult.class));
        } else if (clz.equals(MonthSalaryTaxMgr.class)) {
            // Tax and deposit managers return one result but, unlike the loan modules above, give
            // it a non-empty title (monthly salary, year-end bonus, five insurances and one fund,
            // current deposit).
            subResults.add(new SubResult("月薪", MonthSalaryResult.class));
        } else if (clz.equals(IncomeBonusTaxMgr.class)) {
            subResults.add(new SubResult("年终奖", IncomeBonusResult.class));
        } else if (clz.equals(FiveInsurancesTaxMgr.class)) {
            subResults.add(new SubResult("五险一金", FiveInsureOneFundResult.class));
        } else if (clz.equals(CurrentDepositMgr.class)) {
            subResults.add(new SubResult("活期存款", CurrentDepositResult.class));
        }

        return subResults;
    }

}
