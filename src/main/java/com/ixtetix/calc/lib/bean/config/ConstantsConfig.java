/*
 * Declares the keys for a BaseModel that holds tax, down-payment, average-price and area-threshold
 * constants; values are read and stored through the inherited accessors, keyed by
 * TConstantsConfig.
 */
package com.ixtetix.calc.lib.bean.config;

import lib.self.model.BaseModel;

public class ConstantsConfig extends BaseModel<ConstantsConfig.TConstantsConfig> {
    /**
     * Fixed so that serialized instances stay readable while the class shape remains compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each constant is a key passed to the inherited getters, so renaming one changes every lookup
     * that names it.
     */
    public static enum TConstantsConfig{
        first_down_payment_rate,    // 首次付款比率
        second_down_payment_rate,   // 第二次付款比率
        first_pay_rate,             // 首次付款比率
        chongqing_average_price,    // 重庆平均价
        less2_rate,                 // 2年以内需缴纳的营业税
        less3_rate,                 // 3年以内需缴纳的营业税
        less4_rate,                 // 4年以内需缴纳的营业税
        more4_rate,                 // 4年以上免征的营业税
        apartment_free_area,        // 公寓征收契税的最低面积
        house_free_area,            // 住房征收契税的最低面积
        deed_tax_area_bound,        // 征收契税低免之分界面积
        under_rate,                 // 面积低于deed_tax_area_bound的缴纳契税率
        above_rate,                 // 面积高于deed_tax_area_bound的缴纳契税率
        special_rate,               // 特殊比例
        business_tax_rate,          // 营业税
        construction_tax_rate,      // 建设税
        education_fee_rate,         // 教育费附加
        income_tax_rate,            // 个人所得税
        shanghai_average_price,     // 上海平均价
        average_free_area,          // 免费面积
        bigger_tax_rate,            // 高档税率
        smaller_tax_rate,           // 低档税率
        real_total_tax_rate,        // 实际地税合計利率
    }
}
