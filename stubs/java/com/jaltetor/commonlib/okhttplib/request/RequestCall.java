// Stand-in for the okhttputils-style layer of the common library (com.jaltetor.commonlib.okhttplib, not served): sends one built request on OkHttpUtils' client and answers its Callback on the main thread.
package com.jaltetor.commonlib.okhttplib.request;

import android.os.Handler;
import android.os.Looper;

import com.jaltetor.commonlib.okhttplib.OkHttpUtils;
import com.jaltetor.commonlib.okhttplib.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * Every callback here gets id 0, and answers with a failing HTTP status still go to
     * parseNetworkResponse; okhttputils passes the id set on the builder and sends non-2xx answers
     * to onError.
     */
    public <T> void execute(final Callback<T> callback) {
        callback.onBefore(request, 0);
        OkHttpUtils.getClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    T parsed = callback.parseNetworkResponse(r, 0);
                    MAIN.post(() -> callback.onResponse(parsed, 0));
                } catch (Exception e) {
                    MAIN.post(() -> callback.onError(call, e, 0));
                }
            }
        });
    }
}
