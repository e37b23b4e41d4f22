/*
 * Defines the field keys of a contact record (avatar, phone, application time, star rating and its
 * level, review text and labels) for a BaseModel keyed by ContactField.
 */
package com.ixtetix.quickloan.model.contact;

import lib.self.model.BaseModel;

public class ContactKeys extends BaseModel<ContactKeys.ContactField> {

    public enum ContactField {

        // 头像
        avatar,

        // 电话
        tel,

        // 申请时间
        c_time,

        // 星级
        star,

        // 星级等级
        star_desc,

        // 评价
        content,

        // 标签
        label_desc,
    }
}
