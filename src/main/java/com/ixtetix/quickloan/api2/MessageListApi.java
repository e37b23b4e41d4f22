/*
 * Ties AbstractPagedList to MessageInfo items and a Param enum naming list and msg.
 */
package com.ixtetix.quickloan.api2;

import com.ixtetix.quickloan.bean.MessageInfo;
import lib.hd.json.list.AbstractPagedList;

public class MessageListApi extends AbstractPagedList<MessageInfo, MessageListApi.Param> {

    public enum Param {
        list, msg
    }

}
