// Stand-in for OkGo 3.0.4 (com.lzy.okgo, not served): a OPTIONS request, made by OkGo.options(url).
package com.lzy.okgo.request;

public class OptionsRequest<T> extends BaseRequest<T> {
    public OptionsRequest(String url) {
        super("OPTIONS", url);
    }
}
