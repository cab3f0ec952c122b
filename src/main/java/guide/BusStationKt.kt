package guide

import com.lorrerel.core.bean.BusStationData

/**
 * The first station marked `now`; null for a null list or when none is marked.
 */
fun List<BusStationData>?.findCurrent(): BusStationData? = this?.firstOrNull { it.now }
