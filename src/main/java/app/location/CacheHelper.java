/*
 * Queues report packets for disk caching and triggers upload of the cached files through
 * background CacheTask jobs. submitItem and submitList hand one or many ReportRequest objects to a
 * task. That task serialises them with buildPacket and stores them through saveBytes and
 * CacheFileIo.writeCacheEntry under a random key. loadCache queues a task that configures a
 * CacheEntry and calls CacheFileIo.uploadCachedFiles. Static fields set by setConfig feed the
 * upload limits. Both write paths lock on CacheHelper.class, the same monitor the static
 * synchronized methods use.
 */
package app.location;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.col.tile.ix;
import com.amap.api.col.tile.o000O_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Random;

public class CacheHelper {

    /**
     * Passed to ConfigLoader.obtainEntry on every save and upload; as a weak reference, its
     * referent may be collected between calls.
     */
    public static WeakReference<CacheEntry> cacheRef;
    /**
     * Read only when an upload task creates headers for an entry that has none.
     */
    public static boolean enabled;
    /**
     * Kilobyte count, multiplied by 1024 when passed to UploadCondition; setConfig keeps it at
     * zero or above.
     */
    public static int cacheSize;
    /**
     * Multiplied by 1024 on use, so the default of 20 here and in diskLimit gives 20480 bytes.
     */
    public static int memoryLimit = 20;
    public static int diskLimit = 20;

    public static final class CacheTask extends ix {
        public ReportRequest item;
        public Context context;
        public int action; // 1：保存单条，2：保存列表，3：上传已缓存的文件
        public List<ReportRequest> items;

        public static int ACTION_ADD = 1;
        public static int ACTION_FLUSH = 2;
        public static int ACTION_UPDATE = 3;

        public CacheTask(Context context, int action, List<ReportRequest> items) {
            this(context, action);
            this.items = items;
        }

        public CacheTask(Context context, int action, ReportRequest item) {
            this(context, action);
            this.item = item;
        }

        public CacheTask(Context context, int action) {
            this.context = context;
            this.action = action;
        }

        @Override
        public final void OooO00o() {
            // Dispatches on action: values other than 1, 2 or 3 do nothing, and every path logs
            // and swallows its own exceptions.
            if (action == ACTION_ADD) {
                try {
                    if (context == null) {
                        return;
                    }
                    if (item == null) {
                        return;
                    }

                    byte[] bytes = null;
                    synchronized (CacheHelper.class) {
                        // Checked again after taking the lock. The packet is built and saved while
                        // the lock is held, so concurrent tasks write one at a time.
                        if (context == null || item == null) {
                            return;
                        }
                        bytes = item.buildPacket();
                        saveBytes(context, bytes);
                    }
                } catch (Throwable e2) {
                    ErrorLogger2.logError(e2, "stm", "as");
                }
            } else if (action == ACTION_FLUSH) {

                try {

                    synchronized (CacheHelper.class) {
                        if (items == null) {
                            return;
                        }
                        if (context == null) {
                            return;
                        }

                        // Starts empty, so if building a packet throws, the empty array is still
                        // handed to saveBytes.
                        byte[] bytes = new byte[0];
                        ByteArrayOutputStream baos = null;
                        try {
                            baos = new ByteArrayOutputStream();

                            // 数据
                            for (ReportRequest item : items) {
                                // Null items are skipped; the packets of the others are
                                // concatenated in list order into one cache entry.
                                if (item != null) {
                                    baos.write(item.buildPacket());
                                }
                            }
                            bytes = baos.toByteArray();


                        } catch (Throwable e) {
                            ErrorLogger2.logError(e, "stm", "aStB");
                        } finally {
                            if (baos != null) {
                                try {
                                    baos.close();
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        saveBytes(context, bytes);

                    }
                } catch (Throwable e) {
                    ErrorLogger2.logError(e, "stm", "apb");
                }

            } else if (action == ACTION_UPDATE) {
                try {
                    if (context == null) {
                        return;
                    }

                    CacheEntry ce = ConfigLoader.obtainEntry(getCacheRef());
                    // Uses the same arguments as saveBytes.
                    ConfigLoader.initEntry(context, ce, AppRegistry.defaultInfo, 1000,
                            307200, "2");

                    if (ce.metadata == null) {
                        ce.metadata = new BufferProcessor(new DeviceInfoBuilder(context,
                                new RsaProcessor(new HeaderPrefixCodec(new DeviceInfo()))));
                    }
                    // Set on every upload before the headers are built, since TimedKeyCache
                    // receives ce.size when it is created here.
                    ce.size = 3600000;

                    if (TextUtils.isEmpty(ce.key)) {
                        ce.key = "cKey";
                    }

                    // Headers are created only when absent, so an entry reused through cacheRef
                    // keeps its earlier limits and enabled flag.
                    if (ce.headers == null) {
                        ce.headers = new TimedKeyCache(
                                context, ce.size, ce.key,
                                new DirFileCountCondition(ce.url,
                                        new UploadCondition(
                                                context, enabled, getMemoryLimit() * 1024, diskLimit * 1024, "staticUpdate", getCacheSize() * 1024)
                                )
                        );
                    }

                    CacheFileIo.uploadCachedFiles(ce);
                } catch (Throwable nt) {
                    ErrorLogger2.logError(nt, "stm", "usd");
                }
            }

        }
    }


    public static int getCacheSize() {
        return cacheSize;
    }

    public static int getMemoryLimit() {
        return memoryLimit;
    }

    public static WeakReference getCacheRef() {
        return cacheRef;
    }

    // 立即上传已经缓存的文件
    public static void loadCache(Context context) {
        // Only queues the task; the upload happens when the task runs, and no result is returned
        // to the caller.
        o000O_2.OooO0o().OooO0Oo(
                new CacheTask(context, CacheTask.ACTION_UPDATE)
        );
    }

    public static void saveBytes(Context context, byte[] bytes) throws IOException {
        CacheEntry ce = ConfigLoader.obtainEntry(cacheRef);
        ConfigLoader.initEntry(context, ce, AppRegistry.defaultInfo, 1000,
                307200, "2");
        // IdentityTransform is installed only when no body codec is set; writeCacheEntry passes
        // the bytes through ce.body.encode.
        if (ce.body == null) {
            ce.body = new IdentityTransform();
        }

        // The key is a number from 0 to 99 followed by System.nanoTime(), e.g. 42 and 987654321
        // give "42987654321". If a file for that key already exists, writeCacheEntry skips the
        // write.
        String key = Integer.toString(new Random().nextInt(100)) + Long.toString(System.nanoTime());
        try {
            CacheFileIo.writeCacheEntry(key, bytes, ce);
        } catch (Throwable e) {
            ErrorLogger2.logError(e, "stm", "wts");
        }
    }

    public static synchronized void setConfig(boolean isCacheEnable, int isRealTime) {
        enabled = isCacheEnable;
        // Negative values become 0, e.g. -5 gives cacheSize 0.
        cacheSize = Math.max(0, isRealTime);
    }

    public static synchronized void submitItem(ReportRequest str, Context context) {
        o000O_2.OooO0o().OooO0Oo(
                new CacheTask(context, CacheTask.ACTION_ADD, str));
    }

    public static synchronized void submitList(List<ReportRequest> str, Context context) {
        try {
            // A null or empty list queues nothing; any exception while queuing is ignored.
            if (str == null || str.size() == 0) {
                return;
            }

            o000O_2.OooO0o().OooO0Oo(
                    new CacheTask(context, CacheTask.ACTION_FLUSH, str));
        } catch (Throwable e) {
        }


    }

    public static synchronized void loadAndSubmit(List<ReportRequest> items, Context context) {
        try {
            // Pending items from ReportStore are appended to the caller's list, so items is
            // changed in place. If loading fails, only the given items are submitted.
            List<ReportRequest> fromDb = ReportStore.loadPending();
            if (fromDb != null && fromDb.size() > 0) {
                items.addAll(fromDb);
            }
        } catch (Throwable t) {
        }

        CacheHelper.submitList(items, context);
    }

}
