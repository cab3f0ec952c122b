// Stand-in for the okhttputils-style layer of the common library (com.jaltetor.commonlib.okhttplib, not served): holds the OkHttpClient HttpManager gives it and starts form POSTs on it.
package com.jaltetor.commonlib.okhttplib;

import com.jaltetor.commonlib.okhttplib.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static OkHttpClient client;

    public static void initClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static OkHttpClient getClient() {
        return client;
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
