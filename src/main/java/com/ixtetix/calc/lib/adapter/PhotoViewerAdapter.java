/*
 * Shows photos whose items are address strings, parsing each into a Uri and handing it to the
 * row's NetworkPhotoView.
 */
package com.ixtetix.calc.lib.adapter;

import android.net.Uri;
import android.view.View;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.adapter.viewHolder.PhotoViewerViewHolder;

import lib.self.adapter.BaseItemAdapter;
import lib.self.view.photoViewer.NetworkPhotoView;

public class PhotoViewerAdapter extends BaseItemAdapter<String, PhotoViewerViewHolder>{

	@Override
	protected PhotoViewerViewHolder initViewHolder(View view) {
		return new PhotoViewerViewHolder(view);
	}

	@Override
	protected void refreshView(int position, PhotoViewerViewHolder vh) {
		NetworkPhotoView iv = vh.getIv();
		// Uri.parse does not check the string, so a malformed address reaches the image view
		// unchanged.
		iv.setImageURI(Uri.parse(getItem(position)));
	}

	@Override
	public int getConvertViewResId() {
		return R.layout.photo_viewer_item;
	}

}
