/*
 * Turns a tapped ad entry into navigation. handleAction first builds a link with processLink. It
 * then opens that link as an in-app H5 page when action is 1, or hands it to Router as a deeplink
 * when action is 2; any other action does nothing. For Feature entries, tabType and statisticsType
 * go into the link query, and for H5 pages also into the page extras, next to launch counters read
 * from LaunchStats. reportClick runs the same navigation before it sends any statistics events.
 */
package app.bus.helper

import android.text.TextUtils
import com.lib.service.data.WebConfig
import com.lib.service.data.WlbEvent
import com.lorrerel.core.bean.AdEntity
import com.lorrerel.core.bean.Feature
import com.lorrerel.core.route.Router
import app.preference.ResponseEncryption
import com.google.gson.JsonObject
import app.log3.AppLogger
import app.util3.UrlUtils

class AdEntityHelper {

    companion object AdEntityHandler {
        private const val TAG = "AdEntityHelper"

        fun handleAction(entity: AdEntity?) {
            if (entity == null) {
                return
            }
            // Non-Feature entities keep both values empty, so the H5 extras still carry these
            // keys, with empty strings.
            var statisticsType = ""
            var tabType = ""
            if (entity is Feature) {
                statisticsType = entity.statisticsType ?: ""
                tabType = entity.tabType ?: ""
            }
            val processedLink = processLink(entity)
            when (entity.action) {
                1 -> {
                    val extras = JsonObject()
                    extras.addProperty("activeTime", LaunchStats.getFirstLaunchTime())
                    extras.addProperty("notUsed", ResponseEncryption.funcUsed)
                    extras.addProperty("launchCount", LaunchStats.getLaunchCount())
                    extras.addProperty("statisticsType", statisticsType)
                    extras.addProperty("tabType", tabType)
                    IntentNavigator.openH5Page(
                        processedLink,
                        WebConfig.create()
                            .extras(extras)
                            .statusBarFontDark(false)
                    )
                }
                2 -> {
                    Router.handleDeeplink(processedLink, null)
                    // The external-link check uses the raw entity.link, not processedLink; when it
                    // matches, funcUsed is reset after the deeplink has been dispatched.
                    if (Router.isExternalLink(entity.link)) {
                        ResponseEncryption.resetFuncUsed()
                    }
                }
            }
        }

        @JvmOverloads
        fun reportClick(entity: AdEntity?, event: WlbEvent?, s: String? = null) {
            handleAction(entity)
            if (event != null) {
                EventReporter.reportEvent(event)
            }
            // A non-empty s adds a second click event labelled with it, sent after the caller's
            // own event.
            if (s != null && !TextUtils.isEmpty(s)) {
                EventReporter.reportEvent(
                    WlbEvent.Builder("click")
                        .target("function")
                        .valueType("times")
                        .label(s)
                        .build()
                )
            }
        }

        /**
         * Returns an empty string for a null entity or a blank link. tabType always overrides a
         * tabType already in the query, while statisticsType is only added when the query lacks a
         * non-empty one: a link with statisticsType=a and an entity statisticsType b keeps a.
         */
        private fun processLink(entity: AdEntity?): String {
            var link = entity?.link
            if (link.isNullOrBlank()) {
                return ""
            }
            AppLogger.logDebugFormat("AdEntityHelper", "processLink: before:: $link")
            val params = UrlUtils.getParamsFromUrl(link!!)
            if (entity is Feature) {
                val tabType = entity.tabType
                if (tabType != null && !TextUtils.isEmpty(tabType)) {
                    params["tabType"] = tabType
                }
                if (params["statisticsType"].isNullOrEmpty()) {
                    val statisticsType = entity.statisticsType
                    if (!statisticsType.isNullOrEmpty()) {
                        params["statisticsType"] = statisticsType
                    }
                }
            }
            // When the link has no query parameters and the entity added none, the link is
            // returned unchanged.
            if (!params.isEmpty()) {
                link = UrlUtils.appendParams(link!!, params)
            }
            AppLogger.logDebugFormat("AdEntityHelper", "processLink: after:: $link")
            return link
        }
    }
}
