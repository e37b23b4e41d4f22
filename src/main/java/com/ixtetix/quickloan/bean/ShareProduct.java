package com.ixtetix.quickloan.bean;

import lib.self.model.BaseModel;

public class ShareProduct extends BaseModel<ShareProduct.ShareProductField> {
	
	/**
	 * The name open_key is kept exactly as written, since Enum.name() reproduces it exactly.
	 */
	public static enum ShareProductField {
		
		id, // 产品ID
		title, // 标题
		content, // 产品标题
		price,
		icon, // 分享的图标
		url, //分享的url
		open_key;// 打开的与之对应key
		
	}
}
