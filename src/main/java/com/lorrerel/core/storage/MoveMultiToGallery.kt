/*
 * Requests storage permission, then, on an IO coroutine, copies each given path into the gallery
 * through MStorage.moveToGallery and starts a media scan for each Uri that comes back. It then
 * reports the collected Uris, or a failure, to the callback on the main dispatcher.
 */
package com.lorrerel.core.storage

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.lib.permission.PermissionUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 将一组文件拷贝到相册中
 */
suspend fun moveMultiToGallery(activity: FragmentActivity, callback: MStorage.IStorageCallback<List<Uri>>?, filePathList: List<String>?) {
    PermissionUtil.requestStoragePermission(activity) { allow ->
        if (allow) {
            CoroutineScope(Dispatchers.IO).launch {
                var success = false
                val list: MutableList<Uri> = ArrayList()
                // A null or empty path list leaves success false, so the callback gets onFailed.
                if (filePathList != null) {
                    for (filePath in filePathList) {
                        val uri = MStorage.moveToGallery(filePath)
                        if (uri != null) {
                            // success stays true once any file is copied, whatever the order, and
                            // onSuccess receives the Uris of every file that was copied.
                            success = true
                            list.add(uri)
                            MStorage.scanMedia(activity, uri)
                        } else {
                            // A failed copy keeps success true when an earlier copy worked: for
                            // [a, b] with a failing and b succeeding, onSuccess gets [uri of b].
                            success = list.isNotEmpty()
                        }
                    }
                }
                if (success) {
                    CoroutineScope(Dispatchers.Main).launch { callback?.onSuccess(list) }
                } else {
                    CoroutineScope(Dispatchers.Main).launch { callback?.onFailed() }
                }
            }
        } else {
            callback?.onFailed()
        }
    }
}
