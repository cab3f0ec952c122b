/*
 * Remembers, for each cell identity, the time from which that cell has been seen with an unchanged
 * signal, so callers can tell how long a cell has been stable. Keys pack the low 16 bits of two
 * identity fields into a long: lac and cid for types 1, 3 and 4, and nid and bid for type 2.
 * updateCell handles one record and returns its stable age. updateCells replaces the whole cache
 * from a list at most once per 60000 of SystemUtil.currentTime, tracked by lastUpdateTime.
 */
package app.location;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 用于记录每次基站变化的时间戳
 */
public final class CellInfoCache {
    /**
     * Cached records keyed by packed identity; a stored record's timestamp marks the start of its
     * current unchanged-signal run.
     */
    public HashMap<Long, CellRecord> cells = new HashMap<>();
    public long lastUpdateTime = 0;

    /**
     * 用两个值的低16位拼出缓存的键
     */
    public static long makeKey(int high, int low) {
        // Example: high=0x12345 and low=0x1ABCD give 0x000023450000ABCD, so values that differ
        // only above bit 15 share a key.
        return low & 0xFFFFL | (high & 0xFFFFL) << 32;
    }

    public final void clear() {
        this.cells.clear();
        this.lastUpdateTime = 0;
    }

    /**
     * Returns 0 for a null or invalid record, a newly seen cell, or a cell whose signal changed.
     * Otherwise it returns the elapsed time since the cached timestamp divided by 1000; a cached
     * 10000 with a current 25500 gives 15.
     */
    public final long updateCell(CellRecord cellRecord) {
        if (cellRecord == null)
            return 0;
        if (!cellRecord.valid)
            return 0;
        final HashMap<Long, CellRecord> cachedCells = this.cells;
        long key = 0;
        // A type outside 1 to 4 leaves key 0, so all such records share one slot.
        switch (cellRecord.type) {
            case 1:
            case 3:
            case 4:
                key = (cellRecord.getLac() & 0xFFFFL) << 32 | (cellRecord.getCid() & 0xFFFFL);
                break;
            case 2:
                key = (cellRecord.getNid() & 0xFFFFL) << 32 | (cellRecord.getBid() & 0xFFFFL);
                break;
        }
        CellRecord cellRecord2 = cachedCells.get(key);
        if (cellRecord2 == null) {
            // 没有缓存过该基站，记录当前时间并缓存
            cellRecord.timestamp = SystemUtil.currentTime();
            cachedCells.put(key, cellRecord);
            return 0;
        } else if (cellRecord2.getSignal() != cellRecord.getSignal()) {
            // 信号强度变化的情况下，同时更改时间戳和基站
            cellRecord.timestamp = SystemUtil.currentTime();
            cachedCells.put(key, cellRecord);
            return 0;
        }
        // 信号强度未变，沿用原来的时间戳
        cellRecord.timestamp = cellRecord2.timestamp;
        // The new record replaces the old one, carrying the old timestamp forward.
        cachedCells.put(key, cellRecord);
        return (SystemUtil.currentTime() - cellRecord2.timestamp) / 1000;
    }

    public final void updateCells(ArrayList<? extends CellRecord> cellRecords) {
        if (cellRecords == null) {
            return;
        }
        long currentTime = SystemUtil.currentTime();
        // A zero lastUpdateTime, as after clear, lets the first list through immediately.
        if (this.lastUpdateTime > 0 && currentTime - this.lastUpdateTime < 60000) {
            return;
        }
        final HashMap<Long, CellRecord> cachedCells = this.cells;
        final int len = cellRecords.size();
        // 未知类型的基站沿用上一个键
        long key = 0;

        // 初始化所有基站的当前时间戳
        for (int i = 0; i < len; i++) {
            CellRecord cellRecord = cellRecords.get(i);
            if (!cellRecord.valid) {
                continue;
            }
            switch (cellRecord.type) {
                case 1:
                case 3:
                case 4:
                    key = (cellRecord.lac & 0xFFFFL) << 32 | (cellRecord.cid & 0xFFFFL);
                    break;
                case 2:
                    key = (cellRecord.nid & 0xFFFFL) << 32 | (cellRecord.bid & 0xFFFFL);
                    break;
            }
            // Records not yet cached keep whatever timestamp they already carry.
            CellRecord cellRecord2 = cachedCells.get(key);
            if (cellRecord2 != null) {
                if (cellRecord2.getSignal() == cellRecord.getSignal()) {
                    // 保持原来的时间戳不变
                    cellRecord.timestamp = cellRecord2.timestamp;
                } else {
                    // 基站信号强度不同，使用当前时间作为这个基站的时间戳
                    cellRecord.timestamp = currentTime;
                }
            }
        }
        // 更新缓存
        cachedCells.clear();
        // The cache was just emptied, so cells missing from this list drop out; when two records
        // share a key, the later one wins.
        for (int i = 0; i < len; i++) {
            CellRecord cellRecord = cellRecords.get(i);
            if (!cellRecord.valid) {
                continue;
            }
            switch (cellRecord.type) {
                case 1:
                    key = (cellRecord.getLac() & 0xFFFFL) << 32 | (cellRecord.getCid() & 0xFFFFL);
                    break;
                case 2:
                    key = (cellRecord.getNid() & 0xFFFFL) << 32 | (cellRecord.getBid() & 0xFFFFL);
                    break;
                case 3:
                case 4:
                    key = (cellRecord.getLac() & 0xFFFFL) << 32 | (cellRecord.getCid() & 0xFFFFL);
                    break;
            }
            cachedCells.put(key, cellRecord);
        }
        // Stamped only after a full pass; a null list returns earlier without touching it.
        this.lastUpdateTime = currentTime;
    }
}
