/*
 * Base for lists of HelpInfo rows fetched by a numeric list type. Subclasses give the type,
 * getDataFromNet asks ApiRequests.getHelp for it at the current offset, and parseResponse fills a
 * ShopApi through ResponseParser.parseSectionE. The same HelpAdapter factory backs both adapter
 * hooks, the first load uses swipe refresh, and an empty list shows the shared empty view.
 */
package com.ixtetix.quickloan.collection;

import android.support.annotation.NonNull;
import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter2.HelpAdapter;
import com.ixtetix.quickloan.adapter.holder.common.HelpHolder;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.ShopApi;
import com.ixtetix.quickloan.bean.HelpInfo;
import com.ixtetix.quickloan.loandetail.EmptyViewFactory;
import lib.hd.base.BaseGenericLazyFragment;
import lib.self.adapter.GroupAdapter;
import lib.self.adapter.ListAdapter;
import lib.self.adapter.interfaces.BaseAdapter2;
import lib.self.ex.data.BaseDataList;
import lib.self.ex.data.DataSource;
import lib.self.ex.view.Refreshable.RefreshMode;

import org.json.JSONException;

public abstract class BaseTypedCollectionFragment extends BaseGenericLazyFragment<HelpInfo> {
    /**
     * infoType here is 1, unlike the 4 of the same name in CollectionListFragment; these codes are
     * only the values subclasses return from getListType.
     */
    protected final int loanType = 3, creditType = 2, infoType = 1;

    @Override
    public ListAdapter createListAdapter() {
        return createAdapter();
    }

    @Override
    public BaseAdapter2 initAdapter() {
        return createAdapter();
    }

    @Override
    public DataSource parseNetworkResponse(int requestType, String responseString)
            throws JSONException {
        return parseResponse(requestType, responseString);
    }

    @Override
    public void initData() {}

    /**
     * The help entries are groups whose answer opens below them, so the list is an expandable one.
     */
    @Override
    public int getContentViewId() {
        return R.layout.help_list;
    }

    @Override
    public void getDataFromNet() {
        // Paging is by offset here, not by last item id as in the collection lists.
        exeNetworkRequest(1, ApiRequests.getHelp(getListType(), getOffset()));
    }

    protected abstract int getListType();

    public BaseDataList<HelpInfo, ?> parseResponse(int requestType, String responseString)
            throws JSONException {
        ShopApi shopApi = new ShopApi();
        ResponseParser.parseSectionE(responseString, shopApi);
        return shopApi;
    }

    @NonNull
    @Override
    public RefreshMode getInitRefreshWay() {
        return RefreshMode.swipe;
    }

    /**
     * Returns a new HelpAdapter on each call, so each of the two adapter hooks gets a separate
     * instance.
     */
    public GroupAdapter<HelpInfo, HelpHolder> createAdapter() {
        return new HelpAdapter();
    }

    @Override
    public View getFooterEmptyView() {
        return EmptyViewFactory.createEmptyView();
    }
}
