/*
 * Model parameterised by ConfigGroupField, plus a ConfigItem list that starts empty and is
 * returned by reference, so callers fill it directly.
 */
package com.ixtetix.quickloan.bean;

import java.util.ArrayList;
import java.util.List;

import lib.self.model.BaseModel;

public class ConfigGroup extends BaseModel<ConfigGroup.ConfigGroupField> {

	private List<ConfigItem> items = new ArrayList<ConfigItem>();

	public static enum ConfigGroupField {
		title, type, datainfo;
	}

	public List<ConfigItem> getItems() {
		return items;
	}
}
