/*
 * Video counterpart of the image insert: it adds filePath to the gallery on the IO dispatcher with
 * a video MIME type and returns FileUtils' Uri or null.
 */
package com.lorrerel.core.storage

import android.net.Uri
import com.lib.base.util.FileUtils
import app.config3.AppConfig
import app.config3.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MStorage.moveVideoToGallery(filePath: String): Uri? = withContext(Dispatchers.IO) {
    FileUtils.insertVideoToGallery(
        AppContextHolder.context,
        filePath,
        getVideoMimeType(filePath),
        AppConfig.appName,
        0L,
        0L,
    )
}
