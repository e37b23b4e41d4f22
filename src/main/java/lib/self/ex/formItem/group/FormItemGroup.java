/*
 * Form item that also owns a list of child items. It adds helpers to repaint those children and a
 * shorter request-code form that carries only the add-child flag and the group index.
 */
package lib.self.ex.formItem.group;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.List;

import lib.self.ex.formItem.FormItem;

public abstract class FormItemGroup<E extends Enum<E>> extends FormItem<E> {
	protected GroupVisibilityListener visibilityListener;
	/**
	 * The old list is emptied in place before being replaced, so passing the list already held
	 * leaves the group with no children.
	 */
	public void setChildren(List<ChildFormItem> children){
		if(this.children != null){
			this.children.clear();
		}
		this.children = children;
	}
	public List<ChildFormItem> getChildren(){
		return children;
	}
	public void setVisibilityListener(GroupVisibilityListener visibilityListener){
		this.visibilityListener = visibilityListener;
	}
	@SuppressWarnings({"unchecked"})
	@Override
	protected void refresh() {
		super.refresh();
	}
	@SuppressWarnings({"unchecked"})
	protected void refreshChildren() {
		for(int i = 0;i < children.size();i++){
			children.get(i).refresh();
		}
	}
	@SuppressWarnings({"unchecked"})
	protected void refreshChild(int i) {
		children.get(i).refresh();
	}
	/**
	 * Example: group 4 with addChild true gives 9, which the screen treats as a group result. With
	 * addChild false it gives 8, which decodes as child 0 of group 4 whenever that group has a
	 * child.
	 */
	protected void startForResult(Fragment fragment, Intent intent, boolean addChild, int groupIndex){
		fragment.startActivityForResult(intent, (groupIndex << 1) + (addChild ? 1 : 0));
	}
	protected void startForResult(Activity activity, Intent intent, boolean addChild, int groupIndex){
		activity.startActivityForResult(intent, (groupIndex << 1) + (addChild ? 1 : 0));
	}
	private List<ChildFormItem> children;
}
