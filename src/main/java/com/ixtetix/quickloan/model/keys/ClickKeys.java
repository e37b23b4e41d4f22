/*
 * Keys for a click record: an interface id, the clicked value and its click count.
 */
package com.ixtetix.quickloan.model.keys;

import lib.self.model.BaseModel;

public class ClickKeys extends BaseModel<ClickKeys.ClickField> {

    public enum ClickField {

        // 接口id
        id,

        // 点击值
        val,

        // 点击次数
        click;
    }
}
