/*
 * Shows the user's name, avatar and VIP card, and routes taps on the page's rows to MineViewModel.
 * Views are looked up lazily and may be absent, so every access is guarded against null.
 * onViewCreated observes three LiveData streams against the view lifecycle, then calls
 * registerAndRefresh. onDestroyView calls unregisterEventBus before the base teardown, so the two
 * calls pair up for each view.
 */
package com.lorrerel.core.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.bus.helper.IntentNavigator
import app.config3.AppContextHolder
import app.home.MineViewModel
import app.home.UserVipShowInfo
import app.image.ImageLoadHelper
import app.ui.fragment.BaseFragment
import app.util3.ClickGuard
import com.lib.base.util.ktx.fragmentViewModelsLazy
import com.lib.base.util.ktx.lazyFindViewInRoot
import com.lib.base.util.ktx.setVisibleIf
import com.lorrerel.R
import com.lorrerel.core.ui.test.TestHelperActivity
import com.lorrerel.core.upgrade.UpgradeSdkHelper

class UserFragment: BaseFragment(), View.OnClickListener {

  private val userName: TextView? by lazyFindViewInRoot(R.id.tv_user_name)
  private val userPhoto: ImageView? by lazyFindViewInRoot(R.id.iv_user_photo)
  private val vipGroup: ViewGroup? by lazyFindViewInRoot(R.id.vg_vip)
  private val customerServiceLayout: ViewGroup? by lazyFindViewInRoot(R.id.rl_customer_service)
  private val settingLayout: ViewGroup? by lazyFindViewInRoot(R.id.rl_setting)
  private val upgradeLayout: ViewGroup? by lazyFindViewInRoot(R.id.rl_upgrade)
  private val toolsLayout: ViewGroup? by lazyFindViewInRoot(R.id.rl_tools_entrance)
  private val callCenterLayout: View? by lazyFindViewInRoot(R.id.vg_call_center)
  private val vipTitle: ImageView? by lazyFindViewInRoot(R.id.iv_vip_title)
  private val vipDesc : TextView? by lazyFindViewInRoot(R.id.tv_vip_desc)
  private val vipButton : ImageView? by lazyFindViewInRoot(R.id.iv_vip_button)

  private val viewModel by fragmentViewModelsLazy(MineViewModel::class.java)

  override fun getLayoutId(): Int = R.layout.fragment_user

  /**
   * Shows the upgrade row only when the upgrade SDK's app key is not empty and always hides the
   * tools entrance, then wires the click listeners.
   */
  override fun initView() {
    if (upgradeLayout != null) {
      upgradeLayout!!.setVisibleIf(!UpgradeSdkHelper.isAppKeyEmpty())
    }
    if (toolsLayout != null) {
      toolsLayout!!.setVisibleIf(false)
    }
    setClickListeners()
  }
  private fun setDefaultPhoto() {
    if (userPhoto != null) {
      userPhoto!!.setImageResource(R.drawable.user_photo_default)
    }
  }

  /**
   * Every listener is this fragment, so onClick needs a branch for each id registered here; rows
   * missing from the layout are skipped by the safe calls.
   */
  private fun setClickListeners() {
    userName?.setOnClickListener(this)
    userPhoto?.setOnClickListener(this)
    vipGroup?.setOnClickListener(this)
    customerServiceLayout?.setOnClickListener(this)
    settingLayout?.setOnClickListener(this)
    upgradeLayout?.setOnClickListener(this)
    toolsLayout?.setOnClickListener(this)
    callCenterLayout?.setOnClickListener(this)
  }

  /**
   * Uses the default avatar as both placeholder and fallback, and passes the application context
   * rather than the fragment's.
   */
  private fun loadPhoto(photo: String?) {
    ImageLoadHelper.loadStringWithRadiusAndPlaceholder(
      AppContextHolder.context,
      userPhoto,
      photo,
      R.drawable.user_photo_default,
      R.drawable.user_photo_default,
      false
    )
  }

  private fun setUserName(userNameValue: String?) {
    userName?.text = userNameValue
  }

  private fun bindVipInfo(vipInfo: UserVipShowInfo) {
    vipTitle?.setImageResource(vipInfo.vipTitleResId)
    vipDesc?.text = vipInfo.vipDescText
    vipButton?.setImageResource(vipInfo.vipButtonResId)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // These observers are tied to viewLifecycleOwner, so they are removed when the view is
    // destroyed and a recreated view does not stack duplicates.
    viewModel.nickName.observe(viewLifecycleOwner, Observer { name: String? ->
      setUserName(name)
    })
    // The pair's first flag picks the source: (true, "x") loads "x", while (false, anything) shows
    // the bundled default avatar.
    viewModel.avatar.observe(viewLifecycleOwner, Observer { resultType: Pair<Boolean, String?> ->
      if (resultType.first) {
        loadPhoto(resultType.second)
      } else {
        setDefaultPhoto()
      }
    })
    viewModel.vipInfo.observe(viewLifecycleOwner, Observer { vipInfo: UserVipShowInfo ->
      bindVipInfo(vipInfo)
    })
    viewModel.registerAndRefresh()
  }

  /**
   * Undoes the registration made by registerAndRefresh in onViewCreated, so each view lifetime
   * registers and unregisters once.
   */
  override fun onDestroyView() {
    viewModel.unregisterEventBus()
    super.onDestroyView()
  }

  override fun onClick(v: View?) {
    // Null views and taps that the click guard reports as too fast are dropped, so a double tap
    // triggers one action.
    if (v == null || ClickGuard.isFastClick()) {
      return
    }
    when (v.id) {
      // Tapping the name or the photo both lead to the login action.
      R.id.tv_user_name, R.id.iv_user_photo -> viewModel.onLoginClick()
      R.id.vg_vip -> viewModel.onVipClick()
      R.id.rl_customer_service -> viewModel.showCustomerService(activity)
      R.id.rl_setting -> viewModel.openSettings()
      R.id.rl_upgrade -> viewModel.checkUpgrade()
      R.id.rl_tools_entrance -> {
        IntentNavigator.startActivityClass(TestHelperActivity::class.java)
      }

      R.id.vg_call_center -> viewModel.openCustomerServiceWeb()
    }
  }
}
