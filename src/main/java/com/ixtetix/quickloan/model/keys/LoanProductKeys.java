package com.ixtetix.quickloan.model.keys;

import lib.self.model.BaseModel;

/**
 * Loan product record, with its fields stored under LoanProductField constants.
 */
public class LoanProductKeys extends BaseModel<LoanProductKeys.LoanProductField> {

    /**
     * Cost fields come in pairs: an amount such as total_interest and a matching *_per share.
     */
    public enum LoanProductField {
        //url
        url,

        /**
         * Product identifier. It sits next to url and bank_img in the same record.
         */
        id,

        // 图片
        bank_img,

        // 名称
        name,

        // 标签
        tags,

        // 成功案例
        succ_count,

        // 申请人数
        apply_s,

        // 贷款额度
        money_num,

        // 额度描述
        money_info,

        // 贷款期限
        month_num,

        // 期限描述
        month_info,

        // 满标额度
        limit_money,

        // 满标期限
        limit_month,

        // 满标额度单位
        money_month,

        // 总利息
        total_interest,

        // 每月平均管理费用
        total_manage_fee,

        // 一次性收费 包括保过费、代办费、咨询费
        once_charge_fee,

        // 合计费用（利息 + 管理 + 一次性）
        total_fee,

        // 每月还款
        month_repay,

        // 月利率
        month_rate,

        // 每月平均管理费用
        month_manage,

        // 保过费、代办费、咨询费
        once_charge,

        // 额度占百分比
        money_per,

        // 利息占百分比
        total_interest_per,

        // 每月平均管理费用占数目
        month_manage_per,

        // 一次性收费占百分比
        once_charge_per,

        // 贷款期限配置
        month_config,
        // 贷款额度配置
        money_config,
        // 产品简介
        instruction,
        //信贷员
        xindaiyuan,
        //推荐列表
        recommend_list;
    }
}
