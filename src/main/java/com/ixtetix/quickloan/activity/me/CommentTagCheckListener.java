/*
 * Keeps the activity's selectedTags list in step with one tag checkbox.
 */
package com.ixtetix.quickloan.activity.me;

import android.widget.CompoundButton;

class CommentTagCheckListener implements CompoundButton.OnCheckedChangeListener {

    final CommentXDYActivity activity;
    final String tag;

    CommentTagCheckListener(CommentXDYActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The first matching entry is removed before a checked tag is added back, so repeated
        // checks don't add duplicates and unchecking removes the tag.
        for (int i = 0; i < activity.selectedTags.size(); ++i) {
            if (activity.selectedTags.get(i).equals(tag)) {
                activity.selectedTags.remove(i);
                break;
            }
        }
        if (isChecked) {
            activity.selectedTags.add(tag);
        }
    }
}
