/*
 * Lists strategy articles for one category, ten per page and lazily loaded, with a carousel of
 * banners in the list header. Each page response is parsed into a CarouselApi; when isLastPage is
 * true, its carousel list becomes the banners fed to BannerAdapter, the pager starts
 * auto-scrolling, and the title and index labels show the first banner. onPageSelected keeps those
 * labels in step as the pager moves. Tapping a row opens the article in ZXDetailWebViewActivity.
 */
package com.ixtetix.quickloan.strategy;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.strategy.BannerAdapter;
import com.ixtetix.quickloan.adapter.strategy.SubjectAdapter;
import com.ixtetix.quickloan.adapter.holder.strategy.StrategySubjectHolder;
import com.ixtetix.quickloan.activity.ZXDetailWebViewActivity;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.CarouselApi;
import com.ixtetix.quickloan.loandetail.EmptyViewFactory;
import com.ixtetix.quickloan.model.favorite.FavoriteKeys;

import java.util.List;

import android.content.Intent;
import lib.hd.base.BaseGenericDestroyFragment;
import lib.self.adapter.interfaces.BaseAdapter2;
import lib.self.adapter.ViewHolderAdapter;
import lib.self.ex.data.DataSource;
import lib.self.views.AutoScrollViewPager;

import org.json.JSONException;

public class StrategyBannerFragment extends BaseGenericDestroyFragment<FavoriteKeys> implements ViewPager.OnPageChangeListener {

    private LinearLayout bannerLayout;
    private AutoScrollViewPager bannerPager;
    private TextView titleView;
    private TextView indexView;
	/**
	 * The last carousel list received; read by onPageSelected to label the current page.
	 */
	private List<FavoriteKeys> banners;

    private BannerAdapter bannerAdapter;

	/**
	 * Set only by newInstance; any other construction requests category 0.
	 */
	private int categoryId;

	@Override
	public BaseAdapter2 initAdapter() {
		return createAdapter();
	}

	public static StrategyBannerFragment newInstance(int type){
		StrategyBannerFragment strategyBannerFragment=new StrategyBannerFragment();
		strategyBannerFragment.categoryId=type;
		return strategyBannerFragment;
	}

    @Override
    public View getHeaderView() {
        return inflate(R.layout.strategy_lv_header, null);
    }
	@Override
	public void initData() {
		bannerAdapter = new BannerAdapter(getActivity());
	}

	@Override
	public void initTitleBar() {
		getTitleBar().hide();
	}

	@Override
	public void findViews() {
		super.findViews();
		bannerLayout = (LinearLayout) findViewById(R.id.strategy_layout_banner);
		bannerPager = (AutoScrollViewPager)findViewById(R.id.strategy_asvp_banner);
        titleView = (TextView) findViewById(R.id.strategy_tv_title);
        indexView = (TextView) findViewById(R.id.strategy_tv_index);
	}

	@Override
	public void setViewsValue() {
		super.setViewsValue();
		bannerPager.setAdapter(bannerAdapter);
		bannerPager.setInterval(4000);
		bannerPager.setScrollDuration(600);
		// This fragment receives page changes so it can update the title and index labels.
		bannerPager.addOnPageChangeListener(this);
	}

	@Override
	public void getDataFromNet() {
		// Request code 0; paging uses getLimit (10) and the base class offset.
		exeNetworkRequest(0, ApiRequests.getStrategyList(categoryId, getLimit(), getOffset()));
	}

	@Override
	protected boolean useLazyLoad() {
		return true;
	}

	@Override
	public DataSource<FavoriteKeys> parseNetworkResponse(int requestCode, String data) throws JSONException {
		CarouselApi result = new CarouselApi();
		ResponseParser.parseCarousel(data, result);
		return result;
	}

	@Override
	public void onNetworkSuccess(int requestCode, Object result) {
		super.onNetworkSuccess(requestCode, result);
		CarouselApi carouselInfo = (CarouselApi) result;
		// Banners are updated only when isLastPage is true; otherwise the banner layout keeps its
		// previous state.
		if (carouselInfo.isLastPage()) {
			banners = (List<FavoriteKeys>) carouselInfo.getSerializable(CarouselApi.Param.carousel);
			// A null or empty carousel hides the whole banner layout.
			if (banners != null && !banners.isEmpty()) {
				showView(bannerLayout);
				bannerAdapter.setData(banners);
                bannerAdapter.notifyDataSetChanged();
				// startAutoScroll is skipped if the pager view was not found.
				if (bannerPager != null) {
					bannerPager.startAutoScroll();
				}
                titleView.setText(banners.get(0).getString(FavoriteKeys.FavoriteField.title));
                // The labels start at the first banner, so five banners show "1/5".
                indexView.setText("1" + "/" + banners.size());

			} else {
				goneView(bannerLayout);
			}
		}
	}

	@Override
	public void onItemClick(View view, int position) {
		FavoriteKeys item = getItem(position);
		Intent intent = new Intent();
		intent.setClass(getActivity(),ZXDetailWebViewActivity.class);
		// Opens the web detail with js_title false, the detail URL and the whole item.
		intent.putExtra("js_title",false);
		intent.putExtra("url", item.getString(FavoriteKeys.FavoriteField.detail_url));
		intent.putExtra("strategy_item", item);
		startActivity(intent);
	}

	@Override
	public int getLimit() {
		return 10;
	}

	@Override
	public View getFooterEmptyView() {
		return EmptyViewFactory.createEmptyView();
	}

	@Override
	public ViewHolderAdapter<FavoriteKeys, StrategySubjectHolder> createAdapter() {
		return new SubjectAdapter();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
	@Override
	public void onPageSelected(int position) {
        if(banners!=null&&!banners.isEmpty()){
            // Positions are taken modulo the banner count, so position 7 with five banners shows
            // banner index 2 and the label "3/5".
            titleView.setText(banners.get(position%banners.size()).getString(FavoriteKeys.FavoriteField.title));
            indexView.setText((position%banners.size() + 1) + "/" + banners.size());
        }
	}

	@Override
	public void onPageScrollStateChanged(int state) {}
}
