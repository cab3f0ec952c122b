/*
 * Backs the profile ("mine") screen: it exposes nickname, avatar and VIP display state as
 * read-only LiveData and handles the screen's click actions. The refresh methods read the current
 * account from the account service and push new values into private StateLiveData holders.
 * registerAndRefresh subscribes to the event bus and fills all three values, each later LoginEvent
 * refreshes them again, and unregisterEventBus stops that. Every click handler except checkUpgrade
 * also reports a click event with page "mine" and its own target name.
 */
package app.home

import android.app.Activity
import androidx.lifecycle.LiveData
import app.event.LoginEvent
import app.bus.helper.EventReporter
import app.bus.helper.IntentNavigator
import app.config3.AppContextHolder
import livedata.StateLiveData
import app.links.LinkConfig
import app.service.ServiceLocator
import app.service.register
import app.service.unregister
import app.text.StringUtil
import com.lib.base.util.ktx.isActivityAlive
import com.lib.service.data.WebConfig
import com.lib.service.data.WlbEvent
import com.lorrerel.R
import com.lorrerel.core.storage.HomeInfoCache
import com.lorrerel.core.ui.activity.SettingActivity
import com.lorrerel.core.ui.dialog.OneButtonDialog
import com.lorrerel.core.ui.viewmodel.BaseViewModel
import com.lorrerel.core.upgrade.UpgradeSdkHelper
import org.greenrobot.eventbus.Subscribe

class MineViewModel : BaseViewModel() {

    /**
     * Mutable holders stay private; the getters below expose them only as LiveData, so observers
     * cannot write values themselves.
     */
    private val nickNameLiveData = StateLiveData<String>()
    /**
     * First: whether a non-empty avatar URL is present; second: the URL itself, or "" when logged
     * out.
     */
    private val avatarLiveData   = StateLiveData<Pair<Boolean, String>>()
    private val vipInfoLiveData  = StateLiveData<UserVipShowInfo>()

    val nickName: LiveData<String>
        get() = nickNameLiveData

    val avatar: LiveData<Pair<Boolean, String>>
        get() = avatarLiveData

    val vipInfo: LiveData<UserVipShowInfo>
        get() = vipInfoLiveData

    /**
     * 显示客服信息对话框
     */
    fun showCustomerService(activity: Activity?) {
        // The activity!! further down relies on this check having passed.
        if(!activity.isActivityAlive()) return
        // The customer-service tip is formatted with the contact value from the cached home info.
        var content = AppContextHolder.context.getString(R.string.tip_customer_service, HomeInfoCache.getContactQq())
        // 展示用户No
        val userNo = ServiceLocator.getAccountService().userNo
        // A null or empty user number leaves the tip alone; otherwise a new line with the label
        // and the number is appended.
        if (!userNo.isNullOrEmpty()) {
            content += ("\n" + AppContextHolder.context.getString(R.string.tip_user_no) + userNo)
        }
        val dialog = OneButtonDialog.create(activity!!).setContentText(content).setCenter(true).setButtonText(R.string.ok)
        dialog.show()
        val wlbEvent = WlbEvent.Builder("click").target("customer").page("mine").build()
        EventReporter.reportEvent(wlbEvent)
    }

    /**
     * 检查更新
     */
    fun checkUpgrade() {
        UpgradeSdkHelper.instance.manualCheck()
    }

    /**
     * 打开客服页面
     */
    fun openCustomerServiceWeb() {
        IntentNavigator.openH5Page(LinkConfig.getCustomerServiceUrl(), WebConfig()
            .immersiveStatusBar(false)
            .extras("adjustResize", "1")
            .statusBarFontDark(true)
            .bgTransparent(false)
        )

        val wlbEvent = WlbEvent.Builder("click").target("customericon").page("mine").build()
        EventReporter.reportEvent(wlbEvent)
    }

    /**
     * 打开更多设置
     */
    fun openSettings() {
        IntentNavigator.startActivityClass(SettingActivity::class.java)
        val wlbEvent = WlbEvent.Builder("click").target("setting").page("mine").build()
        EventReporter.reportEvent(wlbEvent)
    }

    /**
     * 登录点击
     */
    fun onLoginClick() {
        // Login is only launched when logged out, but the click is reported in both cases.
        if(!ServiceLocator.getAccountService().isLogin){
            ServiceLocator.getAccountService().gotoLogin(null)
        }
        val wlbEvent = WlbEvent.Builder("click").target("login").page("mine").build()
        EventReporter.reportEvent(wlbEvent)
    }

    /**
     * 注册并刷新
     */
    fun registerAndRefresh() {
        // Registering first means LoginEvents arriving afterwards trigger refreshAll, while the
        // immediate refresh covers the account state at call time.
        register(this)
        refreshAll()
    }

    /**
     * vip点击
     */
    fun onVipClick(){
        IntentNavigator.openStatisticsPage(null,"mine",null)
        val wlbEvent = WlbEvent.Builder("click").target("vip").page("mine").build()
        EventReporter.reportEvent(wlbEvent)
    }

    /**
     * Any LoginEvent, even null, refreshes all three values; the event itself is never read.
     */
    @Subscribe
    fun onUserInfoChanged(event: LoginEvent?) {
        refreshAll()
    }

    fun unregisterEventBus() {
        unregister(this)
    }

    fun refreshAvatar() {
        if (ServiceLocator.getAccountService().isLogin) {
            val avatarUrl = ServiceLocator.getAccountService().avatar
            // Example: logged in with an empty URL gives Pair(false, url); with a non-empty URL
            // gives Pair(true, url).
            avatarLiveData.update(Pair(!StringUtil.isEmpty(avatarUrl), avatarUrl))
        } else {
            avatarLiveData.update(Pair(false, ""))
        }
    }

    fun refreshAll() {
        refreshNickName()
        refreshAvatar()
        refreshVipInfo()
    }

    fun refreshNickName() {
        if (ServiceLocator.getAccountService().isLogin) {
            nickNameLiveData.update(ServiceLocator.getAccountService().nickName)
        } else {
            // Logged-out users see the login/register prompt in place of a nickname.
            nickNameLiveData.update("登录/注册")
        }
    }

    fun refreshVipInfo() {
        // Only vipStatus == 1 takes the member branch; any other value shows the non-member offer.
        val vipStatus = ServiceLocator.getAccountService().vipStatus
        val userVipShowInfo = UserVipShowInfo()
        if (vipStatus == 1) {
            // 是会员，获取会员类型、过期时间等信息
            userVipShowInfo.showVipLabel = ServiceLocator.getAccountService().isVip
            val vipEndDate = ServiceLocator.getAccountService().vipEndDate
            if (vipEndDate.isNullOrEmpty()) {
                // 过期时间为空，是永久会员
                userVipShowInfo.vipTitleResId = R.drawable.user_forever_vip_title
                userVipShowInfo.vipTitleText = "永久VIP会员"
                userVipShowInfo.vipDescText = "可终身享有产品功能"
                userVipShowInfo.vipButtonResId = R.drawable.user_vip_button
            } else {
                // 普通会员，展示具体过期时间
                userVipShowInfo.vipTitleResId = R.drawable.user_normal_vip_title
                userVipShowInfo.vipTitleText = "VIP会员"
                userVipShowInfo.vipDescText = "到期时间：$vipEndDate"
                userVipShowInfo.vipButtonResId = R.drawable.user_vip_button
            }
        } else {
            // 非会员提示开通
            userVipShowInfo.showVipLabel = false
            userVipShowInfo.vipTitleResId = R.drawable.user_common_title
            userVipShowInfo.vipTitleText = "开通高级VIP会员"
            userVipShowInfo.vipDescText = "解锁更多功能，尊享全部权益"
            userVipShowInfo.vipButtonResId = R.drawable.user_common_button
        }
        // A new object is built on every call, so observers never see fields left over from an
        // earlier state.
        vipInfoLiveData.update(userVipShowInfo)
    }
}
