/*
 * Pairs a BusDetailsPageData with a BusInfoData in one mutable data class.
 */
package app.event

import com.lorrerel.core.bean.BusInfoData
import com.lorrerel.core.ui.activity.BusDetailsPageData

data class BusInfoEvent(
    var details: BusDetailsPageData,
    var info: BusInfoData
)
