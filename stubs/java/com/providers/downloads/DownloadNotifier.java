// Stand-in for the download-provider library (com.providers.downloads, proprietary, not served): callbacks of one download.
package com.providers.downloads;

public interface DownloadNotifier {

    void notifyPathChange(String newPath);

    void notifyProgress(long downloaded, long total, long speed);

    void notifyStatus(int status, int reason);
}
