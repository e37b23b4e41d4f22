/*
 * Shows the comments for one manager, whose id is read from the "xdmanager_id" intent extra set by
 * XdManagerListFragment. Four header tabs pick a comment type: all, good, medium or bad. A click
 * stores that type and triggers a swipe refresh, and getDataFromNet then sends it as both the
 * request code and the filter. Each reply is parsed into an OrderCountApi. That object also
 * carries per-type totals, which fill the tab labels once comments exist.
 */
package com.ixtetix.quickloan.conversation;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.list.CommentListAdapter;
import com.ixtetix.quickloan.adapter.holder.list.ManagerCommentHolder;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.OrderCountApi;
import com.ixtetix.quickloan.loandetail.EmptyViewFactory;
import com.ixtetix.quickloan.model.contact.ContactKeys;

import lib.hd.base.BaseGenericDestroyFragment;
import lib.self.adapter.BaseListAdapter;
import lib.self.adapter.interfaces.BaseAdapter2;
import lib.self.ex.UiConfig.ListPageUpTypes.ListPageUpType;
import lib.self.ex.data.BaseDataList;
import lib.self.ex.data.DataSource;
import lib.self.ex.view.Refreshable.RefreshMode;

import org.json.JSONException;

public class XdManagerCommentListFragment extends BaseGenericDestroyFragment<ContactKeys> {

    /**
     * Taken from the intent in initData and sent with every comment request; it is never changed
     * afterwards.
     */
    private String xdManagerId;

    private View headerLayout;
    private TextView allTab;
    private TextView goodTab;
    private TextView mediumTab;
    private TextView badTab;

    /**
     * Totals for the whole list and for the good, medium and bad types, taken from the latest
     * reply that carried them.
     */
    private int wholeCount;
    private int hpCount;
    private int zpCount;
    private int cpCount;

    /**
     * These four values are sent to the server as the comment type, and currentType also serves as
     * the network request code.
     */
    private final int typeAll = 0;
    private final int typeGood = 1;
    private final int typeMedium = 2;
    private final int typeBad = 3;
    /**
     * Starts at all, matching the all tab being preselected in setViewsValue.
     */
    private int currentType = typeAll;

    @Override
    public BaseAdapter2 initAdapter() {
        return createAdapter();
    }

    @Override
    public DataSource parseNetworkResponse(int requestCode, String response) throws JSONException {
        return parseManagerResponse(requestCode, response);
    }

    @Override
    public void initData() {
        xdManagerId = getIntent().getStringExtra("xdmanager_id");
    }

    @Override
    public int getContentHeaderViewId() {
        return R.layout.xdmanager_comment_item_header;
    }

    @Override
    public void findViews() {
        super.findViews();
        allTab = (TextView) findViewById(R.id.xdmanager_comment_item_header_all);
        goodTab = (TextView) findViewById(R.id.xdmanager_comment_item_header_good);
        mediumTab = (TextView) findViewById(R.id.xdmanager_comment_item_header_medium);
        badTab = (TextView) findViewById(R.id.xdmanager_comment_item_header_bad);
        headerLayout = findViewById(R.id.xdmanager_comment_item_header_layout);
    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();
        // Only the all tab starts selected, which agrees with currentType's initial value.
        allTab.setSelected(true);
        setOnClickListener(R.id.xdmanager_comment_item_header_all);
        setOnClickListener(R.id.xdmanager_comment_item_header_good);
        setOnClickListener(R.id.xdmanager_comment_item_header_medium);
        setOnClickListener(R.id.xdmanager_comment_item_header_bad);
    }

    @Override
    public BaseListAdapter<ContactKeys, ManagerCommentHolder> createAdapter() {
        return new CommentListAdapter();
    }

    @Override
    public void getDataFromNet() {
        // Paging is by offset with 10 rows per page, as set by getLimit and the page page-up type.
        exeNetworkRequest(currentType, ApiRequests.getOrderComment(xdManagerId,
                currentType, getOffset(), getLimit()));
    }

    public BaseDataList<ContactKeys, ?> parseManagerResponse(int requestCode, String response) throws JSONException {
        OrderCountApi api = new OrderCountApi();
        // parseApplyForm fills the list items, the counts and the status into the same api object,
        // which becomes the response passed to onNetworkSuccess.
        ResponseParser.parseApplyForm(response, api);
        return api;
    }

    @Override
    public void onNetworkSuccess(int requestCode, Object response) {
        super.onNetworkSuccess(requestCode, response);
        OrderCountApi api = (OrderCountApi) response;
        // isLastPage is taken as the success flag; when it is false, the server's message is shown
        // as a toast instead.
        if (api.isLastPage()) {
            wholeCount = api.getInt(OrderCountApi.Param.wholeCount);
            hpCount = api.getInt(OrderCountApi.Param.hpCount);
            zpCount = api.getInt(OrderCountApi.Param.zpCount);
            cpCount = api.getInt(OrderCountApi.Param.cpCount);
            // The header with the counts is only shown when there are comments
            if (api.getItems() == null || api.getItems().size() == 0) {
                return;
            }
            showView(headerLayout);
            // For example, a wholeCount of 12 gives the label "全部(12)"; the other tabs follow the
            // same pattern with their own counts.
            allTab.setText("全部(" + wholeCount + ")");
            goodTab.setText("好评(" + hpCount + ")");
            mediumTab.setText("中评(" + zpCount + ")");
            badTab.setText("差评(" + cpCount + ")");
        } else {
            showToast(api.getMessage());
        }
    }

    @Override
    public View getFooterEmptyView() {
        return EmptyViewFactory.createEmptyView();
    }

    @Override
    public void onClick(View v) {
        // Every tab is deselected first, so exactly one ends up selected after a click on a known
        // tab. Any other id leaves none selected and does not refresh.
        allTab.setSelected(false);
        goodTab.setSelected(false);
        mediumTab.setSelected(false);
        badTab.setSelected(false);
        switch (v.getId()) {
            case R.id.xdmanager_comment_item_header_all:
                allTab.setSelected(true);
                currentType = typeAll;
                refresh(RefreshMode.swipe);
                break;
            case R.id.xdmanager_comment_item_header_good:
                goodTab.setSelected(true);
                currentType = typeGood;
                refresh(RefreshMode.swipe);
                break;
            case R.id.xdmanager_comment_item_header_medium:
                mediumTab.setSelected(true);
                currentType = typeMedium;
                refresh(RefreshMode.swipe);
                break;
            case R.id.xdmanager_comment_item_header_bad:
                badTab.setSelected(true);
                currentType = typeBad;
                refresh(RefreshMode.swipe);
                break;
        }
    }

    @NonNull
    @Override
    public RefreshMode getInitRefreshWay() {
        return RefreshMode.swipe;
    }

    @Override
    public boolean useFailedView() {
        return false;
    }

    @Override
    public int getLimit() {
        return 10;
    }

    @Override
    public ListPageUpType getListPageUpType() {
        return ListPageUpType.page;
    }
}
