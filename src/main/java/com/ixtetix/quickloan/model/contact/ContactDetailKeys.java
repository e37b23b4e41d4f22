package com.ixtetix.quickloan.model.contact;

import lib.self.model.BaseModel;

/**
 * Loan officer detail. im_id is the chat account id and collect_status the favourite state.
 */
public class ContactDetailKeys extends BaseModel<ContactDetailKeys.ContactDetailField> {

    public enum ContactDetailField {

        // 环信id
        im_id,

        // 信贷员姓名
        name,

        // 头像
        avatar_img,

        // 银行名称
        bank_name,

        // 我对信贷员备注
        remark,

        // 信贷员星级
        star,

        // 信贷 总单数
        com_count,

        // 咨询次数
        answer_count,

        // 总好评率
        rate,

        // 贷款申请笔数
        apply_count,

        // 城市
        city,

        // 信贷员银行卡张数
        xd_count,

        // 收藏状态
        collect_status;
    }
}
