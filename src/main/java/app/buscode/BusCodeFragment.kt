/*
 * Shows the bus-code screen, whose one button opens an external app through a deep link when that
 * app's package is installed and otherwise shows a toast. initView makes this fragment the
 * button's listener, and onClick dispatches by view id.
 */
package app.buscode

import android.view.View
import android.widget.TextView
import app.bus.helper.IntentNavigator
import app.config3.AppContextHolder
import toast.ToastUtils
import app.ui.fragment.BaseFragment
import app.util3.ClickGuard
import app.util3.PackageUtils2
import com.lib.base.util.ktx.bindView
import com.lorrerel.R

/**
 * 乘车码界面
 */
class BusCodeFragment : BaseFragment(), View.OnClickListener {

    /**
     * Read through Lazy.value, so the view lookup runs on first access, which is the call from
     * initView.
     */
    val openBusCodeLazy: Lazy<TextView?> = bindView(R.id.tv_open_bus_code)

    override fun getLayoutId() = R.layout.fragment_bus_code

    override fun initView() {
        getOpenBusCodeView()?.setOnClickListener(this)
    }

    fun getOpenBusCodeView(): TextView? {
        return openBusCodeLazy.value
    }

    fun openAlipay() {
        if (PackageUtils2.isPackageInstalled(AppContextHolder.context, "com.eg.android.AlipayGphone")) {
            IntentNavigator.openDeepLink("alipays://platformapi/startapp?appId=200011235")
        } else {
            ToastUtils.show(R.string.not_install_alipay)
        }
    }

    override fun onClick(view: View?) {
        // Null views and rapid repeat taps are dropped before dispatch, so one burst of taps opens
        // one deep link.
        if (view == null || ClickGuard.isFastClick()) return
        when (view.id) {
            R.id.tv_open_bus_code -> openAlipay()
            else -> {}
        }
    }
}
