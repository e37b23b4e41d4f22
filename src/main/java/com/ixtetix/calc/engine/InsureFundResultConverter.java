/*
 * Central dispatch for the calculators. An input arrives as a BaseInput, and convert picks the
 * overload by its runtime class. That overload hands the input's native struct to one static
 * native calculator and wraps the native result in a CalcOutput subtype. The result type depends
 * only on the input class, so callers cast convert's result to the type the matching overload
 * returns. Each overload can also be called directly when the input type is known at compile time,
 * and no state is kept between calls.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.engine.ChongQingHouseDutyOutput;
import com.ixtetix.engine.CombinedLoanOutput;
import com.ixtetix.engine.DynamicRateOutput;
import com.ixtetix.swig.AheadCalculator;
import com.ixtetix.swig.AverageCapitalLoanApi;
import com.ixtetix.swig.AverageCapitalPlusInterestLoanHelper;
import com.ixtetix.swig.BalloonCalculator;
import com.ixtetix.swig.CarCalculator;
import com.ixtetix.swig.CarLoanCalculator;
import com.ixtetix.swig.ChongqingHouseDutyCalculator;
import com.ixtetix.swig.CombinedLoanCalculator;
import com.ixtetix.swig.DynamicRateCalculator;
import com.ixtetix.swig.HouseLoanCalculator;
import com.ixtetix.swig.HuoQiCalculator;
import com.ixtetix.swig.IncomeBonusCalculator;
import com.ixtetix.swig.IncomeTaxCalculator;
import com.ixtetix.swig.InsureFundCalculator;
import com.ixtetix.swig.ResidualCalculator;
import com.ixtetix.swig.SecondHandTradeTaxCalculator;
import com.ixtetix.swig.ShanghaiHouseDutyCalculator;

/**
 * Runs each calculator input through its native calculation and wraps the native output. The
 * outputs are not owned by their wrappers and are never freed.
 */
public class InsureFundResultConverter {

    /**
     * Picks the calculation by the input's class; an input of any other class gives null.
     */
    public static CalcOutput convert(BaseInput input) {
        // Classes are tested in a fixed order and the first match wins, so if one input class ever
        // extends another, the subclass must be tested first. A null input matches nothing and
        // yields null.
        if (input instanceof TaxCalcInput) {
            return calculate((TaxCalcInput) input);
        } else if (input instanceof HouseLoanInput) {
            return calculate((HouseLoanInput) input);
        } else if (input instanceof CommercialLoanInput) {
            return calculate((CommercialLoanInput) input);
        } else if (input instanceof CombinedLoanInput) {
            return calculate((CombinedLoanInput) input);
        } else if (input instanceof BusinessLoanInput) {
            return calculate((BusinessLoanInput) input);
        } else if (input instanceof TaxParams) {
            return calculate((TaxParams) input);
        } else if (input instanceof ResidualInput) {
            return calculate((ResidualInput) input);
        } else if (input instanceof DynamicRateInput) {
            return calculate((DynamicRateInput) input);
        } else if (input instanceof ChongQingDutyInput) {
            return calculate((ChongQingDutyInput) input);
        } else if (input instanceof ShangHaiDutyInput) {
            return calculate((ShangHaiDutyInput) input);
        } else if (input instanceof SecondHandTaxInput) {
            return calculate((SecondHandTaxInput) input);
        } else if (input instanceof CarInsuranceInput) {
            return calculate((CarInsuranceInput) input);
        } else if (input instanceof CarLoanInput) {
            return calculate((CarLoanInput) input);
        } else if (input instanceof CompositeHouseInput) {
            return calculate((CompositeHouseInput) input);
        } else if (input instanceof TaxCalcParams) {
            return calculate((TaxCalcParams) input);
        } else if (input instanceof CompositeInsuranceInput) {
            return calculate((CompositeInsuranceInput) input);
        } else if (input instanceof LoanPlan) {
            return calculate((LoanPlan) input);
        }
        // Reached for any class not tested above, including BaseInput subclasses that have no
        // calculator here.
        return null;
    }

    /**
     * 房贷: both repayment methods at once
     */
    public static InsureResultWrapper calculate(TaxCalcInput input) {
        // This overload uses getNativeParams, as do TaxParams, CompositeHouseInput, TaxCalcParams,
        // CompositeInsuranceInput and LoanPlan; the other inputs expose getNative. Each call
        // builds a new native result and a new wrapper.
        return new InsureResultWrapper(HouseLoanCalculator.calculate(input.getNativeParams()));
    }

    /**
     * 等额本金
     */
    public static EqualInstalmentResult calculate(HouseLoanInput input) {
        return new EqualInstalmentResult(AverageCapitalLoanApi.computeAverageCapitalLoan(input.getNative()));
    }

    /**
     * 等额本息
     */
    public static EqualPrincipalResult calculate(CommercialLoanInput input) {
        return new EqualPrincipalResult(
                AverageCapitalPlusInterestLoanHelper.computeAverageCapitalPlusInterestLoan(input.getNative()));
    }

    /**
     * CombinedLoanOutput, DynamicRateOutput and ChongQingHouseDutyOutput come from
     * com.ixtetix.engine rather than this package. Because convert returns them, they are
     * CalcOutput subtypes too.
     */
    public static CombinedLoanOutput calculate(CombinedLoanInput input) {
        return new CombinedLoanOutput(CombinedLoanCalculator.calculate(input.getNative()));
    }

    /**
     * 气球贷
     */
    public static SpecialLoanInput calculate(BusinessLoanInput input) {
        // The balloon result is wrapped in SpecialLoanInput, which convert returns as a
        // CalcOutput.
        return new SpecialLoanInput(BalloonCalculator.calculate(input.getNative()));
    }

    /**
     * 提前还款
     */
    public static AheadOutput calculate(TaxParams input) {
        // TaxParams carries the prepayment input; AheadOutput lists the fields read back.
        return new AheadOutput(AheadCalculator.calculate(input.getNativeParams()));
    }

    public static ResidualOutput calculate(ResidualInput input) {
        return new ResidualOutput(ResidualCalculator.calculate(input.getNative()));
    }

    public static DynamicRateOutput calculate(DynamicRateInput input) {
        return new DynamicRateOutput(DynamicRateCalculator.calculate(input.getNative()));
    }

    public static ChongQingHouseDutyOutput calculate(ChongQingDutyInput input) {
        // Chongqing and Shanghai taxes use separate inputs, calculators and output types, and
        // HouseDutyOutput is the Shanghai one only.
        return new ChongQingHouseDutyOutput(ChongqingHouseDutyCalculator.calculate(input.getNative()));
    }

    public static HouseDutyOutput calculate(ShangHaiDutyInput input) {
        return new HouseDutyOutput(ShanghaiHouseDutyCalculator.calculate(input.getNative()));
    }

    public static TradeTaxOutput calculate(SecondHandTaxInput input) {
        return new TradeTaxOutput(SecondHandTradeTaxCalculator.calculate(input.getNative()));
    }

    /**
     * 全款购车
     */
    public static InsurancePremiumResult calculate(CarInsuranceInput input) {
        // This is the full-price purchase from a CarInsuranceInput. A CarLoanInput only embeds
        // that car part, and it goes to CarLoanCalculator instead.
        return new InsurancePremiumResult(CarCalculator.calculate(input.getNative()));
    }

    /**
     * 贷款购车
     */
    public static CarLoanOutput calculate(CarLoanInput input) {
        return new CarLoanOutput(CarLoanCalculator.calculate(input.getNative()));
    }

    /**
     * 月薪个税
     */
    public static MonthSalaryResult2 calculate(CompositeHouseInput input) {
        return new MonthSalaryResult2(IncomeTaxCalculator.calculate(input.getNativeParams()));
    }

    /**
     * 年终奖个税
     */
    public static IncomeTaxResult calculate(TaxCalcParams input) {
        return new IncomeTaxResult(IncomeBonusCalculator.calculate(input.getNativeParams()));
    }

    /**
     * 五险一金
     */
    public static InsureFundOutput calculate(CompositeInsuranceInput input) {
        return new InsureFundOutput(InsureFundCalculator.calculate(input.getNativeParams()));
    }

    /**
     * 活期存款
     */
    public static InterestResult calculate(LoanPlan input) {
        return new InterestResult(HuoQiCalculator.calculate(input.getNativeParams()));
    }
}
