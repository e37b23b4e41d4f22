/*
 * Feeds a looping banner pager with FaqCategory pictures and keeps the caption view of every bound
 * page. refreshView records a page's caption and reapplies the current selection, setText rewrites
 * every recorded caption, and destroyItem forgets pages the pager removes.
 */
package com.ixtetix.quickloan.adapter.faq;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.bean.faq.FaqCategory;
import com.ixtetix.quickloan.bean.faq.FaqCategory.TFaqCategory;

import lib.self.adapter.ExpandableListDelegate;
import lib.self.adapter.LoopListAdapter;
import lib.self.network.image.NetworkImageView;
import lib.self.view.pageIndicator.IconPagerAdapter;

/**
 * The FAQ home banner, looping. Only the selected banner shows its caption (setText).
 */
public class FaqBannerAdapter extends LoopListAdapter<FaqCategory, ExpandableListDelegate> implements IconPagerAdapter {

	/**
	 * Caption view of each bound page, keyed by adapter position.
	 */
	private final SparseArray<TextView> captions = new SparseArray<TextView>();
	/**
	 * Last position passed to setText; reapplied to pages bound later.
	 */
	private int selected;

	@Override
	public int getConvertViewResId() {
		return R.layout.faqs_banner_item;
	}

	@Override
	protected ExpandableListDelegate initViewHolder(View view) {
		return new ExpandableListDelegate(view);
	}

	@Override
	protected void refreshView(int position, ExpandableListDelegate holder) {
		((NetworkImageView) holder.getView(R.id.faqs_banner_iv)).setImageUrl(getItem(position).getString(TFaqCategory.img));
		captions.put(position, (TextView) holder.getView(R.id.faqs_banner_tv));
		setText(selected);
	}

	/**
	 * Shows the caption of the banner at position and hides the others.
	 */
	public void setText(int position) {
		selected = position;
		for (int i = 0; i < captions.size(); i++) {
			int key = captions.keyAt(i);
			// Positions are compared modulo the loop count: with a loop count of 3 and position 4
			// selected, keys 1, 4 and 7 show their tag name and the rest are blanked.
			boolean shown = key % getLoopCount() == position % getLoopCount();
			captions.valueAt(i).setText(shown ? getItem(key).getString(TFaqCategory.tag_name) : "");
		}
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removed first so that later setText calls do not touch the view of a page that is gone.
		captions.remove(position);
		super.destroyItem(container, position, object);
	}

	@Override
	public boolean isLoop() {
		return true;
	}

	@Override
	public int getIconResId(int index) {
		return R.drawable.page_indicator_dot;
	}

	public void onDestroy() {
		captions.clear();
		setData(null);
	}
}
