package com.ixtetix.quickloan.bean;

import lib.self.model.BaseModel;

public class MessageItem extends BaseModel<MessageItem.MessageItemField> {
	
	/**
	 * Holds the same constants as MessageInfo except title. msg_type and type are separate keys.
	 */
	public static enum MessageItemField {
		
		msg_id, // 消息id
		msg_type, // 消息类型
		msg_content, // 消息内容
		msg_ctime, // 创建时间
		msg_status, // 消息状态
		menu,   //菜单
		type,   //消息类型
		link,
		id;
	}

}
