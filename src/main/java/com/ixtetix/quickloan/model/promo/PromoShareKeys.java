/*
 * Keys for a loan officer's share card: the officer's code, name, bank, avatar, the user's own
 * code and an intro text.
 */
package com.ixtetix.quickloan.model.promo;

import lib.self.model.BaseModel;

public class PromoShareKeys extends BaseModel<PromoShareKeys.PromoShareField> {

    public enum PromoShareField {

        // 交易编号
        xdy_acc,

        // 名称
        name,

        // 所属银行
        bank_name,

        // 信贷员头像
        avatar_img,

        // 我的编号(个人id)
        acc,

        // 简介
        intro,
    }
}
