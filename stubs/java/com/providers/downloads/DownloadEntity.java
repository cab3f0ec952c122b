// Stand-in for the download-provider library (com.providers.downloads, proprietary, not served): one download record.
package com.providers.downloads;

public class DownloadEntity {
    public String mUri;
    /** requested destination path */
    public String mDestination;
    /** path the file is actually written to */
    public String mActualDes;
    /** 1 pending, 2 running, 4 paused, 8 successful, 16 failed, 32 canceled */
    public int mStatus;
    public long mTotalBytes = -1;
    public long mCurrentBytes;
}
