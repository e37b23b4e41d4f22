/*
 * Base list of managers: replies are parsed into a FilterApi, shown with CreditManagerAdapter on a
 * white background, and paged by last item id. It issues no request itself; subclasses such as
 * CityListFragment supply getDataFromNet. Tapping a row opens the manager detail screen and passes
 * the row's xdy_id. That value becomes the "xdmanager_id" extra read by
 * XdManagerCommentListFragment.
 */
package com.ixtetix.quickloan.conversation;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.manager.XDManagerDetailActivity;
import com.ixtetix.quickloan.adapter.list.CreditManagerAdapter;
import com.ixtetix.quickloan.adapter.holder.list.ManagerItemHolder;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.FilterApi;
import com.ixtetix.quickloan.loandetail.EmptyViewFactory;
import com.ixtetix.quickloan.model.contact.ContactItemKeys;

import lib.hd.base.BaseGenericDestroyFragment;
import lib.self.adapter.BaseListAdapter;
import lib.self.adapter.interfaces.BaseAdapter2;
import lib.self.ex.UiConfig.ListPageUpTypes.ListPageUpType;
import lib.self.ex.data.BaseDataList;
import lib.self.ex.data.DataSource;

import org.json.JSONException;

public class XdManagerListFragment extends BaseGenericDestroyFragment<ContactItemKeys> {

    @Override
    public BaseAdapter2 initAdapter() {
        return createAdapter();
    }

    @Override
    public DataSource parseNetworkResponse(int requestCode, String response) throws JSONException {
        return parseManagerResponse(requestCode, response);
    }

    @Override
    public int getContentViewId() {
        return R.layout.sr_list_layout_no_divider;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();
        // Fully opaque white as ARGB.
        setBackgroundColor(0xFFFFFFFF);
    }

    @Override
    public void getDataFromNet() {

    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(getActivity(), XDManagerDetailActivity.class);
        // The key "xdmanager_id" must match the extra read in
        // XdManagerCommentListFragment.initData.
        intent.putExtra("xdmanager_id",
                getItem(position).getString(ContactItemKeys.ContactItemField.xdy_id));
        startActivity(intent);
    }

    public BaseDataList<ContactItemKeys, ?> parseManagerResponse(int requestCode, String response) throws JSONException {
        FilterApi api = new FilterApi();
        // parseSectionH fills the FilterApi, which is both the item list and the paging state.
        ResponseParser.parseSectionH(response, api);
        return api;
    }

    @Override
    public BaseListAdapter<ContactItemKeys, ManagerItemHolder> createAdapter() {
        return new CreditManagerAdapter();
    }

    @Override
    public ListPageUpType getListPageUpType() {
        // Next pages are requested by the last loaded item's id, which CityListFragment passes via
        // getLastItemId.
        return ListPageUpType.last_item_id;
    }

    @Override
    public View getEmptyView() {
        return EmptyViewFactory.createEmptyView();
    }

}
