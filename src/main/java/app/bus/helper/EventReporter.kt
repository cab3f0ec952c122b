/*
 * Forwards each statistics event to the service obtained from ServiceLocator.
 */
package app.bus.helper

import com.lib.service.data.WlbEvent
import app.service.ServiceLocator

object EventReporter {

    fun reportEvent(event: WlbEvent) {
        ServiceLocator.getStatisticsService().sendEvent(event)
    }
}
