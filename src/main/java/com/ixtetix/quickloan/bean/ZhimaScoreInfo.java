package com.ixtetix.quickloan.bean;

import lib.self.model.BaseModel;

/**
 * A Zhima score reply: code 1000 puts the score in info, any other code a message.
 */
public class ZhimaScoreInfo extends BaseModel<ZhimaScoreInfo.ZhimaScoreInfoKey> {

	public enum ZhimaScoreInfoKey {
		code, info
	}
}
