package com.ixtetix.quickloan.model.favorite;

import lib.self.model.BaseModel;

/**
 * Favorite entry. The share_* fields hold what sharing the item uses.
 */
public class FavoriteKeys extends BaseModel<FavoriteKeys.FavoriteField> {

    public enum FavoriteField {

        // 收藏id
        id,

        // 内容标题
        title,

        // 收藏时间
        c_time,

        // 广告图
        ad_img,

        //是否被收藏
        is_collect,

        // 详情url
        detail_url,

        // 分享url
        share_url,

        // 分享标题
        share_title,

        // 分享内容
        share_content,

        // 收藏图片
        share_image_url,

        // 浏览量
        view_num,

        // 简介
        digest;
    }
}
