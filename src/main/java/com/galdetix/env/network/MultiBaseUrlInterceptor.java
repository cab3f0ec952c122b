/*
 * An OkHttp interceptor that rewrites each request's host for the project's current environment.
 * The environment is looked up by project name on every request, so a switch applies to the next
 * call without rebuilding the client. The request goes through untouched when the project name is
 * empty, the environment is online or no transformer is set. Otherwise only the host is replaced
 * by the transformer's convertHost result, and the path, query and headers come from the original
 * request.
 */
package com.galdetix.env.network;

import app.util.EnvSwitcher2;

import android.text.TextUtils;

import com.galdetix.env.EnvSwitcher;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <b> environment urlSwitcher</b>
 */
public class MultiBaseUrlInterceptor<T extends IHostTransform> implements Interceptor {

    public static final String TAG = "MultiBaseUrlInterceptor";

    public T urlSwitcher;

    public String mProjectName;

    public MultiBaseUrlInterceptor(T urlSwitcher, String mProjectName) {
        this.urlSwitcher = urlSwitcher;
        this.mProjectName = mProjectName;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        //获取项目配置的环境
        String currentEnv = EnvSwitcher.getProjectEnv(mProjectName);
        //如果不是online环境则切换地址
        if (TextUtils.isEmpty(mProjectName) || EnvSwitcher.isOnline(currentEnv) || urlSwitcher == null) {
            // Passthrough case, where the request is sent exactly as built.
            return chain.proceed(chain.request());
        }

        Request originalRequest = chain.request();
        if (originalRequest == null) {
            return null;
        }
        HttpUrl oldHttpUrl = originalRequest.url();
        Request.Builder builder = originalRequest.newBuilder();

        // Placeholder text used only for the debug log when the URL is missing.
        String oldUrl = "oldHttpUrl is null";
        if (oldHttpUrl != null) {
            oldUrl = oldHttpUrl.toString();
        }
        EnvSwitcher2.logDebug(TAG, "oldUrl:" + oldUrl);
        if (oldHttpUrl != null) {
            // newBuilder keeps path and query. Scheme and port are set back to their old values,
            // so the host is the only part that can change.
            HttpUrl newBaseUrl = oldHttpUrl.newBuilder()
                    .scheme(oldHttpUrl.scheme())
                    .host(urlSwitcher.convertHost(oldHttpUrl.host(), currentEnv))
                    .port(oldHttpUrl.port())
                    .build();

            EnvSwitcher2.logDebug(TAG, "newHttpUrl:" + newBaseUrl.toString());

            // The rebuilt request keeps the original method, headers and body and changes only its
            // URL.
            return chain.proceed(builder
                    .url(newBaseUrl)
                    .build());
        }

        return null;
    }
}
