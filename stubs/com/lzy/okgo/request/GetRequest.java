// Stand-in for OkGo's GetRequest (library not served): a GET whose params go into the query string.
package com.lzy.okgo.request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request buildRequest() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("bad url: " + url);
        HttpUrl.Builder ub = parsed.newBuilder();
        for (Map.Entry<String, List<String>> e : urlParams.entrySet()) {
            for (String v : e.getValue()) ub.addQueryParameter(e.getKey(), v);
        }
        return new okhttp3.Request.Builder().url(ub.build()).headers(headers.build()).get().build();
    }
}
