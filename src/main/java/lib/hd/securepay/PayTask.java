/*
 * Runs one payment on a worker thread. It waits on the owner's lock until SecureServiceConnection
 * has stored the service binder, then makes the service calls with the owner's callback and the
 * payment info. Afterwards it clears the owner's paying flag, unbinds the service and posts one
 * Message to the caller's Handler. Success and failure both use what = callbackWhat, and obj holds
 * either the returned string or the exception text.
 */
package lib.hd.securepay;

import android.os.Handler;
import android.os.Message;

class PayTask implements Runnable {

    final SecurePayer owner;
    final String payInfo;
    final int callbackWhat;
    final Handler handler;

    PayTask(SecurePayer securePayer, String info, int vCallbackWhat, Handler handler) {
        owner = securePayer;
        payInfo = info;
        callbackWhat = vCallbackWhat;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // The null check and the wait share the lock with onServiceConnected. A binder stored
            // before this point skips the wait, and one stored later wakes it through notify.
            synchronized (owner.lockObj) {
                if (owner.payService == null) {
                    owner.lockObj.wait();
                }
            }
            owner.payService.a(owner.payCallback);
            String strRet = owner.payService.b(payInfo);
            PayLog.log(SecurePayer.TAG, "服务端支付结果：" + strRet);
            owner.paying = false;
            owner.payService.b(owner.payCallback);
            owner.activity.getApplicationContext().unbindService(owner.serviceConnection);
            Message msg = new Message();
            msg.what = callbackWhat;
            msg.obj = strRet;
            handler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
            owner.paying = false;
            // Each cleanup step has its own try, so a failure in the first still lets the unbind
            // run.
            try {
                owner.payService.b(owner.payCallback);
            } catch (Exception ignored) {
            }
            try {
                owner.activity.getApplicationContext().unbindService(owner.serviceConnection);
            } catch (Exception ignored) {
            }
            Message msg = new Message();
            msg.what = callbackWhat;
            msg.obj = e.toString();
            handler.sendMessage(msg);
        }

    }

};
