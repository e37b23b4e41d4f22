/*
 * Lists the keys of a loan product shown for a contact's order: product id, logo, name, applicant
 * count, description and apply link, used through BaseModel.
 */
package com.ixtetix.quickloan.model.contact;

import lib.self.model.BaseModel;

public class ContactOrderKeys extends BaseModel<ContactOrderKeys.ContactOrderField> {

    public enum ContactOrderField {

        // 贷款产品id
        xd_id,

        // 产品logo
        xd_img,

        // 产品名称
        xd_name,

        // 已申请人数
        apply_num,

        // 产品描述
        desc,

        // 申请链接
        apply_link;
    }
}
