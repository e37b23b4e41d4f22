/*
 * Shows the user's collected credit managers, paged by last item id, with an edit footer for
 * select-all and batch delete plus a long-press single delete. requestMode and selectedIds are
 * package-private so DeleteConfirmListener can queue an id, switch to REQUEST_DELETE and call
 * getDataFromNet, which picks the request by mode. The response and success callbacks branch on
 * the request code: list loads go to the base class and delete replies are parsed as a status
 * StringList. Any delete reply or network error returns the mode to REQUEST_LOAD and empties
 * selectedIds.
 */
package com.ixtetix.quickloan.collection;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.manager.XDManagerDetailActivity;
import com.ixtetix.quickloan.adapter.list.CreditManagerAdapter;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.FilterApi;
import com.ixtetix.quickloan.bean.UserProfile;
import com.ixtetix.quickloan.adapter.holder.list.ManagerItemHolder;
import com.ixtetix.quickloan.model.contact.ContactItemKeys;
import com.ixtetix.quickloan.ui.dialog.CollectionDeleteDialog;

import java.util.ArrayList;

import lib.hd.base.BaseGenericDestroyFragment;
import lib.hd.json.list.StringList;
import lib.net.error.NetworkError;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.adapter.interfaces.BaseAdapter2;
import lib.self.adapter.ViewHolderAdapter;
import lib.self.ex.UiConfig;
import lib.self.ex.data.BaseDataList;
import lib.self.ex.data.DataSource;
import lib.self.ex.view.Refreshable;

import org.json.JSONException;

public class MyCollectionFragment extends BaseGenericDestroyFragment<ContactItemKeys>{

	private static final int REQUEST_LOAD=2;
	private static final int REQUEST_DELETE=3;
	private View footerView;
	//判断当前是全选还是全不选
	private boolean selectAll = true;
	/**
	 * Chooses the request getDataFromNet sends; it stays REQUEST_LOAD except between a delete
	 * trigger and its reply or error.
	 */
	int requestMode;
	/**
	 * Ids queued for deletion; emptied only after a delete reply or a network error, not before a
	 * new selection is added.
	 */
	ArrayList<String> selectedIds;

	@Override
	public BaseAdapter2 initAdapter() {
		return createAdapter();
	}

	@Override
	public DataSource<ContactItemKeys> parseNetworkResponse(int mode, String data) throws JSONException {
		return parseCollectionResponse(mode, data);
	}

	@Override
	public int getContentViewId() {
		return R.layout.fragment_my_collection;
	}

	@Override
	public void initData() {
		selectedIds=new ArrayList<>();
		requestMode=REQUEST_LOAD;
	}

	@Override
	public void findViews() {
		super.findViews();
		footerView = findViewById(R.id.me_my_collection_layout_footer);
	}

	@Override
	public void setViewsValue() {
		super.setViewsValue();
		setOnClickListener(R.id.me_my_collection_layout_delete);
		setOnClickListener(R.id.me_my_collection_layout_select_all);
		setOnAdapterClickListener(new MyCollectionItemClickListener(this));
	}

	@Override
	public void getDataFromNet() {

		if(requestMode==REQUEST_LOAD){
			// Pages by the last loaded item's id, which matches getListPageUpType's last_item_id.
			exeNetworkRequest(REQUEST_LOAD, ApiRequests.getCollectList(App.getUserProfile().getString(UserProfile.UserProfileField.uid), 2, getLastItemId()));
		}else{
			// ArrayList.toString joins the ids in bracket form, for example "[12, 15]".
			exeNetworkRequest(REQUEST_DELETE,ApiRequests.deleteCollect(selectedIds.toString()));
		}

	}

	@Override
	public ViewHolderAdapter<ContactItemKeys, ManagerItemHolder> createAdapter() {
		return new CreditManagerAdapter();
	}

	public BaseDataList<ContactItemKeys,?> parseCollectionResponse(int mode, String data) throws JSONException {
		FilterApi result=new FilterApi();
		ResponseParser.parseSectionH(data, result);
		return result;
	}

	@Override
	public Object onNetworkResponse(int requestCode, ResponseBody protocol) {
		Object result;
		if(requestCode == REQUEST_LOAD){
			result=super.onNetworkResponse(requestCode,protocol);
		}else{
			StringList info = new StringList();
			// A parse failure is only logged; the possibly unfilled StringList is still returned
			// to onNetworkSuccess.
			try {
				ResponseParser.parseStatus(protocol.getText(), info);
			} catch (JSONException e) {
				Logger.errorException(TAG,e);
			}
			result=info;
		}
		return result;
	}

	@Override
	public void onNetworkSuccess(int requestCode, Object result) {
		if(requestCode == REQUEST_LOAD){
			super.onNetworkSuccess(requestCode,result);
		}else{
			// Reset before branching so both outcomes leave the fragment ready to load again.
			requestMode=REQUEST_LOAD;
			selectedIds.clear();
			StringList info = (StringList) result;
			// isLastPage on the status result decides the outcome: the list reloads under a
			// dialog, otherwise the server message is toasted.
			if (info.isLastPage()) {
				refresh(Refreshable.RefreshMode.dialog);
			}else{
				showToast(info.getMessage());
			}
		}
	}

	@Override
	public void onNetworkError(int requestCode, NetworkError error) {
		super.onNetworkError(requestCode, error);
		// The same reset as after a delete reply, so a failed delete does not leave the fragment
		// in delete mode.
		requestMode=REQUEST_LOAD;
		selectedIds.clear();
	}

	@Override
	public void onItemClick(View view, int position) {
		super.onItemClick(view, position);
		//跳转到信贷员详情界面
		Intent intent = new Intent(getActivity(), XDManagerDetailActivity.class);
		intent.putExtra("xdmanager_id", getItem(position).getSerializable(ContactItemKeys.ContactItemField.xdy_id));
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			// 全选
			case R.id.me_my_collection_layout_select_all:
				// selectAll flips after each press: the first press checks every row, the next
				// unchecks them all.
				if(selectAll){
					setAllChecked(selectAll);
					selectAll = false;
				}else{
					setAllChecked(selectAll);
					selectAll = true;
				}
				break;
			// 删除
			case R.id.me_my_collection_layout_delete:
                    // Collects the ids of every checked row; an empty result prompts the user
                    // instead of sending a request.
                    for (int i = 0; i < getData().size(); i++) {
                        if (getData().get(i).getBoolean(ContactItemKeys.ContactItemField.check)) {
                            selectedIds.add(getData().get(i).getString(ContactItemKeys.ContactItemField.id));
                        }
                    }
                    if(selectedIds.isEmpty()){
                        showToast("请选择要删除的信贷员");
                    }else{
						requestMode=REQUEST_DELETE;
                        getDataFromNet();
                    }
				break;
		}
	}

	@Override
	public UiConfig.ListPageUpTypes.ListPageUpType getListPageUpType() {
		return UiConfig.ListPageUpTypes.ListPageUpType.last_item_id;
	}

	@Override
	public View getEmptyView() {
		return getLayoutInflater().inflate(R.layout.empty_view, null);
	}

	/**
	 * Edit mode shows the delete footer and hides row avatars; leaving it reverses both.
	 */
	public void setEditMode(boolean isEdit){
		if(isEdit){
			showView(footerView);
		}else{
			goneView(footerView);
		}
		((CreditManagerAdapter)getAdapter()).setHideAvatar(isEdit);
		invalidate();
	}

	public void setAllChecked(boolean isChecked){
		// Does nothing on an empty list; otherwise writes the check flag into each item and
		// redraws once.
		if(!isEmpty()){
			for(int i=0;i<getData().size();i++){
				getItem(i).save(ContactItemKeys.ContactItemField.check, isChecked);
			}
			invalidate();
		}
	}

	@Override
	public void onItemLongClick(View view, int position) {
		CollectionDeleteDialog dialog=new CollectionDeleteDialog(getActivity());
		dialog.setListener(new DeleteConfirmListener(this, position));
		dialog.show();
	}

	@Override
	public boolean enableLongClick() {
		return true;
	}
}
