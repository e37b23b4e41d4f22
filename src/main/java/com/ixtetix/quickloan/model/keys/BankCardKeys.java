/*
 * Keys for a bank card loan product: product and bank ids, bank logo, card name, monthly rate,
 * interest totals, top amount and term, and success count.
 */
package com.ixtetix.quickloan.model.keys;

import lib.self.model.BaseModel;

public class BankCardKeys extends BaseModel<BankCardKeys.BankCardField> {

    public enum BankCardField {

        // 产品id
        id,

        // 银行id
        bank_id,

        // 银行logo图片
        bank_img,

        // 卡名称
        name,

        // 月息
        month_rate_repay,

        // 总利息
        total_info,

        // 最高额度
        total_int,

        // 最高年限
        total_dw,

        // 成功量
        succ_count,
    }
}
