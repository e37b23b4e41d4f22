/*
 * Response model typed on two keys, status and content.
 */
package com.ixtetix.calc.lib.http.response;

import lib.self.model.BaseModel;

public class TaxResponse extends BaseModel<TaxResponse.TTaxResponse>{

	public enum TTaxResponse {
		status
		, content;
	}
}
