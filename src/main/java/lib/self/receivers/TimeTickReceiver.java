/*
 * Receiver for the system's once-a-minute tick, with onReceive left to subclasses;
 * ACTION_TIME_TICK is delivered only to receivers registered at runtime like this.
 */
package lib.self.receivers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class TimeTickReceiver extends BaseReceiver {

    public TimeTickReceiver(Context context) {
        super(context);
    }

    @Override
    public void register() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        context.registerReceiver(this, filter);
    }
}
