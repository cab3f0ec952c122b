// Stand-in for OkGo 3.0.4 (com.lzy.okgo, not served): a TRACE request, made by OkGo.trace(url).
package com.lzy.okgo.request;

public class TraceRequest<T> extends BaseRequest<T> {
    public TraceRequest(String url) {
        super("TRACE", url);
    }
}
