/*
 * Gives one shared object whose chained methods each forward a setting to the OkGo singleton and
 * return the object itself. Setup can then be written as one chain, such as
 * getInstance().init(app).client(c).retryCount(3). It holds no state of its own; every value lives
 * in OkGo.
 */
package httpconfig;

import android.app.Application;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;

import net.evsatix.OkGo;

import okhttp3.OkHttpClient;

/**
 * The global HTTP settings, kept in OkGo: the Application, the client, the cache mode and time,
 * the retry count and the common headers.
 */
public class HttpConfig {
    /**
     * Created eagerly when the class loads.
     */
    private static final HttpConfig INSTANCE = new HttpConfig();

    public static HttpConfig getInstance() {
        return INSTANCE;
    }

    public HttpConfig init(Application application) {
        OkGo.getInstance().init(application);
        return this;
    }

    public HttpConfig client(OkHttpClient client) {
        OkGo.getInstance().setOkHttpClient(client);
        return this;
    }

    public HttpConfig cacheMode(CacheMode cacheMode) {
        OkGo.getInstance().setCacheMode(cacheMode);
        return this;
    }

    /**
     * The value is passed to OkGo unchanged, in OkGo's own unit.
     */
    public HttpConfig cacheTime(long cacheTime) {
        OkGo.getInstance().setCacheTime(cacheTime);
        return this;
    }

    public HttpConfig retryCount(int retryCount) {
        OkGo.getInstance().setRetryCount(retryCount);
        return this;
    }

    public HttpConfig addCommonHeaders(HttpHeaders headers) {
        OkGo.getInstance().addCommonHeaders(headers);
        return this;
    }
}
