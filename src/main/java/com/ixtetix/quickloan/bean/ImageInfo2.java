/*
 * Model parameterised by ImageField, whose single constant is img_url.
 */
package com.ixtetix.quickloan.bean;

import lib.self.model.BaseModel;

public class ImageInfo2 extends BaseModel<ImageInfo2.ImageField> {
	
	public static enum ImageField {
		img_url;
	}

}
