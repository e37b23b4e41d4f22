/*
 * Model parameterised by HelpField, whose constants are id, help_ques and help_tittle.
 */
package com.ixtetix.quickloan.bean;

import lib.self.model.BaseModel;

public class HelpInfo extends BaseModel<HelpInfo.HelpField>{
public static enum HelpField {
		
	id,
	help_ques,
	help_tittle,
	;
	}
}
