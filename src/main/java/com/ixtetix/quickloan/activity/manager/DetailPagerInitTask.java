/*
 * Fills the detail activity's pager with its two pages, the product list first and the comment
 * list second, then refreshes the adapter and sets the offscreen limit.
 */
package com.ixtetix.quickloan.activity.manager;

import com.ixtetix.quickloan.conversation.XDManagerProductListFragment;
import com.ixtetix.quickloan.conversation.XdManagerCommentListFragment;

class DetailPagerInitTask implements Runnable {

    final XDManagerDetailActivity activity;

    DetailPagerInitTask(XDManagerDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        activity.add(new XDManagerProductListFragment());
        activity.add(new XdManagerCommentListFragment());

        activity.getPagerAdapter().notifyDataSetChanged();
        // The limit is read from the page count, so this call must follow the adds and the adapter
        // refresh above.
        activity.setOffscreenPageLimit(activity.getCount());
    }

}
