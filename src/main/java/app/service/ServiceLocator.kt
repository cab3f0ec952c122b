/*
 * Looks up service implementations by route path through ARouter, imported here as
 * RouterServiceLocator; each getter resolves one fixed path.
 */
package app.service

import com.lib.service.exception.MServiceException
import com.lib.service.services.IAccountService
import com.lib.service.services.IDownloadService
import com.lib.service.services.IH5Service
import com.lib.service.services.IStatisticsService
import com.alibaba.android.arouter.launcher.ARouter as RouterServiceLocator

object ServiceLocator {

    /**
     * The navigation result is cast unchecked to T, so a path bound to another type fails with
     * ClassCastException where the caller uses the value. Any exception during the lookup itself
     * is logged and rethrown as MServiceException naming the path.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> navigate(path: String): T {
        return try {
            RouterServiceLocator.getInstance().build(path).navigation() as T
        } catch (e: Exception) {
            e.printStackTrace()
            throw MServiceException("service not register: $path")
        }
    }

    @JvmStatic
    fun getAccountService(): IAccountService {
      return  navigate<IAccountService>("/account/service")
    }

    @JvmStatic
    fun getDownloadService(): IDownloadService {
        return navigate<IDownloadService>("/download/service")
    }

    @JvmStatic
    fun getH5Service(): IH5Service {
        return navigate<IH5Service>("/web/service")
    }

    @JvmStatic
    fun getStatisticsService(): IStatisticsService {
        return navigate<IStatisticsService>("/statistics/service")
    }
}
