// Stand-in for the LianLian (Yintong) secure pay SDK: the interface of the bound pay service.
// a(b_2) registers a callback, b(String) pays an order and returns the result string, b(b_2)
// unregisters the callback. a_3.a(IBinder) gives the interface of the binder PayService returns.
package com.yintong.a.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

public interface a_2 {

    void a(b_2 callback) throws RemoteException;

    String b(String payInfo) throws RemoteException;

    void b(b_2 callback) throws RemoteException;

    abstract class a_3 extends Binder implements a_2 {

        /**
         * The service runs in this process, so its binder is the interface itself; null otherwise.
         */
        public static a_2 a(IBinder binder) {
            return binder instanceof a_2 ? (a_2) binder : null;
        }
    }
}
