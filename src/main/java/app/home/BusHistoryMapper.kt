/*
 * Converts field by field between searched bus lines and stored history rows. toHistoryEntity
 * marks every row it builds with fromSearch = 1, and toSearchLineData copies back the same seven
 * fields and ignores fromSearch.
 */
package app.home

import com.lorrerel.core.bean.BusSearchLineData
import com.lorrerel.core.dao.entity.BusHistoryEntity

fun BusSearchLineData.toHistoryEntity(): BusHistoryEntity {
    val entity = BusHistoryEntity()
    entity.cityId = cityId
    entity.busLineId = id
    entity.busLineNum = num
    entity.busLineName = name
    entity.busLineShowName = showName
    entity.busLineStart = start
    entity.busLineEnd = end
    entity.fromSearch = 1
    return entity
}

fun BusHistoryEntity.toSearchLineData(): BusSearchLineData {
    val data = BusSearchLineData()
    data.cityId = cityId
    data.id = busLineId
    data.num = busLineNum
    data.name = busLineName
    data.showName = busLineShowName
    data.start = busLineStart
    data.end = busLineEnd
    return data
}
