/*
 * Central place for opening screens. Activities start from the application context with
 * FLAG_ACTIVITY_NEW_TASK through startIntentSafely, which prints and drops any exception. H5 pages
 * go through the H5 service, and route paths go through Router. The address-line screens get their
 * larger payloads as JSON in CacheStore, written before the activity starts, so the target screen
 * must read those keys rather than intent extras.
 */
package app.bus.helper

import app.address.db.AddressLineSearchEntity
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import com.lib.service.data.WebConfig
import com.lorrerel.core.bean.AddressData
import com.lorrerel.core.bean.Route
import com.lorrerel.core.route.Router
import com.lorrerel.core.ui.activity.AddressLineDesActivity
import com.lorrerel.core.ui.activity.AddressLineListActivity
import com.lorrerel.core.ui.activity.AddressSearchActivity
import com.lorrerel.core.ui.activity.BusDetailsActivity
import com.lorrerel.core.ui.activity.BusDetailsPageData
import com.lorrerel.core.ui.activity.BusSearchActivity
import com.lorrerel.core.ui.activity.MainActivity
import app.config3.AppContextHolder
import app.preference.ResponseEncryption
import com.google.gson.JsonObject
import app.links.LinkConfig
import app.service.ServiceLocator
import app.util3.CacheStore
import app.util3.JsonUtils

object IntentNavigator {

    /**
     * Because of the safe call, nothing opens and no error is raised when ServiceLocator returns
     * no H5 service.
     */
    fun openH5Page(url: String?, config: WebConfig? = null) {
        ServiceLocator.getH5Service()?.openH5Activity(url, config)
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK itself, since starting from a non-activity context needs it. Any
     * Throwable, including a missing target activity, is printed and swallowed.
     */
    fun startIntentSafely(intent: Intent) {
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppContextHolder.context.startActivity(intent)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun startActivityClass(clz: Class<out Activity>) {
        val intent = Intent(AppContextHolder.context, clz)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startIntentSafely(intent)
    }

    fun navigateHome() {
        startActivityClass(MainActivity::class.java)
    }

    /**
     * Starts from the given activity so the result returns to it; no exception is caught here.
     */
    fun startActivityForResultSafely(act: Activity, intent: Intent, requestCode: Int) {
        act.startActivityForResult(intent, requestCode)
    }

    fun openAddressLineDes(posId: Int, addressLineSearchEntity: AddressLineSearchEntity, list: List<Route>) {
        // The route list and the search entity are cached before launch. posId is only passed when
        // it lies from 1 to list.size - 1, so 0 or an out-of-range value leaves the extra absent;
        // for example, posId 3 with 3 routes is dropped.
        CacheStore.put("addressLineDesData", JsonUtils.toJson(list))
        CacheStore.put("addressLineSearchData", JsonUtils.toJson(addressLineSearchEntity))
        val intent = Intent(AppContextHolder.context, AddressLineDesActivity::class.java)
        if (posId > 0 && posId < list.size) {
            intent.putExtra("posId", posId)
        }
        startIntentSafely(intent)
    }

    fun openAddressSearch(act: Activity, requestCode: Int) {
        startActivityForResultSafely(act, Intent(act, AddressSearchActivity::class.java), requestCode)
    }

    fun openAddressLineList(lineId: Long, data: AddressData?) {
        // With null data nothing is written, so the cache key is left untouched.
        if (data != null) {
            CacheStore.put("addressLineSearchCurrentPlace", JsonUtils.toJson(data))
        }
        val intent = Intent(AppContextHolder.context, AddressLineListActivity::class.java)
        intent.putExtra("addressLineSearchId", lineId)
        startIntentSafely(intent)
    }

    fun openBusDetails(data: BusDetailsPageData) {
        val intent = Intent(AppContextHolder.context, BusDetailsActivity::class.java)
        intent.putExtra("busDetailsPageData", data)
        startIntentSafely(intent)
    }

    fun openBusSearch(cityId: String?) {
        val intent = Intent(AppContextHolder.context, BusSearchActivity::class.java)
        if (cityId != null) {
            intent.putExtra("cityId", cityId)
        }
        startIntentSafely(intent)
    }

    /**
     * cmd is only added when it is non-empty; otherwise Router receives an empty map.
     */
    fun openArMain(cmd: String? = null) {
        val map = HashMap<String, String>()
        if (cmd != null && cmd.isNotEmpty()) {
            map["cmd"] = cmd
        }
        Router.navigateWithParams("/ar/activity/main", map)
    }

    /**
     * Blank links are ignored; any other link is parsed and sent as an ACTION_VIEW intent to
     * whichever app handles it.
     */
    fun openDeepLink(deepLink: String) {
        if (deepLink.isBlank()) {
            return
        }
        startIntentSafely(Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)))
    }

    /**
     * Uses the platform's app notification settings action with the package extra. Any failure,
     * such as no activity handling the action, is silently ignored.
     */
    fun openNotificationSettings() {
        try {
            val context = AppContextHolder.context
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: Throwable) {
        }
    }

    /**
     * Shows a title bar with the given title and a dark status bar font, with no transparent
     * background and common parameters turned off.
     */
    fun openUrlWithTitle(url: String, @StringRes title: Int) {
        openH5Page(
            url,
            WebConfig.create()
                .showTitleBar(true)
                .statusBarFontDark(true)
                .bgTransparent(false)
                .title(title)
                .appendCommonParams(false)
        )
    }

    /**
     * The request code is fixed at 1, so the activity's result handling must match it.
     */
    fun pickImage(activity: Activity) {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        activity.startActivityForResult(intent, 1)
    }

    /**
     * Opens LinkConfig's default URL. Each optional value is added to extras only when non-empty,
     * unlike AdEntityHelper, which always sends statisticsType and tabType. The extras reach the
     * WebConfig constructor as a JSON string.
     */
    fun openStatisticsPage(statisticsType: String? = null, tabType: String? = null, pageFrom: String? = null) {
        val url = LinkConfig.getDefaultUrl()
        val extras = JsonObject()
        extras.addProperty("activeTime", LaunchStats.getFirstLaunchTime())
        extras.addProperty("notUsed", ResponseEncryption.funcUsed)
        extras.addProperty("launchCount", LaunchStats.getLaunchCount())
        if (!statisticsType.isNullOrEmpty()) {
            extras.addProperty("statisticsType", statisticsType)
        }
        if (!tabType.isNullOrEmpty()) {
            extras.addProperty("tabType", tabType)
        }
        if (!pageFrom.isNullOrEmpty()) {
            extras.addProperty("pageFrom", pageFrom)
        }
        val extrasJson = extras.toString()
        openH5Page(url, WebConfig(statusBarFontDark = false, extras = extrasJson))
    }
}
