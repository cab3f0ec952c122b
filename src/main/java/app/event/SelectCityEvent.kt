/*
 * Wraps a single mutable City value as this class's only field.
 */
package app.event

import com.lorrerel.core.bean.City

data class SelectCityEvent(
    var city: City,
)
