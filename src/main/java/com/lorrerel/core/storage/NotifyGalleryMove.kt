/*
 * Inserts an image into the gallery, hands the new Uri to scanMedia, and returns true only when
 * the insert yielded a Uri.
 */
package com.lorrerel.core.storage

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 刷新相册
 */
suspend fun MStorage.moveToGalleryAndNotify(filePath: String, activity: FragmentActivity): Boolean =
    withContext(Dispatchers.IO) {
        // A null Uri skips scanMedia and falls through to false.
        moveToGallery(filePath)?.let {
            scanMedia(activity, it)
            return@withContext true
        }
        false
    }
