/*
 * Writes bytes and bitmaps to files, downloads files through the download service from
 * ServiceLocator, and copies pictures and videos into a public picture directory. Callback
 * variants start their own coroutine scopes, while suspend variants switch to Dispatchers.IO.
 * Gallery copies follow one path: moveToGalleryIo copies the file, scanMedia posts a media-scan
 * broadcast to the main thread 100 ms later, and then the caller is told the result. Download
 * helpers report failure through onFailed or by passing an empty string to the callback.
 */
package com.lorrerel.core.storage

import android.graphics.Bitmap
import com.lib.base.util.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util3.BitmapUtils
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import app.config3.AppConfig
import app.service.ServiceLocator
import app.storage.FilePaths
import utils.ZipUtils
import com.lib.service.interaction.callbacks.IDownloadCallback
import com.lorrerel.core.bean.FeatureEntryData
import app.thread.TaskRunner
import java.io.File

object MStorage {

    interface IStorageCallback<T> {
        fun onSuccess(data: T)
        /**
         * onFailed is a no-op by default, so callers only need onSuccess.
         */
        fun onFailed() {}
    }

    /**
     * Write errors are not caught here and reach the caller.
     */
    suspend fun saveBitmap(bitmap: Bitmap, path: String) {
        withContext(Dispatchers.IO) { saveBitmapIo(path, bitmap) }
    }

    // Writes in the background and reports the result on the main thread.
    fun save(path: String, content: ByteArray, callback: IStorageCallback<String>?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                FileUtils.writeBytes(path, content)
                // Results are sent through a new Main scope, so the callback runs on the main
                // thread.
                CoroutineScope(Dispatchers.Main).launch {
                    callback?.onSuccess(path)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                CoroutineScope(Dispatchers.Main).launch {
                    callback?.onFailed()
                }
            }
        }
    }

    /**
     * The file is downloaded to path + extension. Only ".zip" is extracted, into the directory at
     * path, and each entry is reported as path/entry. For example, path "/x/pkg" and entry "a.png"
     * give "/x/pkg/a.png". Other extensions, or a null result from unzip, still call onSuccess,
     * with an empty list.
     */
    fun downloadAndUnzip(url:String, path:String, extension: String, callback: IStorageCallback<List<String>>?){
        val downloadPath = path+extension
        val downloadService = ServiceLocator.getDownloadService()
        if(downloadService!=null){
            downloadService.downloadToPath(url, downloadPath, object : IDownloadCallback {
                override fun onFailed() {
                    // This is forwarded straight from the download callback, without a switch to
                    // the main thread.
                    callback?.onFailed()
                }

                override fun onSuccessful(localPath: String) {
                    // Process file
                    CoroutineScope(Dispatchers.IO).launch {
                        // unzip the downloaded file into the directory at path
                        val unzipFiles = ArrayList<String>()
                        if(extension==".zip"){
                            // The archive is read from downloadPath (path + extension) and
                            // extracted into the directory at path.
                            val unzip = ZipUtils.unzip(downloadPath,path)
                            unzip?.forEach {
                                unzipFiles.add(path+File.separator+it)
                            }
                        }

                        CoroutineScope(Dispatchers.Main).launch {
                            callback?.onSuccess(unzipFiles)
                        }
                    }
                }
            })
        }else{
            callback?.onFailed()
        }
    }

    /**
     * Runs on the caller's thread and writes a new temp .jpg name in the cache directory each
     * call.
     */
    fun saveBitmapToCache(bitmap: Bitmap):String{
        val path = FilePaths.cacheFilePath(FilePaths.tempFileName(".jpg"))
        val bs = BitmapUtils.bitmapToBytes(bitmap)
        FileUtils.writeBytes(path, bs)
        return path
    }

    fun downloadFile(url:String, path:String, callback: IStorageCallback<String>?){
        val downloadService = ServiceLocator.getDownloadService()
        if(downloadService!=null) {
            // Both results are passed through as-is; the reported path is the service's localPath.
            downloadService.downloadToPath(url, path, object : IDownloadCallback {
                override fun onFailed() {
                    callback?.onFailed()
                }

                override fun onSuccessful(localPath: String) {
                    // Process file
                    callback?.onSuccess(localPath)
                }
            })
        }else{
            callback?.onFailed()
        }
    }

    /**
     * An empty string tells the callback that the download failed or that no service exists.
     */
    fun downloadMedia(url:String, data: FeatureEntryData?=null, function: ((String) -> Unit)?=null) {
        // 1. Get Download Service
        val downloadService = ServiceLocator.getDownloadService() ?: run {
            function?.invoke("")
            return
        }

        // 2. Safe Extension & Config
        val extension = FileUtils.getFileExtension(url)
            .takeIf { !it.isBlank() }
            ?: ".mp3"

        // The name comes from the feature name when data is given; with null data, uniqueFileName
        // receives null.
        val fileName = FilePaths.uniqueFileName(data?.featureName)
        val path = FilePaths.audioPath("$fileName$extension")

        // 3. Download into the audio path
        downloadService.downloadToPath(
            url,
            path,
            object : IDownloadCallback {
                override fun onSuccessful(localPath: String) {
                    function?.invoke(localPath)
                }
                override fun onFailed() {
                    function?.invoke("")
                }
            }
        )
    }

    /**
     * Same flow as downloadMedia, but a blank url fails at once, the file goes to the cache
     * directory, and the default extension is ".jpg".
     */
    fun downloadImage(
        url: String?,
        data: FeatureEntryData? = null,
        function: ((String) -> Unit)? = null
    ) {
        // 1. Nothing to download without a url
        if (url.isNullOrBlank()) {
            function?.invoke("")
            return
        }

        // 2. Get Download Service
        val downloadService = ServiceLocator.getDownloadService() ?: run {
            function?.invoke("")
            return
        }

        // 3. Extension & target path
        val extension = FileUtils.getFileExtension(url).takeIf { !it.isBlank() } ?: ".jpg"
        val fileName = FilePaths.uniqueFileName(data?.featureName)
        val path = FilePaths.cacheFilePath("$fileName$extension")

        // 4. Download
        downloadService.downloadToPath(
            url,
            path,
            object : IDownloadCallback {
                override fun onSuccessful(localPath: String) {
                    function?.invoke(localPath)
                }

                override fun onFailed() {
                    function?.invoke("")
                }
            }
        )
    }

    fun getImageMimeType(path: String): String {
        // Dots are removed and the rest lowercased, so an extension returned as ".PNG" gives
        // "image/png"; jpg is used when none comes back.
        val ext = FileUtils.getFileExtension(path)?.replace(".", "") ?: "jpg"
        return "image/${ext.lowercase()}"
    }

    /**
     * The directory is DCIM/appName. If the DCIM path is null or empty, it is external
     * storage/appName/pictures instead. The result always ends with a separator, and it is created
     * if missing on each call.
     */
    fun getPictureDir(): String {
        val dcimPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
        val dirPath = if(dcimPath==null || dcimPath.isEmpty()){
            Environment.getExternalStorageDirectory().absolutePath+
                    File.separator+
                    AppConfig.appName+
                    File.separator+
                    "pictures"
        }else{
            "$dcimPath${File.separator}${AppConfig.appName}"
        }
        var dirPathThis = dirPath
        if(!dirPathThis.endsWith(File.separator)){
            dirPathThis += File.separator
        }
        FileUtils.ensureDir(dirPathThis)
        return dirPathThis
    }

    fun getVideoMimeType(path: String): String {
        // Works like getImageMimeType, with mp4 as the default.
        val ext = FileUtils.getFileExtension(path)?.replace(".", "") ?: "mp4"
        return "video/${ext.lowercase()}"
    }

    fun moveMultiToGallery(activity: FragmentActivity, list: List<String>?, callback: IStorageCallback<List<Uri>>?=null) {
        // Runs on Main; each moveToGallery inside switches to IO for the copy, so the callback
        // arrives on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            moveMultiToGalleryAndCallback(activity, callback, list)
        }
    }

    suspend fun moveToGallery(filePath: String?): Uri? =
        withContext(Dispatchers.IO) { moveToGalleryIo(filePath) }

    suspend fun moveVideoToGalleryAndNotify(activity: FragmentActivity, filePath: String): Boolean =
        withContext(Dispatchers.IO) { moveVideoToGalleryAndNotifyIo(filePath, activity) }

    suspend fun moveToGalleryAndNotify(activity: FragmentActivity, filePath: String): Boolean =
        withContext(Dispatchers.IO) { moveToGalleryAndNotifyIo(filePath, activity) }

    fun moveToGalleryWithCallback(activity: FragmentActivity, filePath: String, callback: IStorageCallback<String>?) {
        CoroutineScope(Dispatchers.Main).launch {
            moveToGalleryAndCallback(activity, callback, filePath)
        }
    }

    suspend fun moveVideoToGallery(filePath: String?): Uri? =
        withContext(Dispatchers.IO) { moveVideoToGalleryIo(filePath) }

    fun moveVideoToGalleryWithCallback(activity: FragmentActivity, filePath: String, callback: IStorageCallback<String>?) {
        CoroutineScope(Dispatchers.Main).launch {
            moveVideoToGalleryAndCallback(activity, callback, filePath)
        }
    }


    fun scanFile(activity: Activity, file: File) {
        val uri = Uri.fromFile(file)
        scanMedia(activity, uri)
    }

    fun scanMedia(activity: Activity, uri: Uri) {
        // The scan runs on the main thread 100 ms later, whatever thread calls this.
        TaskRunner.executeMainThreadDelayed({ scanMediaFile(uri, activity) }, 100L)
    }

    private fun scanMediaFile(uri: Uri, activity: Activity) {
        try {
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = uri
            activity.sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun scanFilePath(activity: Activity, path: String?) {
        // Null or empty paths are ignored.
        if (path == null || path.isEmpty()) return
        val file = File(path)
        scanFile(activity, file)
    }

    fun saveBytes(bytes: ByteArray?, path: String, callback: IStorageCallback<String>?) {
        // saveBytesAndCallback runs inside this IO coroutine, so its callbacks arrive on an IO
        // thread, unlike save, which posts to Main.
        CoroutineScope(Dispatchers.IO).launch {
            saveBytesAndCallback(path, bytes, callback)
        }
    }

    // Copies the file into the gallery directory and returns its uri, or null on failure.
    private fun moveToGalleryIo(filePath: String?): Uri? {
        if (filePath.isNullOrEmpty()) return null
        val source = File(filePath)
        if (!source.exists()) return null
        return try {
            val target = File(getPictureDir(), source.name)
            // The source is copied, not deleted, and a file of the same name in the picture
            // directory is replaced.
            source.copyTo(target, overwrite = true)
            Uri.fromFile(target)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Videos go to the same picture directory as images.
     */
    private fun moveVideoToGalleryIo(filePath: String?): Uri? = moveToGalleryIo(filePath)

    private fun moveToGalleryAndNotifyIo(filePath: String, activity: FragmentActivity): Boolean {
        val uri = moveToGalleryIo(filePath) ?: return false
        // Called from an IO thread; scanMedia itself posts the broadcast to the main thread.
        scanMedia(activity, uri)
        return true
    }

    private fun moveVideoToGalleryAndNotifyIo(filePath: String, activity: FragmentActivity): Boolean {
        val uri = moveVideoToGalleryIo(filePath) ?: return false
        scanMedia(activity, uri)
        return true
    }

    private suspend fun moveToGalleryAndCallback(activity: FragmentActivity, callback: IStorageCallback<String>?, filePath: String) {
        val uri = moveToGallery(filePath)
        if (uri == null) {
            callback?.onFailed()
            return
        }
        scanMedia(activity, uri)
        // The callback gets the string form of the file uri of the copy.
        callback?.onSuccess(uri.toString())
    }

    private suspend fun moveVideoToGalleryAndCallback(activity: FragmentActivity, callback: IStorageCallback<String>?, filePath: String) {
        val uri = moveVideoToGallery(filePath)
        if (uri == null) {
            callback?.onFailed()
            return
        }
        scanMedia(activity, uri)
        callback?.onSuccess(uri.toString())
    }

    /**
     * Only null or empty input calls onFailed. Files that fail to copy are skipped, so three paths
     * with one missing report two uris, and if every copy fails, onSuccess gets an empty list.
     */
    private suspend fun moveMultiToGalleryAndCallback(activity: FragmentActivity, callback: IStorageCallback<List<Uri>>?, list: List<String>?) {
        if (list.isNullOrEmpty()) {
            callback?.onFailed()
            return
        }
        val uris = ArrayList<Uri>()
        for (filePath in list) {
            val uri = moveToGallery(filePath) ?: continue
            scanMedia(activity, uri)
            uris.add(uri)
        }
        callback?.onSuccess(uris)
    }

    private fun saveBytesAndCallback(path: String, bytes: ByteArray?, callback: IStorageCallback<String>?) {
        // Null bytes fail before anything is written. A write error from writeBytes is reported
        // through onFailed.
        if (bytes == null) {
            callback?.onFailed()
            return
        }
        try {
            FileUtils.writeBytes(path, bytes)
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onFailed()
            return
        }
        callback?.onSuccess(path)
    }

    private fun saveBitmapIo(path: String, bitmap: Bitmap) {
        // Exceptions go to the caller of saveBitmap.
        FileUtils.writeBytes(path, BitmapUtils.bitmapToBytes(bitmap))
    }
}
