package lib.self.list;

import android.view.View;

import java.util.List;

import lib.self.ex.UiConfig;
import lib.self.ex.data.DataSource;
import lib.self.ex.view.Refreshable;
import lib.self.list.callback.OnScrollListener;

import org.json.JSONException;

/**
 * A list screen that loads its items page by page through a RefreshHelper: what the helper asks
 * of the screen, and what the screen hands on to the helper.
 */
public interface RefreshListView extends Refreshable {

    // ---- asked by the helper

    int getListViewResId();

    int getSRLayoutResId();

    View getFooterEmptyView();

    boolean canAutoRefresh();

    RefreshMode getInitRefreshWay();

    boolean enableLoadMore();

    int getLimit();

    int getInitOffset();

    UiConfig.ListPageUpTypes.ListPageUpType getListPageUpType();

    boolean hideHeaderWhenInit();

    boolean useFailedView();

    boolean needDelayAddEmptyView();

    void addEmptyViewIfNoNull();

    void showHeaderView();

    void hideHeaderView();

    /**
     * Sends the request for the page that getOffset / getLastItemId name.
     */
    void getDataFromNet();

    DataSource parseNetworkResponse(int requestType, String response) throws JSONException;

    void onNetRefreshSuccess();

    void onNetRefreshError();

    /**
     * Items kept on the device, shown before the network answers; null for none.
     */
    List onLocalTaskResponse();

    void onLocalRefreshSuccess();

    void onLocalRefreshError();

    void onDataSetChanged();

    // ---- passed on to the helper

    boolean isFirstRefresh();

    void setOnScrollListener(OnScrollListener listener);

    void setRefreshEnable(boolean enable);

    void setAutoLoadEnable(boolean enable);

    void stopLoadMore();

    boolean isSwipeRefreshing();

    int getOffset();

    String getLastItemId();

    void setRefreshLocalState(boolean refreshLocal);

    void resetNetDataState();

    List getNetData();

    void notifyDataSetChanged();

    /**
     * Loads the first page again.
     */
    void refresh();
}
