/*
 * Address for a route request: id, name and city id, all nullable without defaults.
 */
package com.lorrerel.core.bean

import androidx.annotation.Keep

@Keep
data class AddressReqData(var id: String?, var name: String?, var cityId: String?)
