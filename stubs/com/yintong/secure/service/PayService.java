// Stand-in for the LianLian (Yintong) secure pay SDK: the pay service. No payment can be made
// here, so every order is answered as not paid.
package com.yintong.secure.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.yintong.a.a.a_2;
import com.yintong.a.a.b_2;

public class PayService extends Service {

    /** The result string of every pay call. */
    public static final String RESULT_UNPAID = "{\"result\":\"unpaid\",\"message\":\"payment service not available, nothing was paid\"}";

    private final a_2.a_3 binder = new a_2.a_3() {
        @Override
        public void a(b_2 callback) {
        }

        @Override
        public String b(String payInfo) {
            return RESULT_UNPAID;
        }

        @Override
        public void b(b_2 callback) {
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
