/*
 * View holder for a pushed subject row. It exposes the title, the time and the network image,
 * found through getView under the root view passed in.
 */
package com.ixtetix.quickloan.adapter.holder.common;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.self.adapter.ExpandableListDelegate;
import lib.self.network.image.NetworkImageView;

public class PushSubjectHolder extends ExpandableListDelegate {

    public PushSubjectHolder(View rootView) {
        super(rootView);
    }

    public TextView getTitle() {
        return (TextView) getView(R.id.item_push_subject_tv_title);
    }

    public TextView getTime() {
        return (TextView) getView(R.id.item_push_subject_tv_time);
    }

    /**
     * The image is a NetworkImageView, so it is loaded from a URL.
     */
    public NetworkImageView getImage() {
        return (NetworkImageView) getView(R.id.item_push_subject_iv_img);
    }
}
