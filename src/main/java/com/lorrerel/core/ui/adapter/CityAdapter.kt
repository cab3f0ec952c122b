/*
 * Shows a sectioned city list in which each CityListItem becomes a category header, a nested grid
 * of hot cities, or a plain city name row. The item's type ordinal is used as the view type, and
 * init registers one create/bind listener per ordinal, so onItemViewType and addItemType must use
 * the same CityListItemType ordinals. A tap on a plain city and a tap inside the hot-city grid
 * both reach the same onCityClicked callback. findCategoryIndex finds where a header sits in the
 * current items.
 */
package com.lorrerel.core.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bus.helper.GridSpacingItemDecoration
import app.config3.AppContextHolder
import app.home.CityListItem
import app.util3.DebouncedClickListener
import app.util3.DisplayUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.lorrerel.R
import com.lorrerel.core.bean.City
import com.lorrerel.core.ui.viewmodel.CityListItemType

class CityAdapter(
    private val onCityClicked: (city: City) -> Unit
) : BaseMultiItemAdapter<CityListItem>() {
    init {
        // get item view type
        onItemViewType { position, list -> list[position].type.ordinal }
        // bind city category view holder
        addItemType(CityListItemType.CATEGORY.ordinal, object : OnMultiItemAdapterListener<CityListItem, CategoryViewHolder> {
            override fun onBind(holder: CategoryViewHolder, position: Int, item: CityListItem?) {
                // A null item or null category writes an empty string, so a recycled header never
                // keeps an earlier title.
                holder.categoryText.text = item?.category ?: ""
            }
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): CategoryViewHolder {
                // Inflation uses AppContextHolder.context rather than the context argument, and
                // attachToRoot is false so RecyclerView attaches the row itself.
                return CategoryViewHolder(
                    LayoutInflater.from(AppContextHolder.context)
                        .inflate(R.layout.item_city_category, parent, false)
                )
            }
        })
        // bind hot cities view holder
        addItemType(CityListItemType.HOT_CITIES.ordinal, object : OnMultiItemAdapterListener<CityListItem, HotCitiesViewHolder> {
            override fun onBind(holder: HotCitiesViewHolder, position: Int, item: CityListItem?) {
                // Each bind builds a new HotCityAdapter with the outer callback passed through, so
                // the grid always shows this item's hotCities; a null list is passed to submitList
                // as is.
                holder.hotCitiesList.adapter = HotCityAdapter(onCityClicked).apply {
                    submitList(item?.hotCities)
                }
            }
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HotCitiesViewHolder {
                return HotCitiesViewHolder(
                    LayoutInflater.from(AppContextHolder.context)
                        .inflate(R.layout.item_hot_cities, parent, false)
                ).apply {
                    // The layout manager and decoration are set once, at creation rather than in
                    // onBind, because addItemDecoration adds one more decoration on every call and
                    // spacing would build up on rebinds; 4 columns here match the span count
                    // passed to the decoration, with 8dp converted to pixels.
                    hotCitiesList.layoutManager = GridLayoutManager(AppContextHolder.context, 4)
                    hotCitiesList.addItemDecoration(GridSpacingItemDecoration(4, DisplayUtils.dp2px(8f), false))
                }
            }
        })
        // bind normal city view holder
        addItemType(CityListItemType.CITY.ordinal, object : OnMultiItemAdapterListener<CityListItem, CityViewHolder> {
            override fun onBind(holder: CityViewHolder, position: Int, item: CityListItem?) {
                holder.nameText.text = item?.city?.name ?: ""
                // Each bind replaces the previous listener, and the new one reads this bind's
                // item; a null city makes the tap do nothing.
                holder.nameText.setOnClickListener(DebouncedClickListener {
                    item?.city?.also {
                        onCityClicked(it)
                    }
                })
            }
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): CityViewHolder {
                return CityViewHolder(
                    LayoutInflater.from(AppContextHolder.context)
                        .inflate(R.layout.item_normal_city, parent, false)
                )
            }
        })
    }

    inner class CategoryViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes holder creation throw if the layout lacks this id.
         */
        val categoryText: TextView = view.findViewById<TextView>(R.id.tv_city_category)!!
    }

    inner class HotCitiesViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
        val hotCitiesList: RecyclerView = view.findViewById<RecyclerView>(R.id.rv_hot_cities)!!
    }

    inner class CityViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById<TextView>(R.id.tv_city_name)!!
    }

    /**
     * Returns the index in the full items list of the first CATEGORY item whose category equals
     * the argument, or -1 for null or no match. Example: for items [CATEGORY "A", CITY, CITY,
     * CATEGORY "B"], the call with "B" returns 3, not 1.
     */
    fun findCategoryIndex(category: String?): Int {
        if (category == null) return -1
        // The filter copies the headers on every call, and indexOf then scans items again, so each
        // lookup is linear in the list size.
        for (item in items.filter { it.type == CityListItemType.CATEGORY }) {
            if (item.category == category) {
                return items.indexOf(item)
            }
        }
        return -1
    }

}
