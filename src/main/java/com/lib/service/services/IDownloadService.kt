/*
 * Download contract: fetch a URL to a path with IDownloadCallback events, and check per-URL
 * progress.
 */
package com.lib.service.services

import com.lib.service.interaction.callbacks.IDownloadCallback

public interface IDownloadService : IBaseService {

    public fun downloadToPath(url: String?, destPath: String?, callback: IDownloadCallback?)

    public fun isDownloading(url: String?): Boolean

}
