package com.ixtetix.quickloan.model.promo;

import lib.self.model.BaseModel;

/**
 * Team member entry. xdy_id, iu_id and uid are distinct ids, and acc and xdy_acc are distinct
 * codes.
 */
public class PromoTeamKeys extends BaseModel<PromoTeamKeys.PromoTeamField> {

    public enum PromoTeamField {

        // 本组id
        id,

        // 信贷员id
        xdy_id,

        // 本组信贷员id
        iu_id,

        // 信贷员acc
        acc,

        // 信贷员简介
        intro,

        // 归属人id
        uid,

        // 申请时间
        c_time,

        // 信贷员名称
        name,

        // 所属银行id
        bank_id,

        // 银行名称
        bank_name,

        // 头像
        avatar_img,

        // 信贷员推广码
        xdy_acc;
    }
}
