/*
 * Receiver registered for battery state changes, with onReceive left to subclasses;
 * ACTION_BATTERY_CHANGED is sticky, so registering delivers the current battery state right away.
 */
package lib.self.receivers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class BatteryReceiver extends BaseReceiver {

    public BatteryReceiver(Context context) {
        super(context);
    }

    @Override
    public void register() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        context.registerReceiver(this, filter);
    }
}
