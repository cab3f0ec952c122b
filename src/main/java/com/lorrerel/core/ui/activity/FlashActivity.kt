/*
 * Shows a portrait splash screen that, on its first resume, opens the privacy dialog and, once
 * permissions are granted, either shows a one-time sample guide or goes straight home. The
 * HomeLauncher model is asked to load home data, supplies the city list the guide needs and
 * performs the navigation, both directly and from the guide's click. A stored flag keeps the guide
 * to a single showing across launches.
 */
package com.lorrerel.core.ui.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.FrameLayout
import app.home.HomeLauncher
import app.privacy.PrivacyDialogHelper
import app.util3.CacheStore
import util.StatusBarHelper
import com.lib.base.actiivty.ImmersiveActivity
import com.lib.base.util.ktx.lazyFindViewInActivity
import com.lib.base.util.ktx.viewModelsLazy
import com.lorrerel.R
import com.lorrerel.core.ui.widget.SampleGuideView
import app.permission.PermissionCallback

class FlashActivity : ImmersiveActivity() {
    private val mFlContainer: FrameLayout by lazyFindViewInActivity(R.id.fl_container)
    private val guideModel: HomeLauncher by viewModelsLazy(HomeLauncher::class.java)
    /**
     * Guards onResume so the privacy dialog is raised once per activity instance, not on every
     * return to the foreground.
     */
    private var permissionRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        immersiveEnabled = false
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setTransparentStatusBar()
        StatusBarHelper.setLightStatusBar(this, false)
        setContentView(R.layout.activity_flash)
    }

    override fun onResume() {
        super.onResume()
        if (!permissionRequested) {
            // Set before the dialog opens, so any later resume of this instance skips the dialog.
            permissionRequested = true
            PrivacyDialogHelper.showPrivacyDialog(this, object : PermissionCallback {
                override fun onDenied(
                    permissionsDenied: List<String>?,
                    permissionsDeniedForever: List<String>?
                ) {
                }

                override fun onGranted(permissionsGranted: List<String>?) {
                    guideModel.requestHomeInfo()
                    // True means the guide now fills the container and home is reached only from
                    // its click listener; false goes home at once.
                    val showGuide = addSampleGuide()
                    if (!showGuide) {
                        guideModel.jumpToHome(this@FlashActivity)
                    }
                }
            })
        }
    }

    private fun addSampleGuide(): Boolean {
        val cityItems = guideModel.cityItems
        // With no city items there is nothing to show, so the caller navigates home directly.
        if (cityItems.isNullOrEmpty()) {
            return false
        }
        val guideShown = CacheStore.getBoolean("main", "key_guide_show", false)
        if (!guideShown) {
            // The flag is saved before the view is added, so the guide is not shown again even if
            // it is left without a click.
            CacheStore.putBoolean("main", "key_guide_show", true)
            val sgv = SampleGuideView(this)
            sgv.setData(cityItems)
            sgv.setClickListener {
                guideModel.jumpToHome(this@FlashActivity)
            }
            // Clears whatever the splash layout placed in the container so the guide is the only
            // child.
            mFlContainer.removeAllViews()
            mFlContainer.addView(sgv)
            return  true
        }
        return false
    }
}
