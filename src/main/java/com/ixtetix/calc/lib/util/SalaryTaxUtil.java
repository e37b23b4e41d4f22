/*
 * Converts calculator data into the types from the engine package, and each call builds new result
 * objects from its input. localToNative combines a LocalInsureFundInfo's own contribution bases
 * with the lower limits, upper limits and rates held by the item from its getCityIFItem().
 * taxDetailsToItSets maps a list of TaxDetail rows one by one onto InsuranceItem objects. Neither
 * method keeps state, so they can be called in any order.
 */
package com.ixtetix.calc.lib.util;

import com.ixtetix.calc.engine.InsureFundInfo;
import com.ixtetix.calc.engine.InsuranceItem;
import com.ixtetix.calc.lib.bean.incomeTax.LocalInsureFundInfo;
import com.ixtetix.calc.lib.bean.persntax.TaxDetail;

import java.util.ArrayList;

public class SalaryTaxUtil {

    /**
     * Only the seven bases are read from the argument itself. Every limit and rate comes from
     * getCityIFItem(), which is called again for each field, so a null argument or a null city
     * item throws NullPointerException before anything is returned.
     */
    public static InsureFundInfo localToNative(LocalInsureFundInfo localInsureFundInfo) {
        InsureFundInfo nativeInsureFundInfo = new InsureFundInfo();

        //设置基数
        nativeInsureFundInfo.setPensionBase(localInsureFundInfo.getPensionBase());
        nativeInsureFundInfo.setMedicalBase(localInsureFundInfo.getMedicalBase());
        nativeInsureFundInfo.setUnemploymentBase(localInsureFundInfo.getUnemploymentBase());
        nativeInsureFundInfo.setInjuryBase(localInsureFundInfo.getInjuryBase());
        nativeInsureFundInfo.setFertilityBase(localInsureFundInfo.getFertilityBase());
        nativeInsureFundInfo.setMajorMedicalBase(localInsureFundInfo.getMajorMedicalBase());
        nativeInsureFundInfo.setFundBase(localInsureFundInfo.getFundBase());

        //设置最小基数
        nativeInsureFundInfo.setPensionBaseMin(localInsureFundInfo.getCityIFItem().getPensionBaseMin());
        nativeInsureFundInfo.setMedicalBaseMin(localInsureFundInfo.getCityIFItem().getMedicalBaseMin());
        nativeInsureFundInfo.setUnemploymentBaseMin(localInsureFundInfo.getCityIFItem().getUnemploymentBaseMin());
        nativeInsureFundInfo.setInjuryBaseMin(localInsureFundInfo.getCityIFItem().getInjuryBaseMin());
        nativeInsureFundInfo.setFertilityBaseMin(localInsureFundInfo.getCityIFItem().getFertilityBaseMin());
        nativeInsureFundInfo.setMajorMedicalBaseMin(localInsureFundInfo.getCityIFItem().getMajorMedicalBaseMin());
        nativeInsureFundInfo.setFundBaseMin(localInsureFundInfo.getCityIFItem().getFundBaseMin());

        //设置最大基数
        nativeInsureFundInfo.setPensionBaseMax(localInsureFundInfo.getCityIFItem().getPensionBaseMax());
        nativeInsureFundInfo.setMedicalBaseMax(localInsureFundInfo.getCityIFItem().getMedicalBaseMax());
        nativeInsureFundInfo.setUnemploymentBaseMax(localInsureFundInfo.getCityIFItem().getUnemploymentBaseMax());
        nativeInsureFundInfo.setInjuryBaseMax(localInsureFundInfo.getCityIFItem().getInjuryBaseMax());
        nativeInsureFundInfo.setFertilityBaseMax(localInsureFundInfo.getCityIFItem().getFertilityBaseMax());
        nativeInsureFundInfo.setMajorMedicalBaseMax(localInsureFundInfo.getCityIFItem().getMajorMedicalBaseMax());
        nativeInsureFundInfo.setFundBaseMax(localInsureFundInfo.getCityIFItem().getFundBaseMax());

        //设置比例
        nativeInsureFundInfo.setPensionP(localInsureFundInfo.getCityIFItem().getPensionP());
        nativeInsureFundInfo.setMedicalP(localInsureFundInfo.getCityIFItem().getMedicalP());
        nativeInsureFundInfo.setUnemploymentP(localInsureFundInfo.getCityIFItem().getUnemploymentP());
        nativeInsureFundInfo.setMajorMedicalP(localInsureFundInfo.getCityIFItem().getMajorMedicalP());
        nativeInsureFundInfo.setFundP(localInsureFundInfo.getCityIFItem().getFundP());

        nativeInsureFundInfo.setPensionC(localInsureFundInfo.getCityIFItem().getPensionC());
        nativeInsureFundInfo.setMedicalC(localInsureFundInfo.getCityIFItem().getMedicalC());
        nativeInsureFundInfo.setUnemploymentC(localInsureFundInfo.getCityIFItem().getUnemploymentC());
        nativeInsureFundInfo.setMajorMedicalC(localInsureFundInfo.getCityIFItem().getMajorMedicalC());
        nativeInsureFundInfo.setInjuryC(localInsureFundInfo.getCityIFItem().getInjuryC());
        nativeInsureFundInfo.setFertilityC(localInsureFundInfo.getCityIFItem().getFertilityC());
        nativeInsureFundInfo.setFundC(localInsureFundInfo.getCityIFItem().getFundC());

        return nativeInsureFundInfo;
    }

    /**
     * Returns a new list of the same size and order as the input, so index i in the result matches
     * index i in taxDetails. An empty list gives an empty result, and a null list throws
     * NullPointerException at size().
     */
    public static ArrayList<InsuranceItem> taxDetailsToItSets(ArrayList<TaxDetail> taxDetails) {
        ArrayList<InsuranceItem> insuranceItems = new ArrayList<>();
        TaxDetail taxDetail;
        for (int i = 0; i < taxDetails.size(); i += 1) {
            taxDetail = taxDetails.get(i);
            // A fresh item per row keeps the entries independent, and only the payable tax, rate,
            // quick deduction and after-tax amount are carried across.
            InsuranceItem insuranceItem = new InsuranceItem();
            insuranceItem.setTaxAmountPayable(taxDetail.getTaxAmountPayable());
            insuranceItem.setTaxRate(taxDetail.getTaxRate());
            insuranceItem.setQuickCalcDeduction(taxDetail.getQuickCalcDeduction());
            insuranceItem.setAfterTax(taxDetail.getAfterTax());
            insuranceItems.add(insuranceItem);
        }
        return insuranceItems;
    }
}
