/*
 * Response model typed on two keys, status and content.
 */
package com.ixtetix.calc.lib.http.response;

import lib.self.model.BaseModel;

public class ConfigResponse extends BaseModel<ConfigResponse.TConfigResponse> {
	
	public enum TConfigResponse {
		status
		, content;
	}
	
}
