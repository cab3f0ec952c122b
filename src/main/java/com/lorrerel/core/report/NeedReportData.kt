/*
 * Holds an optional, mutable list of orders for a report payload.
 */
package com.lorrerel.core.report

import com.lib.base.annotation.NotProguard

@NotProguard
data class NeedReportData(
    var orderList: MutableList<OrderData>?
)
