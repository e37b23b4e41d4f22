package com.d.a.a.request;

import e.as;
import e.au;

import java.util.Map;

public class GetRequest extends OkHttpRequest {
    public GetRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers, int id) {
        super(url, tag, params, headers, id);
    }

    @Override
    protected au createRequestBody() {
        // No body; performRequest ignores its argument.
        return null;
    }

    @Override
    protected as performRequest(au requestBody) {
        return builder.a().c();
    }
}
