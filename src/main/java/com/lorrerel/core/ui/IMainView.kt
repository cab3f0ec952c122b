/*
 * Gives MainLifecycleObserver the host activity, its intent and tab switching.
 */
package com.lorrerel.core.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity

interface IMainView {
    fun optActivity(): FragmentActivity

    fun optIntent(): Intent?

    fun changeTab(tab: String?)
}
