// Stand-in for OkGo 3.0.4 (com.lzy.okgo, not served): a POST request, made by OkGo.post(url).
package com.lzy.okgo.request;

public class PostRequest<T> extends BaseRequest<T> {
    public PostRequest(String url) {
        super("POST", url);
    }
}
