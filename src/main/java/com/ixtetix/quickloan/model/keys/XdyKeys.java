/*
 * Keys for a loan officer summary: id, name, bank, avatar picture and the officer's homepage URL.
 */
package com.ixtetix.quickloan.model.keys;

import lib.self.model.BaseModel;

public class XdyKeys extends BaseModel<XdyKeys.XdyField> {

    public enum XdyField {

        // 贷款员id
        id,

        // 名称
        xdy_name,

        // 银行
        bank_name,

        // 头像
        xdy_pic,

        // 贷款员页面URL
        homepage_url,
    }
}
