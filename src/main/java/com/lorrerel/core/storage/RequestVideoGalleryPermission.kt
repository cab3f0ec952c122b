/*
 * Callback-style video save that mirrors the image version: it requests storage permission,
 * inserts and calls scanMedia on IO, then reports the Uri string or a failure on Main.
 */
package com.lorrerel.core.storage

import androidx.fragment.app.FragmentActivity
import com.lib.permission.PermissionUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 保存视频到相册
 */
fun MStorage.moveVideoToGallery(
    activity: FragmentActivity, callback: MStorage.IStorageCallback<String>?, filePath: String
) {
    CoroutineScope(Dispatchers.Main).launch {
        PermissionUtil.requestStoragePermission(activity) { isGranted ->
            if (isGranted) {
                // Each call creates its own scopes, so this work is not cancelled along with the
                // activity.
                CoroutineScope(Dispatchers.IO).launch {
                    moveVideoToGallery(filePath)?.let {
                        scanMedia(activity, it)
                        CoroutineScope(Dispatchers.Main).launch {
                            callback?.onSuccess(it.toString())
                        }
                    } ?: run {
                        // A null Uri from the insert becomes onFailed, posted to Main just like
                        // success.
                        CoroutineScope(Dispatchers.Main).launch {
                            callback?.onFailed()
                        }
                    }
                }
            } else {
                callback?.onFailed()
            }
        }
    }
}
