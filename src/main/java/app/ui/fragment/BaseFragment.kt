/*
 * Gives fragments one inflated root view that survives repeated onCreateView calls, runs the
 * subclass's initView hook each time a view is requested, and tracks resume state through onResume
 * and onPause.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.lib.base.ui.fragment.IRootView

abstract class BaseFragment : Fragment(), IRootView {
    /**
     * Starts true, so isPageResumed reports resumed even before the first onResume.
     */
    @JvmField
    var resumed = true
    @JvmField
    var contentView: View? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates only once; later calls return the same view object and run initView on it
        // again.
        if (contentView == null) {
            contentView = inflater.inflate(getLayoutId(), container, false)
        }
        try {
            initView()
        } catch (th: Exception) {
            th.printStackTrace()
        }
        return contentView
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    val isPageResumed: Boolean
        get() = resumed

    override fun rootView(): View? {
        return contentView
    }
}
