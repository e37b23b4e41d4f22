/*
 * Base for the saved-items tabs: each subclass names a collection type, and the list pages through
 * that type by last item id. Request type 0 loads a page, and its reply, parsed into a LoanApi,
 * also carries the three per-type totals shown in the host activity's tab titles. Request type 1
 * is sent by CollectionRemoveListener after a long press and confirmation, and its StatusApi reply
 * lowers the current tab's count. The counts are instance fields, so each tab fragment keeps its
 * own copy.
 */
package com.ixtetix.quickloan.collection;

import android.view.View;

import com.ixtetix.quickloan.activity.me.MyCollectionActivity;
import com.ixtetix.quickloan.adapter2.CollectionAdapter;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.StatusApi;
import com.ixtetix.quickloan.api.loan.LoanApi;
import com.ixtetix.quickloan.dialog.base.ConfirmDialogBase;
import com.ixtetix.quickloan.model.promo.PromoKeys;
import com.ixtetix.quickloan.loandetail.EmptyViewFactory;
import lib.hd.base.BaseGenericDestroyFragment;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.adapter.ViewHolderAdapter;
import lib.self.adapter.interfaces.BaseAdapter2;
import lib.self.ex.UiConfig.ListPageUpTypes.ListPageUpType;
import lib.self.util.ToastUtil;

import org.json.JSONException;

public abstract class CollectionListFragment extends BaseGenericDestroyFragment {
    /**
     * Totals are set only from a type-0 reply and lowered on each successful removal, so they stay
     * zero until the first page arrives.
     */
    private int loanCount;
    private int creditCount;
    private int infoCount;

    private final int countsRequestType = 0;
    private final int toggleRequestType = 1;
    /**
     * Collection type codes matched in the removal switch; each subclass returns one of them from
     * getCollectionType.
     */
    protected final int loanType = 3;
    protected final int creditType = 2;
    protected final int infoType = 4;

    @Override
    public BaseAdapter2 initAdapter() {
        return createAdapter();
    }

    @Override
    public void initData() {}

    @Override
    public ViewHolderAdapter createAdapter() {
        return new CollectionAdapter();
    }

    abstract int getCollectionType();

    @Override
    public void getDataFromNet() {
        // Request type 0 routes the reply to the LoanApi branch below; getLastItemId supplies the
        // paging cursor.
        exeNetworkRequest(countsRequestType,
                ApiRequests.getNewCollectList(getCollectionType(), getLastItemId(), getLimit()));
    }

    @Override
    public ListPageUpType getListPageUpType() {
        return ListPageUpType.last_item_id;
    }

    @Override
    public Object onNetworkResponse(int requestType, ResponseBody responseBody) {
        Object api;
        // A parse failure is only logged, and the partly filled object is still passed on to
        // onNetworkSuccess.
        if (requestType == countsRequestType) {
            api = new LoanApi();
            try {
                ResponseParser.parseLoan(responseBody.getText(), (LoanApi) api);
            } catch (JSONException e) {
                Logger.errorException(TAG, e);
            }
        } else {
            api = new StatusApi();
            try {
                ResponseParser.parsePinStatus(responseBody.getText(), (StatusApi) api);
            } catch (JSONException e) {
                Logger.errorException(getClass().getName(), e);
            }
        }
        return api;
    }

    @Override
    public void onNetworkSuccess(int requestType, Object studentPaser) {
        if (requestType == countsRequestType) {
            // Only list replies reach the parent's handling, which fills the adapter; removal
            // replies are handled entirely here.
            super.onNetworkSuccess(requestType, studentPaser);
            LoanApi loanApi = (LoanApi) studentPaser;
            if (loanApi.isLastPage()) {
                // The cast requires the fragment to be hosted by MyCollectionActivity, otherwise a
                // ClassCastException is thrown.
                MyCollectionActivity activity = (MyCollectionActivity) getActivity();
                loanCount = loanApi.getInt(LoanApi.Tab.loan);
                creditCount = loanApi.getInt(LoanApi.Tab.credit);
                infoCount = loanApi.getInt(LoanApi.Tab.information);
                // For example, a reply with a loan total of 5 sets the loan tab to 贷款（5）.
                activity.getLoanTab().setText("贷款（" + loanCount + "）");
                activity.getManagerTab().setText("信贷经理（" + creditCount + "）");
                activity.getMsgTab().setText("资讯（" + infoCount + "）");
            }
        } else {
            StatusApi statusApi = (StatusApi) studentPaser;
            if (statusApi.isLastPage()) {
                int status = statusApi.getValue();
                // Status 1 leaves the toast and the counts untouched; any other value is treated
                // as a removed item.
                if (status != 1) {
                    ToastUtil.show("取消收藏成功");
                } else {
                    return;
                }
                MyCollectionActivity activity = (MyCollectionActivity) getActivity();
                // CollectionRemoveListener has already taken the row out of the list, so only the
                // tab title changes here; for example, a credit count of 3 becomes 2 and the
                // manager tab reads 信贷经理（2）.
                switch (getCollectionType()) {
                    case creditType:
                        creditCount--;
                        activity.getManagerTab().setText("信贷经理（" + creditCount + "）");
                        break;
                    case loanType:
                        loanCount--;
                        activity.getLoanTab().setText("贷款（" + loanCount + "）");
                        break;
                    case infoType:
                        infoCount--;
                        activity.getMsgTab().setText("资讯（" + infoCount + "）");
                        break;
                }
            } else {
                // When isLastPage is false the server message is shown, and the row stays removed
                // from the list.
                ToastUtil.show(statusApi.getMessage());
            }
        }
    }

    @Override
    public boolean enableLongClick() {
        return true;
    }

    @Override
    public void onItemLongClick(View v, int position) {
        // The position is captured now and used later, when the confirm button is pressed.
        ConfirmDialogBase dialog = new CancelCollectionDialog(this, getActivity());
        dialog.setListener(new CollectionRemoveListener(this, position));
        dialog.show();
    }

    /**
     * Returns the key sent to the server to identify the item on removal.
     */
    abstract String getItemKey(PromoKeys itemModel);

    @Override
    public View getFooterEmptyView() {
        return EmptyViewFactory.createEmptyView();
    }

}
