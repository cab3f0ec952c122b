/*
 * Wraps runtime permission requests for storage, camera, audio, location and phone state behind
 * callback-style helpers for a FragmentActivity. Most public helpers build a PermissionRequest,
 * sometimes with retention and settings dialog styles, and hand it to checkPermissions.
 * checkPermissions asks EPermission whether every requested permission is already granted. If one
 * is missing, requestPermissionsWithView lays an explanatory overlay over the activity's content
 * frame and starts the real request, and handleRequestResult removes the overlay and reports true
 * or false. The two Context-based helpers skip this path and call EPermission.runtime directly,
 * while phone requests can be limited by one-time flags kept in CacheStore.
 */
package com.lib.permission

import android.Manifest
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import toast.ToastUtils
import app.data.PrivacyDialogImageStyle
import com.galdetix.epermission.EPermission
import com.galdetix.permissionsdk.listener.OnConfirmClickListener
import kotlin.jvm.JvmStatic
import app.permission.PermissionCallback
import app.permission.request.PermissionRequest
import app.util.ActivityUtil
import app.util3.AppInfo
import app.util3.CacheStore

/**
 * Keeps no per-request state in fields: each call builds its own PermissionRequest, overlays live
 * in the activity's view tree, and the only persisted state is the two CacheStore flags.
 */
object PermissionUtil {

    // ── Request-type constants used by addPermissionView ──
    const val TYPE_STORAGE  = 1
    /**
     * These TYPE values pick the overlay icon and text in addPermissionView. Any other value adds
     * no overlay, but the permission request still goes ahead.
     */
    const val TYPE_CAMERA   = 2
    const val TYPE_PHONE    = 3
    const val TYPE_LOCATION = 4
    const val TYPE_AUDIO    = 5

    // ── Permission arrays ──────────────────────────────────────────────────────
    @JvmField
    val STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    @JvmField
    val CAMERA_PERMISSIONS  = arrayOf(Manifest.permission.CAMERA)
    @JvmField
    val PHONE_PERMISSIONS   = arrayOf(Manifest.permission.READ_PHONE_STATE)
    @JvmField
    val AUDIO_PERMISSIONS   = arrayOf(Manifest.permission.RECORD_AUDIO)
    @JvmField
    val LOCATION_PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    // ── Cache keys ──
    const val FIRST_START_KEY   = "p_first_start"
    /**
     * Both flags are read with a default of true, so a missing entry means the one-time phone
     * request has not happened yet on that path.
     */
    const val FUNC_ENTRANCE_KEY = "p_func_entrance"

    // ── Internal helpers ───────────────────────────────────────────────────────
    private fun replaceAppName(context: Context, originStr: String, replaceHolder: String): String {
        // Swaps in the app name from AppInfo for every match of replaceHolder. The holder is
        // compiled as a regular expression, so any regex metacharacters in it keep their regex
        // meaning. If either string is empty, originStr comes back unchanged.
        if (!TextUtils.isEmpty(originStr) && !TextUtils.isEmpty(replaceHolder)) {
            val replaced = AppInfo.getAppName()
            return originStr.replace(replaceHolder.toRegex(), replaced)
        }
        return originStr
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Storage
    // ─────────────────────────────────────────────────────────────────────────

    fun requestStorage(activity: FragmentActivity?, callback: () -> Unit) {
        // The callback runs only on grant; a refusal shows a toast instead, and a null or gone
        // activity does nothing at all.
        requestStoragePermission(activity) { success ->
            if (success) callback() else ToastUtils.show("使用该功能需要存储权限~")
        }
    }

    /**
     * Copies the two storage entries into a fresh array, so the request does not hold the shared
     * STORAGE_PERMISSIONS instance. The settings dialog is on and the retention dialog is off.
     */
    fun requestStoragePermission(activity: FragmentActivity?, callback: (Boolean) -> Unit) {
        if (activity == null || ActivityUtil.isActivityGone(activity)) return
        val request = PermissionRequest().also {
            it.permissions = arrayOf(STORAGE_PERMISSIONS[0], STORAGE_PERMISSIONS[1])
            it.showSettingDialog = true
            it.showRetentionDialog = false
        }
        checkPermissions(activity, request, callback, TYPE_STORAGE)
    }

    /**
     * Always passes showRetention = false, so on this path both the settings-dialog and
     * retention-dialog flags of the camera request stay false.
     */
    @JvmStatic
    fun requestCameraWithDialog(activity: FragmentActivity?, callback: (Boolean) -> Unit) {
        showCameraSettingDialog(activity, false, callback)
    }

    /**
     * Asks for camera first and for audio only once camera is granted. Each refusal shows its own
     * toast and skips the callback, so the callback runs only when both are granted.
     */
    fun requestCameraAndRecord(activity: FragmentActivity?, callback: () -> Unit) {
        if (activity == null || ActivityUtil.isActivityGone(activity)) return
        requestCameraWithDialog(activity) { grantedCamera ->
            if (grantedCamera) {
                requestAudioWithDialog(activity) { grantedAudio ->
                    if (grantedAudio) callback()
                    else ToastUtils.show("使用该功能需要录音权限！")
                }
            } else ToastUtils.show("使用该功能需要相机权限！")
        }
    }

    /**
     * Same chaining as requestCameraAndRecord, with storage asked first and camera second.
     */
    fun requestStorageAndCamera(activity: FragmentActivity?, callback: () -> Unit) {
        if (activity == null || ActivityUtil.isActivityGone(activity)) return
        requestStoragePermission(activity) { grantedStorage ->
            if (grantedStorage) {
                requestCameraWithDialog(activity) { grantedCamera ->
                    if (grantedCamera) callback()
                    else ToastUtils.show("使用该功能需要相机权限！")
                }
            } else ToastUtils.show("使用该功能需要存储权限！")
        }
    }

    fun getStoragePermissions() = STORAGE_PERMISSIONS

    // ─────────────────────────────────────────────────────────────────────────
    // Camera
    // ─────────────────────────────────────────────────────────────────────────

    @JvmStatic
    fun requestCameraPermission(context: Context?, callback: (Boolean) -> Unit) {
        // Goes straight to EPermission.runtime with no overlay, no dialog styles and no
        // already-granted check here. A null context returns without invoking the callback.
        if (context == null) return
        EPermission.runtime(context, CAMERA_PERMISSIONS).request(object : PermissionCallback {
            override fun onGranted(permissions: List<String>?) = callback(true)
            override fun onDenied(granted: List<String>?, denied: List<String>?) = callback(false)
        })
    }

    /**
     * showRetention drives both showSettingDialog and showRetentionDialog. When it is true, a
     * PermissionWarningDialog is attached whose buttons clear the overlay; the settings dialog
     * text is built in either case.
     */
    @JvmStatic
    fun showCameraSettingDialog(
        activity: FragmentActivity?, showRetention: Boolean, callback: (Boolean) -> Unit
    ) {
        if (activity == null || ActivityUtil.isActivityGone(activity)) return

        val request = PermissionRequest().also {
            it.permissions = CAMERA_PERMISSIONS
            it.showSettingDialog = showRetention
            it.showRetentionDialog = showRetention
        }
        // This resource string is the placeholder pattern that replaceAppName replaces with the
        // real app name in the texts below.
        val appName = activity.getString(R.string.permission_appname_holder)

        if (showRetention) {
            val retention = PrivacyDialogImageStyle().also {
                it.titleText = activity.getString(R.string.permission_camera_retention_subtitle)
                it.buttonLabel = replaceAppName(
                    activity, activity.getString(R.string.permission_camera_retention_content), appName
                )
                it.pressedIcon = ContextCompat.getDrawable(activity, R.drawable.bg_permission_camera)
            }
            val cameraDialog = PermissionWarningDialog().also {
                it.dialogData = retention
                it.confirmClickListener = object : OnConfirmClickListener {
                    // Refusing here dismisses the dialog only while the activity is alive and the
                    // dialog is still showing, then removes the overlay and reports false.
                    // Accepting only removes the overlay and leaves the outcome to the permission
                    // request itself.
                    override fun onNegativeClick(view: View) {
                        if (!ActivityUtil.isActivityGone(activity) && it.isShowing)
                            it.dismissAllowingStateLoss()
                        removePermissionView(activity)
                        callback(false)
                    }
                    override fun onPositiveClick(view: View) = removePermissionView(activity)
                }
            }
            // The dialog and the style refer to each other: the dialog holds retention as its
            // data, and retention holds the dialog as its style.
            retention.style = cameraDialog
            request.warningInfo = retention
        }

        val setting = PrivacyDialogImageStyle().also {
            it.titleText = activity.getString(R.string.permission_title)
            it.titleLabel = replaceAppName(
                activity, activity.getString(R.string.permission_camera_setting_subtitle), appName
            )
            it.buttonLabel = replaceAppName(
                activity, activity.getString(R.string.permission_camera_setting_content), appName
            )
        }
        request.settingInfo = setting
        checkPermissions(activity, request, callback, TYPE_CAMERA)
    }

    fun getCameraPermissions() = CAMERA_PERMISSIONS

    // ─────────────────────────────────────────────────────────────────────────
    // Audio
    // ─────────────────────────────────────────────────────────────────────────

    fun requestAudioWithDialog(activity: FragmentActivity?, callback: (Boolean) -> Unit) {
        requestAudioPermission(activity, false, callback)
    }

    /**
     * Here showSettingDialog is always true and only the retention dialog follows showRetention.
     * requestAudioWithDialog passes false, so it gets the settings dialog alone.
     */
    fun requestAudioPermission(
        activity: FragmentActivity?, showRetention: Boolean, callback: (Boolean) -> Unit
    ) {
        if (activity == null || ActivityUtil.isActivityGone(activity)) return

        val request = PermissionRequest().also {
            it.permissions = AUDIO_PERMISSIONS
            it.showSettingDialog = true
            it.showRetentionDialog = showRetention
        }
        val appName = activity.getString(R.string.permission_appname_holder)

        if (showRetention) {
            val retention = PrivacyDialogImageStyle().also {
                it.titleText = activity.getString(R.string.permission_audio_retention_subtitle)
                it.buttonLabel = replaceAppName(
                    activity, activity.getString(R.string.permission_audio_retention_content), appName
                )
                it.pressedIcon = activity.resources?.getDrawable(R.drawable.bg_permission_audio)
            }
            val audioDialog = PermissionWarningDialog().also {
                it.dialogData = retention
                it.confirmClickListener = object : OnConfirmClickListener {
                    // This handler invokes the callback before removing the overlay, the reverse
                    // of the camera handler's order.
                    override fun onNegativeClick(view: View) {
                        if (!ActivityUtil.isActivityGone(activity) && it.isShowing)
                            it.dismissAllowingStateLoss()
                        callback(false)
                        removePermissionView(activity)
                    }
                    override fun onPositiveClick(view: View) = removePermissionView(activity)
                }
            }
            retention.style = audioDialog
            request.warningInfo = retention
        }

        val setting = PrivacyDialogImageStyle().also {
            it.titleText = activity.getString(R.string.permission_title)
            it.titleLabel = replaceAppName(
                activity, activity.getString(R.string.permission_audio_setting_subtitle), appName
            )
            it.buttonLabel = replaceAppName(
                activity, activity.getString(R.string.permission_audio_setting_content), appName
            )
        }
        request.settingInfo = setting
        checkPermissions(activity, request, callback, TYPE_AUDIO)
    }

    fun getAudioPermissions() = AUDIO_PERMISSIONS

    // ─────────────────────────────────────────────────────────────────────────
    // Location
    // ─────────────────────────────────────────────────────────────────────────

    @JvmStatic
    fun requestLocationPermission(context: Context?, callback: (Boolean) -> Unit) {
        // Asks for coarse and fine location together. Any denial calls back with false, even when
        // one of the two was granted.
        if (context == null) return
        EPermission.runtime(context, LOCATION_PERMISSIONS).request(object : PermissionCallback {
            override fun onGranted(permissions: List<String>?) = callback(true)
            override fun onDenied(granted: List<String>?, denied: List<String>?) = callback(false)
        })
    }

    /**
     * Both dialog flags are fixed to true, so the retention dialog and its PermissionWarningDialog
     * are built on every call rather than behind a parameter.
     */
    fun requestLocationWithDialog(activity: FragmentActivity?, callback: (Boolean) -> Unit) {
        if (activity == null || ActivityUtil.isActivityGone(activity)) return

        val request = PermissionRequest().also {
            it.permissions = LOCATION_PERMISSIONS
            it.showSettingDialog = true
            it.showRetentionDialog = true
        }
        val appName = activity.getString(R.string.permission_appname_holder)

        val retention = PrivacyDialogImageStyle().also {
            it.titleText = activity.getString(R.string.permission_location_retention_subtitle)
            it.buttonLabel = replaceAppName(
                activity, activity.getString(R.string.permission_location_retention_content), appName
            )
            it.pressedIcon = activity.resources?.getDrawable(R.drawable.bg_permission_location)
        }
        val locationDialog = PermissionWarningDialog().also {
            it.dialogData = retention
            it.confirmClickListener = object : OnConfirmClickListener {
                override fun onNegativeClick(view: View) {
                    if (!ActivityUtil.isActivityGone(activity) && it.isShowing)
                        it.dismissAllowingStateLoss()
                    callback(false)
                    removePermissionView(activity)
                }
                override fun onPositiveClick(view: View) = removePermissionView(activity)
            }
        }
        retention.style = locationDialog
        request.warningInfo = retention

        val setting = PrivacyDialogImageStyle().also {
            it.titleText = activity.getString(R.string.permission_title)
            it.titleLabel = replaceAppName(
                activity, activity.getString(R.string.permission_location_setting_subtitle), appName
            )
            it.buttonLabel = replaceAppName(
                activity, activity.getString(R.string.permission_location_setting_content), appName
            )
        }
        request.settingInfo = setting
        checkPermissions(activity, request, callback, TYPE_LOCATION)
    }

    fun getLocationPermissions() = LOCATION_PERMISSIONS

    // ─────────────────────────────────────────────────────────────────────────
    // Phone
    // ─────────────────────────────────────────────────────────────────────────

    /** App 首次启动时请求（仅执行一次）*/
    fun requestPhoneWhenFirstStart(activity: FragmentActivity?, callback: (() -> Unit)?) {
        // The flag is cleared before the request starts, so this helper never prompts again, even
        // if the request was dropped because the activity was null or gone. In that case the
        // callback is not invoked either. Later calls invoke the callback at once, and the grant
        // result is never passed on.
        if (CacheStore.getBoolean(FIRST_START_KEY, true)) {
            CacheStore.putBoolean(FIRST_START_KEY, false)
            requestPhonePermission(activity) { callback?.invoke() }
        } else {
            callback?.invoke()
        }
    }

    /** 功能入口时请求（仅执行一次）*/
    @JvmStatic
    fun requestPhoneWhenFuncEntrance(activity: FragmentActivity?, callback: (() -> Unit)?) {
        // Same one-time pattern under FUNC_ENTRANCE_KEY, independent of the first-start flag, so
        // the phone permission can be asked once through each helper.
        if (CacheStore.getBoolean(FUNC_ENTRANCE_KEY, true)) {
            CacheStore.putBoolean(FUNC_ENTRANCE_KEY, false)
            requestPhonePermission(activity) { callback?.invoke() }
        } else {
            callback?.invoke()
        }
    }

    fun requestPhonePermission(activity: FragmentActivity?, callback: (Boolean) -> Unit) {
        if (activity == null || ActivityUtil.isActivityGone(activity)) return
        val request = PermissionRequest().also {
            // Builds a fresh one-element array from PHONE_PERMISSIONS rather than reusing the
            // shared array.
            it.permissions = arrayOf(PHONE_PERMISSIONS[0])
            it.showSettingDialog = true
            it.showRetentionDialog = false
        }
        checkPermissions(activity, request, callback, TYPE_PHONE)
    }

    fun getPhonePermissions() = PHONE_PERMISSIONS

    // ─────────────────────────────────────────────────────────────────────────
    // Internal UI helpers
    // ─────────────────────────────────────────────────────────────────────────

    private fun checkPermissions(
        activity: FragmentActivity, request: PermissionRequest?,
        callback: (Boolean) -> Unit, type: Int
    ) {
        // A null request or a gone activity returns without calling the callback, so callers
        // waiting on it get no answer.
        if (ActivityUtil.isActivityGone(activity) || request == null) return

        EPermission.checkPermission(activity, { granted, _ ->
            val grantedList: List<String> = granted.toList()
            // A null permissions array makes the safe call yield null, and null != false is true,
            // so it counts as all granted. Example: asking for WRITE and READ storage with only
            // READ granted makes all() false and sends the flow to requestPermissionsWithView.
            val allGranted = request.permissions?.all { grantedList.contains(it) } != false

            if (allGranted) {
                callback(true)
            } else {
                requestPermissionsWithView(activity, request, callback, type)
            }
        }, *request.permissions)
    }

    private fun requestPermissionsWithView(
        activity: FragmentActivity, request: PermissionRequest?,
        callback: (Boolean) -> Unit, type: Int
    ) {
        if (ActivityUtil.isActivityGone(activity) || request == null) return

        // The overlay goes up before the request starts so its explanation shows during the system
        // prompt; handleRequestResult takes it down.
        addPermissionView(activity, type)
        EPermission.requestPermission(activity, { _, denied, _ ->
            handleRequestResult(activity, request, callback, denied)
        }, request)
    }

    // Reports failure when the request (by permissions or by name) is among the denied ones
    private fun handleRequestResult(
        activity: FragmentActivity, request: PermissionRequest?,
        callback: (Boolean) -> Unit, denied: Array<PermissionRequest>?
    ) {
        // The overlay is removed first, whatever the outcome, so it does not outlive the request.
        removePermissionView(activity)
        // A denied entry matches either by its permissions array or by a non-empty single
        // permission name equal to the request's. The first match reports false and returns; no
        // match, or a null denied array, reports true.
        denied?.firstOrNull { deniedReq ->
            (deniedReq.permissions != null && request?.permissions == deniedReq.permissions) ||
            (!TextUtils.isEmpty(deniedReq.permission) && request?.permission == deniedReq.permission)
        }?.let { callback(false); return }
        callback(true)
    }

    private fun removePermissionView(activity: FragmentActivity) {
        if (ActivityUtil.isActivityGone(activity)) return
        // Bails out unless android.R.id.content is a FrameLayout, the same container
        // addPermissionView adds the overlay to.
        val content = activity.window?.decorView?.findViewById<View>(android.R.id.content)
        if (content !is FrameLayout) return
        // findViewById returns only the first match, so if the overlay was added twice, one copy
        // stays.
        val addView = content.findViewById<View>(R.id.fl_permission_add_view) ?: return
        content.removeView(addView)
    }

    private fun addPermissionView(activity: FragmentActivity, type: Int) {
        if (ActivityUtil.isActivityGone(activity)) return
        // A missing window, a missing content view, or content that is not a FrameLayout all end
        // the call quietly with no overlay.
        val contentView = activity.window?.decorView
            ?.findViewById<View>(android.R.id.content)
            .let { it as? FrameLayout } ?: return

        // Each val is assigned exactly once per branch of the when below; the else branch returns,
        // so unknown types get no overlay.
        val icon: Int
        val title: String
        val desc: String
        when (type) {
            TYPE_CAMERA   -> {
                icon  = com.galdetix.epermission.R.drawable.pms_icon_camera
                title = "我们将申请相机权限"
                desc  = "您将使用相机对文件进行拍摄，以达成您需要的功能目的"
            }
            TYPE_STORAGE  -> {
                icon  = com.galdetix.epermission.R.drawable.pms_icon_storage
                title = "我们将申请存储权限"
                desc  = "对您已经进行操作过的文件进行保存，方便您后续的结果回看，且能够让您保存文件至相册"
            }
            TYPE_PHONE    -> {
                icon  = com.galdetix.epermission.R.drawable.pms_icon_phone
                title = "我们将申请设备权限"
                desc  = "对您的设备进行确认，以确认您的会员身份信息"
            }
            TYPE_LOCATION -> {
                icon  = com.galdetix.epermission.R.drawable.pms_icon_location
                title = "我们将申请定位权限"
                desc  = "为了能精准定位您的位置"
            }
            TYPE_AUDIO    -> {
                icon  = com.galdetix.epermission.R.drawable.pms_icon_audio
                title = "我们将申请麦克风权限"
                desc  = "需要开放麦克风权限，更好的提供录音等功能服务"
            }
            else -> return
        }

        val inflater = LayoutInflater.from(activity)
        // Inflated without attaching so the parent's layout params apply. It is then added on top
        // of existing children, filling the whole content frame.
        val addView  = inflater.inflate(R.layout.layout_permission_add, contentView, false)
        addView.findViewById<ImageView>(R.id.iv_add)?.setImageResource(icon)
        addView.findViewById<TextView>(R.id.tv_title)?.text = title
        addView.findViewById<TextView>(R.id.tv_desc)?.text  = desc
        contentView.addView(addView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
