/*
 * Model parameterised by ConfigItemField, with title, value and type plus audio, contact and
 * avatar fields.
 */
package com.ixtetix.quickloan.bean;

import lib.self.model.BaseModel;

/**
 * 配置字段
 */
public class ConfigItem extends BaseModel<ConfigItem.ConfigItemField> {

	public static enum ConfigItemField {
		title, value, type,
		audio_url,
		audio_tlen,
		name,
		bank_name,
		tel,
		avatar_img;
	}

}
