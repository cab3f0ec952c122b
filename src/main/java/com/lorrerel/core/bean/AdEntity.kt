/*
 * Kept ad record holding a click event, an action code and a link; whether it is usable depends on
 * action and link together.
 */
package com.lorrerel.core.bean

import android.text.TextUtils
import androidx.annotation.Keep

@Keep
open class AdEntity : Entity {

    companion object {
        const val ACTION_URL = 1
        const val ACTION_DP = 2
    }

    /**
     * 点击事件
     */
    var clickEvent: String? = null
    /**
     * 点击后的操作[1:url，2:dp]
     */
    var action = 0
    /**
     * 点击的链接
     */
    var link: String? = null

    /**
     * The default action 0 and any unknown code are invalid; for example action 2 with an empty
     * link fails, while action 1 passes without a link.
     */
    override fun valid(): Boolean {
        return action == ACTION_URL || (action == ACTION_DP && !TextUtils.isEmpty(link))
    }

}
