/*
 * Download listener whose hooks all have empty default bodies, so implementers override only the
 * events they need.
 */
package com.lib.service.interaction.callbacks

public interface IDownloadCallback {

    public fun onProgress(downloaded: Long, total: Long, speed: Long) {

    }

    public fun onPathChange(newPath: String) {

    }

    public fun onSuccessful(path: String) {

    }

    public fun onPaused() {

    }

    public fun onCanceled() {

    }

    public fun onFailed() {

    }

}
