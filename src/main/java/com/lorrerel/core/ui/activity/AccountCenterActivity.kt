/*
 * Account-center screen with immersive mode off, a transparent status bar and dark status-bar
 * icons turned off. Tapping tv_account_cancel starts the account-cancellation flow through the
 * account service and closes this screen.
 */
package com.lorrerel.core.ui.activity

import android.os.Bundle
import android.view.View
import com.lib.base.actiivty.ImmersiveActivity
import com.lorrerel.R
import app.service.ServiceLocator
import app.util3.ClickGuard
import util.StatusBarHelper

class AccountCenterActivity : ImmersiveActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        immersiveEnabled = false
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        StatusBarHelper.setLightStatusBar(this, false)
        setContentView(R.layout.activity_account_center)
        initCancelButton()
    }

    private fun initCancelButton() {
        // The !! throws if the layout lacks tv_account_cancel.
        findViewById<View>(R.id.tv_account_cancel)!!.setOnClickListener { onCancelClick(this, it) }
    }

    companion object {
        fun onCancelClick(activity: AccountCenterActivity, v: View) {
            // A tap that ClickGuard counts as a fast click is dropped, so repeated taps do not
            // start cancellation twice.
            if (ClickGuard.isFastClick()) return
            ServiceLocator.getAccountService().gotoAccountCancel()
            activity.finish()
        }
    }
}
