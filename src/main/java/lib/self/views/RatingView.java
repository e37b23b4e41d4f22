/*
 * Draws a row of starCount star images for a rating kept in half-star units, choosing a filled,
 * half or empty drawable for each star. The attribute constructor reads the attributes, adds the
 * stars and paints them; the one-argument constructor reads nothing, so it has no stars. Clicks,
 * when enabled, set a whole-star rating and notify the listener.
 */
package lib.self.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import lib.self.R;
import lib.self.layout.LayoutParamsFactory;
import lib.self.util.DimensionUtil;

public class RatingView extends LinearLayout implements View.OnClickListener {
	private static final int DEFAULT_SPACING = 1;
	private static final int DEFAULT_STAR_SIZE = 15;
	private int starCount;
	private int starSpacing;
	private int starSize;
	private int filledResource;
	private int emptyResource;
	private int halfResource;
	// Rating in half-star steps: each full star counts 2
	private int rating = 0;
	private OnRatingChangeListener listener;
	private boolean touchable;

	public interface OnRatingChangeListener {
		void onRatingChanged(int rating);
	}

	public RatingView(Context context) {
		super(context);
	}

	public RatingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.rating_view);
		starCount = typedArray.getInt(1, 0);
		starSpacing = typedArray.getDimensionPixelOffset(2, -999);
		starSize = typedArray.getDimensionPixelOffset(3, -999);
		filledResource = typedArray.getResourceId(4, 0);
		emptyResource = typedArray.getResourceId(6, 0);
		halfResource = typedArray.getResourceId(5, 0);
		rating = typedArray.getInt(0, 0);
		typedArray.recycle();
		starSpacing = DimensionUtil.resolveDimension(getContext(), starSpacing,
				DEFAULT_SPACING);
		starSize = DimensionUtil.resolveDimension(getContext(), starSize,
				DEFAULT_STAR_SIZE);
		// Views must be added before images are set, since updateStarImages reads them back by
		// child index.
		refresh();
	}

	private void refresh() {
		addStarViews();
		updateStarImages();
	}

	private void addStarViews() {
		for (int i = 0; i < starCount; i++) {
			ImageView fillStar = new ImageView(getContext());
			LayoutParams lp = null;
			if (starSize != 0) {
				lp = LayoutParamsFactory.createLinearParams(starSize, starSize);
			} else {
				lp = LayoutParamsFactory.createLinearParams(LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
			}
			// Spacing goes only between stars, not after the last one.
			if (i < starCount - 1) {
				lp.rightMargin = starSpacing;
			}
			fillStar.setOnClickListener(this);
			addView(fillStar, lp);
		}
	}

	private void updateStarImages() {
		// Example: rating 5 gives 2.5, which rounds to 3, so hasHalf is set and ri drops to 2: two
		// filled stars, one half star, the rest empty; rating 4 gives exactly 2 and no half star.
		float halfRating = ((float) rating) / 2;
		int ri = Math.round(halfRating);
		boolean hasHalf = ri > halfRating ? true : false;
		if (hasHalf) {
			ri--;
		}
		for (int i = 0; i < starCount; i++) {
			ImageView iv = (ImageView) getChildAt(i);
			if (i < ri) {
				iv.setImageResource(filledResource);
			} else {
				if (hasHalf && i == ri) {
					iv.setImageResource(halfResource);
				} else {
					iv.setImageResource(emptyResource);
				}
			}
		}
	}

	/**
	 * Negatives clamp to 0; there is no upper bound, and any value of 2*starCount or more fills
	 * every star. The listener is not called from here.
	 */
	public void setRating(int r) {
		if (r < 0)
			r = 0;
		if (r != rating) {
			rating = r;
			updateStarImages();
		}
	}

	public void setTouchable(boolean touchable) {
		this.touchable = touchable;
	}

	@Override
	public void onClick(View v) {
		// touchable starts false, so clicks do nothing until setTouchable(true).
		if (!touchable) {
			return;
		}
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (v.equals(child)) {
				// The third star (i = 2) gives 6; clicks never yield half values, and the listener
				// fires even when the rating is unchanged.
				int rate = (i + 1) * 2;
				setRating(rate);
				if (listener != null) {
					listener.onRatingChanged(rate);
				}
				return;
			}
		}
	}

	public int getRating() {
		return rating;
	}

	public void setListener(OnRatingChangeListener listener) {
		this.listener = listener;
	}

}
