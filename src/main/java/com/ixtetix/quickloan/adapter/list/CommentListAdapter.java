/*
 * Fills a list with reviews: each row shows an avatar, a star rating, a phone number, a time, a
 * rating caption, the review text and a row of tag labels. The base adapter creates a
 * ManagerCommentHolder through initViewHolder, then calls refreshView for each position, which
 * hands the row's ContactKeys to bindComment. Tag views are inflated one per label string by
 * addEvaluateTag and appended to the holder's horizontal layout.
 */
package com.ixtetix.quickloan.adapter.list;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.holder.list.ManagerCommentHolder;
import com.ixtetix.quickloan.model.contact.ContactKeys;

import java.util.ArrayList;

import lib.self.adapter.BaseListAdapter;
import lib.self.adapter.ExpandableListDelegate;
import lib.self.layout.LayoutParamsFactory;
import lib.self.network.image.display.DefaultDisplayOption;

public class CommentListAdapter extends BaseListAdapter {
    @Override
    protected ExpandableListDelegate initViewHolder(View convertView) {
        return newViewHolder(convertView);
    }
    @Override
    protected void refreshView(int position, ExpandableListDelegate delegate) {
        bindComment(position, (ManagerCommentHolder) delegate);
    }

    @Override
    public int getConvertViewResId() {
        return R.layout.xdmanager_comment_item;
    }
    /**
     * Reads the ContactKeys at this position and copies its fields into the holder's views; the
     * avatar falls back to a default mipmap while it loads.
     */
    protected void bindComment(int position, ManagerCommentHolder holder) {
        ContactKeys keys = (ContactKeys) getItem(position);

        holder.getAvatarImage().setImageUrl(keys.getString(ContactKeys.ContactField.avatar),R.mipmap.me_main_photo_default,new DefaultDisplayOption());

        // star count is shown on a ten-step rating, capped at 10
        int stars = keys.getInt(ContactKeys.ContactField.star)*2;
        // Example: a star value of 3 becomes 6 and is kept, while 7 becomes 14 and is clamped to
        // 10.
        if(stars > 10){
            stars = 10;
        }
        holder.getRatingView().setRating(stars);
        holder.getPhoneText().setText(keys.getString(ContactKeys.ContactField.tel));
        holder.getTimeText().setText(keys.getString(ContactKeys.ContactField.c_time));
        holder.getStarsDescribeText().setText(keys.getString(ContactKeys.ContactField.star_desc));
        holder.getContentText().setText(keys.getString(ContactKeys.ContactField.content));

        // The label list must be present, because the loop below reads its size.
        ArrayList<String> str = (ArrayList<String>) keys.getSerializable(ContactKeys.ContactField.label_desc);
        // Holders are reused across rows, so tags left from an earlier row are cleared before this
        // row's tags are added; without this they would pile up.
        if(holder.getEvaluateLayout().getChildCount() != 0){
            holder.getEvaluateLayout().removeAllViews();
        }

        for(int i = 0;i < str.size();i++){
            addEvaluateTag(holder.getEvaluateLayout(),str.get(i));
        }


    }

    protected ManagerCommentHolder newViewHolder(View convertView) {
        return new ManagerCommentHolder(convertView);
    }

    /**
     * The item is inflated with no parent, so wrap-content layout params are passed when it is
     * added to the layout.
     */
    public void addEvaluateTag(LinearLayout layout, String str){
        LayoutInflater inflater = LayoutInflater.from(App.ct());
        View view = inflater.inflate(R.layout.xdmanager_comment_item_evaluate_item, null);
        TextView text = (TextView)view.findViewById(R.id.xdmanager_comment_item_evaluate_item_title);
        text.setText(str);
        layout.addView(view,LayoutParamsFactory.createLinearParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
