/*
 * Keys of a push message payload: user id and ukey, order id, timestamp, message type, the url the
 * message jumps to, and order status.
 */
package com.ixtetix.quickloan.model.keys;

import lib.self.model.BaseModel;

public class PushKeys extends BaseModel<PushKeys.PushField> {
    private static final long serialVersionUID = 1L;

    public static enum PushField {
        /** 用户id */
        uid,

        /** ukey */
        ukey,

        /** 订单id */
        oid,

        /** 时间戳 */
        c_time,

        /** 消息类型 */
        type,

        /** 消息跳转url */
        url,

        /** 订单状态 */
        order_push,
    }
}
