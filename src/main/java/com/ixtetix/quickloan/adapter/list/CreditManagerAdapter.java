/*
 * Fills a list with account-manager rows: avatar, bank name, name, remark, a star rating and,
 * optionally, a contact area with an unread badge. Two flags set from outside, hideAvatar and
 * showAction, change which views a row shows. The base adapter builds a ManagerItemHolder and
 * calls refreshView, which hands each ContactItemKeys item to bindCreditItem.
 */
package com.ixtetix.quickloan.adapter.list;

import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.holder.list.ManagerItemHolder;
import com.ixtetix.quickloan.model.contact.ContactItemKeys;

import lib.self.adapter.BaseListAdapter;
import lib.self.adapter.ExpandableListDelegate;
import lib.self.network.image.display.DefaultDisplayOption;

public class CreditManagerAdapter extends BaseListAdapter {
    /**
     * When true, each bound row hides its avatar.
     */
    private boolean hideAvatar;
    /**
     * When true, rows show the contact area and the badge and register a click on the homepage
     * view; when false they show the rating instead.
     */
    private boolean showAction;

    @Override
    protected ExpandableListDelegate initViewHolder(View convertView) {
        return newViewHolder(convertView);
    }

    @Override
    protected void refreshView(int position, ExpandableListDelegate delegate) {
        bindCreditItem(position, (ManagerItemHolder) delegate);
    }

    @Override
    public int getConvertViewResId() {
        return R.layout.fragment_credit_manager_item;
    }

    protected void bindCreditItem(int position, ManagerItemHolder holder) {
        ContactItemKeys keys = (ContactItemKeys) getItem(position);

        holder.getAvatarImage().setImageUrl(keys.getString(ContactItemKeys.ContactItemField.avatar_img),R.mipmap.icon_avatar_default,new DefaultDisplayOption());
        holder.getBankNameText().setText(keys.getString(ContactItemKeys.ContactItemField.bank_name));
        holder.getNameText().setText(keys.getString(ContactItemKeys.ContactItemField.name));
        holder.getRemarkText().setText(keys.getString(ContactItemKeys.ContactItemField.remark));

        if (hideAvatar) {
            goneView(holder.getAvatarImage());
        } else {
            showView(holder.getAvatarImage());
        }

        if(showAction){
            showView(holder.getContactLayout());
            goneView(holder.getRatingView());
            setOnViewClickListener(position, holder.getHomepageView());
            // The count is read with 0 as the default, and only a positive count shows the badge,
            // with the field's string value as its text.
            int num = keys.getInt(ContactItemKeys.ContactItemField.red_dot_count, 0);
            if(num > 0){
                showView(holder.getRedDotText());
                holder.getRedDotText().setText(keys.getString(ContactItemKeys.ContactItemField.red_dot_count));
            }else {
                goneView(holder.getRedDotText());
            }
        }else{
            // In this mode no click listener is registered on the homepage view.
            goneView(holder.getContactLayout());
            showView(holder.getRatingView());
        }
        // star count is shown on a ten-step rating, capped at 10
        int stars = keys.getInt(ContactItemKeys.ContactItemField.star)*2;
        if(stars > 10){
            stars = 10;
        }
        if(stars <= 0){
            goneView(holder.getRatingView());
        }else {
            showView(holder.getRatingView());
            holder.getRatingView().setRating(stars);
        }
    }

    protected ManagerItemHolder newViewHolder(View convertView) {
        return new ManagerItemHolder(convertView);
    }

    /**
     * Only rows bound after this call reflect the new value.
     */
    public void setHideAvatar(boolean hide) {
        hideAvatar = hide;
    }

    public void setShowAction(boolean show){
        showAction = show;
    }
}
