/*
 * Searches credit managers in one zone and lists the results page by page. On start it requests
 * hot search names and shows the stored search history. Submitting a keyword switches the request
 * mode and refreshes the list. It also moves the keyword to the front of the history and saves it.
 * requestMode is shared state: it picks the request getDataFromNet sends and doubles as the
 * request code, so the response callbacks parse and show each kind differently. Tapping a result
 * opens that manager's detail screen.
 */
package com.ixtetix.quickloan.activity.manager;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.list.CreditManagerAdapter;
import com.ixtetix.quickloan.adapter.list.SearchHistoryAdapter;
import com.ixtetix.quickloan.adapter.list.SearchHotAdapter;
import com.ixtetix.quickloan.adapter.holder.list.ManagerItemHolder;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.FilterApi;
import com.ixtetix.quickloan.api2.HotNameApi;
import com.ixtetix.quickloan.model.contact.ContactItemKeys;
import com.ixtetix.quickloan.prefs.ConfigPrefs;

import java.util.ArrayList;

import lib.hd.activity.base.BaseSRListActivity;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.adapter.ViewHolderAdapter;
import lib.self.ex.UiConfig.ListPageUpTypes.ListPageUpType;
import lib.self.ex.data.BaseDataList;
import lib.self.ex.data.DataSource;
import lib.self.ex.view.Refreshable;

import org.json.JSONException;

public class SearchXDManagerActivity extends BaseSRListActivity<ContactItemKeys> {

    EditText searchEdit;
    //header
    private View headerView;
    private GridView hotSearchGrid;
    private ListView historyList;

    /**
     * Newest search first; loaded from ConfigPrefs under "search_history" and written back after
     * each search.
     */
    ArrayList<String> searchHistory;
    SearchHistoryAdapter historyAdapter;

    //热门搜索
    private View hotSearchLayout;
    //历史搜索
    View historyLayout;

    /**
     * These mode values also serve as request codes, which is how onNetworkResponse and
     * onNetworkSuccess tell hot names from search results.
     */
    private final int modeHotSearch = 1;
    private final int modeSearch = 2;
    private int requestMode;
    private String zoneId;
    private String keyword;
    /**
     * Set by each new keyword search so the first result page scrolls to the top once, then
     * cleared.
     */
    private boolean needScrollTop;

    @Override
    public DataSource parseNetworkResponse(int requestCode, String result) throws JSONException {
        return parseSearchResult(requestCode, result);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_search_xdmanager;
    }

    @Override
    public void initData() {
        zoneId = getIntent().getStringExtra("zone_id");
        // Unchecked cast of the stored serializable value; when it is null an empty list is used,
        // so later contains and add calls work.
        searchHistory = (ArrayList<String>) ConfigPrefs.getInstance().getSerializable("search_history");
        if (searchHistory == null) {
            searchHistory = new ArrayList<>();
        }
        historyAdapter = new SearchHistoryAdapter();
    }

    @Override
    public void initTitleBar() {
        getTitleBar().hide();
    }

    @Override
    public void findViews() {
        super.findViews();
        searchEdit = (EditText) findViewById(R.id.search_manager_et);
        headerView = findViewById(R.id.search_manager_layout_header);
        hotSearchGrid = (GridView) findViewById(R.id.search_manager_gv_hot_search);
        historyList = (ListView) findViewById(R.id.search_manager_lv_history);
        hotSearchLayout = findViewById(R.id.search_layout_hot);
        historyLayout = findViewById(R.id.search_layout_history);
    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();
        // The footer is added before any adapter is set, which older Android list views require.
        historyList.addFooterView(getLayoutInflater().inflate(R.layout.search_xdmanager_lv_bottom, null));
        setOnClickListener(R.id.search_manager_tv_cancel);
        setOnClickListener(R.id.search_manager_clear);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
        // With no stored history the whole history section is hidden.
        if (!searchHistory.isEmpty()) {
            historyAdapter.setData(searchHistory);
            historyList.setAdapter(historyAdapter);
            historyAdapter.setOnAdapterClickListener(new SearchHistoryRemoveListener(this));
            historyList.setOnItemClickListener(new SearchHistoryItemClickListener(this));
        } else {
            goneView(historyLayout);
        }
        // The first request loads hot names, since getDataFromNet switches on requestMode.
        requestMode = modeHotSearch;
        getDataFromNet();
    }

    /**
     * needScrollTop, requestMode and keyword are set first because getDataFromNet builds the
     * search request from them.
     */
    final void searchKeyword(String keyword) {
        needScrollTop = true;
        requestMode = modeSearch;
        this.keyword = keyword;
        refresh(Refreshable.RefreshMode.dialog);
        // Keeps the history free of duplicates with the latest keyword in front: with [b, a],
        // searching a gives [a, b] and searching c gives [c, b, a].
        if (!searchHistory.contains(keyword)) {
            searchHistory.add(0, keyword);
        } else {
            searchHistory.remove(keyword);
            searchHistory.add(0, keyword);
        }
        historyAdapter.notifyDataSetChanged();
        // The whole list is saved each time, so the order survives a restart.
        ConfigPrefs.getInstance().save("search_history", searchHistory);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_manager_tv_cancel:
                finish();
                break;
            case R.id.search_manager_clear:
                // The saved key is also removed, so the next start finds no history and hides the
                // section.
                searchHistory.clear();
                goneView(historyLayout);
                ConfigPrefs.getInstance().remove("search_history");
                break;
        }
    }

    @Override
    public boolean canAutoRefresh() {
        // Automatic refresh is off; the first request is sent by hand in setViewsValue.
        return false;
    }

    @Override
    public void onItemClick(View v, int pos) {
        Intent intent = new Intent(this, XDManagerDetailActivity.class);
        // Passes the item's xdy_id under the key "xdmanager_id", which XDManagerDetailActivity
        // reads.
        intent.putExtra("xdmanager_id", getItem(pos).getString(ContactItemKeys.ContactItemField.xdy_id));
        startActivity(intent);
    }

    @Override
    public void getDataFromNet() {
        switch (requestMode) {
            case modeHotSearch:
                exeNetworkRequest(requestMode, ApiRequests.getXdHotList(zoneId));
                break;
            case modeSearch:
                // Search requests page 1 for the zone, filtered by the keyword and paged from the
                // last item id with the list's limit.
                exeNetworkRequest(requestMode, ApiRequests.getXdyList(1, zoneId, getLastItemId(), getLimit(), null, keyword, 1));
                break;
        }
    }

    @Override
    public Object onNetworkResponse(int requestCode, ResponseBody response) {
        Object result;
        // Search results are handled by the list base class; hot names are parsed here into a
        // HotNameApi.
        if (requestCode == modeSearch) {
            result = super.onNetworkResponse(requestCode, response);
        } else {
            HotNameApi api = new HotNameApi();
            result = api;
            // A parse error is only logged, and the partly filled result is still returned.
            try {
                ResponseParser.parseHotNames(response.getText(), api);
            } catch (JSONException e) {
                Logger.errorException(TAG, e);
            }
        }
        return result;
    }

    @Override
    public void onNetworkSuccess(int requestCode, Object result) {
        // Search results hide the header that holds the hot and history sections.
        if (requestCode == modeSearch) {//搜索结果
            super.onNetworkSuccess(requestCode, result);
            goneView(headerView);
            // Only the first page after a new keyword jumps to position 0; later pages keep the
            // scroll position.
            if (needScrollTop) {
                setSelection(0);
                needScrollTop = false;
            }
        } else {//热门搜索
            HotNameApi api = (HotNameApi) result;
            // isLastPage decides between showing the hot-name grid and showing the response
            // message as a toast.
            if (api.isLastPage()) {
                showView(hotSearchLayout);
                SearchHotAdapter adapter = new SearchHotAdapter();
                adapter.setData(api.getItems());
                hotSearchGrid.setAdapter(adapter);
                hotSearchGrid.setOnItemClickListener(new SearchAdapterItemClickListener(this, api));
            } else {
                showToast(api.getMessage());
            }
        }
    }

    /**
     * Parses search result JSON into a FilterApi through parseSectionH; the request code is not
     * used.
     */
    public BaseDataList<ContactItemKeys, ?> parseSearchResult(int requestCode, String jsonData) throws JSONException {
        FilterApi result = new FilterApi();
        ResponseParser.parseSectionH(jsonData, result);
        return result;
    }

    @Override
    public ViewHolderAdapter<ContactItemKeys, ManagerItemHolder> initAdapter() {
        return new CreditManagerAdapter();
    }

    @Override
    public ListPageUpType getListPageUpType() {
        // Paging by last item id matches the getLastItemId() argument in the search request.
        return ListPageUpType.last_item_id;
    }
}
