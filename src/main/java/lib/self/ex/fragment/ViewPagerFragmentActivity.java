/*
 * Hosts child fragments in a ViewPager with an optional header and an optional page indicator.
 * findViews looks up the pager and the header container and inserts the subclass's header view.
 * setViewsValue then attaches the lazily created FragmentAdapter and, if createPageIndicator
 * returns one, binds the indicator to the pager. Fragments passed to addFragment go into that same
 * adapter, and most other methods forward to the pager or the adapter.
 */
package lib.self.ex.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import java.util.List;

import lib.self.R;
import lib.self.ex.instance.FragmentAdapter;
import lib.self.layout.LayoutParamsFactory;
import lib.self.layout.ViewUtil;
import lib.self.view.pageIndicator.PageIndicator;
import lib.self.views.CustomViewPager;

/**
 * ViewPagerFragmentActivity
 */
public abstract class ViewPagerFragmentActivity extends BasePage {

	private LinearLayout headerLayout;
	private CustomViewPager viewPager;
	private FragmentAdapter fragmentAdapter;
	private PageIndicator pageIndicator;

	@Override
	public int getContentViewId() {
		return R.layout.viewpager_for_fragment;
	}

	@Override
	public void findViews() {
		viewPager = (CustomViewPager) findViewById(getViewPagerId());
		// header view
		headerLayout = (LinearLayout) findViewById(R.id.fragment_viewpager_header);
		// The header container may be absent from the layout, and in that case getHeaderView is
		// never called.
		if (headerLayout != null) {
			View headerView = getHeaderView();
			if (headerView != null) {
				// A header that has no layout params is given full width and wrapped height, while
				// params the header already has are kept.
				if (headerView.getLayoutParams() == null) {
					headerLayout.addView(headerView,
							LayoutParamsFactory.createLinearParams(
									LayoutParams.MATCH_PARENT,
									LayoutParams.WRAP_CONTENT));
				} else {
					headerLayout.addView(headerView);
				}
			}
		}
	}

	@Override
	public void setViewsValue() {
		// Must run after findViews, which assigns viewPager, and the adapter may already hold
		// fragments added before this point.
		viewPager.setAdapter(getFragmentAdapter());
		pageIndicator = createPageIndicator();
		if (pageIndicator != null)
			pageIndicator.setViewPager(viewPager);
	}

	protected int getViewPagerId() {
		return R.id.fragment_viewpager;
	}

	/**
	 * get header view
	 */
	public View getHeaderView() {
		return null;
	}

	/**
	 * create page indicator
	 * 
	 * @return if return null,only use CustomViewPager for use
	 */
	protected PageIndicator createPageIndicator() {
		return null;
	}

	protected void setCurrentItem(int item) {
		viewPager.setCurrentItem(item);
	}

	protected void setCurrentItem(int item, boolean smoothScroll) {
		viewPager.setCurrentItem(item, smoothScroll);
	}

	protected void setOffscreenPageLimit(int limit) {
		viewPager.setOffscreenPageLimit(limit);
	}

	protected void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		// With an indicator bound, the listener is handed to the indicator rather than set on the
		// pager directly.
		if (pageIndicator != null)
			pageIndicator.setOnPageChangeListener(listener);
		else
			viewPager.setOnPageChangeListener(listener);
	}

	protected void setScrollable(boolean scrollable) {
		viewPager.setScrollable(scrollable);
	}

	// bind Fragment
	protected void addFragment(Fragment fragment) {
		getFragmentAdapter().add(fragment);
	}

	protected final FragmentAdapter getFragmentAdapter() {
		// Built on first use through the overridable createAdapter, and later calls reuse it, so
		// addFragment and setViewsValue work on one adapter.
		if (fragmentAdapter == null) {
			fragmentAdapter = createAdapter();
		}
		return fragmentAdapter;
	}

	protected FragmentAdapter createAdapter() {
		return new FragmentAdapter(getChildFragmentManager());
	}

	protected int getFragmentCount() {
		return getFragmentAdapter().getCount();
	}

	protected List<Fragment> getFragments() {
		return getFragmentAdapter().getData();
	}

	protected int getCurrentItem() {
		return viewPager.getCurrentItem();
	}

	protected Fragment getFragment(int position) {
		return getFragmentAdapter().getItem(position);
	}

	protected void showHeader() {
		showView(headerLayout);
	}

	protected void hideHeader() {
		goneView(headerLayout);
	}

	protected void setViewPagerScrollable(boolean flag) {
		viewPager.setScrollable(flag);
	}

	/** 设置ViewPager滑动时长 */
	protected void setScrollDuration(int duration) {
		ViewUtil.setScrollerDuration(viewPager, duration);
	}

	protected CustomViewPager getViewPager() {
		return viewPager;
	}

	protected void notifyAdapterChanged() {
		// After adding fragments to an attached adapter, call this so the pager picks up the new
		// count.
		getFragmentAdapter().notifyDataSetChanged();
	}
}
