/*
 * Home screen of the FAQ section: a banner pager, a special tag and two swipeable tabs, newest and
 * hot, under a title bar that fades in as the page scrolls. setViewsValue wires the tabs, the
 * banner and the scroll callbacks, shows the loading state and requests the home data under task
 * id 0. A successful response fills the banner and the special tag, and only then adds the two tab
 * fragments. A failure response or a network error sets the failed state, and retry sends the
 * request again from there.
 */
package com.ixtetix.quickloan.activity.FAQs;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.faq.FaqBannerAdapter;
import com.ixtetix.quickloan.bean.faq.FaqCategory;
import com.ixtetix.quickloan.fragment.faq.FaqHotFragment;
import com.ixtetix.quickloan.fragment.faq.FaqNewestFragment;
import com.ixtetix.quickloan.network.FaqParser;
import com.ixtetix.quickloan.network.NetworkRequest;
import com.ixtetix.quickloan.network.response.FaqListResponse;
import com.ixtetix.quickloan.views.FAQsMainScrollView;

import java.util.ArrayList;
import java.util.List;

import lib.hd.activity.base.BaseViewPagerActivity;
import lib.net.error.NetworkError;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.ex.decor.DecorLayout;
import lib.self.list.AdapterViewContract;
import lib.self.util.DisplayUtil;
import lib.self.view.pageIndicator.IconPageIndicator;
import lib.self.view.pageIndicator.PageIndicator;
import lib.self.view.pageIndicator.UnderlinePageIndicator;
import lib.self.views.AutoScrollViewPager;
import lib.self.views.CompoundScrollView;

import org.json.JSONException;

public class FAQsMainActivity extends BaseViewPagerActivity {

	private View hotTab;
	
	/**
	 * Tab views in page order, newest then hot. This order matches TAB_NEWEST, TAB_HOT and the
	 * order in which onNetworkSuccess adds the fragments.
	 */
	List<View> tabViews;
	
	private UnderlinePageIndicator tabIndicator;
	
	private AutoScrollViewPager bannerPager;

	private IconPageIndicator bannerIndicator;

	private ImageView searchIcon;

	TextView specialTag;
	
	private View newestTab;
	
	FAQsMainScrollView scrollView;
	
	public static final int TAB_NEWEST = 0;
	public static final int TAB_HOT = 1;
	
	/**
	 * Last state reported by the compound scroll view; the title bar fade runs only while it is
	 * show.
	 */
	CompoundScrollView.ScrollState scrollState = CompoundScrollView.ScrollState.show;
	
	FaqBannerAdapter bannerAdapter;

	@Override
	public int getContentViewId() {
		return R.layout.fragment_faqs_main;
	}

	@Override
	public void initData() {
		tabViews = new ArrayList<View>();
		bannerAdapter = new FaqBannerAdapter();
	}
	
	@Override
	public void initTitleBar() {
		View v = getLayoutInflater().inflate(R.layout.faqs_main_titlebar, null);

		getTitleBar().addMiddleView(v, null);
		getTitleBar().setBackgroundResource(R.color.libself_titlebar_bg);
		// The title bar starts fully transparent, and onScrollChanged raises its alpha as the
		// content scrolls.
		getTitleBar().getBackground().setAlpha(0);
	}

	@Override
	public void findViews() {
		super.findViews();
		newestTab = findViewById(R.id.faqs_main_tv_newest);
		hotTab = findViewById(R.id.faqs_main_tv_hot);
		tabIndicator = (UnderlinePageIndicator) findViewById(R.id.faqs_main_indicator_bar);
		bannerPager = (AutoScrollViewPager) findViewById(R.id.faqs_main_asvp);
		bannerIndicator = (IconPageIndicator) findViewById(R.id.faqs_main_indicator_banner);
		searchIcon = (ImageView) findViewById(R.id.faqs_search_tv_search);
		scrollView = (FAQsMainScrollView) findViewById(R.id.faqs_main_layout_sv);
		specialTag = (TextView) findViewById(R.id.faqs_main_tv_special);
	}

	@Override
	public void setViewsValue() {
		super.setViewsValue();
		searchIcon.setOnClickListener(this);
		setOnClickListener(R.id.faqs_main_layout_titlebar_search);
		setOnClickListener(R.id.faqs_main_do_ask);
		
		tabViews.add(newestTab);
		tabViews.add(hotTab);

		for (int i = 0; i < tabViews.size(); i++) {
			tabViews.get(i).setOnClickListener(this);
		}
		setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageSelected(int pos) {
				// Every tab is cleared and then only the one at the new page index is selected.
				setTabsSelected(false);
				tabViews.get(pos).setSelected(true);
			}
			
			@Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
			@Override public void onPageScrollStateChanged(int state) {}
		});
		// The newest tab starts selected because page 0 shows first.
		newestTab.setSelected(true);
		
		setPagerScrollable(true);
		setOffscreenPageLimit(getCount());
		
		bannerPager.setAdapter(bannerAdapter);
		// The banner advances every 4000 ms with a 600 ms slide.
		bannerPager.setInterval(4000);
		bannerPager.setScrollDuration(600);
		bannerIndicator.setIndicatorSpace(DisplayUtil.dpToPxInt(4, App.ct()));
		bannerIndicator.setViewPager(bannerPager);
		bannerIndicator.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageSelected(int pos) {
				// Keeps the banner adapter's caption in step with the banner page on screen.
				bannerAdapter.setText(pos);
			}
			
			@Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
			@Override public void onPageScrollStateChanged(int state) {}
		});
		
		scrollView.setOnCompoundScrollListener(new CompoundScrollView.OnScrollListener() {
			@Override
			public boolean canScrollUp() {
				// True only while the current page's list shows its first row at the top. The
				// current page must implement AdapterViewContract, or this cast throws.
				return ((AdapterViewContract<?>) getItem(getCurrentItem())).getFirstVisiblePosition() == 0;
			}

			@Override
			public void setScrollState(CompoundScrollView.ScrollState state) {
				scrollState = state;
			}

			@Override
			public void onScrollSettled() {
			}

			@Override
			public void onScrollChanged(int l, int t, int oldl, int oldt) {
				// offsetY is the negated scroll, so -offsetY is simply t. Between 160 and 330 px
				// the alpha rises linearly over the 170 px span: t = 245 gives 255 * (85 / 170) =
				// 127 for the background and 0.5 for the middle views. From 330 on both are fully
				// opaque, and below 160 nothing is changed.
				float offsetY = -t;
				if (scrollState == CompoundScrollView.ScrollState.show) {
					if (-offsetY >= 160 && -offsetY < 330) {
						// If the background is missing, it is set again from the colour resource
						// before the alpha is applied.
						if (getTitleBar().getBackground() != null) {
							getTitleBar().getBackground().setAlpha((int) (255 * ((-offsetY - 160) / 170)));
						} else {
							getTitleBar().setBackgroundResource(R.color.libself_titlebar_bg);
							getTitleBar().getBackground().setAlpha((int) (255 * ((-offsetY - 160) / 170)));
						}
						getTitleBar().getLayoutMid().setAlpha(((-offsetY - 160) / 170));
					} else if (-offsetY >= 330) {
						getTitleBar().getBackground().setAlpha(255);
						getTitleBar().getLayoutMid().setAlpha(1f);
					}
				}
			}
		});
		
		tabIndicator.setViewPager(getViewPager());
		
		setViewState(DecorLayout.ViewState.loading);
		
		loadHomeData();
	}

	@Override
	protected PageIndicator initPageIndicator() {
		tabIndicator.setSelectedColor(getResources().getColor(R.color.blue_global));
		tabIndicator.setFades(false);
		tabIndicator.setLineWidth(dpToPx(63));
		return tabIndicator;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.faqs_main_do_ask:
			startActivity(NewAskActivity.class);
			break;
		case R.id.faqs_main_tv_newest:
		case R.id.faqs_main_tv_hot:
			// The tapped view's index in tabViews is the page to show, so the tab order must match
			// the page order.
			for (int i = 0; i < tabViews.size(); i++) {
				if (v.equals(tabViews.get(i))) {
					setCurrentItem(i, true);
					break;
				}
			}

			break;
			
		case R.id.faqs_main_layout_titlebar_search:
			startActivity(SearchFAQsActivity.class);
			break;
		case R.id.faqs_search_tv_search:
			// Rotates the icon 90 degrees about its own centre (pivot type 1, at 0.5 and 0.5) for
			// 500 ms and keeps the end pose. The ask screen opens only when the animation ends.
			RotateAnimation rotateAnimation = new RotateAnimation(0, 90, 1, 0.5f, 1, 0.5f);
			rotateAnimation.setDuration(500);
			rotateAnimation.setFillAfter(true);
			searchIcon.startAnimation(rotateAnimation);
			rotateAnimation.setAnimationListener(new AnimationListener() {
				
				@Override
				public void onAnimationStart(Animation animation) {
				}
				
				@Override
				public void onAnimationRepeat(Animation animation) {
				}
				
				@Override
				public void onAnimationEnd(Animation animation) {
					startActivity(NewAskActivity.class);
				}
			});
			break;
			
		default:
			break;
		}
	}

	private void setTabsSelected(boolean selected) {
		for (int i = 0; i < tabViews.size(); i++) {
			tabViews.get(i).setSelected(selected);
		}
	}
	
	private void loadHomeData() {
		// Task 0 is the only request this screen makes, so the response handlers don't branch on
		// the id.
		exeNetworkRequest(0, NetworkRequest.getFaqHome());
	}
	
	@Override
	public Object onNetworkResponse(int taskId, ResponseBody json) {
		// A JSON error is only logged, and the partly filled response is still returned.
		FaqListResponse response = new FaqListResponse();
		try {
			FaqParser.parse(json.getText(), response);
		} catch (JSONException e) {
			Logger.errorException(TAG, e);
		}
		return response;
	}

	@Override
	public void onNetworkSuccess(int taskId, Object obj) {
		FaqListResponse response = (FaqListResponse) obj;
		// isLastPage decides between filling the screen and showing the response's message with
		// the failed state.
		if (response.isLastPage()) {
			bannerAdapter.setData(response.getItems());
			bannerAdapter.notifyDataSetChanged();
			bannerIndicator.notifyDataSetChanged();
			// When the response list holds at least one item, the first item's tag name fills the
			// special tag.
			if (!response.getItems().isEmpty()) {
				specialTag.setText(response.getItems().get(0).getString(FaqCategory.TFaqCategory.tag_name));
			}
			// The pages are added only here, newest first, so the pager has no pages before the
			// home data loads.
			add(new FaqNewestFragment());
			add(new FaqHotFragment());
			getPagerAdapter().notifyDataSetChanged();
			
			setViewState(DecorLayout.ViewState.normal);
		} else {
			showToast(response.getMessage());
			setViewState(DecorLayout.ViewState.failed);
		}
	}

	@Override
	public void onNetworkError(int taskId, NetworkError error) {
		setViewState(DecorLayout.ViewState.failed);
	}

	@Override
	public boolean onRetryClick() {
		// When the base class does not handle the retry, the loading state returns and the home
		// request is sent again. The click is reported as handled either way.
		boolean handled = super.onRetryClick();
		if (!handled) {
			setViewState(DecorLayout.ViewState.loading);
			loadHomeData();
		}
		return true;
	}
	
	@Override
	protected DecorLayout.HeaderPosition getTitleBarState() {
		return DecorLayout.HeaderPosition.above;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the banner's auto scroll and releases its adapter after the base teardown. Both
		// fields are nulled, so a second call skips them.
		if (bannerAdapter != null) {
			bannerAdapter.onDestroy();
			bannerAdapter = null;
		}
		
		if (bannerPager != null) {
			bannerPager.stopAutoScroll();
			bannerPager = null;
		}
	}
}
