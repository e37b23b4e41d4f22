/*
 * Lists the loan products of one credit manager, whose id is read from the host activity's intent.
 * It hides the title bar, shows the loading view and requests the first page itself in
 * setViewsValue, with auto refresh turned off. Later pages follow by last item id, and replies are
 * parsed into a CountApi and drawn by a LoanProductAdapter.
 */
package com.ixtetix.quickloan.conversation;

import android.view.View;

import com.ixtetix.quickloan.adapter.holder.list.LoanProductsHolder;
import com.ixtetix.quickloan.adapter.list.LoanProductAdapter;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.CountApi;
import com.ixtetix.quickloan.model.contact.ContactOrderKeys;
import com.ixtetix.quickloan.loandetail.EmptyViewFactory;
import lib.hd.base.BaseGenericLazyFragment;
import lib.self.adapter.GroupAdapter;
import lib.self.adapter.ListAdapter;
import lib.self.adapter.interfaces.BaseAdapter2;
import lib.self.ex.UiConfig.ListPageUpTypes.ListPageUpType;
import lib.self.ex.data.BaseDataList;
import lib.self.ex.data.DataSource;

import org.json.JSONException;

public class XDManagerProductListFragment extends BaseGenericLazyFragment<ContactOrderKeys> {
    /**
     * Stays null until initData runs, and getDataFromNet sends whatever value it holds.
     */
    private String xdManagerId;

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
    public void initData() {
        xdManagerId = getIntent().getStringExtra("xdmanager_id");
    }

    @Override
    public void initTitleBar() {
        getTitleBar().hide();
    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();
        // The first page is loaded here directly, and canAutoRefresh below returns false.
        showLoadingView();

        getDataFromNet();
    }

    public GroupAdapter<ContactOrderKeys, LoanProductsHolder> createAdapter() {
        return new LoanProductAdapter();
    }

    @Override
    public void getDataFromNet() {
        // Request type 1, paged by last item id to match getListPageUpType below.
        exeNetworkRequest(1, ApiRequests.getXdProductList(xdManagerId, getLastItemId(), getLimit()));
    }

    @Override
    public boolean canAutoRefresh() {
        return false;
    }

    public BaseDataList<ContactOrderKeys, ?> parseResponse(int requestType, String responseString) throws JSONException {
        CountApi countApi = new CountApi();
        ResponseParser.parseCount(responseString, countApi);
        return countApi;
    }

    @Override
    public View getFooterEmptyView() {
        return EmptyViewFactory.createEmptyView();
    }

    @Override
    public void onNetRefreshSuccess() {
        super.onNetRefreshSuccess();
        // A refreshed list scrolls back to its first row; the check skips the scroll when there
        // are no rows.
        if (!isEmpty()) {
            setSelection(0);
        }
    }

    @Override
    public ListPageUpType getListPageUpType() {
        return ListPageUpType.last_item_id;
    }
    @Override
    public boolean useFailedView() {
        // Returning false means a failed load shows no failed view.
        return false;
    }
}
