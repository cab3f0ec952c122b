/*
 * Holds static settings for log reporting and hands work off as ReportTask objects. report queues
 * a task that stores one record, and fetchConfig queues a task that builds the upload chain on a
 * cache entry and flushes it. Each task reads the static settings when it runs, so a configure
 * call affects only tasks that run afterwards. configure, report and the record-storing branch all
 * synchronize on the class.
 */
package app.location;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.amap.api.col.tile.fv;
import com.amap.api.col.tile.ix;

import java.lang.ref.WeakReference;

public class ReportManager {
    public static boolean enabled = false;
    public static int sampleRate = 1000;
    public static int maxRecords = 20;
    public static int extraSize = 0;
    public static int flushThreshold = 10;
    public static WeakReference<CacheEntry> cachedSettings;

    public static WeakReference getCachedSettings() {
        return cachedSettings;
    }

    /**
     * Record counts outside 10 to 100 fall back to 20. The flush threshold only ever grows: 60
     * records gives 12, which replaces the default 10, and a later call with 20 gives 4 and leaves
     * 12 in place.
     */
    public static synchronized void configure(int rate, boolean isEnabled, int records, int extra) {
        sampleRate = rate;
        enabled = isEnabled;
        if (records < 10 || records > 100) {
            records = 20;
        }
        maxRecords = records;
        if (records / 5 > flushThreshold) {
            flushThreshold = records / 5;
        }
        extraSize = extra;
    }

    public static void fetchConfig(Context context) {
        // Type 2 builds the chain and flushes. report uses type 1 instead.
        com.amap.api.col._2sl.o000O_2.OooO0o().OooO0Oo(new ReportTask(context, 2));
    }

    public static synchronized void report(ReportData reportData, Context context) {
        com.amap.api.col._2sl.o000O_2.OooO0o().OooO0Oo(new ReportTask(context, reportData));
    }

    public static int getFlushThreshold() {
        return flushThreshold;
    }

    /**
     * OooO00o branches on taskType: 1 stores data and 2 flushes. Any other value does nothing.
     */
    public static final class ReportTask extends ix {
        public ReportData data;
        public int taskType;
        public Context context;

        public ReportTask(Context context, int taskType) {
            this.context = context;
            this.taskType = taskType;
        }

        public ReportTask(Context context, ReportData reportData) {
            this(context, 1);
            this.data = reportData;
        }

        @Override
        public final void OooO00o() {
            if (this.taskType == 1) {
                try {
                    synchronized (ReportManager.class) {
                        // The current time in milliseconds is the key passed to CacheFileIo.store
                        // for this record.
                        String l = Long.toString(System.currentTimeMillis());
                        CacheEntry entry = ConfigLoader.getEntry(ReportManager.getCachedSettings());
                        ConfigLoader.setup(this.context, entry, AppRegistry.cacheDir, ReportManager.sampleRate, 2097152, "6");
                        if (entry.body == null) {
                            // The body chain is built once per cache entry and reused by later
                            // stores.
                            entry.body = new EncodeCipher(new CipherBuffer(new BaseHandler(new CipherBuffer())));
                        }
                        CacheFileIo.store(l, this.data.toBytes(), entry);
                        return;
                    }
                } catch (Throwable th) {
                    // A failed store is logged and the record is dropped.
                    ErrorLogger2.log(th, "ofm", "aple");
                    return;
                }
            }
            if (this.taskType == 2) {
                try {
                    CacheEntry entry2 = ConfigLoader.getEntry(ReportManager.getCachedSettings());
                    ConfigLoader.setup(this.context, entry2, AppRegistry.cacheDir, ReportManager.sampleRate, 2097152, "6");
                    entry2.size = 14400000;
                    // The metadata chain is built once. LogBufferProcessor joins records into JSON
                    // objects, FormatRequestProcessor wraps them with the ciphered template, and
                    // ChainEndCodec ends the chain.
                    if (entry2.metadata == null) {
                        EncodeCipher cipher = new EncodeCipher(new CipherBuffer(new BaseHandler()));
                        ChainEndCodec chainEnd = new ChainEndCodec();
                        String format = new String(FormatTemplate.getBytes());
                        // The sixteen arguments fill the template by position, so their order must
                        // match its placeholders.
                        Object[] args = new Object[16];
                        args[0] = ApiKeyProvider.getApiKey(this.context);
                        args[1] = fv.Oooo0oo();
                        args[2] = fv.Oooo00o();
                        args[3] = fv.OooOooo(this.context);
                        args[4] = fv.OooOOO0();
                        args[5] = Build.MANUFACTURER;
                        args[6] = Build.DEVICE;
                        args[7] = fv.OoooO();
                        args[8] = ApiKeyProvider.getPackageName(this.context);
                        args[9] = Build.MODEL;
                        args[10] = ApiKeyProvider.getAppName(this.context);
                        args[11] = ApiKeyProvider.getAppVersion(this.context);
                        args[12] = fv.OooOoo(this.context);
                        args[13] = fv.OooOOO(this.context);
                        args[14] = String.valueOf(Build.VERSION.SDK_INT);
                        ContextHolder.init(this.context);
                        args[15] = ContextHolder.getValue();
                        entry2.metadata = new LogBufferProcessor(new FormatRequestProcessor(this.context, chainEnd, cipher, format, args));
                    }
                    // An empty key falls back to a fixed default name.
                    if (TextUtils.isEmpty(entry2.key)) {
                        entry2.key = "fKey";
                    }
                    // The flush threshold, record count and extra size are multiplied by 1024 for
                    // CacheConfig. For example, a threshold of 12 becomes 12288.
                    entry2.headers = new TimedKeyCache(this.context, entry2.size, entry2.key, new CacheConfig(this.context, ReportManager.enabled, ReportManager.getFlushThreshold() * 1024, ReportManager.maxRecords * 1024, "offLocKey", ReportManager.extraSize * 1024));
                    CacheFileIo.flush(entry2);
                } catch (Throwable th2) {
                    ErrorLogger2.log(th2, "ofm", "uold");
                }
            }
        }
    }
}
