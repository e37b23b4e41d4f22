/*
 * Wraps a photo viewer row and returns its NetworkPhotoView, found by id through the inherited
 * getView and cast to that type.
 */
package com.ixtetix.calc.lib.adapter.viewHolder;

import android.view.View;

import com.ixtetix.calc.lib.R;

import lib.self.adapter.ExpandableListDelegate;
import lib.self.view.photoViewer.NetworkPhotoView;

public class PhotoViewerViewHolder extends ExpandableListDelegate {

	public PhotoViewerViewHolder(View view) {
		super(view);

	}

	public NetworkPhotoView getIv() {
		return (NetworkPhotoView) getView(R.id.photo_viewer_iv);
	}

}
