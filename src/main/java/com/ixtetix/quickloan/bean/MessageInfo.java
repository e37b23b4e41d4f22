package com.ixtetix.quickloan.bean;

import lib.self.model.BaseModel;

public class MessageInfo extends BaseModel<MessageInfo.MessageField> {
	
	/**
	 * Holds the same message constants as MessageItem plus title, and has both msg_type and type.
	 */
	public static enum MessageField {
		title, // 标题
		msg_id, // 消息id
		msg_type, // 消息类型
		msg_content, // 消息内容
		msg_ctime, // 创建时间
		msg_status, // 消息状态
		type,    //消息类型
		menu,    //菜单
		link,    //超链接
		id;
	}

}
