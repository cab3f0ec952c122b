/*
 * Sends the launch screen on to its next activity and fetches the home configuration from the
 * server. jumpToHome opens city selection when the stored launch flag asks for it, and otherwise
 * opens the main screen; in both cases it then finishes the launching activity. requestHomeInfo
 * passes a HomeInfoCallback to the request, and only a non-null result gets stored and announced.
 */
package app.home

import android.app.Activity
import app.bus.helper.IntentNavigator
import app.preference.ResponseEncryption
import app.event.RemoteConfigUpdatedEvent
import app.guide.FlashGuide
import app.service.postEvent
import app.util3.CacheStore
import com.lib.base.util.ktx.finishSafely
import com.lib.remote.RequestCallback
import com.lorrerel.core.api.FeatureApiCalls
import com.lorrerel.core.bean.HomeInfoData
import com.lorrerel.core.storage.HomeInfoCache
import com.lorrerel.core.ui.activity.MainActivity
import com.lorrerel.core.ui.activity.SelectCityActivity
import com.lorrerel.core.ui.viewmodel.BaseViewModel

/**
 * 首页启动管理类
 */
class HomeLauncher : BaseViewModel() {

    val cityItems = ArrayList<FlashGuide>()

    fun jumpToHome(activity: Activity) {
        if (ResponseEncryption.isSelectCityOnLaunch) {
            IntentNavigator.startActivityClass(SelectCityActivity::class.java)
            // The flag is cleared right after navigating, so later launches go to the main screen
            // until something sets it again.
            ResponseEncryption.setSelectCityOnLaunch(false)
        } else {
            IntentNavigator.startActivityClass(MainActivity::class.java)
        }
        activity.finishSafely()
    }

    fun requestHomeInfo() {
        FeatureApiCalls.requestHomeConfig(HomeInfoCallback())
    }

    class HomeInfoCallback : RequestCallback<HomeInfoData> {
        override fun onSuccess(result: HomeInfoData?) {
            if (result != null) {
                // The fetch time is stamped before the data is cached and the event posted, so
                // subscribers to RemoteConfigUpdatedEvent already see the new cache and timestamp.
                CacheStore.putLong("home", "key_fetch_remote_config_time", System.currentTimeMillis())
                HomeInfoCache.saveHomeInfo(result)
                postEvent(RemoteConfigUpdatedEvent())
            }
        }

        override fun onFail(code: Int, msg: String?) {
            super.onFail(code, msg)
        }

        override fun onCompleted() {
            super.onCompleted()
        }
    }
}
