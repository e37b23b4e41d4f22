/*
 * Model parameterised by ButtonConfigField: button_text, is_comment, xdy_id and type.
 */
package com.ixtetix.quickloan.bean;

import lib.self.model.BaseModel;

public class ButtonConfig extends BaseModel<ButtonConfig.ButtonConfigField> {

	public static enum ButtonConfigField {
		button_text, is_comment, xdy_id, type;
	}
}
