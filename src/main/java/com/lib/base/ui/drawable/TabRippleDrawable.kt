package com.lib.base.ui.drawable

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.RippleDrawable

/**
 * Press feedback for a bottom tab: an unbounded ripple (no content, no mask) in translucent grey.
 */
class TabRippleDrawable : RippleDrawable(ColorStateList.valueOf(Color.parseColor("#1F000000")), null, null)
