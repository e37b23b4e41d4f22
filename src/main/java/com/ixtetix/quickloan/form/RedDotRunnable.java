/*
 * Broadcasts an empty main_me_show_red_dot event; HomeFragment.onEvent runs it on the main thread.
 */
package com.ixtetix.quickloan.form;

import lib.hd.notify.GlobalNotifier;

class RedDotRunnable implements Runnable {
    final HomeFragment home;

    RedDotRunnable(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void run() {
        GlobalNotifier.getInstance().dispatchEmpty(GlobalNotifier.GlobalEvent.main_me_show_red_dot);
    }
}
