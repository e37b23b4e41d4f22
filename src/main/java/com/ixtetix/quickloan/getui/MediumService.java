/*
 * A Service subclass whose onStart override takes no action for any intent it receives.
 */
package com.ixtetix.quickloan.getui;

import android.content.Intent;

import lib.self.ex.ServiceEx;

public class MediumService extends ServiceEx {

    @Override
    public void onStart(Intent intent, int startId) {
    }
}
