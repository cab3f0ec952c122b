/*
 * Inherits all behavior from BaseWXPayEntryActivity; only its package and class name matter.
 */
package com.rentenia.bus.ssgjdz.wxapi

import com.lorrerel.core.third.wx.BaseWXPayEntryActivity

class WXPayEntryActivity : BaseWXPayEntryActivity() {

}
