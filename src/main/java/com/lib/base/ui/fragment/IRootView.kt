/*
 * Lets code reach a page's root view without knowing the page's class.
 */
package com.lib.base.ui.fragment

import android.view.View

/**
 * A page that exposes its inflated root view; null until the view exists.
 */
interface IRootView {
    fun rootView(): View?
}
