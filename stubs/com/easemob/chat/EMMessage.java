// Stand-in for the Easemob chat SDK: one text message between two chat users.
package com.easemob.chat;

public class EMMessage {

    private final String from;
    private final String text;
    private final long msgTime;

    EMMessage(String from, String text) {
        this.from = from;
        this.text = text;
        this.msgTime = System.currentTimeMillis();
    }

    public String getFrom() {
        return from;
    }

    public String getText() {
        return text;
    }

    public long getMsgTime() {
        return msgTime;
    }
}
