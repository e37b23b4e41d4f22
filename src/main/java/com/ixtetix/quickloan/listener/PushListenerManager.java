/*
 * Keeps one shared list of listeners and passes each (id, boolean) change to all of them in the
 * order they were added. Callers get the single instance from getInstance, register with
 * addListener and unregister with removeListener.
 */
package com.ixtetix.quickloan.listener;

import java.util.ArrayList;
import java.util.List;

public final class PushListenerManager {

    public static interface Listener {

        public void onChanged(int resId, boolean value);
    }

    private List<Listener> listeners;

    private static PushListenerManager instance;

    private PushListenerManager() {
        listeners = new ArrayList<PushListenerManager.Listener>();
    }

    public static PushListenerManager getInstance() {
        if (instance == null) {
            instance = new PushListenerManager();
        }

        return instance;
    }

    public synchronized void addListener(Listener listener) {
        // Duplicates are kept, so a listener added twice gets each notification twice and needs
        // two removals to be dropped.
        listeners.add(listener);
    }

    public synchronized void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public synchronized void notifyListeners(int id, boolean value) {
        // Callbacks run while the lock is held. A callback that adds or removes a listener on this
        // thread would change the list mid-loop and raise ConcurrentModificationException.
        for (Listener listener : listeners) {
            listener.onChanged(id, value);
        }
    }


}
