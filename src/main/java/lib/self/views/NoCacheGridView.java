package lib.self.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NoCacheGridView extends GridView {

	public NoCacheGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// Measure with the largest AT_MOST height so every row is laid out
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE is shifted right by two because MeasureSpec keeps its mode in the top
		// two bits.
		super
				.onMeasure(
						widthMeasureSpec,
						MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
								MeasureSpec.AT_MOST));
	}

}
