/*
 * Renders a route description as a RecyclerView list in which each AddressLineDesc becomes one
 * row: a start or end address, a walking message, or a transit leg with a collapsible list of
 * intermediate stops. The caller fills the list through setData. getItemViewType maps each item's
 * AddressLineDataType to a small integer, onCreateViewHolder picks the layout and holder class for
 * that integer, and onBindViewHolder hands the item to that holder's bind. Line rows store their
 * expanded state in the item itself, so the item objects are shared between binding and the click
 * handlers.
 */
package app.ui.busline

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorrerel.R
import com.lorrerel.core.bean.AddressLineDataType
import com.lorrerel.core.bean.LineType

import app.guide.AddressLineDesc

import app.util3.DisplayUtils

/**
 * The context given here is used to inflate every row layout.
 */
class AddressLineAdapter(var context: Context) :
    RecyclerView.Adapter<AddressLineAdapter.BaseViewHolder>() {

    /**
     * Owned by the adapter; setData replaces its contents but never the list object itself.
     */
    private val data = arrayListOf<AddressLineDesc>()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position in (0 until data.size)) {
            val item = data[position]
            if (item.type != null) {
                when (item.type) {
                    AddressLineDataType.WALK -> 2
                    AddressLineDataType.START -> 1
                    AddressLineDataType.END -> 4
                    AddressLineDataType.LINE -> 3
                    else -> 0
                }
            } else {
                super.getItemViewType(position)
            }
        } else {
            super.getItemViewType(position)
        }
    }

    /**
     * Types 1 and 4 share one layout and holder, which shows the start half or the end half
     * depending on the item. Type 0 and any unknown number get a BaseViewHolder whose bind does
     * nothing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            1, 4 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_address_lines_des_start_or_end_item, parent, false)
                StartEndViewHolder(view)
            }

            2 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_address_lines_des_walk_item, parent, false)
                WalkViewHolder(view)
            }

            3 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_address_lines_des_step_item, parent, false)
                LineViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_address_lines_des_normal, parent, false)
                BaseViewHolder(view)
            }
        }
    }

    /**
     * The range check skips binding when the position is outside the list, which leaves the holder
     * showing whatever it was last bound to.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (position in (0 until data.size)) {
            val item = data[position]
            holder.bind(item)
        }
    }

    /**
     * Replaces the whole list in place. No change notification is raised here, so the RecyclerView
     * shows the new items only after the adapter is notified.
     */
    fun setData(data: ArrayList<AddressLineDesc>) {
        this.data.clear()
        this.data.addAll(data)
    }

    /**
     * Base holder for rows that display no item data; subclasses override bind to fill in their
     * views.
     */
    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        open fun bind(data: AddressLineDesc) {
        }
    }

    class StartEndViewHolder(itemView: View) : BaseViewHolder(itemView) {

        var startIcon: ImageView
        var startText: TextView

        var endIcon: ImageView
        var endText: TextView


        /**
         * Each !! turns a missing view id into a NullPointerException when the holder is created,
         * rather than later during bind.
         */
        init {
            startIcon = itemView.findViewById(R.id.iv_start)!!
            startText = itemView.findViewById(R.id.tv_start)!!
            endIcon = itemView.findViewById(R.id.iv_end)!!
            endText = itemView.findViewById(R.id.tv_end)!!
        }

        override fun bind(data: AddressLineDesc) {
            super.bind(data)

            // Each branch sets all four visibilities because a recycled holder may last have shown
            // the other half. An item that is neither START nor END leaves the views unchanged.
            if (data.type == AddressLineDataType.START) {

                startIcon.visibility = View.VISIBLE
                startText.visibility = View.VISIBLE

                endIcon.visibility = View.GONE
                endText.visibility = View.GONE

                startText.text = data.startOrEndAddress
            } else if (data.type == AddressLineDataType.END) {

                startIcon.visibility = View.GONE
                startText.visibility = View.GONE

                endIcon.visibility = View.VISIBLE
                endText.visibility = View.VISIBLE

                endText.text = data.startOrEndAddress
            }
        }
    }

    class WalkViewHolder(itemView: View) : BaseViewHolder(itemView) {

        var walkText: TextView

        init {
            walkText = itemView.findViewById(R.id.tv_walk)!!
        }

        override fun bind(data: AddressLineDesc) {
            super.bind(data)

            walkText.text = data.walkMsg
        }
    }

    /**
     * Row for a transit leg. It shows the start and end stop names, a coloured connector and
     * icons, a line-name badge, a total description, and a list of intermediate stops that is
     * inflated again on every bind.
     */
    class LineViewHolder(itemView: View) : BaseViewHolder(itemView) {

        var lineView: View
        var startIcon: ImageView
        var endIcon: ImageView
        var startText: TextView
        var endText: TextView
        var lineNameText: TextView
        var expandIcon: ImageView
        var totalDescText: TextView
        var stepList: LinearLayout
        var emptyView: View

        init {
            lineView = itemView.findViewById(R.id.v_line)!!
            startIcon = itemView.findViewById(R.id.iv_start)!!
            endIcon = itemView.findViewById(R.id.iv_end)!!
            startText = itemView.findViewById(R.id.tv_start)!!
            endText = itemView.findViewById(R.id.tv_end)!!
            lineNameText = itemView.findViewById(R.id.tv_line_name)!!
            expandIcon = itemView.findViewById(R.id.iv_expand)!!
            totalDescText = itemView.findViewById(R.id.tv_total_desc)!!
            stepList = itemView.findViewById(R.id.ll_step_list)!!
            emptyView = itemView.findViewById(R.id.v_empty_center)!!
        }

        override fun bind(data: AddressLineDesc) {
            super.bind(data)

            // Null stops are bound as empty text, so a recycled row does not keep the names of the
            // previous item.
            if (data.start != null) {
                startText.text = data.start!!.name
            } else {
                startText.text = ""
            }
            if (data.end != null) {
                endText.text = data.end!!.name
            } else {
                endText.text = ""
            }

            // The line colour tints the connector, fills the start icon and outlines the end icon.
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
            // color must be a valid colour string.
            if (data.color != null) {
                lineView.setBackgroundColor(Color.parseColor(data.color))
                (startIcon.background as GradientDrawable)?.setColor(Color.parseColor(data.color))
                (endIcon.background as GradientDrawable)?.setStroke(
                    DisplayUtils.dp2pxInt(3), Color.parseColor(data.color)
                )

                // Metro lines get white text on a badge filled with the line colour. The drawable
                // is set first so that the cast and setColor act on the new background. Other
                // lines use the fixed badge drawable and text colour whatever the item's colour
                // is.
                if (data.lineType == LineType.METRO) {
                    lineNameText.setTextColor(Color.parseColor("#FFFFFF"))
                    lineNameText.setBackgroundResource(R.drawable.shape_91c12f_8)
                    (lineNameText.background as GradientDrawable)?.setColor(
                        Color.parseColor(
                            data.color
                        )
                    )

                } else {
                    lineNameText.setTextColor(Color.parseColor("#00BD9D"))
                    lineNameText.setBackgroundResource(R.drawable.shape_00bd9d_8)
                }
            } else {
                // Without a colour, the connector, both icons and the badge all use the same fixed
                // fallback colour and the non-metro badge.
                lineView.setBackgroundColor(Color.parseColor("#00BD9D"))
                (startIcon.background as GradientDrawable)?.setColor(Color.parseColor("#00BD9D"))
                (endIcon.background as GradientDrawable)?.setStroke(
                    DisplayUtils.dp2pxInt(3), Color.parseColor("#00BD9D")
                )

                lineNameText.setTextColor(Color.parseColor("#00BD9D"))
                lineNameText.setBackgroundResource(R.drawable.shape_00bd9d_8)
            }

            if(data.lineName != null){
                lineNameText.text = data.lineName
            }else{
                lineNameText.text = ""
            }

            if(data.totalDes != null){
                totalDescText.text = data.totalDes
            }else{
                totalDescText.text = ""
            }

            // The stops are rebuilt from scratch on each bind. For example, three middle stops
            // produce three station rows and a visible expand icon. A null or empty middle clears
            // the list and hides the icon.
            val sList = data.middle
            if (sList != null && sList.isNotEmpty()) {
                // Clearing first keeps a recycled holder from appending to the stops of the
                // previous item.
                stepList.removeAllViews()
                if (sList.isNotEmpty()) {
                    sList.forEach {
                        val stepModeView = LayoutInflater.from(stepList.context)
                            .inflate(R.layout.layout_item_station, stepList, false)
                        stepList.addView(stepModeView)
                        val showStation: TextView = stepModeView.findViewById(R.id.tv_station)!!
                        showStation.text = it.name
                    }

                    expandIcon.visibility = View.VISIBLE
                } else {
                    expandIcon.visibility = View.GONE
                }
            } else {
                stepList.removeAllViews()
                expandIcon.visibility = View.GONE
            }

            // Only the icon image depends on lineType here; its background colour was already set
            // above.
            if (data.lineType == LineType.METRO) {
                startIcon.setImageResource(R.drawable.ic_dt)
            } else {
                startIcon.setImageResource(R.drawable.ic_lines_bus)
            }

            // The click handlers write the expanded state back into the item, so the state
            // survives scrolling and recycling. The isExpand block below then restores it on
            // bind.
            expandIcon.setOnClickListener {
                // Toggles on the list's current visibility rather than on isExpand. The two stay
                // in step because every path that sets one also sets the other.
                if (stepList.visibility == View.VISIBLE) {
                    stepList.visibility = View.GONE
                    emptyView.visibility = View.VISIBLE
                    expandIcon.setImageResource(R.drawable.ic_expand_down)
                    data.isExpand = false
                } else {
                    stepList.visibility = View.VISIBLE
                    emptyView.visibility = View.GONE
                    expandIcon.setImageResource(R.drawable.ic_expand_up)
                    data.isExpand = true
                }
            }

            // Runs on every bind after the listeners are attached and sets the initial look from
            // the item. emptyView is visible exactly when the stop list is hidden.
            if (data.isExpand) {
                stepList.visibility = View.VISIBLE
                emptyView.visibility = View.GONE
                expandIcon.setImageResource(R.drawable.ic_expand_up)
            } else {
                stepList.visibility = View.GONE
                emptyView.visibility = View.VISIBLE
                expandIcon.setImageResource(R.drawable.ic_expand_down)
            }

            // Tapping the total description toggles the list exactly as the expand icon does. This
            // works even when there are no stops and the icon is hidden.
            totalDescText.setOnClickListener {
                if (stepList.visibility == View.VISIBLE) {
                    stepList.visibility = View.GONE
                    emptyView.visibility = View.VISIBLE
                    expandIcon.setImageResource(R.drawable.ic_expand_down)
                    data.isExpand = false
                } else {
                    stepList.visibility = View.VISIBLE
                    emptyView.visibility = View.GONE
                    expandIcon.setImageResource(R.drawable.ic_expand_up)
                    data.isExpand = true
                }
            }
        }
    }
}
