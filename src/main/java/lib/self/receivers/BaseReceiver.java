/*
 * Base for broadcast receivers that register themselves at runtime on a held context, where
 * subclasses choose the filter and unregister undoes the registration.
 */
package lib.self.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;

public abstract class BaseReceiver extends BroadcastReceiver {
    protected Context context;

    public BaseReceiver(Context context) {
        this.context = context;
    }

    public void unregister() {
        context.unregisterReceiver(this);
    }

    public abstract void register();
}
