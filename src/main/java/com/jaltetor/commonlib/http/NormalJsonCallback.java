/*
 * Base callback that turns an HTTP response into a typed result and reports failures as numeric
 * codes. parseNetworkResponse rejects a missing, non-200 or bodiless response, decodes the body
 * with EncodeUtil and converts it to the subclass's type argument. onResponse passes a non-null
 * result to onBaseSuccess, and onError maps the exception class to a code for the two-argument
 * onError. onBefore keeps the outgoing request in a public field and logs its URL and headers.
 */
package com.jaltetor.commonlib.http;

import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.exception.StorageException;
import com.jaltetor.commonlib.fastjson.Tson;
import com.jaltetor.commonlib.okhttplib.callback.Callback;
import com.jaltetor.commonlib.utils.EncodeUtil;
import com.jaltetor.commonlib.utils.LogUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;

public abstract class NormalJsonCallback<T> extends Callback<T> {

    public Request request;

    public abstract void onBaseSuccess(T response);

    public abstract void onError(int code, String message);

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        if (request != null) {
            this.request = request;
            LogUtils.d("NormalJsonCallback", "url: " + request.url());
            LogUtils.d("NormalJsonCallback", "headers: " + request.headers().toString());
        }

    }

    @Override
    public void onError(Call call, final Exception e, int id){
        // Maps the exception type to a code: for example, a SocketTimeoutException gives 202 and a
        // null exception gives 207. The message passed on is always empty. An
        // IllegalStateException from parseNetworkResponse that arrives here becomes 205.
        int code = 0;
        String message = "";
        if (e != null) {
            if (e instanceof UnknownHostException || e instanceof ConnectException) {
                code = 209;
            } else if (e instanceof SocketTimeoutException) {
                code = 202;
            } else if (e instanceof HttpException) {
                code = 203;
            } else if (e instanceof StorageException) {
                code = 206;
            } else if (e instanceof IllegalStateException) {
                code = 205;
            } else if (e instanceof JSONException) {
                code = 204;
            } else {
                code = 208;
            }
        } else {
            code = 207;
        }

        LogUtils.d(code + "," + "message:" + message);
        onError(code, message);
    }

    @Override
    public void onResponse(T response, int id) {
        if (response != null) {
            try {
                // Exceptions thrown by the subclass's success handler are logged and swallowed,
                // not reported through onError.
                onBaseSuccess(response);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("NormalJsonCallback", e.getMessage());
            }
        } else {
            // A null result uses 207, the same code as a null exception.
            onError(207, "");
        }
    }

    @Override
    public T parseNetworkResponse(Response response, int id)
            throws IOException, JSONException {
        if (response == null) {
            LogUtils.d("NormalJsonCallback", "");
            throw new IllegalStateException("");
        }
        int code = response.code();
        if (code != 200) {
            LogUtils.d("NormalJsonCallback", code + "");
            throw new IllegalStateException(code + "");
        }
        ResponseBody body = response.body();
        if (body == null) {
            LogUtils.d("NormalJsonCallback", "");
            throw new IllegalStateException("");
        }
        // The type argument is read from the direct generic superclass, so a subclass must extend
        // this class with a concrete type, such as an anonymous NormalJsonCallback<User>. A raw
        // subclass gets the JSONException instead.
        Type generType = this.getClass().getGenericSuperclass();
        if (!(generType instanceof ParameterizedType)) {
            throw new JSONException("Missing type parameter.");
        }
        Type type = ((ParameterizedType) generType).getActualTypeArguments()[0];
        if (type != null) {
            // The body can be read only once, so it is kept as a string for logging, decoding and
            // parsing.
            String bodyStr = body.string();
            LogUtils.d("NormalJsonCallback", "response is " + bodyStr);
            bodyStr = EncodeUtil.dateDecode(bodyStr);
            LogUtils.d("NormalJsonCallback", "decode response is " + bodyStr);
            if ("class java.lang.String".equals(type.toString())) {
                return (T) bodyStr;
            } else {
                // Only plain classes are parsed; a parameterized argument such as List<User> falls
                // through and returns null.
                if (type instanceof Class) {
                    T jsonBean = Tson.fromJson(bodyStr, (Class<T>) type);
                    return jsonBean;
                }
            }
        }
        return null;
    }

}
