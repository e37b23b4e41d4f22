/*
 * Keys for a tag: its display name and its image or colour.
 */
package com.ixtetix.quickloan.model.keys;

import lib.self.model.BaseModel;

public class TagKeys extends BaseModel<TagKeys.TagField> {

    public enum TagField {

        //标签名称
        tag_name,

        //标签图片或颜色
        tag_img;
    }
}
