/*
 * Bundles a BusHistoryEntity with a cityId and an isInsert flag.
 */
package app.event

import com.lorrerel.core.dao.entity.BusHistoryEntity

data class HomeHistoryEvent(
    var isInsert: Boolean,
    var cityId: String,
    var history: BusHistoryEntity
)
