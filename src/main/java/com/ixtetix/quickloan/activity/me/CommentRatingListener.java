/*
 * Reacts to a rating change on the comment screen by enabling submit and picking one TagItem from
 * the activity's tagList, then showing that item's comment text and filling the tag group with its
 * tags.
 */
package com.ixtetix.quickloan.activity.me;

import java.util.ArrayList;

import com.ixtetix.quickloan.model.config.TagItem;
import lib.self.views.RatingView;

class CommentRatingListener implements RatingView.OnRatingChangeListener {

    final CommentXDYActivity activity;

    CommentRatingListener(CommentXDYActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(int rating) {
        activity.showView(activity.commentView);
        activity.submitButton.setEnabled(true);

        // 隐藏或显示评论内容与按钮
        final TagItem item = activity.tagList.get((rating / 2) - 1);
        // A positive rating shows the comment text and tag group; zero or less hides both.
        if (rating > 0) {
            activity.showView(activity.commentView);
            activity.showView(activity.tagsGroup);
        } else {
            activity.goneView(activity.commentView);
            activity.goneView(activity.tagsGroup);
        }
        // 根据评分区间切换评语展示
        activity.commentView.setText(item.getString(TagItem.TagField.val));
        activity.fillTags(activity.tagsGroup, (ArrayList) item.getSerializable(TagItem.TagField.tags));
    }
}
