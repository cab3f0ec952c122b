/*
 * Base for a pager page that carries its position and title and builds its own fragment.
 */
package ui.pager

import androidx.fragment.app.Fragment

abstract class PageItem {
    var index = 0

    var title: String? = null

    abstract fun createFragment(): Fragment
}
