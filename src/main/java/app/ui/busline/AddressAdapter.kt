/*
 * Binds AddressData items to rows of the address-search layout, showing each item's name and
 * address and passing a tapped item to the callback given at construction. The list library calls
 * onCreateViewHolder to inflate a row, and the holder looks up its views once. It then calls
 * onBindViewHolder for each position to fill those views and set the row's click listener.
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
import com.lorrerel.core.bean.AddressData

import app.config3.AppContextHolder

class AddressAdapter(private val onItemClick: (AddressData) -> Unit) :
    BaseQuickAdapter<AddressData, AddressAdapter.AddressViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: AddressViewHolder, position: Int, item: AddressData?) {
        // A null item returns before any text or listener is set, so the row keeps whatever it
        // showed before.
        val addressData = item ?: return
        holder.titleView.text = addressData.name
        holder.addressView.text = addressData.address
        if (position == 0) {
            holder.lineView.visibility = View.GONE
        }
        holder.rootView.setOnClickListener {
            onItemClick(addressData)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): AddressViewHolder {
        // The row is inflated against parent for its layout params but not attached, because the
        // RecyclerView attaches it.
        val root = LayoutInflater.from(AppContextHolder.context).inflate(R.layout.item_address_search, parent, false)
        return AddressViewHolder(root)
    }

    inner class AddressViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        var rootView: View = root
        var titleView: TextView = root.findViewById(R.id.tv_address_title)!!
        var addressView: TextView = root.findViewById(R.id.tv_address_des)!!
        var lineView: View = root.findViewById(R.id.v_line)!!
    }
}
