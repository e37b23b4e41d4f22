package com.ixtetix.calc.lib.activity.base;

import android.os.Bundle;
import android.view.View;

import com.ixtetix.calc.lib.R;

import lib.self.resource.ResourceHelper;
import lib.self.util.DisplayUtil;

/**
 * All the dialogs should extends this class. Here you can set dimensions of
 * dialogs.
 */
public abstract class BaseDialog extends BaseActivity {
	/**
	 * One listener is shared by every area passed to setFinishClicker, and it is created on first
	 * use.
	 */
	private View.OnClickListener mFinishLsn;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		set();
		// Runs after set(), so by default a tap anywhere on the decor view closes the dialog.
		setCanceledOnTouchOutside();
	}

	/**
	 * Set the dimensions of dialogs.
	 */
	protected void set() {
		setBackgroundColor(ResourceHelper.getColor(R.color.transparent));
		DisplayUtil.setDialogFullScreen(this);
	}

	@Override
	public void initTitleBar() {
		// Dialogs show no title bar.
		getTitleBar().hide();
	}

	/**
	 * Left empty so that subclasses with no views to fill need not override it.
	 */
	@Override
	public void setViewsValue() {
	}

	@Override
	protected void startInAnim() {
		startActSwitchAnim(R.anim.no_effct, R.anim.no_effct);
	}

	@Override
	protected void startOutAnim() {
		startActSwitchAnim(R.anim.no_effct, R.anim.no_effct);
	}
	
	/**
	 * Finish dialog when click on certain areas.
	 */
	protected void setFinishClicker(View area){
		// A null area is ignored.
		if(area != null){
			if(null == mFinishLsn){
				mFinishLsn = new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				};
			}
			area.setOnClickListener(mFinishLsn);
		}
	}
	
	protected void setFinishClicker(int areaId){
		if(null == mFinishLsn){
			mFinishLsn = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			};
		}
		// An id with no matching view is ignored, although the listener is still created.
		View area = findViewById(areaId);
		if(area != null){
			area.setOnClickListener(mFinishLsn);
		}
	}
	
	/**
     * Set all areas can cancel this dialog.
     */
	protected void setCanceledOnTouchOutside(){
		setFinishClicker(getDecorView());
	}
	
}
