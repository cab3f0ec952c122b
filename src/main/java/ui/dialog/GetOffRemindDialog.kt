/*
 * Bottom dialog that lists a bus's stations so the user can choose where to get off, and passes
 * the confirmed station to a callback. showDialog stores busInfo, which finds the current station
 * through updateSelectedStation, plus the options and the callback, then calls show. show builds a
 * new RecyclerView adapter from these fields. The adapter holds the selection: it starts from
 * options.getOffStation and is read back on confirm. selectedStation and selectedIndex mark the
 * station flagged as now; they set the adapter's starting number and the first scroll.
 */
package ui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config3.AppContextHolder
import app.dialog.BaseDialog
import app.util3.ClickGuard
import app.util3.DisplayUtils
import com.lib.base.util.ktx.dismissSafely
import com.lib.base.util.ktx.lazyFindViewInDialog
import com.lorrerel.R
import com.lorrerel.core.bean.BusGetOffRemindOptionsData
import com.lorrerel.core.bean.BusInfoData
import com.lorrerel.core.bean.BusStationData
import com.lorrerel.core.ui.dialog.GetOffRemindStationAdapter

class GetOffRemindDialog : BaseDialog, View.OnClickListener {
    private var options: BusGetOffRemindOptionsData? = null
    private var busInfo: BusInfoData? = null
    var selectedStation: BusStationData? = null
    /**
     * -1 means no station is flagged as the current one.
     */
    var selectedIndex: Int = -1
    private val closeIcon by lazyFindViewInDialog<ImageView>(R.id.iv_close)
    private val stationsList by lazyFindViewInDialog<RecyclerView>(R.id.rv_stations)
    private val openRemindText by lazyFindViewInDialog<TextView>(R.id.tv_open_remind)
    private var onConfirm: ((BusStationData?) -> Unit)? = null
    /**
     * Replaced on every show, so a selection held by an earlier adapter does not carry over.
     */
    var adapter: GetOffRemindStationAdapter? = null

    constructor(context: Context) : this(context, R.style.Dialog_Common)

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        initWindow()
    }

    constructor(context: Context, cancelable: Boolean) : this(context, cancelable, null)

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(
        context, cancelable, cancelListener
    ) {
        initWindow()
    }

    override fun show() {
        setupAdapter()
        super.show()
    }

    private fun initWindow() {
        val dialogWindow = window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.setWindowAnimations(R.style.Dialog_Anim_Bottom)
            dialogWindow.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_white_bg_top_r12
                )
            )
        }
        // The width is the full screen and the height is 88% of it; a 2000 px tall screen gives
        // 1760 px.
        setContentView(
            LayoutInflater.from(context)
                .inflate(R.layout.dialog_get_off_remind, null, false),
            ViewGroup.LayoutParams(
                DisplayUtils.getScreenWidth(),
                (DisplayUtils.getScreenHeight() * 0.88f).toInt()
            )
        )
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    private fun setupAdapter() {
        val layoutManager =
            LinearLayoutManager(AppContextHolder.context)
        stationsList.layoutManager = layoutManager
        // Receives the current station's no, or 1 when no station is flagged as now.
        adapter = GetOffRemindStationAdapter(
            selectedStation?.no ?: 1
        )
        // The preselection comes from options, not from the current station; null options leave it
        // null.
        adapter!!.selectedStation = options?.getOffStation
        adapter!!.submitList(busInfo?.stations)
        stationsList.adapter = adapter

        // Index 0 is already at the top, so only later positions scroll. Posting defers the scroll
        // until after the adapter is attached. For example, index 5 places that row 100 dp below
        // the top edge.
        if (selectedIndex > 0) {
            stationsList.post {
                layoutManager.scrollToPositionWithOffset(selectedIndex, DisplayUtils.dp2pxInt(100))
            }
        }
        openRemindText.setOnClickListener(this)
        closeIcon.setOnClickListener(this)
    }

    private fun setBusInfo(value: BusInfoData?) {
        busInfo = value
        // Must run before show so that setupAdapter sees the current markers.
        updateSelectedStation()
    }

    fun updateSelectedStation() {
        val stations = busInfo?.stations
        if (stations.isNullOrEmpty()) {
            selectedStation = null
            selectedIndex = -1
            return
        }

        // The first station with now set wins, and indexOf supplies its position for the initial
        // scroll.
        for (station in stations) {
            if (station.now) {
                selectedStation = station
                selectedIndex = stations.indexOf(station)
                return
            }
        }

        // If no station is flagged, both markers reset, the same as for an empty list.
        selectedStation = null
        selectedIndex = -1
    }

    override fun onClick(view: View?) {
        if (ClickGuard.isFastClick()) {
            return
        }
        when (view?.id) {
            R.id.iv_close -> {
                dismissSafely()
            }

            R.id.tv_open_remind -> {
                // Passes the adapter's current selection, which can be null.
                onConfirm?.invoke(adapter?.selectedStation)
                dismissSafely()
            }
        }
    }

    companion object {
        fun showDialog(
            context: Activity,
            busInfo: BusInfoData,
            options: BusGetOffRemindOptionsData?,
            onComplete: (BusStationData?) -> Unit
        ): GetOffRemindDialog {
            return GetOffRemindDialog(context).apply {
                // Called before show so the markers read by setupAdapter are already set; options
                // are assigned next, also before show reads them.
                this.setBusInfo(busInfo)
                this.options = options
                this.onConfirm = onComplete
                show()
            }
        }
    }
}
