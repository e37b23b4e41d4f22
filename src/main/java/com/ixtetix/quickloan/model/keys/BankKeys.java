package com.ixtetix.quickloan.model.keys;

import lib.self.model.BaseModel;

/**
 * Bank product record. id and bank_id are distinct keys, although both are commented as bank id.
 */
public class BankKeys extends BaseModel<BankKeys.BankField> {

    public enum BankField {

        // 银行id
        id,

        // 银行id
        bank_id,

        // 银行图片
        bank_img,

        // 银行名称
        bank_name,

        // 卡名称
        name,

        // 月息
        month_rate_repay,

        // 总利息
        total_info,

        // 月息等额方式
        total_int,

        // 每月还的时间
        total_dw,

        // 成功量
        succ_count,
    }
}
