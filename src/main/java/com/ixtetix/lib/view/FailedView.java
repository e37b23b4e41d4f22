/*
 * Failure view that gives FailedViewEx the failed_view layout and hands that layout's retry text
 * view to the base class's setOnRetryClick.
 */
package com.ixtetix.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ex.lib.ex.FailedViewEx;
import com.ixtetix.lib.ResourceIds;

public class FailedView extends FailedViewEx implements View.OnClickListener
{
	private TextView retryView;

	public FailedView(Context context)
	{
		super(context);
	}

	public FailedView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public int getContentViewId()
	{
		return ResourceIds.Layout.failed_view;
	}

	@Override
	public void findViews()
	{
		retryView = (TextView) findViewById(ResourceIds.Id.failed_view_tv_retry);
	}

	@Override
	public void setViewsValue()
	{
		setOnRetryClick(retryView);
	}

	/**
	 * The body is empty, so any click routed to this listener does nothing.
	 */
	@Override
	public void onClick(View v)
	{
	}
}
