/*
 * Keeps a set of child fragments in one container and shows one of them at a time. Subclasses call
 * initData first, then addFragment for each page, then showFragment or showFragmentAt to switch
 * pages. The fragments list and the fragment-to-view-id map are shared by adding and showing. Each
 * show hides every other added fragment and moves the selected state to the view linked with the
 * shown one.
 */
package lib.self.ex.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.self.R;

/**
 * fragment切换容器
 */
public abstract class FragmentSwitchActivity extends BasePage {

	private FragmentManager fragmentManager;
	private List<Fragment> fragments;
	/**
	 * Only fragments added with a non-zero view id get an entry, and others have no view whose
	 * selected state changes.
	 */
	private HashMap<Fragment, Integer> fragmentViewIds;

	/**
	 * 获取contentview视图id
	 */
	@Override
	public int getContentViewId() {
		return R.layout.activity_frag_mgr;
	}

	/**
	 * 切换FragmentView容器id
	 */
	protected int getFragmentContainerId() {
		return R.id.frag_mgr_layout_container;
	}

	@Override
	public void initData() {
		fragmentManager = getChildFragmentManager();
		fragments = new ArrayList<Fragment>();
		fragmentViewIds = new HashMap<Fragment, Integer>();
	}

	/**
	 * 添加一个Fragment
	 * 
	 * @param viewId
	 *            点击view id,一般为底部菜单id，用于改变菜单状态
	 */
	protected int addFragment(Fragment fragment, int viewId) {
		fragments.add(fragment);
		if (viewId != 0) {
			fragmentViewIds.put(fragment, viewId);
		}
		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
		// An added fragment stays visible until the next showFragment call hides all fragments but
		// one.
		fragmentTransaction.add(getFragmentContainerId(), fragment);
		return commitTransaction(fragmentTransaction);
	}

	protected int addFragment(Fragment fragment) {
		return addFragment(fragment, 0);
	}

	/**
	 * 显示一个fragment，并且设置viewId状态
	 */
	protected int showFragment(Fragment fragment) {
		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
		// Shows or hides by identity, so a fragment never passed to addFragment is not shown.
		for (Fragment mFragment : fragments) {
			Integer tryViewId = fragmentViewIds.get(mFragment);
			if (mFragment == fragment) { // 显示
				fragmentTransaction.show(fragment);
				if (tryViewId != null) {
					findViewById(tryViewId).setSelected(true);
				}
			} else {// 隐藏
				fragmentTransaction.hide(mFragment);
				if (tryViewId != null) {
					findViewById(tryViewId).setSelected(false);
				}
			}
		}
		return commitTransaction(fragmentTransaction);
	}

	protected int showFragmentAt(int index) {
		if (index >= 0 && index < fragments.size())
			return showFragment(fragments.get(index));
		// An out-of-range index, for example 3 with three fragments, returns -999 and starts no
		// transaction.
		return -999;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		fragmentViewIds.clear();
		fragmentViewIds = null;
		fragments.clear();
		fragments = null;
	}

	/**
	 * 提交事物
	 */
	protected int commitTransaction(FragmentTransaction fragmentTransaction) {
		// Allowing state loss lets a switch commit even after the state is saved, but that change
		// may not survive a restore.
		return fragmentTransaction.commitAllowingStateLoss();
	}
}
