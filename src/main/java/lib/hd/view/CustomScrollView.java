/*
 * A ScrollView that passes each scroll position change on to an optional listener after the base
 * class has handled it.
 */
package lib.hd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {
	
	private OnScrollListener listener;

	public CustomScrollView(Context context) {
		super(context);
	}

	public CustomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScrollListener(OnScrollListener listener) {
		this.listener = listener;
	}
	
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		
		super.onScrollChanged(l, t, oldl, oldt);
		
		if (listener != null) {
			listener.onScroll(l, t, oldl, oldt);
		}
	}
	
	public interface OnScrollListener {
		/**
		 * Receives the new and old horizontal and vertical scroll offsets as floats, in that
		 * order, whatever the parameter names say.
		 */
		void onScroll(float dx, float dy, float width, float height);
	}
}
