package com.ixtetix.quickloan.model.contact;

import lib.self.model.BaseModel;

/**
 * Contact list row. check holds the selection state and red_dot_count the red dot number.
 */
public class ContactItemKeys extends BaseModel<ContactItemKeys.ContactItemField> {

    public enum ContactItemField {

        // 用户id
        id,

        // 信贷员id
        xdy_id,

        // 信贷员姓名
        name,

        // 信贷员头像
        avatar_img,

        // 银行名称
        bank_name,

        // 备注名称
        remark,

        // 星级
        star,

        // 环信id
        im_id,

        // 红点数量
        red_dot_count,

        //是否选中
        check;

    }
}
