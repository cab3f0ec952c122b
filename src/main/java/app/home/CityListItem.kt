package app.home

import com.lorrerel.core.bean.City
import com.lorrerel.core.ui.viewmodel.CityListItemType

/**
 * 城市列表Item
 * @param type    item类型
 * @param category  分类
 * @param city    城市实体
 * @param hotCities 热门城市列表数据
 */
data class CityListItem(
    var type: CityListItemType,
    var category: String? = null,
    var city: City? = null,
    var hotCities: List<City>? = null
)
