// Stand-in for OkGo 3.0.4 (com.lzy.okgo, not served): a HEAD request, made by OkGo.head(url).
package com.lzy.okgo.request;

public class HeadRequest<T> extends BaseRequest<T> {
    public HeadRequest(String url) {
        super("HEAD", url);
    }
}
