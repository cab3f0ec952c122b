/*
 * Sets up the shared OkHttp client and HTTP configuration on a background thread, and sends form
 * POST requests once that setup is done. readyLatch starts at one, and init counts it down after
 * configuring OkHttpUtils and HttpConfig. So startHttpForPost blocks its caller until init has
 * finished, and if init is never called, posts wait forever. A request is skipped without calling
 * the callback when there is no connection or the URL is empty.
 */
package com.jaltetor.commonlib.http;

import android.app.Application;
import android.text.TextUtils;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.jaltetor.commonlib.okhttplib.OkHttpUtils;
import com.jaltetor.commonlib.okhttplib.builder.PostFormBuilder;
import com.jaltetor.commonlib.okhttplib.callback.Callback;
import com.jaltetor.commonlib.okhttplib.log.LoggerInterceptor;
import com.jaltetor.commonlib.utils.CommonUtil;
import com.jaltetor.commonlib.utils.NetStateUtils;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import httpconfig.HttpConfig;

import okhttp3.OkHttpClient;

public class HttpManager {
    public static CountDownLatch readyLatch = new  CountDownLatch(1);

    public static CountDownLatch getReadyLatch(){
        return readyLatch;
    }

    /**
     * Returns false when CommonUtil has no Application yet, rather than checking connectivity.
     */
    public static boolean hasNetwork(){
        Application application = CommonUtil.getApplication();
        if (application == null){
            return false;
        }
        return NetStateUtils.isNetworkConnected(application);
    }

    public static void init(final Application application) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // Read, write and connect timeouts are each 10 seconds, and every request passes
                // through a logger tagged HttpManager_Update.
                builder
                        .retryOnConnectionFailure(true)
                        .readTimeout(10000, TimeUnit.MILLISECONDS)
                        .writeTimeout(10000, TimeUnit.MILLISECONDS)
                        .connectTimeout(10000, TimeUnit.MILLISECONDS)
                        .addInterceptor(new LoggerInterceptor("HttpManager_Update"));

                OkHttpClient okHttpClient = builder.build();
                OkHttpUtils.initClient(okHttpClient);

                HttpHeaders headers = new HttpHeaders();
                HttpConfig.getInstance().init(application)
                        .client(okHttpClient)
                        .cacheMode(CacheMode.NO_CACHE)
                        .cacheTime(-1L)
                        .retryCount(2)
                        .addCommonHeaders(headers);

                // Counted down only after both clients are configured, which releases every
                // waiting post and lets later posts pass straight through.
                getReadyLatch().countDown();
            }
        }).start();
    }

    public static void startHttpForPost(String url, Map<String,String> params, Callback callback, String heard){
        try {
            // If the wait is interrupted, the stack trace is printed and the post goes ahead even
            // though setup may not be finished.
            getReadyLatch().await();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (hasNetwork() && !TextUtils.isEmpty(url)){
            ((PostFormBuilder) OkHttpUtils.post().tag(heard).url(url)).params(params).build().execute(callback);
        }
    }
}
