// Stand-in for the okhttputils-style layer of the common library (com.jaltetor.commonlib.okhttplib, not served): what a caller gets from a request: the request before it is sent, then the parsed answer or the error.
package com.jaltetor.commonlib.okhttplib.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {
    public void onBefore(Request request, int id) {
    }

    /** Runs on OkHttp's thread; what it returns goes to onResponse, what it throws to onError. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
