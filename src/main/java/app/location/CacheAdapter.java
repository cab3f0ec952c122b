/*
 * Adapts CacheEntry2 objects to the PersistentCache hooks. Each override casts the untyped item to
 * CacheEntry2 and hands it to a static accessor, and the age and size limits come from
 * CacheLimits. The static accessors accept a null entry and return a default, so a null item never
 * fails. An item of any other type throws ClassCastException at the cast.
 */
package app.location;

import android.content.Context;
import android.os.Handler;

public final class CacheAdapter extends PersistentCache {
    public CacheAdapter(Context context, String namespace, Handler worker) {
        super(context, namespace, worker);
    }

    public static void setTimestamp(CacheEntry2 entry, long timestamp) {
        if (entry == null) {
            return;
        }
        entry.timestamp = timestamp;
    }

    /**
     * Returns the entry's key(), not a separate value field; a null entry gives an empty string.
     */
    public static String getValue(CacheEntry2 entry) {
        if (entry == null) return "";
        return entry.key();
    }

    public static long getTimestamp(CacheEntry2 entry) {
        if (entry == null) {
            return 0L;
        }
        return entry.timestamp;
    }

    /**
     * A null entry reports -113, the same value CellState gives signalDbm at the start.
     */
    public static int getRssi(CacheEntry2 entry) {
        if (entry == null) {
            return -113;
        }
        return entry.rssi;
    }

    @Override
    public final long maxAgeMillis() {
        return CacheLimits.maxAgeMillis;
    }

    @Override
    public final long maxEntries() {
        return CacheLimits.maxEntries;
    }

    @Override
    public final String getDataOf(Object item) {
        return getValue((CacheEntry2) item);
    }

    @Override
    public final void setTimestampOf(Object item, long timestamp) {
        setTimestamp((CacheEntry2) item, timestamp);
    }

    @Override
    public final int getRssiOf(Object item) {
        return getRssi((CacheEntry2) item);
    }

    @Override
    public final long getTimestampOf(Object item) {
        return getTimestamp((CacheEntry2) item);
    }
}
