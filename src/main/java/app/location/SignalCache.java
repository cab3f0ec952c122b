/*
 * Keeps a process-wide record of how long each Wi-Fi or cell key has kept the same strength. Each
 * update merges the new scan list against the current map into a spare map, then swaps the two and
 * clears the old one for reuse, so keys missing from the latest scan are dropped. The score
 * getters turn an entry's age into a signed number of seconds.
 */
package app.location;

import android.os.SystemClock;
import android.util.LongSparseArray;

import com.amap.api.col.tile.jy;

import java.util.Iterator;
import java.util.List;

public final class SignalCache {

    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built object.
     */
    public static volatile SignalCache instance = null;

    public static Object instanceLock = new Object();
    public Object wifiLock;
    public Object cellLock;
    /**
     * Each kind has a current map that is read and a spare map that receives merges, swapped under
     * wifiLock or cellLock.
     */
    public LongSparseArray<CacheEntry> wifiCurrent;
    public LongSparseArray<CacheEntry> wifiNext;
    public LongSparseArray<CacheEntry> cellCurrent;
    public LongSparseArray<CacheEntry> cellNext;

    public SignalCache() {
        this.wifiLock = new Object();
        this.cellLock = new Object();
        this.wifiCurrent = new LongSparseArray<>();
        this.wifiNext = new LongSparseArray<>();
        this.cellCurrent = new LongSparseArray<>();
        this.cellNext = new LongSparseArray<>();
    }

    public static SignalCache getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new SignalCache();
                }
            }
        }

        return instance;
    }

    public final short getWifiScore(long key) {
        return getAgeScore(this.wifiCurrent, key);
    }

    public final void updateWifi(List<jy> scans) {
        // An empty scan leaves the cache as it was, instead of emptying it.
        if (!scans.isEmpty()) {
            synchronized (this.wifiLock) {
                mergeScans(scans, this.wifiCurrent, this.wifiNext);
                LongSparseArray<CacheEntry> previous = this.wifiCurrent;
                this.wifiCurrent = this.wifiNext;
                this.wifiNext = previous;
                // The spare is emptied so the next merge starts from nothing.
                this.wifiNext.clear();
            }

        }
    }

    public final short getCellScore(long key) {
        return getAgeScore(this.cellCurrent, key);
    }

    public final void updateCell(List<jy> scans) {
        if (!scans.isEmpty()) {
            synchronized (this.cellLock) {
                mergeScans(scans, this.cellCurrent, this.cellNext);
                LongSparseArray<CacheEntry> previous = this.cellCurrent;
                this.cellCurrent = this.cellNext;
                this.cellNext = previous;
                this.cellNext.clear();
            }

        }
    }

    // Seconds since the entry last changed, negated when it has not changed since the first scan.
    public static short getAgeScore(LongSparseArray<CacheEntry> entries, long key) {
        synchronized (entries) {
            CacheEntry entry = entries.get(key);
            if (entry == null) {
                return 0;
            } else {
                // For example, a change 4500 ms ago gives 4. Ages under one second give 1, and
                // ages are capped at 32767; an entry from the first scan would give −4.
                short score = (short) ((int) Math.max(1L, Math.min(32767L, (elapsedTime() - entry.timestamp) / 1000L)));
                if (!entry.isNew) {
                    score = (short) (-score);
                }

                return score;
            }
        }
    }

    public static long elapsedTime() {
        return SystemClock.elapsedRealtime();
    }

    public static void mergeScans(List<jy> scans, LongSparseArray<CacheEntry> previous, LongSparseArray<CacheEntry> next) {
        long now = elapsedTime();
        // On the first merge, when the current map is empty, every entry is marked not new, with
        // the sign of its score staying negative.
        if (previous.size() == 0) {
            Iterator<jy> iterator = scans.iterator();

            while (iterator.hasNext()) {
                jy scan = iterator.next();
                CacheEntry entry = new CacheEntry();
                entry.strength = scan.b();
                entry.timestamp = now;
                entry.isNew = false;
                next.put(scan.a(), entry);
            }
        } else {
            Iterator<jy> iterator = scans.iterator();

            while (iterator.hasNext()) {
                jy scan = iterator.next();
                long key = scan.a();
                CacheEntry entry = previous.get(key);
                // An unseen key or a changed strength gets a fresh timestamp and is marked new. An
                // unchanged entry keeps its original time and flag.
                if (entry == null) {
                    entry = new CacheEntry();
                    entry.strength = scan.b();
                    entry.timestamp = now;
                    entry.isNew = true;
                } else if (entry.strength != scan.b()) {
                    entry.strength = scan.b();
                    entry.timestamp = now;
                    entry.isNew = true;
                }

                next.put(key, entry);
            }
        }

    }

    /**
     * Last seen strength, the elapsedRealtime milliseconds of the last change, and whether it
     * appeared or changed after the first scan.
     */
    public static final class CacheEntry {
        public int strength;
        public long timestamp;
        public boolean isNew;
    }
}
