/*
 * Shows hot city names as tappable items. Each name view forwards the bound City to onCityClicked
 * through a DebouncedClickListener, and views are inflated from the hot city item layout.
 */
package com.lorrerel.core.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lorrerel.R
import com.lorrerel.core.bean.City
import app.util3.DebouncedClickListener
import app.config3.AppContextHolder

class HotCityAdapter(
    private val onCityClicked: (City) -> Unit
) : BaseQuickAdapter<City, HotCityAdapter.CityViewHolder>() {

    override fun onBindViewHolder(holder: CityViewHolder, position: Int, item: City?) {
        // A null item binds an empty name, and its click listener does nothing because the run
        // block is skipped.
        val name = item?.name ?: ""
        holder.nameView.text = name
        holder.nameView.setOnClickListener(DebouncedClickListener {
            item?.run {
                onCityClicked.invoke(item)
            }
        })
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): CityViewHolder {
        return CityViewHolder(
            LayoutInflater.from(AppContextHolder.context).inflate(
                R.layout.item_hot_city, parent, false
            )
        )
    }

    /**
     * The name view is asserted non-null, so the item layout must contain the city name id or
     * creation throws.
     */
    inner class CityViewHolder(var itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById<TextView>(R.id.tv_city_name)!!
    }
}
