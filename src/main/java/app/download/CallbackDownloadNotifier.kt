/*
 * Forwards download-provider notifications to an optional IDownloadCallback. When the callback is
 * null, every notification does nothing except logging.
 */
package app.download

import android.util.Log
import com.lib.service.interaction.callbacks.IDownloadCallback
import com.providers.downloads.DownloadNotifier

/**
 * 下载相关通知处理
 */
class CallbackDownloadNotifier(
    private val destPath: String,
    private val callback: IDownloadCallback?,
) : DownloadNotifier {

    private val tag = "MDownloadNotifier"

    override fun notifyPathChange(newPath: String?) {
        Log.d(tag, "notifyPathChange: newPath = $newPath")

        // Null or empty paths are dropped, so the callback only ever receives a usable path.
        if (!newPath.isNullOrEmpty()) {
            callback?.onPathChange(newPath)
        }
    }

    override fun notifyProgress(downloaded: Long, total: Long, speed: Long) {
        callback?.onProgress(downloaded, total, speed)
    }

    override fun notifyStatus(status: Int, reason: Int) {
        Log.d(tag, "notifyStatus: status = $status, reason = $reason")

        // Codes other than 4, 8, 16 and 32 are only logged. Success reports the destPath given at
        // construction, even after notifyPathChange.
        when (status) {
            // 暂停
            4 -> callback?.onPaused()
            // 成功
            8 -> callback?.onSuccessful(destPath)
            // 失败
            16 -> callback?.onFailed()
            // 取消
            32 -> callback?.onCanceled()
        }
    }
}
