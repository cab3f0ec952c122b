/*
 * Inherits all behavior from BaseWXEntryActivity; only its package and class name matter.
 */
package com.rentenia.bus.ssgjdz.wxapi

import com.lorrerel.core.third.wx.BaseWXEntryActivity

class WXEntryActivity : BaseWXEntryActivity() {

}
