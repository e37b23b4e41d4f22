/*
 * Model parameterised by ShareField, holding short and long URLs, title, content and raw image
 * data.
 */
package com.ixtetix.quickloan.bean;

import lib.self.model.BaseModel;

public class ShareInfo extends BaseModel<ShareInfo.ShareField> {
	
	public static enum ShareField {
		
		url_short, // 分享的短网址
		url_long, // 分享的长网址
		title, // 分享标题
		content, // 分享动态的内容
		share_image_data; // 分享图片原始数据
		
	}

}
