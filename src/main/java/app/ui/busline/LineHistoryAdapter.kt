/*
 * Shows saved line searches, each row holding the history entry's start and end names, and reports
 * a tapped entry through the callback given at construction. onCreateViewHolder inflates the
 * history row layout, and the holder looks up the start, end and divider views once.
 * onBindViewHolder then fills those views for each position and sets the row's click handler.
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

import app.address.db.AddressLineSearchEntity

import app.config3.AppContextHolder

class LineHistoryAdapter(private val onItemClick: (AddressLineSearchEntity) -> Unit) :
    BaseQuickAdapter<AddressLineSearchEntity, LineHistoryAdapter.LineHistoryViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: LineHistoryViewHolder, position: Int, item: AddressLineSearchEntity?) {
        // A null item returns before any view or listener is set.
        val history = item ?: return
        holder.startView.text = history.startName
        holder.endView.text = history.endName
        if (position == 0) {
            holder.lineView.visibility = View.GONE
        }
        holder.rootView.setOnClickListener {
            // The lambda captures this bind's entry, so a reused row reports the entry it shows
            // now.
            onItemClick(history)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): LineHistoryViewHolder {
        val root = LayoutInflater.from(AppContextHolder.context).inflate(R.layout.layout_bus_line_history_item, parent, false)
        return LineHistoryViewHolder(root)
    }

    inner class LineHistoryViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        var rootView: View = root
        var startView: TextView = root.findViewById(R.id.tv_start)!!
        var endView: TextView = root.findViewById(R.id.tv_end)!!
        /**
         * The !! makes the holder throw at creation if the layout lacks one of these ids.
         */
        var lineView: View = root.findViewById(R.id.v_line)!!
    }
}
