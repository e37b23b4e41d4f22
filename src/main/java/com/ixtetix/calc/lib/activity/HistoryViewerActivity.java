/*
 * Shows the files in the result save folder from CacheCalcUtil as pages of a swipeable photo
 * pager. It opens on the last file on a black background, and a counter shows the page as
 * position/total.
 */
package com.ixtetix.calc.lib.activity;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.ixtetix.calc.lib.CacheCalcUtil;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.base.BaseActivity;
import com.ixtetix.calc.lib.adapter.PhotoViewerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lib.self.view.photoViewer.MultiTouchViewPager;

public class HistoryViewerActivity extends BaseActivity {
	
	private MultiTouchViewPager mViewPager;
	private PhotoViewerAdapter mAdapter;
	private List<String> mImages;
	TextView mTvPage;

	@Override
	public int getContentViewId() {
		return R.layout.activity_history_viewer;
	}

	@Override
	public void initData() {
		mAdapter = new PhotoViewerAdapter();
		mImages = new ArrayList<>();
		
		File dir = CacheCalcUtil.getResultSaveFolderDir();
		
		if(dir!=null){
			// File.listFiles gives no fixed order, so the page order follows whatever order it
			// returns.
			File[] files = dir.listFiles();
			// listFiles() gives null when the folder does not exist yet
			if(files!=null){
				for(int i=0;i<files.length;i++){
					mImages.add(files[i].getAbsolutePath());
				}
			}
		}
		
	}
	
	@Override
	public void initTitleBar() {
		super.initTitleBar();
		getTitleBar().setMiddleTextRes(R.string.titlebar_check_history_saved);
	}
	

	@Override
	public void findViews() {
		mViewPager = (MultiTouchViewPager) findViewById(R.id.history_viewer_view_pager);
		mTvPage = (TextView) findViewById(R.id.history_viewer_tv_page);
	}

	@Override
	public void setViewsValue() {
		mAdapter.setData(mImages);
		mViewPager.setAdapter(mAdapter);
		// The image list doesn't change after initData, so the total is captured once for the
		// listener.
		final int size = mImages.size();
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Positions start at 0, so the first page reads "1" out of the total, with
				// File.separator as the slash between the numbers.
				mTvPage.setText((position+1)+File.separator+size);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}

		});
		// Opens on the last file in the list.
		mViewPager.setCurrentItem(size-1);
		
		setBackgroundColor(Color.BLACK);
	}

}
