// Stand-in for the Easemob chat SDK: connection state listener (the in-memory stand-in has no
// connection, so nothing calls it).
package com.easemob;

public interface EMConnectionListener {

    void onConnected();

    void onDisconnected(int error);
}
