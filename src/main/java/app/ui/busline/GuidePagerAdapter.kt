/*
 * Builds the pages of a ViewPager from a list of FlashGuide entries, one page per entry.
 * instantiateItem re-adds a view already held in itemViews for that position; otherwise it
 * inflates the guide item layout and fills its title, description and image from the entry.
 * destroyItem only detaches the page view from the container.
 */
package app.ui.busline

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.guide.FlashGuide
import app.util4.sizeOrZero
import com.lorrerel.R

class GuidePagerAdapter(
    val context: Context,
    val data: List<FlashGuide>,
) : PagerAdapter() {
    /**
     * One slot per page, sized with the same count that getCount reports, so any position the
     * pager requests indexes inside it.
     */
    val itemViews = arrayOfNulls<View>(data.sizeOrZero())

    override fun getCount(): Int = data.sizeOrZero()
    /**
     * instantiateItem returns the page view itself as the page object, so identity comparison is
     * enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val guide = data[position]

        var itemView: View? = itemViews[position]

        if (itemView != null) {
            container.addView(itemView)
        } else {
            // attachToRoot is false, so the inflated root is returned and added to the container
            // explicitly on the next lines.
            val root = LayoutInflater.from(context).inflate(R.layout.layout_guide_item, container, false)
            itemView = root
            container.addView(root)

            val titleView = root.findViewById<TextView>(R.id.tv_title)!!
            val descView = root.findViewById<TextView>(R.id.tv_desc)!!
            val guideImageView = root.findViewById<ImageView>(R.id.iv_guide)!!

            titleView.setText(guide.title)
            descView.setText(guide.des)
            guideImageView.setImageResource(guide.drawableId)
        }

        return itemView!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
