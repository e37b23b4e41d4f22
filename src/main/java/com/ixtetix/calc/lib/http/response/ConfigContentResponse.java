/*
 * Response model typed on the keys version, constants, annual_rate and fund_rate, with a
 * separately set Config object held alongside.
 */
package com.ixtetix.calc.lib.http.response;

import com.ixtetix.calc.lib.bean.config.Config;

import lib.self.model.BaseModel;

public class ConfigContentResponse extends
		BaseModel<ConfigContentResponse.TConfigContentResponse> {

	public enum TConfigContentResponse {
			version
			, constants
			, annual_rate
			, fund_rate;
	}

	private Config mConfig;

	public Config getConfig() {
		return mConfig;
	}

	public void setConfig(Config config) {
		this.mConfig = config;
	}

}
