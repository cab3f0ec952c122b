// Stand-in for OkGo 3.0.4 (com.lzy.okgo, not served): what every request of OkGo's factories holds: its HTTP method and URL.
package com.lzy.okgo.request;

public abstract class BaseRequest<T> {
    public final String method;
    public final String url;

    protected BaseRequest(String method, String url) {
        this.method = method;
        this.url = url;
    }
}
