/*
 * Stores the city list as JSON in CacheStore and turns a CitiesInfo into flat data for a city
 * picker: an index of section symbols and a list of header, hot-city and city rows. loadCities
 * falls back to DefaultData when the cache yields nothing. saveCities writes under the same cache
 * name and key that loadCities reads.
 */
package com.lorrerel.core.storage

import com.lorrerel.core.bean.CitiesInfo
import com.lorrerel.core.ui.viewmodel.CityListItemType
import app.util4.getOrNull
import app.home.CityListItem
import app.util3.CacheStore
import app.util3.JsonUtils

class CitiesStorage {
    companion object {

        fun loadCities(): CitiesInfo? {
            // The cached JSON wins, and DefaultData is used only when fromJson returns null.
            val citiesInfo =
                JsonUtils.fromJson(CacheStore.getString("cities", "key_cities", ""), CitiesInfo::class.java)
            if (citiesInfo != null) {
                return citiesInfo
            }
            return DefaultData.instanceInternal.loadCities()
        }

        /**
         * The index puts a fixed label first when hot cities exist, then each distinct non-empty
         * symbol in order of first appearance; symbols A, A, B give label, A, B.
         */
        fun getCitySymbols(citiesInfo: CitiesInfo?): List<String> {
            if (citiesInfo == null) return emptyList()
            val result = ArrayList<String>()
            if (!citiesInfo.hotCities.isNullOrEmpty()) {
                result.add("热门")
            }
            citiesInfo.allCities?.forEach {
                it.symbol?.let { symbol ->
                    if (symbol.isNotEmpty() && !result.contains(symbol)) {
                        result.add(symbol)
                    }
                }
            }
            return result
        }

        fun buildCityListItems(citiesInfo: CitiesInfo?): List<CityListItem> {
            if (citiesInfo == null) return emptyList()

            val result = ArrayList<CityListItem>()

            val hotCities = citiesInfo.hotCities
            if (!hotCities.isNullOrEmpty()) {
                result.add(
                    CityListItem(CityListItemType.CATEGORY, "热门城市")
                )
                result.add(
                    CityListItem(CityListItemType.HOT_CITIES, hotCities = hotCities)
                )
            }

            val allCities = citiesInfo.allCities
            // Only the first city and changes of symbol add a header, so allCities is expected to
            // be sorted by symbol. Symbols A, A, B give header A, city, city, header B, city. A
            // later city with a null or empty symbol adds no header and stays under the previous
            // section.
            allCities?.forEachIndexed { index, city ->
                if (index == 0) {
                    result.add(CityListItem(CityListItemType.CATEGORY, city.symbol))
                } else {
                    city.symbol?.let { symbol ->
                        if (symbol.isNotEmpty()) {
                            val previous = allCities.getOrNull(index - 1)
                            if (symbol != previous?.symbol) {
                                result.add(CityListItem(CityListItemType.CATEGORY, city.symbol))
                            }
                        }
                    }
                }
                result.add(CityListItem(CityListItemType.CITY, city.symbol, city))
            }

            return result
        }

        /**
         * The next loadCities returns this data instead of the defaults.
         */
        fun saveCities(cities: CitiesInfo) {
            CacheStore.putString("cities", "key_cities", JsonUtils.toJson(cities))
        }

    }
}
