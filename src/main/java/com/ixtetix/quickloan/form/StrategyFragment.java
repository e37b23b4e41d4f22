/*
 * Builds a tabbed news page with one StrategyBannerFragment per feature category from
 * ConfigManager. The category values serve as the tab titles.
 */
package com.ixtetix.quickloan.form;

import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.strategy.StrategyBannerFragment;
import com.ixtetix.quickloan.model.config.ConfigManager;

import java.util.ArrayList;

import lib.hd.base.BaseNotifyFragment;
import lib.hd.model.IdValueStore;
import lib.hd.model.IdValueStore.IdValueType;
import lib.self.views.SlidingTabLayout;

public class StrategyFragment extends BaseNotifyFragment {
	
	private ConfigManager newsCategory;
	private SlidingTabLayout tabLayout;
	
	private String[] titles;
	
	private View header;
	
	@Override
	public void initData() {
		trackEvent("LoanNews");
		newsCategory = ConfigManager.getInstance();
		ArrayList<IdValueStore> categories = newsCategory.getFeatureItems();
		// With no categories, titles stays null and setViewsValue skips tab setup.
		if(categories != null){
			titles = new String[categories.size()];
			// Titles and fragments are added in the same loop, so titles[i] names the i-th
			// fragment; setupTabs depends on that order.
			for( int i = 0; i < categories.size(); i++ ) {
				IdValueStore cat = categories.get(i);
				titles[i] = cat.getString(IdValueType.val);
				// Each banner fragment is keyed by its category id.
				addFragment(StrategyBannerFragment.newInstance(cat.getInt(IdValueType.id)));
			}
		}
	}

	@Override
	public void initTitleBar() {
		getTitleBar().gone();
	}
	
	@Override
	public void findViews() {
		super.findViews();
		tabLayout = (SlidingTabLayout) findViewById(R.id.strategy_layout_tab);
	}
	
	@Override
	public void setViewsValue() {
		super.setViewsValue();
		// Runs after super.setViewsValue so the child fragments added in initData are in place for
		// getFragments.
		if(titles != null)
			tabLayout.setupTabs(getFragments(), titles);
	}
	
	@Override
	public View createHeaderView() {
		header = inflate(R.layout.strategy_viewpager_header, null);
		return header;
	}
	
	@Override
	protected boolean useLazyLoad() {
		return true;
	}
}
