/*
 * Thin wrappers over the default greenrobot EventBus; postEvent also logs each event at debug
 * level before posting.
 */
package app.service

import app.log3.AppLogger
import org.greenrobot.eventbus.EventBus

fun postEvent(ev: Any) {
    AppLogger.logDebugFormat("EventPoster", "postEvent: $ev")
    EventBus.getDefault().post(ev)
}

fun register(o: Any) {
    EventBus.getDefault().register(o)
}

fun unregister(o: Any) {
    EventBus.getDefault().unregister(o)
}
