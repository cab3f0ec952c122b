/*
 * Status checks on DownloadEntity, using the same numeric codes as the notifier.
 */
package app.download

import com.lib.base.util.FileUtils
import com.providers.downloads.DownloadEntity

fun DownloadEntity.isDownloadedFileValid(): Boolean {
  // 8: 下载成功
  return this.mStatus == 8 && FileUtils.isFileExists(this.mActualDes)
}

/**
 * A paused or failed entry only counts when its mUri is non-empty.
 */
fun DownloadEntity.isPausedOrFailed(): Boolean {
  // 4: 暂停, 16: 失败
  return !this.mUri.isNullOrEmpty() && (this.mStatus == 4 || this.mStatus == 16)
}
