/*
 * Lists saved address history entries in the same row layout the address search uses, showing each
 * entry's name and address and handing a tapped entry to the callback from the constructor.
 * onCreateViewHolder inflates the row, and the holder finds its title, description and divider
 * views once. onBindViewHolder fills those views and replaces the row's click listener on each
 * bind.
 */
package app.ui.busline

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.lorrerel.R

import app.address.db.AddressHistoryEntity

import app.config3.AppContextHolder

class SearchResultAdapter(private val onItemClick: (AddressHistoryEntity) -> Unit) :
    BaseQuickAdapter<AddressHistoryEntity, SearchResultAdapter.SearchResultViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SearchResultViewHolder, position: Int, item: AddressHistoryEntity?) {
        // Nothing is bound for a null item.
        val historyEntity = item ?: return
        holder.titleView.text = historyEntity.name
        holder.addressView.text = historyEntity.address
        if (position == 0) {
            holder.lineView.visibility = View.GONE
        }
        holder.rootView.setOnClickListener {
            // The lambda captures this bind's entry, so a reused row reports the entry it shows
            // now.
            onItemClick(historyEntity)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): SearchResultViewHolder {
        val root = LayoutInflater.from(AppContextHolder.context).inflate(R.layout.item_address_search, parent, false)
        return SearchResultViewHolder(root)
    }

    inner class SearchResultViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        var rootView: View = root
        var itemRoot: View = root
        var titleView: TextView = root.findViewById(R.id.tv_address_title)!!
        var addressView: TextView = root.findViewById(R.id.tv_address_des)!!
        var lineView: View = root.findViewById(R.id.v_line)!!
    }
}
