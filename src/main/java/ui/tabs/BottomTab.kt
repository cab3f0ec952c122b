/*
 * Describes one bottom-navigation tab: it maps tabTitle to the fragment for that tab, inflates the
 * tab's view, and keeps the title and icon in step with the selected flag. inflateView must run
 * before selection changes have any visible effect, because the selected setter returns early
 * while no view exists. Once inflated, the tab resolves its text colors, builds a state list from
 * them and applies the current selection. The with* methods return the tab, so settings can be
 * chained before inflation.
 */
package ui.tabs

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import app.buscode.BusCodeFragment
import app.config3.AppContextHolder
import app.image.ImageLoadHelper
import com.lib.base.ui.drawable.TabRippleDrawable
import com.lorrerel.R
import com.lorrerel.core.ui.fragment.BusLineFragment
import com.lorrerel.core.ui.fragment.HomeFragment
import com.lorrerel.core.ui.fragment.UserFragment
import ui.pager.PageItem

class BottomTab : PageItem() {
    var selectedIconUrl: String? = null
    var defaultIconUrl: String? = null
    var hideTitle = false
    var fragment: Fragment? = null
    var view: View? = null
    /**
     * Before a view exists only the flag is stored; inflateView applies it later.
     */
    var selected = false
        set(selected) {
            field = selected
            if (view == null) return

            iconView?.isSelected = selected
            updateIcon(field)
            titleView?.isSelected = field
            titleView?.text = title ?: ""
        }
    /**
     * Set by inflateView from the inflated layout and null until then, so every use goes through a
     * safe call.
     */
    private var titleView: TextView? = null
    private var iconView: ImageView? = null
    private var textColors: ColorStateList? = null
    /**
     * Selects the fragment through the TAG_ constants; a value that matches none of them yields a
     * plain Fragment.
     */
    var tabTitle = ""

    // Color.WHITE (-1) doubles as "not set"; such colors are resolved from the resources on inflate
    @ColorRes var normalColorRes: Int = R.color.bottom_tab_normal_color
    @ColorInt var normalColor: Int = Color.WHITE

    @ColorRes var selectedColorRes: Int = R.color.bottom_tab_select_color
    @ColorInt var selectedColor: Int = Color.WHITE

    /**
     * Used only when either icon URL is null or empty.
     */
    var imageRes = 0

    companion object {
        const val TAG_MINE = "mine"
        const val TAG_BUSLINE = "busline"
        const val TAG_HOME = "home"
        const val TAG_BUSCODE = "buscode"
    }

    /**
     * Each call builds a new fragment and stores it in fragment, replacing any earlier one.
     */
    override fun createFragment(): Fragment {
        return when (tabTitle) {
            TAG_MINE -> UserFragment()
            TAG_BUSLINE -> BusLineFragment()
            TAG_HOME -> HomeFragment()
            TAG_BUSCODE -> BusCodeFragment()
            else -> Fragment()
        }.let {
            fragment = it
            it
        }
    }

    fun inflateView(group: ViewGroup) {
        // Inflation and color lookups use the holder's context, not the parent group's.
        val config = AppContextHolder
        val view = LayoutInflater.from(config.context).inflate(R.layout.bottombaritem, group, false)
        this.view = view
        if (view != null) {
            ViewCompat.setBackground(view, TabRippleDrawable())
            titleView = view.findViewById(R.id.bottomtext)
            iconView = view.findViewById(R.id.bottom_img)

            // If either color still holds the WHITE sentinel, both are reloaded from their
            // resource ids. So if withColors parsed normalColor but selectedColor is still -1,
            // both colors end up coming from resources.
            if (normalColor == -1 || selectedColor == -1) {
                normalColor = config.context.resources.getColor(normalColorRes)
                selectedColor = config.context.resources.getColor(selectedColorRes)
            }

            // Rows are matched in order: neither pressed nor selected gives normalColor; pressed
            // gives selectedColor even when also selected; otherwise selected gives selectedColor.
            val colorList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_pressed, -android.R.attr.state_selected),
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf(android.R.attr.state_selected),
                ),
                intArrayOf(
                    normalColor,
                    selectedColor,
                    selectedColor,
                ),
            )

            textColors = colorList

            titleView?.setTextColor(colorList)
            titleView?.isSelected = selected

            updateIcon(selected)

            iconView?.isSelected = selected
            titleView?.text = title ?: ""
            // Stores the tab on its view, so code holding only the view can get the tab back.
            view.tag = this
        }
    }

    /**
     * Inflates on every call, so repeated calls replace the stored view and its child references.
     */
    fun createView(parent: ViewGroup): View? {
        inflateView(parent)
        return view
    }

    fun updateIcon(selected: Boolean) {
        // Remote icons are used only when both URLs are non-empty; the tab_ic_graphic drawable
        // matching the state is passed for both drawable arguments.
        if (!defaultIconUrl.isNullOrEmpty() && !selectedIconUrl.isNullOrEmpty()) {
            if (selected) {
                ImageLoadHelper.loadStringWithRadiusAndPlaceholder(
                    AppContextHolder.context,
                    iconView,
                    selectedIconUrl,
                    R.drawable.tab_ic_graphic_pressed,
                    R.drawable.tab_ic_graphic_pressed,
                    false,
                )
            } else {
                ImageLoadHelper.loadStringWithRadiusAndPlaceholder(
                    AppContextHolder.context,
                    iconView,
                    defaultIconUrl,
                    R.drawable.tab_ic_graphic_default,
                    R.drawable.tab_ic_graphic_default,
                    false,
                )
            }
        } else {
            iconView?.setImageResource(imageRes)
        }
    }

    fun shouldShowBadge(): Boolean {
        return false
    }

    fun withHideTitle(hide: Boolean): BottomTab {
        hideTitle = hide
        return this
    }

    /**
     * The resource ids matter only when inflateView finds a WHITE sentinel, or as the fallback in
     * withColors.
     */
    fun withNormalColorRes(@ColorRes resId: Int): BottomTab {
        normalColorRes = resId
        return this
    }

    fun withSelectedColorRes(@ColorRes resId: Int): BottomTab {
        selectedColorRes = resId
        return this
    }

    /**
     * Both strings are parsed only when both are non-empty. If either parse throws, both colors
     * fall back to the resource colors set at that moment. For example, ("#FF0000", "bad") sets
     * red, then the second parse fails and both colors are overwritten. Call the color-resource
     * setters first if they should shape that fallback.
     */
    fun withColors(defaultColor: String, selectedColor: String): BottomTab {
        if (defaultColor.isNotEmpty() && selectedColor.isNotEmpty()) {
            try {
                normalColor = Color.parseColor(defaultColor)
                this.selectedColor = Color.parseColor(selectedColor)
            } catch (e: Exception) {
                e.printStackTrace()
                val config = AppContextHolder
                normalColor = config.context.resources.getColor(normalColorRes)
                this.selectedColor = config.context.resources.getColor(selectedColorRes)
            }
        }
        return this
    }
}
