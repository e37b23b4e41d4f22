/*
 * Model parameterised by UserField, whose constants cover identity, contact, location, loan amount
 * and term, marital, credit, housing, vehicle, employment and fund details, plus status, comment
 * and timestamp fields.
 */
package com.ixtetix.quickloan.bean;

import lib.self.model.BaseModel;

public class UserInfo extends BaseModel<UserInfo.UserField> {

	public static enum UserField {
		id,
		uid,
		username,
		mobile,
		iden_card,
		zone_id,
		gsd_zone_id, //  所在地ID（工商地）
		money,
		month,
		use_company,
		marriage,
		credit_card,
		house_type,
		car_type,
		profession,
		work_license,
		salary_bank_private,
		salary_bank_public,
		is_fund,
		is_security,
		type, //理财类型（概念股、P2P高息）
		industry, //所属行业
		has_loan, // 名下是否有有闲置（0为无、1为有）
		has_debt, // 公司是否有债务（0为无，1为有）
		status,
		iscomment,
		xdy_id,
		c_time,
		u_time,
		b_time,
		order_push,
		time,
		seconds,
        is_turn;
	}
}
