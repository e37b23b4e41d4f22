package lib.hd.getui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.PushManager;

/**
 * The push service given to PushManager.initialize: the process the push SDK runs in. A
 * pass-through message it is started with (extra "payload", the raw bytes) is handed on to the
 * registered push intent service (see BaseIntentService).
 */
public class BasePushService extends Service {

    public static final String EXTRA_PAYLOAD = "payload";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_PAYLOAD)) {
            PushManager.getInstance().deliverPayload(this, intent.getByteArrayExtra(EXTRA_PAYLOAD));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
