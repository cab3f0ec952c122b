/*
 * Lists either device identifiers or app configuration values as label-and-value rows, chosen by
 * the showType intent extra. onCreate reads the extra, then setupRecyclerView sets the title and
 * builds one JsonObject. Its keys become the rows in insertion order. Each key carries its own
 * trailing colon, so appending the value forms the row text. A missing or unknown type leaves the
 * title unset here and gives an empty list.
 */
package com.lorrerel.core.ui.test

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config3.AppConfig
import app.service.ServiceLocator
import app.config3.AppContextHolder
import com.lib.base.actiivty.ImmersiveActivity
import com.lib.base.ui.widget.TitleBar
import com.lib.base.util.ktx.lazyFindViewInActivity
import com.usercenter2345.library1.util.PackageUtils
import com.lorrerel.R
import com.google.gson.JsonObject

class DeviceDataActivity : ImmersiveActivity() {

  /**
   * Callers pass EXTRA_SHOW_TYPE with one of the two TYPE_ values; any other string matches
   * neither branch in buildInfo or updateTitle.
   */
  companion object {
    const val EXTRA_SHOW_TYPE = "showType"

    const val TYPE_DEVICE_INFO = "deviceInfo"
    const val TYPE_APP_INFO = "appInfo"
  }

  private val titleBar : TitleBar by lazyFindViewInActivity(R.id.title)
  private val recyclerView : RecyclerView by lazyFindViewInActivity(R.id.rv_info)

  private var showType : String? = null

  /**
   * The labels include the ": " separator, as buildAppInfo's do, because the adapter joins key and
   * value directly.
   */
  private fun buildDeviceInfo() : JsonObject {
    val info = JsonObject()
    info.addProperty("50oaid: ", ServiceLocator.getStatisticsService().getOaid())
    info.addProperty("50uid: ", ServiceLocator.getStatisticsService().get50Uid())
    return info
  }

  private fun buildAppInfo() : JsonObject {
    val cfg = AppConfig
    val info = JsonObject()
    info.addProperty("包名: ", "com.example.transit.app")
    info.addProperty("应用名: ", cfg.appName)
    info.addProperty("外部版本号: ", "1.1.1")
    info.addProperty("内部版本号: ", 10101)
    info.addProperty("渠道: ", AppConfig.channel)
    info.addProperty("包构建id: ", "000")
    info.addProperty("包构建时间: ", "20250208_1411")

    // Section markers carry an empty value, so the adapter shows only the label; the leading
    // newline puts a blank line above each start marker. Marker keys must stay distinct, because a
    // repeated key in a JsonObject replaces the earlier entry instead of adding a row.
    info.addProperty("\n---------- 用户中心 start ----------", "")
    info.addProperty("ACCOUNT_MID: ", cfg.accountMid)
    info.addProperty("ACCOUNT_UCKEY: ", cfg.getUserCenterKey())
    info.addProperty("ACCOUNT_UCAES: ", cfg.getUserCenterAes())
    info.addProperty("ACCOUNT_UCAESIV: ", cfg.getUserCenterAesIv())
    info.addProperty("---------- 用户中心 end ----------", "")

    info.addProperty("\n---------- 武林榜 start ----------", "")
    info.addProperty("WLB_PROJECT_NAME: ", PackageUtils.getMetaData(AppContextHolder.context, "WLB_PROJECT_NAME"))
    info.addProperty("WLB_APP_KEY: ", PackageUtils.getMetaData(AppContextHolder.context, "WLB_APPKEY"))
    info.addProperty("---------- 武林榜 end ----------", "")

    info.addProperty("\n---------- 升级 start ----------", "")
    info.addProperty("UPGRADE_APP_KEY: ", cfg.upgradeAppKey)
    info.addProperty("---------- 升级 end ----------", "")

    info.addProperty("\n---------- 友盟 start ----------", "")
    info.addProperty("UMENG_KEY: ", cfg.umengKey)
    info.addProperty("UM_MESSAGE_SECRET: ", cfg.umengMessageSecret)
    info.addProperty("---------- 友盟 end ----------", "")

    info.addProperty("\n---------- 微信 start ----------", "")
    info.addProperty("WX_APPID: ", cfg.wxAppId)
    info.addProperty("---------- 微信 end ----------", "")

    info.addProperty("\n---------- 高德 start ----------", "")
    info.addProperty("GAODE_KEY: ", cfg.gaodeKey)
    info.addProperty("---------- 高德 end ----------", "")
    return info
  }

  /**
   * Returns null for a missing or unknown showType, and InfoAdapter treats that as no rows.
   */
  private fun buildInfo() : JsonObject? {
    if (showType == TYPE_DEVICE_INFO) {
      return buildDeviceInfo()
    }
    if (showType == TYPE_APP_INFO) {
      return buildAppInfo()
    }
    return null
  }

  /**
   * Keys are copied once at construction into a list, so rows can be indexed by position. Gson's
   * JsonObject keeps insertion order, so the rows follow the order of the addProperty calls.
   */
  inner class InfoAdapter(val context : Context, val info : JsonObject?) : RecyclerView.Adapter<InfoAdapter.InfoViewHolder>() {

    val keys: ArrayList<String> = ArrayList()

    init {
      // 取出所有的key
      val allKeys = info?.keySet()
      if (!allKeys.isNullOrEmpty()) {
        keys.addAll(allKeys)
      }
    }

    override fun getItemCount(): Int = keys.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
      val view = LayoutInflater.from(context).inflate(R.layout.layout_func_line, parent, false)
      return InfoViewHolder(view)
    }

    /**
     * The row text is the key followed by the value's string form: key "A: " with value "b" shows
     * "A: b", and an empty value leaves the key alone.
     */
    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
      val item = keys[position]
      val value = info?.get(item)?.getAsString()

      holder.titleView.text = item
      if (!value.isNullOrEmpty()) {
        holder.titleView.append(value)
      }
    }

    inner class InfoViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
      /**
       * layout_func_line must contain tv_title, otherwise the non-null assertion throws when the
       * holder is created.
       */
      var titleView: TextView = itemView.findViewById<TextView>(R.id.tv_title)!!
    }
  }

  private fun setupRecyclerView() {
    updateTitle()
    // The application context serves both the layout manager and the adapter's inflater.
    recyclerView.layoutManager = LinearLayoutManager(applicationContext)
    recyclerView.adapter = InfoAdapter(applicationContext, buildInfo())
  }

  private fun updateTitle() {
    if (showType == TYPE_DEVICE_INFO) {
      titleBar.setTitle("设备信息")
    } else if (showType == TYPE_APP_INFO) {
      titleBar.setTitle("应用信息")
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_device_data)

    // Without the extra, showType stays null, so no title is set here and the list is empty.
    intent?.getStringExtra(EXTRA_SHOW_TYPE)?.run {
      showType = this
    }

    setupRecyclerView()
  }
}
