// Stand-in for OkGo 3.0.4 (com.lzy.okgo, not served): a DELETE request, made by OkGo.delete(url).
package com.lzy.okgo.request;

public class DeleteRequest<T> extends BaseRequest<T> {
    public DeleteRequest(String url) {
        super("DELETE", url);
    }
}
