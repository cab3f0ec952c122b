/*
 * Callback-style image save: it requests storage permission, then inserts and calls scanMedia on
 * IO, and delivers the Uri string or a failure on Main.
 */
package com.lorrerel.core.storage

import androidx.fragment.app.FragmentActivity
import com.lib.permission.PermissionUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun MStorage.moveToGallery(
    activity: FragmentActivity, callback: MStorage.IStorageCallback<String>?, filePath: String
) {
    CoroutineScope(Dispatchers.Main).launch {
        PermissionUtil.requestStoragePermission(activity) { isGranted ->
            if (isGranted) {
                // The insert runs in a new IO scope, separate from the Main launch, so nothing
                // cancels it if the activity goes away.
                CoroutineScope(Dispatchers.IO).launch {
                    moveToGallery(filePath)?.let {
                        scanMedia(activity, it)
                        // Both success and failure are posted back to Main, so callbacks after an
                        // insert run there.
                        CoroutineScope(Dispatchers.Main).launch {
                            callback?.onSuccess(it.toString())
                        }
                    } ?: run {
                        CoroutineScope(Dispatchers.Main).launch {
                            callback?.onFailed()
                        }
                    }
                }
            } else {
                // A denied permission reports failure directly, without switching dispatcher.
                callback?.onFailed()
            }
        }
    }
}
