/*
 * Starts a payment against a bound PayService. pay marks the payer busy, optionally adds test mode
 * to the JSON request, binds the service and hands the work to a PayTask thread. The
 * package-private fields are shared with PayTask and SecureServiceConnection, which fill in the
 * binder, clear the busy flag and unbind.
 */
package lib.hd.securepay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;

import com.yintong.secure.service.PayService;

import org.json.JSONException;
import org.json.JSONObject;

public class SecurePayer {

    static final String TAG = "MobileSecurePayer";

    /**
     * This is the monitor that PayTask waits on and that SecureServiceConnection notifies once
     * payService is set.
     */
    Integer lockObj = 0;

    com.yintong.a.a.a_2 payService = null;

    /**
     * Set by pay and cleared by PayTask on either outcome. While it is true, pay refuses new
     * requests and returns false.
     */
    boolean paying = false;

    Activity activity = null;

    ServiceConnection serviceConnection = new SecureServiceConnection(this);

    com.yintong.a.a.b_2 payCallback = new PayServiceCallback(this);

    /**
     * 支付，正在支付时返回 false
     */
    public boolean pay(String content, final Handler handler, final int retVal, Activity act, boolean isDebug) {
        boolean bRet = true;
        if (paying)
            bRet = false;
        else {
            paying = true;
            // With isDebug, {"a":1} is resent as {"a":1,"test_mode":"1"}. Content that is not a
            // JSON object is logged and sent unchanged.
            if(isDebug){
                try {
                    JSONObject jObj = new JSONObject(content);
                    jObj.put("test_mode", "1");
                    content = jObj.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            activity = act;
            // The previous payment unbound the service, so its binder is no longer valid.
            payService = null;
            activity.getApplicationContext().bindService(new Intent(act, PayService.class), serviceConnection, Context.BIND_AUTO_CREATE);
            Runnable payRunnable = new PayTask(this, content, retVal, handler);

            Thread payThread = new Thread(payRunnable);
            payThread.start();

        }
        return bRet;
    }
}
