/*
 * Supplies a ViewPager with one LineVpView page per Route and records which page view is currently
 * instantiated at each position, so that callers can reach it through getPageView. setRoutes sizes
 * the pageViews array that instantiateItem and destroyItem index by position, and destroyed pages
 * are reset to null.
 */
package app.ui.busline

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.lorrerel.core.bean.Route
import com.lorrerel.core.ui.widget.LineVpView

class RoutePagerAdapter(private var context: Context) : PagerAdapter() {

    val routes = arrayListOf<Route>()
    private var pageViews = emptyArray<View?>()

    override fun getCount(): Int {
        return routes.size
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view == item
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LineVpView(context)
        container.addView(view)
        if (position < routes.size) {
            val routeItem = routes[position]
            view.setRoute(routeItem)
        }
        // Indexing here requires that pageViews was sized by setRoutes to cover this position.
        pageViews[position] = view
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
        pageViews[position] = null
    }

    /**
     * Returns null both for out-of-range positions and for pages that are not currently
     * instantiated.
     */
    fun getPageView(pos: Int): View? {
        return if (pos < pageViews.size && pos >= 0) {
            pageViews[pos]
        } else {
            null
        }
    }

    fun setRoutes(list: List<Route>) {
        routes.clear()
        routes.addAll(list)
        if (list.isNotEmpty()) {
            pageViews = arrayOfNulls(list.size)
        }
    }
}
