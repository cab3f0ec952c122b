/*
 * Video version of the insert-and-notify step: it inserts through moveVideoToGallery, passes the
 * returned Uri to scanMedia, and reports success as a Boolean.
 */
package com.lorrerel.core.storage

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 刷新相册
 */
suspend fun MStorage.moveVideoToGalleryAndNotify(filePath: String, activity: FragmentActivity): Boolean =
    withContext(Dispatchers.IO) {
        moveVideoToGallery(filePath)?.let {
            scanMedia(activity, it)
            // The labelled return leaves withContext, so the trailing false is reached only on a
            // null Uri.
            return@withContext true
        }
        false
    }
