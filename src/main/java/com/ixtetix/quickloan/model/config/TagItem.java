/*
 * Model parameterised by TagField, whose constants are id, val and tags.
 */
package com.ixtetix.quickloan.model.config;

import lib.self.model.BaseModel;

public class TagItem extends BaseModel<TagItem.TagField> {

	public static enum TagField {
		id, val, tags;
	}

}
