// Stand-in for OkGo 3.0.4 (com.lzy.okgo, not served): a GET request, made by OkGo.get(url).
package com.lzy.okgo.request;

public class GetRequest<T> extends BaseRequest<T> {
    public GetRequest(String url) {
        super("GET", url);
    }
}
