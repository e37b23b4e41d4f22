/*
 * Keys for a simple record that holds only a title and its content text.
 */
package com.ixtetix.quickloan.model.keys;

import lib.self.model.BaseModel;

public class TitleContentKeys extends BaseModel<TitleContentKeys.TitleContentField> {

    public enum TitleContentField {

        // 标题
        title,

        // 内容
        content,
    }
}
