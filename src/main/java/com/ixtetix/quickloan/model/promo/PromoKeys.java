package com.ixtetix.quickloan.model.promo;

import lib.self.model.BaseModel;

/**
 * Promotion record that mixes product, loan officer, article and share fields in one key set.
 * month_rate_des is commented as a yearly rate.
 */
public class PromoKeys extends BaseModel<PromoKeys.PromoField> {

    public enum PromoField {

        // 产品id
        id,

        // 产品名称
        pro_name,

        // 已申请人数
        apply,

        // 月息描述
        month_rate,

        // '年费率'
        month_rate_des,

        // 已成功款数描述
        succ_count_desc,

        // 已成功款数
        succ_count,

        // 银行logo
        bank_img,

        // 信贷员id
        c_id,

        // 银行名称
        bank_name,

        // 信贷员姓名
        name,

        // 信贷员头像
        avatar_img,

        // 信贷员备注
        remark,

        // 信贷员星级
        star,

        // 标题
        title,

        // 广告图
        ad_img,

        // 观看次数
        view_num,

        // 简介
        digest,

        // 时间戳
        c_time,

        // 发布来源
        come,

        // 详情页地址
        detail_url,

        // 分享地址
        share_url,

        // 分享标题
        share_title,

        // 分享内容
        share_content,

        // 分享图片地址
        share_image_url;
    }
}
