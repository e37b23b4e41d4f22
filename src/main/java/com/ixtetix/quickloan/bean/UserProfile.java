package com.ixtetix.quickloan.bean;

import lib.self.model.BaseModel;

public class UserProfile extends BaseModel<UserProfile.UserProfileField> {

	/**
	 * Fixed at 1L so that, if BaseModel is Serializable, stored forms still read after fields
	 * change.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Shares uid, zone_id and c_time names with UserInfo, but these are distinct constants.
	 */
	public static enum UserProfileField {
		uid, // uid
		tel, // 手机
		nickname, // 昵称
		c_time, // 创建时间
		key, // 用户key
		last_did,
		avatar,
		wd_num, // 待还笔数
		wd_msg_num, // 信息通知未读数
		real_name, // 姓名
		sex, // 性别
		id_card, // id_card
		zone_id, // 所在地
		zone_name, //所在地（中文名）
		im_id, //聊天的id
		im_pwd //聊天对应的密码
	}
}
