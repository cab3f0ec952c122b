/*
 * Holds one process-wide HTTP setup built on OkHttp and hands out request builders for each HTTP
 * method. The constructor builds a default client with body-level logging and 60-second timeouts,
 * sets three retries and no caching, and creates a main-thread Handler. The app calls init with
 * its Application before getContext is used, and may swap in its own client with setOkHttpClient.
 * The chained setters fill the global headers, params, retry and cache settings that the getters
 * expose. Cancellation walks the client's dispatcher queues, either for all calls or only for
 * those whose request tag equals a given object.
 */
package net.evsatix;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.HeadRequest;
import com.lzy.okgo.request.OptionsRequest;
import com.lzy.okgo.request.PatchRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.lzy.okgo.request.TraceRequest;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import cookie.PersistentCookieJar;

import util.Preconditions2;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Okgo框架类. 应用入口<br>
 */
public class OkGo {

    /**
     * Applied in milliseconds to connect, read and write, so 60000 gives each phase 60 seconds.
     */
    public static final long DEFAULT_TIMEOUT = 60000; //默认的超时时间
    public static long retryDelay = 300; //默认重试间隔

    public Handler handler;
    public Application application;

    public OkHttpClient okHttpClient;         //ok请求的客户端
    public HttpHeaders commonHeaders;         //全局公共请求头
    public HttpParams commonParams;           //全局公共请求参数
    public int retryCount;                 //全局超时重试次数

    public long cacheTime;                 //全局缓存时间
    public CacheMode cacheMode;            //全局缓存模式

    /**
     * The holder's static field is created by class initialization the first time getInstance
     * touches the holder, which the JVM runs once, so the shared instance is built lazily without
     * explicit locking.
     */
    public static class InstanceHolder {
        public static OkGo instance = new OkGo();

        public static OkGo getInstance() {
            return instance;
        }
    }

    public static OkGo getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Defaults are 3 retries, cacheTime -1 with NO_CACHE, and a client whose logging interceptor
     * prints full bodies under the tag OkGo at INFO level.
     */
    public OkGo() {

        retryCount = 3;

        cacheTime = -1L;
        cacheMode = CacheMode.NO_CACHE;

        // Bound to the main looper, so anything posted to this handler runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor("OkGo");
        interceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        interceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(interceptor);

        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS);
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS);

        okHttpClient = builder.build();
    }

    public Context getContext() {
        Preconditions2.checkNotNull(application, "please call OkGo.getInstance().init() first in application!");
        return application;
    }

    public Handler getHandler() {
        return handler;
    }

    public OkHttpClient getOkHttpClient() {
        Preconditions2.checkNotNull(okHttpClient, "please call OkGo.getInstance().setOkHttpClient() first in application!");
        return okHttpClient;
    }


    /**
     * Casts the current client's cookie jar, so it needs a client built with a PersistentCookieJar
     * and set through setOkHttpClient; any other jar makes the cast throw ClassCastException.
     */
    public PersistentCookieJar getCookieJar() {
        return (PersistentCookieJar) okHttpClient.cookieJar();
    }

    /**
     * 设置全局 Application
     */
    public OkGo init(Application app) {
        this.application = app;
        return this;
    }

    /**
     * 设置自定义的 OkHttpClient
     */
    public OkGo setOkHttpClient(OkHttpClient okHttpClient2) {
        // Replaces the default client wholesale, so the logging interceptor and timeouts from the
        // constructor are lost unless the new client sets its own.
        Preconditions2.checkNotNull(okHttpClient2, "okHttpClient == null");
        this.okHttpClient = okHttpClient2;
        return this;
    }


    /**
     * 全局公共请求头
     */
    public OkGo addCommonHeaders(HttpHeaders headers) {
        // Created on first use, so getCommonHeaders returns null until something has been added;
        // later calls put into the same object.
        if (commonHeaders == null) {
            commonHeaders = new HttpHeaders();
        }
        commonHeaders.put(headers);
        return this;
    }


    /**
     * 全局公共请求参数
     */
    public OkGo addCommonParams(HttpParams params) {
        // Same lazy pattern as the headers: getCommonParams stays null until the first add.
        if (commonParams == null) {
            commonParams = new HttpParams();
        }
        commonParams.put(params);
        return this;
    }

    /**
     * 全局的超时重试次数
     */
    public OkGo setRetryCount(int retryCount2) {
        // Zero is accepted and means no retries; only negative counts throw.
        if (retryCount2 < 0) {
            throw new IllegalArgumentException("retryCount must > 0");
        }
        this.retryCount = retryCount2;
        return this;
    }


    /**
     * 全局缓存过期时间,小于等于 -1 时按 -1 处理
     */
    public OkGo setCacheTime(long cacheTime2) {
        // Every negative value collapses to -1, e.g. -30 becomes -1, while 0 and 5000 are kept as
        // given.
        if (cacheTime2 <= -1) cacheTime2 = -1L;
        cacheTime = cacheTime2;
        return this;
    }


    /**
     * 全局缓存模式
     */
    public OkGo setCacheMode(CacheMode cacheMode2) {
        cacheMode = cacheMode2;
        return this;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }


    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }


    public HttpParams getCommonParams() {
        return commonParams;
    }


    public int getRetryCount() {
        return retryCount;
    }

    /**
     * 取消指定客户端的所有请求
     */
    public static void cancelAll(OkHttpClient client) {
        if (client == null) return;
        // Queued calls are cancelled before running ones, so a queued call that the dispatcher
        // promotes when a running call ends is already cancelled; a null client is simply ignored.
        for (Call call : client.dispatcher().queuedCalls()) {
            call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            call.cancel();
        }
    }


    /**
     * 取消指定客户端中该tag的请求
     */
    public static void cancelTag(OkHttpClient client, Object tag) {
        if (client == null || tag == null) return;

        for (Call call : client.dispatcher().queuedCalls()) {
            // The non-null tag is the receiver of equals, so requests without a tag never match
            // and never throw.
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }


    /**
     * 取消所有请求
     */
    public void cancelAllRequests() {
        // Goes through getOkHttpClient, so its null check runs before each loop; queued then
        // running, as in cancelAll.
        for (Call call : getOkHttpClient().dispatcher().queuedCalls()) {
            call.cancel();
        }
        for (Call call : getOkHttpClient().dispatcher().runningCalls()) {
            call.cancel();
        }
    }

    /**
     * 取消该tag的请求
     */
    public void cancelTag(Object tag) {
        // A null tag cancels nothing rather than matching untagged requests.
        if (tag == null) return;

        for (Call call : getOkHttpClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : getOkHttpClient().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * Each factory returns a new request builder for that HTTP method and url, typed by the
     * caller-chosen T; no state on this class is touched.
     */
    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> PutRequest<T> put(String url) {
        return new PutRequest<>(url);
    }

    public static <T> DeleteRequest<T> delete(String url) {
        return new DeleteRequest<>(url);
    }

    public static <T> HeadRequest<T> head(String url) {
        return new HeadRequest<>(url);
    }

    public static <T> PatchRequest<T> patch(String url) {
        return new PatchRequest<>(url);
    }

    public static <T> OptionsRequest<T> options(String url) {
        return new OptionsRequest<>(url);
    }

    public static <T> TraceRequest<T> trace(String url) {
        return new TraceRequest<>(url);
    }
}
