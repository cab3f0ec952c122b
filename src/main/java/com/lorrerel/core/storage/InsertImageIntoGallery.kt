/*
 * Inserts the image at filePath into the gallery on the IO dispatcher and returns the Uri that
 * FileUtils produces, or null.
 */
package com.lorrerel.core.storage

import android.net.Uri
import com.lib.base.util.FileUtils
import app.config3.AppConfig
import app.config3.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MStorage.moveToGallery(filePath: String): Uri? = withContext(Dispatchers.IO) {
    // Width and height are both passed as zero, and the image is never measured.
    val (width, height) = Pair(0L, 0L)
    FileUtils.insertImageToGallery(
        AppContextHolder.context,
        filePath,
        getImageMimeType(filePath),
        AppConfig.appName,
        width,
        height,
    )
}
