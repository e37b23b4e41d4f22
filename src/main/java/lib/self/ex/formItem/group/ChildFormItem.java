/*
 * Model for one row inside a group. Like FormItem, it is bound to a holder, repaints that holder
 * on refresh and forwards sub-view taps, but it records both its group index and its index within
 * the group. Its id is the key the group screen files it under. The group screen also uses its
 * position value as the layout resource id to inflate. startForResult packs both indices and a
 * flag into one request code, which the screen decodes.
 */
package lib.self.ex.formItem.group;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import java.io.Serializable;

import lib.self.adapter.ExpandableListDelegate;
import lib.self.model.BaseModel;

public abstract class ChildFormItem<E extends Enum<E>> extends BaseModel<E> implements View.OnClickListener {
	private Serializable id;// identity
	private int position;
	private boolean enabled = true;
	private GroupClickListener clickListener;
	private ExpandableListDelegate holder;
	private int groupIndex;
	private int childIndex;
	/**
	 * Unlike FormItem.bind, this leaves position alone, so it keeps whatever setPosition gave.
	 */
	public void bind(ExpandableListDelegate holder, int groupIndex, int childIndex, GroupClickListener listener){
		this.groupIndex = groupIndex;
		this.childIndex = childIndex;
		this.clickListener = listener;
		this.holder = holder;
		onAfterBind(holder);
		onBindHolder(holder);
	}
	protected int getGroupIndex(){
		return groupIndex;
	}
	protected int getChildIndex(){
		return childIndex;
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
	// inner methods
	protected boolean isEnabled(){
		return enabled;
	}
	public int getPosition(){
		return position;
	}
	public Serializable getId() {
		return id;
	}
	public void setPosition(int position) {
		this.position = position;
	}
	public void setId(Serializable id) {
		this.id = id;
	}
	public void setEnabled(boolean enabled){
		this.enabled = enabled;
	}
	public void onActivityAttach(Activity activity){}
	public void onFragmentAttach(Fragment fragment){}
	public final void dispatchResult(int requestCode, int resultCode, Intent data){
		onResult(requestCode, data);
	}
	protected void onResult(int requestCode, Intent data){}// 回传数据回调
	// request code: bit 0 = group flag, bits 1-8 = group index, bits 9+ = child index
	protected void startForResult(Fragment fragment, Intent intent, boolean addChild, int groupIndex, int childIndex){
		fragment.startActivityForResult(intent, (childIndex << 9) + (groupIndex << 1) + (addChild ? 1 : 0));
	}
	protected void startForResult(Activity activity, Intent intent, boolean addChild, int groupIndex, int childIndex){
		activity.startActivityForResult(intent, (childIndex << 9) + (groupIndex << 1) + (addChild ? 1 : 0));
	}
	@Override
	public void onClick(View v) {
		if(clickListener != null){
			clickListener.onChildClick(v, groupIndex, childIndex);
		}
	}
	protected void setClickTo(View v){
		v.setOnClickListener(this);
	}
	// declare
	public abstract boolean isShown();
	public abstract Enum getType();
}
