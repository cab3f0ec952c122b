// Stand-in for the download-provider library (com.providers.downloads, proprietary, not served): downloads over OkHttp, records kept in SharedPreferences.
package com.providers.downloads;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request.Builder;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadManager {
    public static final int STATUS_PENDING = 1;
    public static final int STATUS_RUNNING = 2;
    public static final int STATUS_PAUSED = 4;
    public static final int STATUS_SUCCESSFUL = 8;
    public static final int STATUS_FAILED = 16;
    public static final int STATUS_CANCELED = 32;

    private static final String TAG = "DownloadManager";
    private static volatile DownloadManager sInstance;

    private final SharedPreferences mPrefs;
    private final Map<String, DownloadEntity> mEntities = new ConcurrentHashMap<>();
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    private final OkHttpClient mClient = new OkHttpClient();
    private boolean mDebug;

    private DownloadManager(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences("provider_downloads", Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> e : mPrefs.getAll().entrySet()) {
            try {
                JSONObject o = new JSONObject(String.valueOf(e.getValue()));
                DownloadEntity d = new DownloadEntity();
                d.mUri = e.getKey();
                d.mDestination = o.optString("dest", null);
                d.mActualDes = o.optString("actual", null);
                d.mStatus = o.optInt("status");
                d.mTotalBytes = o.optLong("total", -1);
                d.mCurrentBytes = o.optLong("current");
                mEntities.put(d.mUri, d);
            } catch (JSONException ex) {
                Log.w(TAG, "bad record " + e.getKey(), ex);
            }
        }
    }

    public static DownloadManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (DownloadManager.class) {
                if (sInstance == null) sInstance = new DownloadManager(context);
            }
        }
        return sInstance;
    }

    public void setDebug(boolean debug) {
        mDebug = debug;
    }

    /** Downloads left pending or running by an earlier process count as paused. */
    public void initDownloadStatus() {
        for (DownloadEntity d : mEntities.values()) {
            if (d.mStatus == STATUS_PENDING || d.mStatus == STATUS_RUNNING) {
                d.mStatus = STATUS_PAUSED;
                save(d);
            }
        }
    }

    public List<DownloadEntity> query(Query query) {
        List<DownloadEntity> result = new ArrayList<>();
        for (DownloadEntity d : mEntities.values()) {
            if (query.mUri == null || query.mUri.equals(d.mUri)) result.add(d);
        }
        return result;
    }

    /** Starts the request from scratch, replacing any record and file of the same url. */
    public void forceDownload(Request request, DownloadNotifier notifier) {
        DownloadEntity old = mEntities.get(request.mUri);
        if (old != null && old.mActualDes != null) new File(old.mActualDes).delete();
        DownloadEntity d = new DownloadEntity();
        d.mUri = request.mUri;
        d.mDestination = request.mDestination == null ? null : request.mDestination.getPath();
        d.mActualDes = d.mDestination;
        start(d, notifier);
    }

    /** Continues a paused or failed download from the bytes already on disk. */
    public void resumeDownload(String url, DownloadNotifier notifier) {
        DownloadEntity d = mEntities.get(url);
        if (d == null || d.mStatus == STATUS_PENDING || d.mStatus == STATUS_RUNNING) return;
        start(d, notifier);
    }

    private void start(DownloadEntity d, DownloadNotifier notifier) {
        d.mStatus = STATUS_PENDING;
        mEntities.put(d.mUri, d);
        save(d);
        if (notifier != null) notifier.notifyStatus(STATUS_PENDING, 0);
        mExecutor.execute(() -> run(d, notifier));
    }

    private void run(DownloadEntity d, DownloadNotifier notifier) {
        File file = new File(d.mActualDes);
        if (file.isDirectory()) {
            // a folder as destination: the file takes the url's last path segment as its name
            String name = Uri.parse(d.mUri).getLastPathSegment();
            file = new File(file, name == null ? String.valueOf(d.mUri.hashCode()) : name);
            d.mActualDes = file.getPath();
            if (notifier != null) notifier.notifyPathChange(d.mActualDes);
        }
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        long start = file.exists() ? file.length() : 0;
        Builder builder = new Builder().url(d.mUri);
        if (start > 0) builder.header("Range", "bytes=" + start + "-");
        setStatus(d, notifier, STATUS_RUNNING, 0);
        try (Response response = mClient.newCall(builder.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                if (mDebug) Log.d(TAG, "http " + response.code() + " for " + d.mUri);
                setStatus(d, notifier, STATUS_FAILED, response.code());
                return;
            }
            boolean append = start > 0 && response.code() == 206;
            if (!append) start = 0;
            long length = body.contentLength();
            d.mTotalBytes = length < 0 ? -1 : start + length;
            d.mCurrentBytes = start;
            long lastTime = System.currentTimeMillis();
            long lastBytes = start;
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file, append)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    d.mCurrentBytes += n;
                    long now = System.currentTimeMillis();
                    if (now - lastTime >= 500) {
                        long speed = (d.mCurrentBytes - lastBytes) * 1000 / (now - lastTime);
                        if (notifier != null) notifier.notifyProgress(d.mCurrentBytes, d.mTotalBytes, speed);
                        lastTime = now;
                        lastBytes = d.mCurrentBytes;
                    }
                }
            }
            if (d.mTotalBytes < 0) d.mTotalBytes = d.mCurrentBytes;
            if (notifier != null) notifier.notifyProgress(d.mCurrentBytes, d.mTotalBytes, 0);
            setStatus(d, notifier, STATUS_SUCCESSFUL, 0);
        } catch (IOException e) {
            if (mDebug) Log.d(TAG, "download failed: " + d.mUri, e);
            setStatus(d, notifier, STATUS_FAILED, 0);
        }
    }

    private void setStatus(DownloadEntity d, DownloadNotifier notifier, int status, int reason) {
        d.mStatus = status;
        save(d);
        if (notifier != null) notifier.notifyStatus(status, reason);
    }

    private void save(DownloadEntity d) {
        try {
            JSONObject o = new JSONObject();
            o.put("dest", d.mDestination);
            o.put("actual", d.mActualDes);
            o.put("status", d.mStatus);
            o.put("total", d.mTotalBytes);
            o.put("current", d.mCurrentBytes);
            mPrefs.edit().putString(d.mUri, o.toString()).apply();
        } catch (JSONException e) {
            Log.w(TAG, "cannot save " + d.mUri, e);
        }
    }

    public static class Query {
        String mUri;

        public Query setFilterByUri(String uri) {
            mUri = uri;
            return this;
        }
    }

    public static class Request {
        final String mUri;
        Uri mDestination;

        public Request(String uri) {
            mUri = uri;
        }

        public Request setDestinationUri(Uri uri) {
            mDestination = uri;
            return this;
        }
    }
}
