/*
 * Keeps a map from item keys to version, timestamp and last-access entries, and persists it to an
 * encrypted file under the app's files directory. Subclasses supply the key, version, timestamp,
 * expiry and size limit of each item, and receive onPut callbacks. put and putAll update the map
 * and set dirty. scheduleFlush starts a repeating handler task that writes the map every minute
 * while it is dirty. flush stops that task and can run one final write first.
 */
package app.location;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class PersistentCache<T> {
    private static final long FLUSH_DELAY_MS = 60 * 1000L;

    public Map<String, CacheEntry> entries;
    public File cacheFile;
    public String cacheName;
    public boolean dirty;
    public String cryptKey = null;
    public Handler handler;
    /**
     * Does nothing once scheduled is false. Otherwise it writes if dirty and re-posts itself, so
     * it repeats every minute while a handler exists.
     */
    public Runnable flushTask = new Runnable() {
        @Override
        public final void run() {
            if (scheduled) {
                if (dirty) {
                    saveToFile();
                    dirty = false;
                }

                if (handler != null) {
                    handler.postDelayed(flushTask, FLUSH_DELAY_MS);
                }
            }

        }
    };

    /**
     * With a null context there is no handler and no file, nothing is loaded, and cacheFile stays
     * null.
     */
    public PersistentCache(Context context, String cacheName, Handler handler) {
        this.scheduled = false;
        this.entries = new ConcurrentHashMap<>();
        this.cryptKey = null;
        if (context != null) {
            this.handler = handler;
            // An empty or null name falls back to the literal file name "unknow".
            String name = TextUtils.isEmpty(cacheName) ? "unknow" : cacheName;
            this.cacheName = name;
            // The same key is used by saveToFile to encrypt and by loadFromFile to decrypt.
            this.cryptKey = LocationUtil.deviceKey(context);
            File dir = context.getFilesDir();
            String dirPath = dir.getPath();
            try {
                this.cacheFile = new File(dirPath, this.cacheName);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            this.loadFromFile();
        }
    }

    public final long ageSeconds(T item) {
        // The division is integer, so an age of 2500 ms yields 2.
        return (LocationUtil.now() - this.timestampOf(item)) / 1000L;
    }

    public abstract long expiryMillis();

    /**
     * Returns -1, 0 or 1 by comparing the two values in numeric order.
     */
    public static int compareTimes(long t1, long t2) {
        if (t1 < t2) {
            return -1;
        } else if (t1 == t2) {
            return 0;
        } else {
            return 1;
        }
    }

    public final void addOrUpdate(T item, long now) {
        if (item != null) {
            // Items with a negative timestamp are ignored entirely.
            if (this.timestampOf(item) >= 0) {
                String key = this.keyOf(item);
                CacheEntry entry = this.entries.get(key);
                // A new key calls onPut with the current time and marks the map dirty.
                if (entry == null) {
                    this.onPut(item, now);
                    this.entries.put(key, new CacheEntry(this.versionOf(item), this.timestampOf(item), now));
                    this.dirty = true;
                } else {
                    // A repeat sighting refreshes lastAccess without setting dirty; only a version
                    // change counts as a modification.
                    entry.lastAccess = now;
                    if (entry.version != this.versionOf(item)) {
                        this.onPut(item, now);
                        entry.version = this.versionOf(item);
                        entry.timestamp = this.timestampOf(item);
                        this.dirty = true;
                    } else {
                        // With the same version, onPut receives the stored item timestamp rather
                        // than now.
                        this.onPut(item, entry.timestamp);
                    }
                }
            }
        }
    }

    public abstract long timestampOf(T item);

    public abstract long maxEntries();

    public abstract String keyOf(T item);

    public abstract void onPut(T item, long time);

    /**
     * Each line holds one encrypted, encoded record. Once decrypted it reads key,version,timestamp
     * with an optional fourth field, lastAccess.
     */
    public final void loadFromFile() {
        try {
            List<String> lines = LocationUtil.readLines(this.cacheFile);
            Iterator<String> iterator = lines.iterator();

            while(iterator.hasNext()) {
                String line = iterator.next();

                try {
                    String decoded = new String(CipherUtil.decrypt(Codec.decode(line), this.cryptKey), "UTF-8");
                    String[] parts = decoded.split(",");
                    // For example, "abc,3,1000,2000" gives key abc, version 3, timestamp 1000 and
                    // lastAccess 2000. A line without the fourth field gets the current time.
                    long lastAccess = parts.length >= 4 ? Long.parseLong(parts[3]) : LocationUtil.now();
                    this.entries.put(parts[0], new CacheEntry(Integer.parseInt(parts[1]), Long.parseLong(parts[2]), lastAccess));
                } catch (Throwable e) {
                    // One bad line deletes the whole file, but lines already read keep loading.
                    if (this.cacheFile.exists()) {
                        this.cacheFile.delete();
                    }

                    e.printStackTrace();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void put(T entry) {
        long now = LocationUtil.now();
        addOrUpdate(entry, now);
    }

    public final void putAll(List<T> items) {
        long now = LocationUtil.now();
        for (T item : items) {
            addOrUpdate(item, now);
        }
        // Marks dirty whenever the map holds at least as many entries as the batch, even if
        // nothing changed.
        if (this.entries.size() >= items.size()) {
            this.dirty = true;
        }
        // Above 16384 entries, or with no positive size limit, the map is rebuilt from this batch
        // alone. All lastAccess values are set to now, and onPut is not called.
        if (this.entries.size() > 16384 || this.maxEntries() <= 0) {
            this.entries.clear();
            for (T item : items) {
                this.entries.put(this.keyOf(item), new CacheEntry(this.versionOf(item), this.timestampOf(item), now));
            }
        }
    }

    public boolean scheduled = false;

    /**
     * Only the first call posts the task. removeCallbacks keeps a pending copy from doubling up.
     */
    public final void scheduleFlush() {
        if (!scheduled) {
            if(handler != null) {
                handler.removeCallbacks(flushTask);
                handler.postDelayed(flushTask, FLUSH_DELAY_MS);
            }
        }
        scheduled = true;

    }

    public final void flush(boolean immediate) {
        if (this.handler != null) {
            this.handler.removeCallbacks(flushTask);
        }

        // When immediate is false, the task runs synchronously while scheduled is still true, so
        // pending changes are written. When it is true, nothing is written. The copy that a
        // synchronous run re-posts later finds scheduled false and does nothing.
        if (!immediate) {
            this.flushTask.run();
        }

        this.scheduled = false;
    }

    public abstract int versionOf(T item);

    /**
     * Metadata kept per key. lastAccess drives both expiry and size trimming in saveToFile.
     */
    public static final class CacheEntry {
        public int version;
        public long timestamp;
        public long lastAccess;
        public CacheEntry(int version, long timestamp, long lastAccess) {
            this.version = version;
            this.timestamp = timestamp;
            this.lastAccess = lastAccess;
        }
    }

    public final void saveToFile() {
        // Entries are pruned only when the size limit is positive; otherwise every entry is
        // written.
        if (maxEntries() > 0L) {
            this.entries.size();
            if (this.expiryMillis() > 0L) {
                long now = LocationUtil.now();
                Iterator<Map.Entry<String, CacheEntry>> iterator = this.entries.entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry<String, CacheEntry> mapEntry = iterator.next();
                    CacheEntry entry = this.entries.get(mapEntry.getKey());
                    // Expiry is measured from last access, not from the item's own timestamp.
                    if (now - entry.lastAccess > this.expiryMillis()) {
                        iterator.remove();
                    }
                }
            }

            // Keep only the most recently accessed entries up to the limit.
            if (this.entries.size() > this.maxEntries()) {
                List<String> keys = new ArrayList<>(this.entries.keySet());
                // Sorts by lastAccess, newest first, because the arguments are swapped.
                Collections.sort(keys, new Comparator<String>() {
                    @Override
                    public final int compare(String first, String second) {
                        return PersistentCache.compareTimes(entries.get(second).lastAccess, entries.get(first).lastAccess);
                    }
                });

                // For example, with maxEntries 2 and lastAccess values 30, 20 and 10, only the
                // entry with 10 is removed.
                for(int i = (int) this.maxEntries(); i < keys.size(); ++i) {
                    this.entries.remove(keys.get(i));
                }
            }
        }

        StringBuilder builder = new StringBuilder();
        Iterator<Map.Entry<String, CacheEntry>> entryIterator = this.entries.entrySet().iterator();

        while(entryIterator.hasNext()) {
            Map.Entry<String, CacheEntry> mapEntry = entryIterator.next();
            // Uses the same field order that loadFromFile parses back.
            String line = mapEntry.getKey() + "," + mapEntry.getValue().version + "," + mapEntry.getValue().timestamp + "," + mapEntry.getValue().lastAccess;

            try {
                String encoded = Codec.encode(CipherUtil.encrypt(line.getBytes("UTF-8"), this.cryptKey));
                builder.append(encoded + "\n");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        String content = builder.toString();
        // An empty map produces no content, so the existing file is left untouched.
        if (!TextUtils.isEmpty(content)) {
            LocationUtil.writeFile(this.cacheFile, content);
        }
    }
}
