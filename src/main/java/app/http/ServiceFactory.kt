/*
 * Builds and caches Retrofit service proxies through a lazily created singleton. create calls
 * getService, which on a miss gets an OkHttpClient from createClient and wires it to Gson
 * conversion and RxJava2 call adapters. Both caches are keyed only by service class, so the
 * context and config of the first call for a class fix its client and service.
 */
package app.http

import android.content.Context
import app.http2.HeaderInterceptor
import app.http2.ResponseInterceptor
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import com.google.gson.Gson
import kotlin.LazyThreadSafetyMode
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.Retrofit

class ServiceFactory private constructor() {
    /**
     * A hit here returns the stored proxy without reading the context or config passed in.
     */
    private val serviceCache = HashMap<Class<*>, Any>()
    private val clientCache = HashMap<Class<*>, OkHttpClient>()

    fun <T> getService(context: Context, config: ApiConfig, clz: Class<out T>): T {
        @Suppress("UNCHECKED_CAST")
        if (serviceCache.containsKey(clz)) {
            return serviceCache[clz] as T
        }

        // Built or reused per class before Retrofit, so one service class shares one OkHttpClient.
        val client = createClient(context, config, clz)
        val retrofit = Retrofit.Builder()
            .baseUrl(config.getBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        val serviceApi = retrofit.create(clz)

        serviceCache[clz] = serviceApi as Any
        return serviceApi
    }

    fun headerInterceptor(ctx: Context, config: ApiConfig): Interceptor {
        return HeaderInterceptor(ctx, config)
    }

    fun responseInterceptor(config: ApiConfig): Interceptor {
        return ResponseInterceptor(config)
    }

    fun createClient(ctx: Context, config: ApiConfig, clz: Class<*>): OkHttpClient {
        if (clientCache.containsKey(clz)) {
            return checkNotNull(clientCache[clz])
        }

        // Connect, read and write timeouts are each 120 seconds.
        val builder = OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)

        // Interceptors run in the order added: the header interceptor first, then the response
        // interceptor.
        builder.addInterceptor(headerInterceptor(ctx, config))
        builder.addInterceptor(responseInterceptor(config))

        try {
            // With no certificates this gives the platform default trust manager and no key
            // managers. Any exception is printed, and the client keeps OkHttp's default TLS setup.
            val sslSettings = SslConfig.createFromCertificates()
            if (sslSettings.socketFactory != null && sslSettings.trustManager != null) {
                builder.sslSocketFactory(sslSettings.socketFactory!!, sslSettings.trustManager!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val client = builder.build()
        clientCache[clz] = client
        return client
    }

    companion object {
        val instance: ServiceFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ServiceFactory()
        }

        @JvmStatic
        fun <T> create(ctx: Context, clz: Class<out T>, config: ApiConfig): T {
            return instance.getService(ctx, config, clz)
        }
    }
}
