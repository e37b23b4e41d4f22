/*
 * Item list of ZhimaScoreInfo models, filled by FaqParser's matching parse overload.
 */
package com.ixtetix.quickloan.network.response;

import com.ixtetix.quickloan.bean.ZhimaScoreInfo;

import lib.hd.json.list.AbstractItemList;

public class ZhimaScoreResponse extends AbstractItemList<ZhimaScoreInfo> {
}
