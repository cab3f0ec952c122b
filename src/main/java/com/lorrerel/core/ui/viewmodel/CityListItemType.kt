/*
 * Three list item kinds: category, hot cities and single city.
 */
package com.lorrerel.core.ui.viewmodel

enum class CityListItemType {
    CATEGORY,
    HOT_CITIES,  // 热门城市
    CITY
}
