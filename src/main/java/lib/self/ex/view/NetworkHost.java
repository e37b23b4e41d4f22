/*
 * Network callback that also runs requests keyed by an int type, optionally with another callback,
 * and cancels them.
 */
package lib.self.ex.view;

import lib.net.request.Callback;
import lib.net.request.Request;

public abstract interface NetworkHost extends Callback {
    public void exeNetworkRequest(int requestType, Request request);

    public void exeNetworkRequest(int requestType, Request request, Callback callback);

    public void cancelNetworkRequest(int requestType);

    void cancelAllNetworkRequest();
}
