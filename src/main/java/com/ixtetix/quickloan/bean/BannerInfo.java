/*
 * Model parameterised by BannerField, whose constants are pic, url and title.
 */
package com.ixtetix.quickloan.bean;

import lib.self.model.BaseModel;

public class BannerInfo extends BaseModel<BannerInfo.BannerField> {
	
	public static enum BannerField {
        pic,
        url,
        title;
	}

}
