package com.lorrerel.core.storage

import android.graphics.Bitmap
import com.lib.base.util.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util3.BitmapUtils

object MStorage {

    interface IStorageCallback<T> {
        fun onSuccess(data: T)
        fun onFailed()
    }

    /**
     * Suspends the caller while the bitmap is encoded and written on the IO dispatcher; write
     * failures propagate to the caller, unlike save.
     */
    suspend fun saveBitmap(bitmap: Bitmap, path: String) {
        withContext(Dispatchers.IO) {
            val data = BitmapUtils.bitmapToBytes(bitmap)
            FileUtils.writeFile(path, data)
        }
    }

    // Writes in the background and reports the result on the main thread.
    fun save(path: String, content: ByteArray, callback: IStorageCallback<String>?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                FileUtils.writeFile(path, content)
                // The callback always runs on the main thread, so it may touch views; a null
                // callback makes the write fire-and-forget.
                CoroutineScope(Dispatchers.Main).launch {
                    callback?.onSuccess(path)
                }
            } catch (e: Exception) {
                // Any exception from the write is reported through onFailed rather than rethrown.
                e.printStackTrace()
                CoroutineScope(Dispatchers.Main).launch {
                    callback?.onFailed()
                }
            }
        }
    }
}
