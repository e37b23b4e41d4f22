/*
 * Binds each photo slot, choosing from its img value between an add button and a picture with a
 * delete button.
 */
package com.ixtetix.quickloan.adapter.photo;

import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.model.photo.PhotoItem;

import lib.self.adapter.BaseListAdapter;
import lib.self.adapter.ExpandableListDelegate;
import lib.self.network.image.NetworkImageView;

/**
 * Proof photo slots: a photo with its delete button, or the add button of an empty slot. Taps on
 * these go to the adapter click listener.
 */
public class PhotoAdapter extends BaseListAdapter<PhotoItem, ExpandableListDelegate> {

	@Override
	public int getConvertViewResId() {
		return R.layout.item_photo_upload;
	}

	@Override
	protected ExpandableListDelegate initViewHolder(View view) {
		return new ExpandableListDelegate(view);
	}

	@Override
	protected void refreshView(int pos, ExpandableListDelegate holder) {
		String img = getItem(pos).getString(PhotoItem.PhotoItemField.img);
		NetworkImageView image = (NetworkImageView) holder.getView(R.id.item_photo_upload_iv_img);
		View add = holder.getView(R.id.item_photo_upload_iv_add);
		View delete = holder.getView(R.id.item_photo_upload_iv_del);
		// An empty img marks the add slot, so its picture and delete button are hidden.
		if (img.isEmpty()) {
			showView(add);
			goneView(image);
			goneView(delete);
		} else {
			goneView(add);
			showView(image);
			showView(delete);
			image.setImageUrl(img.startsWith("http") ? img : "file://" + img);
		}
		// All three views get listeners whatever their visibility; a view set to gone cannot be
		// tapped until it is shown again.
		setOnViewClickListener(pos, add);
		setOnViewClickListener(pos, image);
		setOnViewClickListener(pos, delete);
	}
}
