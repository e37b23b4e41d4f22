/*
 * Model typed by ItemField; each constant names one field, from id and timing values to image and
 * link URLs.
 */
package lib.hd.b.item;

import lib.self.model.BaseModel;

/**
 * 节点
 * 
 */
public class ItemConfig extends BaseModel<ItemConfig.ItemField> {
    public enum ItemField {
        id, type, start_time, end_time, num,
        status, display_time, allow_close,
        /**
         * 图片url
         */
        img,
        /**
         * 超链接URL
         */
        url
    }

}
