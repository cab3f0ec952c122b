/*
 * Shows the cached home info as JSON text in a single TextView, rendered once in onCreate after
 * the layout is set.
 */
package com.lorrerel.core.ui.test

import android.os.Bundle
import android.widget.TextView
import app.util3.JsonUtils
import com.lib.base.actiivty.ImmersiveActivity
import com.lib.base.util.ktx.lazyFindViewInActivity
import com.lorrerel.R
import com.lorrerel.core.storage.HomeInfoCache

class DataShowActivity : ImmersiveActivity() {

  private val textView : TextView by lazyFindViewInActivity(R.id.tv_data)

  private fun renderData(){
    textView.text = formatData()
  }

  /**
   * Adds a newline after each brace, bracket and comma, without indentation; for example,
   * {"a":[1,2]} becomes the lines {, "a":[, 1,, 2] and }. A null or empty result shows an empty
   * string.
   */
  private fun formatData(): String {
    // 获取缓存的首页数据，然后用json格式化
    var json = JsonUtils.toJson(HomeInfoCache.getHomeInfo())
    if (json.isNullOrEmpty()) return ""
    json = json.replace("{", "{\n")
    json = json.replace("}", "}\n")
    json = json.replace("[", "[\n")
    json = json.replace("]", "]\n")
    json = json.replace(",", ",\n")
    return json
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_data_show)

    renderData()
  }
}
