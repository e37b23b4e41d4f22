/*
 * Lists story articles for one category, ten per page and lazily loaded, and lets rows be
 * collected or uncollected. List pages use request code 0 and are parsed into ProfileApi through
 * the base class; collect requests use code 1, show a loading dialog and are parsed into
 * StatusApi. clickedPosition and pendingLogin are shared with StrategyClickListener: they name the
 * row being collected and whether a collect is waiting for login. A collect reply writes the new
 * status into that row's is_collect and redraws.
 */
package com.ixtetix.quickloan.strategy;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.adapter.strategy.StoryAdapter;
import com.ixtetix.quickloan.adapter.holder.strategy.HdStoryHolder;
import com.ixtetix.quickloan.activity.ZXDetailWebViewActivity;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.ProfileApi;
import com.ixtetix.quickloan.api2.StatusApi;
import com.ixtetix.quickloan.loandetail.EmptyViewFactory;
import com.ixtetix.quickloan.model.favorite.FavoriteKeys;

import lib.hd.base.BaseGenericDestroyFragment;
import lib.net.error.NetworkError;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.adapter.interfaces.BaseAdapter2;
import lib.self.adapter.ViewHolderAdapter;
import lib.self.ex.data.DataSource;

import org.json.JSONException;

public class StrategyListFragment extends BaseGenericDestroyFragment<FavoriteKeys> {

    private int categoryId;
	private final int listRequestCode = 0;
	private final int collectRequestCode = 1;
	private final int collectActionCode = 4;
	/**
	 * Index of the row whose collect icon was tapped; read when the collect reply arrives and
	 * after login.
	 */
	int clickedPosition;
    /**
     * True while the user has been sent to log in from a collect tap.
     */
    boolean pendingLogin;

	@Override
	public BaseAdapter2 initAdapter() {
		return createAdapter();
	}

    public static StrategyListFragment newInstance(int category) {
        StrategyListFragment mFragment = new StrategyListFragment();
        mFragment.categoryId=category;
        return mFragment;
    }

	@Override
	public void initData() {}

	@Override
	public void initTitleBar(){
		getTitleBar().hide();
	}

	@Override
	public void setViewsValue() {
		super.setViewsValue();
		setOnAdapterClickListener(new StrategyClickListener(this));
	}

	@Override
	protected boolean useLazyLoad() {
		return true;
	}

	final void requestCollect(String id, int type, int status){
		// The loading dialog is dismissed in onNetworkSuccess or onNetworkError for this request
		// code.
		showLoadingDialog();
		exeNetworkRequest(collectRequestCode,ApiRequests.addNewCollect(id, type, status));
	}

	@Override
	public void onResume() {
		super.onResume();
		// After the user returns logged in, this collects the remembered row with status 1; the
		// flag is cleared on every resume, so a cancelled login does not retry later.
		if(pendingLogin&&App.isLogin()){
			requestCollect(getItem(clickedPosition).getString(FavoriteKeys.FavoriteField.id),collectActionCode,1);
		}
        pendingLogin=false;
	}

	@Override
	public void getDataFromNet() {
		// Passes the offset before the limit to getHdStory.
		exeNetworkRequest(listRequestCode, ApiRequests.getHdStory(categoryId, getOffset(), getLimit()));
	}

	@Override
	public ViewHolderAdapter<FavoriteKeys, HdStoryHolder> createAdapter() {
		return new StoryAdapter();
	}

	@Override
	public DataSource<FavoriteKeys> parseNetworkResponse(int requestCode, String data) throws JSONException {
		ProfileApi result= new ProfileApi();
		ResponseParser.parseFieldSet(data, result);
		return result;
	}

	@Override
	public Object onNetworkResponse(int requestCode, ResponseBody protocol) {
		Object result;
		if(requestCode == listRequestCode){
			result=super.onNetworkResponse(requestCode,protocol);
		}else{
			StatusApi status = new StatusApi();
			try {
				// A parse failure is only logged; the StatusApi is still returned.
				ResponseParser.parsePinStatus(protocol.getText(), status);
            } catch (JSONException e) {
                Logger.error(TAG,e.toString());
			}
			result=status;
		}
		return result;
	}

	@Override
	public void onNetworkSuccess(int requestCode, Object result) {
		if(requestCode == listRequestCode){
        	super.onNetworkSuccess(requestCode,result);
		}else{
			dismissLoadingDialog();
			StatusApi status = (StatusApi) result;
			dismissLoadingDialog();
			// isLastPage serves as the success flag here; status 1 means collected and any other
			// value means uncollected, and that value is stored as is_collect.
			if (status.isLastPage()) {
				int check = status.getStatus();
				if (check == 1) {
					showToast("收藏成功");
				} else {
					showToast("取消收藏成功");
				}
				getData().get(clickedPosition).save(FavoriteKeys.FavoriteField.is_collect, check);
				invalidate();
			} else {
				showToast("操作失败");
			}
		}
	}

	@Override
	public void onNetworkError(int requestCode, NetworkError error) {
		super.onNetworkError(requestCode, error);
		// List errors are left to the base class; only the collect request owns the loading
		// dialog.
		if (requestCode == collectRequestCode) {
			dismissLoadingDialog();
		}
	}

	@Override
	public void onItemClick(View view, int position) {
		FavoriteKeys item = getItem(position);
		Intent intent = new Intent();
		intent.setClass(getActivity(),ZXDetailWebViewActivity.class);
		intent.putExtra("js_title",false);
		intent.putExtra("url", item.getString(FavoriteKeys.FavoriteField.detail_url));
		intent.putExtra("strategy_item", item);
		startActivity(intent);
	}

	@Override
	public View getFooterEmptyView() {
		return EmptyViewFactory.createEmptyView();
	}

	@Override
	public int getLimit() {
		return 10;
	}
}
