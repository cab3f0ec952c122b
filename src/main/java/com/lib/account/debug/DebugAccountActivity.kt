/*
 * Shows a debug screen that lists the current account fields as "key: value" lines and offers
 * buttons to log in, log out, cancel the account and refetch the login config. buildAccountInfo
 * takes a snapshot of the account service, the statistics service and a shared-preference ticket
 * as a JsonObject, and InfoAdapter turns each key of that object into one list row. The list is
 * rebuilt from a fresh snapshot in onResume and whenever an AccountChangeEvent or LoginEvent
 * arrives on the main thread. Button actions therefore show up only once such an event or a resume
 * follows, and the adapter must exist before any refresh runs.
 */
package com.lib.account.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.account.AccountManager
import com.lib.account.R
import com.lib.base.actiivty.ImmersiveActivity
import com.lib.base.util.ktx.bindView
import com.lib.main_service.IConfigService
import com.union.account.UserCenterHttpHelper
import com.usercenter2345.library1.util.DataUtil
import com.google.gson.JsonObject
import app.config3.AppContextHolder
import app.event.AccountChangeEvent
import app.event.LoginEvent
import app.service.ServiceLocator
import app.service.register
import app.service.unregister
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 账号调试页面，展示当前账号信息并提供登录、退出、注销和刷新配置入口
 */
@Route(path = "/account/activity/debug",name = "账号调试页面")
class DebugAccountActivity : ImmersiveActivity() {

    /**
     * start() launches the page from the application context held by AppContextHolder, so callers
     * need no Activity at hand.
     */
    companion object{
        const val TAG = "DebugAccountActivity"

        @JvmStatic
        fun start() {
            val intent = Intent(AppContextHolder.context, DebugAccountActivity::class.java)
            // NEW_TASK is needed because an application context, not an Activity, starts the page.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppContextHolder.context.startActivity(intent)
        }
    }

    private val rvInfo by bindView<RecyclerView>(R.id.rv_info)

    private val btnLogin by bindView<Button>(R.id.btn_login)

    private val btnLogout by bindView<Button>(R.id.btn_logout)

    private val btnLogoff by bindView<Button>(R.id.btn_logoff)

    private val btnRefreshConfig by bindView<Button>(R.id.btn_refresh_config)


    /**
     * Set in onCreate; refreshInfo throws if it runs before then.
     */
    private lateinit var mInfoAdapter: InfoAdapter

    /**
     * Reads every value at call time, so each call yields a new snapshot. Gson keeps insertion
     * order, which fixes the row order, and a null String value is stored as JsonNull and shows as
     * null.
     */
    private fun buildAccountInfo(): JsonObject{
        val accountService = ServiceLocator.getAccountService()
        val loginInfo = JsonObject()
        loginInfo.addProperty("uid", accountService.deviceUid)
        loginInfo.addProperty("userNo", accountService.userNo)
        loginInfo.addProperty("phone", accountService.phone)
        loginInfo.addProperty("passid", accountService.passId)
        loginInfo.addProperty("avatar", accountService.avatar)
        loginInfo.addProperty("nickname", accountService.nickName)
        loginInfo.addProperty("vipPlan", accountService.vipPlan)
        loginInfo.addProperty("vipStatus", accountService.vipStatus)
        loginInfo.addProperty("vipStartDate", accountService.vipStartDate)
        loginInfo.addProperty("vipEndDate", accountService.vipEndDate)
        loginInfo.addProperty("ticket", accountService.ticket)
        // add takes a JsonElement, so upgradeVip is shown in its JSON form rather than as one
        // plain value.
        loginInfo.add("upgradeVip", accountService.upgradeVip)
        // Separator row: the keys below it come from sources other than the account service.
        loginInfo.addProperty("-----", "-----")
        loginInfo.addProperty("50uid", ServiceLocator.getStatisticsService().get50Uid())
        // Reads the ticket stored under the ticketV4 preference key, shown next to the account
        // service ticket above.
        loginInfo.addProperty("ticketInSDK", DataUtil.getSharePreData<String>(AppContextHolder.context,"ticketV4"))
        return loginInfo
    }

    /**
     * Both subscribers ignore the event payload and rebuild the whole list on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountEvent(e: AccountChangeEvent?) {
        refreshInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(e: LoginEvent?) {
        refreshInfo()
    }

    private fun refreshInfo(){
        mInfoAdapter.setData(buildAccountInfo())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_account)

        // Paired with unregister in onDestroy.
        register(this)

        rvInfo.layoutManager = LinearLayoutManager(this)
        // First snapshot; onResume rebuilds it right after, so the info is read twice when the
        // page opens.
        mInfoAdapter = InfoAdapter(this, buildAccountInfo())
        rvInfo.adapter = mInfoAdapter

        btnLogin.setOnClickListener {
            AccountManager.instance.login()
        }

        btnLogout.setOnClickListener {
            AccountManager.instance.logout()
        }

        btnLogoff.setOnClickListener {
            AccountManager.instance.openCancelAccount()
        }

        btnRefreshConfig.setOnClickListener {
            // The return value is not used, so the list changes only if an account or login event
            // follows.
            UserCenterHttpHelper.fetchLoginConfig(applicationContext,IConfigService.opt().getUCMid())
        }
    }


    override fun onDestroy() {
        unregister(this)
        super.onDestroy()
    }

    /**
     * Refreshing here picks up changes made while the page was in the background.
     */
    override fun onResume() {
        super.onResume()
        refreshInfo()
    }

    /**
     * Holds both the JsonObject and a key list in the same order; a row position indexes the key
     * list, and the value is looked up in the object by that key.
     */
    class InfoAdapter(
        private val context: Context,
        private var datas: JsonObject,
    ): RecyclerView.Adapter<InfoAdapter.InfoViewHolder>(){

        private val items = ArrayList<String>()

        init {
            items.addAll(datas.keySet())
        }

        override fun getItemCount(): Int {
            // Equals items.size because items is always filled from datas.keySet().
            return datas.size()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): InfoViewHolder {
            return InfoViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_account_info_line,parent,false))
        }

        override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
            val item = items[position]
            // The value's JSON form is printed, so strings keep their quotes: a phone of 138 shows
            // as phone: "138", while JsonNull shows as phone: null.
            holder.titleView.text = "$item: ${datas.get(item)}"
        }

        /**
         * Replaces the object and rebuilds the key list before notifyDataSetChanged, so binding
         * never pairs old keys with the new object.
         */
        fun setData(jo: JsonObject){
            datas = jo
            items.clear()
            items.addAll(datas.keySet())
            notifyDataSetChanged()
        }

        class InfoViewHolder(view: View) : RecyclerView.ViewHolder(view){

            var rootView: View = view

            /**
             * The !! throws at creation if the row layout lacks tv_title.
             */
            var titleView: TextView = view.findViewById<TextView>(R.id.tv_title)!!

        }

    }

}
