/*
 * Connects the download service interface to the shared DownloadManager. downloadToPath first
 * looks up any existing record for the URL. A valid finished file is reported straight away, a
 * paused or failed record is resumed, and anything else is force-downloaded to dir. In every case
 * the callback is wrapped in a CallbackDownloadNotifier. isDownloading reads the status from the
 * same lookup.
 */
package com.lib.download

import android.app.Application
import android.content.Context
import android.net.Uri
import config.LogConfig
import app.download.CallbackDownloadNotifier
import app.download.isDownloadedFileValid
import app.download.isPausedOrFailed
import app.config3.AppContextHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.service.interaction.callbacks.IDownloadCallback
import com.lib.service.services.IDownloadService
import com.providers.downloads.DownloadEntity
import com.providers.downloads.DownloadManager

@Route(path = "/download/service", name = "下载服务")
class DownloadServiceImpl : IDownloadService {

    /**
     * Defers to the interface default; manager setup happens in the Application overload.
     */
    override fun init(context: Context?) {
        super.init(context)
    }

    override fun init(application: Application) {
        // If getInstance yields null, debug and status setup are both skipped.
        DownloadManager.getInstance(application)?.apply {
            setDebug(LogConfig.debug)
            initDownloadStatus()
        }
    }

    /**
     * Returns null for a null or empty URL or when nothing matches; if several records match, only
     * the first is used.
     */
    private fun query(url: String?): DownloadEntity? {
        if (url.isNullOrEmpty()) return null
        val result = DownloadManager.getInstance(AppContextHolder.context)
            .query(DownloadManager.Query().setFilterByUri(url))
        if (result.isNullOrEmpty()) return null
        return result[0]
    }

    override fun downloadToPath(url: String?, dir: String?, callback: IDownloadCallback?) {
        // Either argument null or empty fails at once, before any lookup.
        if (url.isNullOrEmpty() || dir.isNullOrEmpty()) {
            callback?.onFailed()
            return
        }
        query(url)?.also {
            if (it.isDownloadedFileValid()) {
                // A null destination is reported as an empty string.
                callback?.onSuccessful(it.mDestination ?: "")
                return
            }
            if (it.isPausedOrFailed()) {
                DownloadManager.getInstance(AppContextHolder.context)
                        ?.resumeDownload(url, CallbackDownloadNotifier(it.mActualDes ?: "", callback))
                return
            }
        }
        // Reached when there is no record, or when the record is neither valid nor paused or
        // failed.
        DownloadManager.getInstance(AppContextHolder.context)
                ?.forceDownload(DownloadManager.Request(url).setDestinationUri(Uri.parse(dir)),
                        CallbackDownloadNotifier(dir, callback))
    }

    override fun isDownloading(url: String?): Boolean {
        // A null URL or no record gives false, since a null status equals neither value.
        val entity = query(url)
        // statuses 1 and 2 count as a download still in progress
        return entity?.mStatus == 1 || entity?.mStatus == 2
    }
}
