// Stand-in for the Easemob chat SDK: one chat event and its data (for EventNewMessage, the only
// event the stand-in sends, the EMMessage that arrived).
package com.easemob;

public class EMNotifierEvent {

    public enum Event {
        EventNewMessage, EventOfflineMessage, EventDeliveryAck, EventReadAck
    }

    private final Object data;

    public EMNotifierEvent(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
