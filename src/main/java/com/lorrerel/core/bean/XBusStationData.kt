package com.lorrerel.core.bean

import androidx.annotation.Keep

@Keep
class XBusStationData : XBusStationSimpleData(){

    var lines: List<XBusLineData> = emptyList()

    /**
     * Returns a new base-class object holding only id and name; lines are dropped.
     */
    fun copySimple(): XBusStationSimpleData {
        return XBusStationSimpleData(id, name)
    }

    /**
     * Builds a request copy: keeps id and name, and for each line keeps id, num, name, start, end
     * and otherId; the line's other fields take their defaults.
     */
    fun copyToReq(): XBusStationData {
        val station = XBusStationData()
        station.id = id
        station.name = name
        val lines = lines.map { line ->
            with(line) {
                XBusLineData(
                    id = id,
                    num = num,
                    name = name,
                    start = start,
                    end = end,
                    otherId = otherId
                )
            }
        }
        station.lines = lines
        return station
    }
}
