/*
 * Model parameterised by MessageSummaryField, holding a message type's latest content, time and
 * count.
 */
package com.ixtetix.quickloan.bean;

import lib.self.model.BaseModel;

/**
 * 消息主页面消息类型
 */
public class MessageSummary extends BaseModel<MessageSummary.MessageSummaryField>{
	
public static enum MessageSummaryField {
		
		msg_content, // 消息标题
		msg_ctime,   // 时间
		msg_type,    // 消息类型
		count;        // 消息数量
		
	}
}
