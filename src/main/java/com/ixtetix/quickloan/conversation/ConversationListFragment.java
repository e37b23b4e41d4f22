package com.ixtetix.quickloan.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.util.Pair;
import android.view.View;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMContactManager;
import com.easemob.chat.EMConversation;
import com.ixtetix.quickloan.activity.manager.PerfectLoanDataActivity;
import com.ixtetix.quickloan.adapter.list.CreditManagerAdapter;
import com.ixtetix.quickloan.adapter.holder.list.ManagerItemHolder;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.FilterApi;
import com.ixtetix.quickloan.ui.dialog.DeleteMessageDialog;
import com.ixtetix.quickloan.im.ChatActivity;
import com.ixtetix.quickloan.model.contact.ContactDetailKeys;
import com.ixtetix.quickloan.model.contact.ContactItemKeys;
import com.ixtetix.quickloan.model.keys.LoanFormKeys;
import com.ixtetix.quickloan.prefs.LoanPrefs;

import lib.hd.notify.ContactNotifier;
import lib.self.adapter.BaseListAdapter;
import lib.self.adapter.interfaces.BaseAdapter2;
import lib.self.ex.data.BaseDataList;
import lib.self.ex.data.DataSource;
import lib.self.ex.decor.DecorLayout.ViewState;
import lib.self.ex.view.Refreshable.RefreshMode;
import lib.self.util.ThreadUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ConversationListFragment extends XdManagerListFragment implements EMEventListener,
        ContactNotifier.ContactListener {

    int lastCount = 0;
    private int resultRequestCode = 1;
    private Handler refreshHandler;

    @Override
    public BaseAdapter2 initAdapter() {
        return createAdapter();
    }

    @Override
    public DataSource parseNetworkResponse(int requestCode, String response) throws JSONException {
        return parseManagerResponse(requestCode, response);
    }

    @NonNull
    @Override
    public RefreshMode getInitRefreshWay() {
        return RefreshMode.embed;
    }

    @Override
    public void initData() {
        super.initData();
        refreshHandler = new ConversationHandler(this, Looper.getMainLooper());
    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();
        setOnAdapterClickListener(new XDManagerOpenListener(this));
        EMEventListener listener = this;
        EMNotifierEvent.Event[] events = new EMNotifierEvent.Event[]{EMNotifierEvent.Event.EventNewMessage,
                EMNotifierEvent.Event.EventOfflineMessage, EMNotifierEvent.Event.EventDeliveryAck,
                EMNotifierEvent.Event.EventReadAck};
        EMChatManager.getInstance().registerEventListener(listener, events);
    }

    @Override
    public void getDataFromNet() {
        List<EMConversation> conversations = loadConversations();
        JSONArray array = new JSONArray();
        for (EMConversation conversation : conversations) {
            array.put(conversation.getUserName());
        }
        exeNetworkRequest(0, ApiRequests.getXdyList(3, null,
                getLastItemId(), getLimit(), array.toString(), null, 1));
    }

    @Override
    public void refresh() {
        List<EMConversation> conversations = loadConversations();
        // Same number of conversations: update unread counts locally instead of reloading
        if (lastCount == conversations.size() && !isFirstRefresh()) {
            if (getViewState() == ViewState.loading) {
                setViewState(ViewState.normal);
            }
            List<ContactItemKeys> resources = getData();
            if (resources != null && resources.size() > 0) {
                for (ContactItemKeys item : resources) {
                    EMConversation conversation = EMChatManager.getInstance().getConversation(
                            item.getString(ContactItemKeys.ContactItemField.im_id));
                    item.save(ContactItemKeys.ContactItemField.red_dot_count, conversation.getUnreadMsgCount());
                }
                Collections.sort(resources, new ConversationTimeComparator(this));
                setData(resources);
            }
            refreshHandler.sendEmptyMessage(1);
        } else if (!isFirstRefresh()) {
            getDataFromNet();
        } else {
            super.refresh();
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        ContactItemKeys item = getItem(position);
        ContactDetailKeys keys = new ContactDetailKeys();
        keys.save(ContactDetailKeys.ContactDetailField.im_id,
                item.getString(ContactItemKeys.ContactItemField.im_id));
        keys.save(ContactDetailKeys.ContactDetailField.avatar_img,
                item.getString(ContactItemKeys.ContactItemField.avatar_img));
        keys.save(ContactDetailKeys.ContactDetailField.name,
                item.getString(ContactItemKeys.ContactItemField.name));
        // Chat is only opened once the user has filled in loan data
        if (LoanPrefs.getInstance().isEnumsValueExist("key_company", LoanFormKeys.class) ||
                LoanPrefs.getInstance().isEnumsValueExist("key_person", LoanFormKeys.class) ||
                LoanPrefs.getInstance().getBoolean("is_perfect_data", false)) {
            Intent intent = new Intent(getActivity(), ChatActivity.class);
            intent.putExtra("manager_data", keys);
            startActivityForResult(intent, resultRequestCode);
        } else {
            Intent intent = new Intent(getActivity(), PerfectLoanDataActivity.class);
            intent.putExtra("manager_data", keys);
            startActivity(intent);
        }

    }

    @Override
    protected void onResultData(int requestCode, int resultCode, Intent data) {
        super.onResultData(requestCode, resultCode, data);
        if (requestCode == resultRequestCode) {
            refresh();
        }
    }

    @Override
    public boolean enableLongClick() {
        return true;
    }

    @Override
    public void onItemLongClick(View v, int position) {
        DeleteMessageDialog dialog = new DeleteMessageDialog(getActivity());
        dialog.setListener(new ConversationDeleteListener(this, position));
        dialog.show();
    }

    @Override
    protected boolean useLazyLoad() {
        return true;
    }

    @Override
    public boolean useFailedView() {
        return false;
    }

    @Override
    public BaseListAdapter<ContactItemKeys, ManagerItemHolder> createAdapter() {
        CreditManagerAdapter adapter = new CreditManagerAdapter();
        adapter.setShowAction(true);
        return adapter;
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        ThreadUtil.runOnMain(new ConversationRefreshTask(this));
    }

    @Override
    public BaseDataList<ContactItemKeys, ?> parseManagerResponse(int requestCode, String response) throws JSONException {
        FilterApi api = new FilterApi();
        ResponseParser.parseSectionH(response, api);
        List<ContactItemKeys> resources = api.getItems();
        if (resources != null && resources.size() > 0) {
            for (ContactItemKeys item : resources) {
                EMConversation conversation = EMChatManager.getInstance().getConversation(
                        item.getString(ContactItemKeys.ContactItemField.im_id));
                item.save(ContactItemKeys.ContactItemField.red_dot_count, conversation.getUnreadMsgCount());
            }
        }
        return api;
    }

    @Override
    public void onNetRefreshSuccess() {
        super.onNetRefreshSuccess();
        lastCount = getCount();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContactNotifier.getInstance().addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ContactNotifier.getInstance().removeListener(this);
        EMChatManager.getInstance().unregisterEventListener(this);
    }

    @Override
    public void onContactNotify(ContactNotifier.ContactEvent e, Object value) {
        if (initComplete()) {
            switch (e) {
                case refresh_chat_list_by_data:
                    refresh(RefreshMode.dialog);
                    break;
                case update_unread:
                    refresh();
                    break;
            }
        }
    }

    /**
     * Conversations that are not blacklisted and have messages, sorted by their last message time.
     */
    private List<EMConversation> loadConversations() {
        Hashtable con = EMChatManager.getInstance().getAllConversations();
        ArrayList sortList = new ArrayList();
        synchronized (con) {
            for (Object o : con.values()) {
                EMConversation conversation = (EMConversation) o;
                if (!EMContactManager.getInstance().getBlackListUsernames().contains(conversation.getUserName()) &&
                        conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        try {
            this.sortConversations(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList list = new ArrayList();
        for (Object aSortList : sortList) {
            list.add(((Pair) aSortList).second);
        }
        return list;
    }

    private void sortConversations(List<Pair<Long, EMConversation>> conversationList) {
        Collections.sort(conversationList, new PairTimeComparator(this));
    }
}
