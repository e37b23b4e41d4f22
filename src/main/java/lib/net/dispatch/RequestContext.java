/*
 * Read-only view of one in-flight request, handed to response listeners with each event.
 */
package lib.net.dispatch;

import lib.net.request.Callback;
import lib.net.request.Request;

public interface RequestContext {

    int getRequestId();

    Object getTag();

    Request.HttpMethod getMethod();

    Request getRequest();

    Callback getListener();

    <T> T getResult();
}
