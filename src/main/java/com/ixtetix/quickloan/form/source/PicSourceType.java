/*
 * A model whose keys are the two picture sources, img and url.
 */
package com.ixtetix.quickloan.form.source;

import lib.self.model.BaseModel;

public class PicSourceType extends BaseModel<PicSourceType.PicSource>{

    public enum PicSource{
        /**
         * 图片
         */
        img,
        /**
         * 资源加载图片
         */
        url
    }
}
