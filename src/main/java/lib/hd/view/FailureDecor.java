/*
 * A failure placeholder on top of FailureDecorEx: it supplies the failed_view layout, looks up the
 * retry text view in findViews, and hands it to setOnRetryClick in setViewsValue, so findViews has
 * to run before setViewsValue or a null view gets registered.
 */
package lib.hd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import lib.hd.AppResources;
import lib.self.ex.decor.FailureDecorEx;

public class FailureDecor extends FailureDecorEx implements View.OnClickListener {

	public FailureDecor(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public FailureDecor(Context context) {
		super(context);
	}

	@Override
	public int getContentViewId() {
		return AppResources.layout.failed_view;
	}

	private TextView retryView;
	
	@Override
	public void findViews() {
		retryView = (TextView) findViewById(AppResources.id.failed_view_tv_retry);
	}

	@Override
	public void setViewsValue() {
		setOnRetryClick(retryView);
	}

	@Override
	public void onClick(View view) {
	}
}
