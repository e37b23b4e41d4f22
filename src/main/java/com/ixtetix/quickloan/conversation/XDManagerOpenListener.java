/*
 * Adapter click handler on the conversation list that opens the credit manager detail page for the
 * row's xdy_id, passed under the xdmanager_id extra.
 */
package com.ixtetix.quickloan.conversation;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.activity.manager.XDManagerDetailActivity;
import com.ixtetix.quickloan.model.contact.ContactItemKeys;
import lib.self.adapter.interfaces.OnAdapterClickListener;

class XDManagerOpenListener implements OnAdapterClickListener {

    final ConversationListFragment owner;

    XDManagerOpenListener(ConversationListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAdapterClick(int position, View v) {
        Intent intent = new Intent(owner.getActivity(), XDManagerDetailActivity.class);

        // The position comes from the adapter at click time; this listener stores none.
        ContactItemKeys item = this.owner.getItem(position);
        intent.putExtra("xdmanager_id", item.getString(ContactItemKeys.ContactItemField.xdy_id));

        this.owner.startActivity(intent);
    }
}
