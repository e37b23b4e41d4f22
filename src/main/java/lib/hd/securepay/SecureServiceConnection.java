/*
 * Receives the bind result for SecurePayer. It stores the binder as the owner's payService and
 * wakes the PayTask waiting on lockObj, and it clears payService when the service disconnects.
 */
package lib.hd.securepay;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

class SecureServiceConnection implements ServiceConnection {

    final SecurePayer owner;
    SecureServiceConnection(SecurePayer securePayer) {
        owner = securePayer;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder iBinder) {

        try {
            // The assignment and the notify run under the same lock as PayTask's null check, so
            // the wake-up cannot be lost.
            synchronized (owner.lockObj) {
                owner.payService = com.yintong.a.a.a_2.a_3.a(iBinder);
                owner.lockObj.notify();
            }
        } catch (Exception e) {
            Log.d(SecurePayer.TAG, e.getLocalizedMessage());
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        owner.payService = null;
    }
}
