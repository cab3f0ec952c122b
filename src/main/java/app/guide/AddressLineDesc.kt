/*
 * Mutable holder for a route-detail row plus Station, a stop with only a name; every field starts
 * null (isExpand false), and which fields are filled depends on type.
 */
package app.guide

import com.lorrerel.core.bean.AddressLineDataType
import com.lorrerel.core.bean.LineType

/**
 * One row of a route's details: the start or end place, a walk, or a ride on one line with its
 * stops.
 */
class AddressLineDesc {
    var type: AddressLineDataType? = null
    var startOrEndAddress: String? = null
    var walkMsg: String? = null
    var start: Station? = null
    var end: Station? = null
    var middle: ArrayList<Station>? = null
    var color: String? = null
    var lineName: String? = null
    var lineType: LineType? = null
    var totalDes: String? = null
    var isExpand: Boolean = false
}

class Station(val name: String?)
