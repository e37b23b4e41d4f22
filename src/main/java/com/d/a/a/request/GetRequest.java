/*
 * Builds a plain GET. No body is created, the base wrapRequestBody passes the null through
 * unchanged, and performRequest ignores it.
 */
package com.d.a.a.request;

import okhttp3.Request;
import okhttp3.RequestBody;

import java.util.Map;

public class GetRequest extends OkHttpRequest {
    public GetRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers, int id) {
        super(url, tag, params, headers, id);
    }

    @Override
    protected RequestBody createRequestBody() {
        return null;
    }

    @Override
    protected Request performRequest(RequestBody requestBody) {
        return builder.get().build();
    }
}
