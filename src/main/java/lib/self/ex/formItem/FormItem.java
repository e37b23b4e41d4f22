/*
 * Base for one row of a form screen. A screen calls bind with a view holder, the row's index and a
 * click listener, and the item fills the holder in onBindHolder. Later refresh calls repaint that
 * same holder, and dispatchResult hands an activity result to onResult. Sub-views registered
 * through setClickTo report taps back to the listener with the stored index.
 */
package lib.self.ex.formItem;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import lib.self.adapter.ExpandableListDelegate;
import lib.self.model.BaseModel;

public abstract class FormItem<E extends Enum<E>> extends BaseModel<E> implements View.OnClickListener{
	private int position;
	private boolean enabled = true;
	private FormItemClickListener clickListener;
	private ExpandableListDelegate holder;
	/**
	 * Both refresh and onClick do nothing until this has run, because they check fields set here.
	 * onAfterBind runs before the first onBindHolder.
	 */
	public void bind(ExpandableListDelegate holder, int position, FormItemClickListener listener){
		this.position = position;
		this.clickListener = listener;
		this.holder = holder;
		onAfterBind(holder);
		onBindHolder(holder);
	}
	public int getPosition(){
		return position;
	}
	// extend
	protected void onAfterBind(ExpandableListDelegate holder){}
	protected abstract void onBindHolder(ExpandableListDelegate holder);
	protected void refresh(){
		if(holder != null){
			onBindHolder(holder);
		}
	}
	public ExpandableListDelegate getHolder(){
		return holder;
	}
	public void onActivityAttach(Activity activity){}
	public void onFragmentAttach(Fragment fragment){}
	/**
	 * resultCode is dropped here; each screen shown only calls this after checking for RESULT_OK.
	 */
	public final void dispatchResult(int requestCode, int resultCode, Intent data){
		onResult(requestCode, data);
	}
	protected void onResult(int requestCode, Intent data){}// 回传数据回调
	// inner methods
	public void setEnabled(boolean enabled){
		this.enabled = enabled;
	}
	protected boolean isEnabled(){
		return enabled;
	}
	@Override
	public void onClick(View v) {
		if(clickListener != null){
			clickListener.onItemClick(v, position);
		}
	}
	protected void setClickTo(View v){
		v.setOnClickListener(this);
	}
	// declare
	public abstract boolean isShown();
	public abstract Enum getType();
}
