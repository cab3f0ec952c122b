/*
 * Shows a list of symbol strings, one text row each, and reports a tap with the row's position and
 * its text to onSymbolClick.
 */
package com.lorrerel.core.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config3.AppContextHolder
import app.util3.DebouncedClickListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.lorrerel.R

class CitySymbolAdapter(
    private val onSymbolClick: (position: Int, keyword: String) -> Unit
) : BaseQuickAdapter<String, CitySymbolAdapter.SymbolViewHolder>() {

    override fun onBindViewHolder(holder: SymbolViewHolder, position: Int, item: String?) {
        holder.symbolText.text = item ?: ""
        holder.symbolText.setOnClickListener(DebouncedClickListener {
            // The position and item are captured when the row is bound, so the callback gets the
            // bind-time position; a null item is reported as an empty keyword.
            onSymbolClick(position, item ?: "")
        })
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): SymbolViewHolder {
        return SymbolViewHolder(
            LayoutInflater.from(AppContextHolder.context)
                .inflate(R.layout.item_city_symbol, parent, false)
        )
    }

    inner class SymbolViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes holder creation throw if the layout lacks this id.
         */
        val symbolText: TextView = view.findViewById<TextView>(R.id.tv_city_symbol)!!
    }

}
