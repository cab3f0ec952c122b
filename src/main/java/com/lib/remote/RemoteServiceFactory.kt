/*
 * Builds Retrofit services for API interfaces and caches one service and one OkHttp client per
 * interface class in a process-wide singleton. create goes through createService. On a cache miss,
 * createService asks createClient for a client with 120-second timeouts, the common-params and
 * response interceptors and, when the config asks for it, a custom SSL setup. It then wires Gson
 * conversion and RxJava2 call adapters onto the config's domain. Both caches are plain maps held
 * by the singleton and are never cleared.
 */
package com.lib.remote

import android.content.Context
import app.interceptor.CommonParamsInterceptor
import app.interceptor.DefaultInterceptor
import app.interceptor.ResponseInterceptor
import app.interceptor.RetryInterceptor
import com.google.gson.Gson
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * desc   : 服务工厂实现
 */
class RemoteServiceFactory private constructor() {
    private val services: MutableMap<Class<*>, Any> = HashMap()
    private val clients: HashMap<Class<*>, OkHttpClient> = HashMap()

    fun <T> createService(context: Context, config: RemoteConfig, clz: Class<out T>): T {
        // The cache is keyed only by class, so a later call with another config still gets the
        // service built from the first config.
        return if (services.containsKey(clz)) {
            services[clz] as T
        } else {
            val client = createClient(context, config, clz)
            val jsonEngine = Gson()
            val retrofit = Retrofit.Builder().baseUrl(config.providerDomain())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(jsonEngine))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            val service = retrofit.create(clz)
            services[clz] = service as Any
            service
        }
    }

    fun createClient(ctx: Context, config: RemoteConfig, clz: Class<*>): OkHttpClient {
        if (clients.containsKey(clz)) {
            return clients[clz]!!
        }
        val okhttpBuilder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)

        // OkHttp runs application interceptors in the order they were added, so the common-params
        // interceptor sees the outgoing request first and the response interceptor sees the
        // response first.
        okhttpBuilder.addInterceptor(createHeaderInterceptor(ctx, config))
        //错误拦截器
        okhttpBuilder.addInterceptor(createErrorInterceptor(config))

        if (config.trustAll()) {
            // 使用默认的证书校验配置
            try {
                // No certificates are passed, so loadTrustManagers returns null and the default
                // trust manager backs the socket factory; that is the platform's unless replaced
                // through SslHelper.setTrustManager. An AssertionError from buildSslConfig is not
                // an Exception and is not caught below.
                val sslConfig = SslHelper.createFromCertificates()
                if (sslConfig.socketFactory != null && sslConfig.trustManager != null) {
                    okhttpBuilder.sslSocketFactory(sslConfig.socketFactory!!, sslConfig.trustManager!!)
                }
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val client = okhttpBuilder.build()
        clients[clz] = client
        return client
    }

    @Deprecated("")
    fun createDefaultInterceptor(): Interceptor {
        return DefaultInterceptor()
    }

    fun createHeaderInterceptor(ctx: Context, config: RemoteConfig): Interceptor {
        return CommonParamsInterceptor(ctx, config)
    }

    fun createErrorInterceptor(config: RemoteConfig): Interceptor {
        return ResponseInterceptor(config)
    }

    fun createRetryInterceptor(): Interceptor {
        return RetryInterceptor(MAX_RETRIES)
    }

    companion object {
        const val TIMEOUT_SECONDS = 120L
        const val MAX_RETRIES = 2
        val instance: RemoteServiceFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RemoteServiceFactory() }

        @JvmStatic
        fun <T> create(ctx: Context, clz: Class<out T>, config: RemoteConfig): T {
            return instance.createService(ctx, config, clz)
        }
    }
}
