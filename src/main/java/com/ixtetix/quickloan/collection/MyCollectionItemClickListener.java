/*
 * Toggles a collected row's check flag when its adapter view is clicked and redraws the list;
 * MyCollectionFragment's delete button later reads these flags to build the id list.
 */
package com.ixtetix.quickloan.collection;

import android.view.View;

import com.ixtetix.quickloan.model.contact.ContactItemKeys;

import lib.self.adapter.interfaces.OnAdapterClickListener;

class MyCollectionItemClickListener implements OnAdapterClickListener {
    final MyCollectionFragment fragment;
    MyCollectionItemClickListener(MyCollectionFragment requestApi) {
        fragment=requestApi;
    }
    @Override
    public void onAdapterClick(int position, View view) {
        ContactItemKeys item = fragment.getItem(position);
        // Flips the stored flag, so unchecked becomes checked.
        item.save(ContactItemKeys.ContactItemField.check, !item.getBoolean(ContactItemKeys.ContactItemField.check));
        fragment.invalidate();
    }
}
