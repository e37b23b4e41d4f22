/*
 * Keys for an article record: its collected and clicked flags, the content, the article type and
 * that type's id.
 */
package com.ixtetix.quickloan.model.keys;

import lib.self.model.BaseModel;

public class ArticleKeys extends BaseModel<ArticleKeys.ArticleField> {

    public enum ArticleField {

        // 是否已收藏
        is_collect,

        // 是否点击过
        is_click,

        // 文章内容
        content,

        // 文章类型
        type,

        // 类型id
        id,
    }
}
