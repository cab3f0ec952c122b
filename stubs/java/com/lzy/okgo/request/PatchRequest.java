// Stand-in for OkGo 3.0.4 (com.lzy.okgo, not served): a PATCH request, made by OkGo.patch(url).
package com.lzy.okgo.request;

public class PatchRequest<T> extends BaseRequest<T> {
    public PatchRequest(String url) {
        super("PATCH", url);
    }
}
