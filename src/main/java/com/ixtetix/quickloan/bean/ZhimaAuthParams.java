package com.ixtetix.quickloan.bean;

import lib.self.model.BaseModel;

/**
 * What the Zhima credit SDK needs to ask the user for authorisation.
 */
public class ZhimaAuthParams extends BaseModel<ZhimaAuthParams.ZhimaAuthParamKey> {

	public enum ZhimaAuthParamKey {
		appid, scene, params, sign
	}
}
