package com.ixtetix.quickloan.model.promo;

import lib.self.model.BaseModel;

public class ActivityKeys extends BaseModel<ActivityKeys.ActivityField> {

    /**
     * Activity record. c_time and start_time are separate keys, although both are commented as
     * start time.
     */
    public enum ActivityField {

        // 信息id
        id,

        // 类型
        type,

        // 详情url
        detail_url,

        // 广告图
        ad_img,

        // 标题
        title,

        // 来源地点
        place,

        // 开始时间
        c_time,

        // 开始时间
        start_time,

        // 结束时间
        end_time,

        // 攻略分类
        menu,

        // 状态
        status,

        // 分享标题
        share_title,

        // 分享描述
        share_content,

        // 分享图片地址
        share_image_url,

        // 分享链接地址
        share_link;
    }
}
