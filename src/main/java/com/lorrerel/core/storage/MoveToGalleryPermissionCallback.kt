/*
 * Permission result handler that, when allowed, copies one file into the gallery on an IO
 * coroutine, scans the new Uri, and reports its string form or a failure on the main dispatcher.
 */
package com.lorrerel.core.storage

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class MoveToGalleryPermissionCallback(private val callback: MStorage.IStorageCallback<String>?, private val filePath: String, private val activity: FragmentActivity) : (Boolean) -> Unit {
    override fun invoke(allow: Boolean) {
        if (allow) {
            CoroutineScope(Dispatchers.IO).launch {
                val uri = MStorage.moveToGallery(filePath)
                if (uri != null) {
                    MStorage.scanMedia(activity, uri)
                    CoroutineScope(Dispatchers.Main).launch { callback?.onSuccess(uri.toString()) }
                } else {
                    CoroutineScope(Dispatchers.Main).launch { callback?.onFailed() }
                }
            }
        } else {
            // A denial reports onFailed directly, without switching to the main dispatcher.
            callback?.onFailed()
        }
    }
}
