// Stand-in for OkGo 3.0.4 (com.lzy.okgo, not served): logs each request and its answer (with bodies at BODY) to java.util.logging under a tag.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {
    /**
     * Only BODY exists here, while OkGo's Level also has NONE, BASIC and HEADERS.
     */
    public enum Level { BODY }

    private final Logger logger;
    private Level printLevel;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == null) return chain.proceed(request);
        logger.log(colorLevel, "--> " + request.method() + " " + request.url() + "\n" + request.headers());
        // Any request body is logged as UTF-8 here, while OkGo logs only bodies with a text media
        // type.
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            logger.log(colorLevel, buffer.readUtf8());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        logger.log(colorLevel, "<-- " + response.code() + " " + request.url() + " ("
                + (System.nanoTime() - start) / 1000000 + "ms)\n" + response.headers()
                + response.peekBody(Long.MAX_VALUE).string());
        return response;
    }
}
