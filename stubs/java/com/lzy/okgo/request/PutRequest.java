// Stand-in for OkGo 3.0.4 (com.lzy.okgo, not served): a PUT request, made by OkGo.put(url).
package com.lzy.okgo.request;

public class PutRequest<T> extends BaseRequest<T> {
    public PutRequest(String url) {
        super("PUT", url);
    }
}
