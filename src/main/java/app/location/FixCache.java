/*
 * Decides whether a new fix and its cache entries replace the stored ones. shouldUpdate requires a
 * fresh fix and a non-empty list, then accepts the first such fix, a move past an accuracy-based
 * distance, or a list that shares too few ids with the stored one. When it accepts, update keeps
 * the raw list in entries for later similarity checks and a deduplicated copy, sorted by
 * descending key and capped at 40, in sortedEntries, which it returns; otherwise update returns
 * null.
 */
package app.location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FixCache {
    /**
     * Holds the raw copy of the last accepted list, duplicates included; isSimilar compares each
     * new list against it.
     */
    public List<CacheEntry2> entries = new ArrayList<>();
    /**
     * This list is reused across updates: update returns this same object, so a later accepted
     * update clears and refills what earlier callers hold.
     */
    public ArrayList<CacheEntry2> sortedEntries = new ArrayList<>();
    public Fix lastFix;

    public static List<CacheEntry2> dedupeByKey(List<CacheEntry2> entries) {
        List<CacheEntry2> result = new ArrayList<>();
        Map<Integer, CacheEntry2> map = new HashMap<>();
        for (int i = 0; i < entries.size(); i++) {
            CacheEntry2 entry = entries.get(i);
            // A later entry overwrites an earlier one with the same key; the result keeps the
            // HashMap's order until replaceContents sorts it.
            map.put(entry.key, entry);
        }
        result.addAll(map.values());
        return result;
    }

    // Counts entries of the shorter list whose id also occurs in the longer one.
    public static boolean isSimilar(List<CacheEntry2> a, List<CacheEntry2> b) {
        if (a == null || b == null) {
            return false;
        }
        int total = a.size() + b.size();
        List<CacheEntry2> shorter = a;
        List<CacheEntry2> longer = b;
        if (shorter.size() > longer.size()) {
            shorter = b;
            longer = a;
        }
        Map<Integer, Integer> map = new HashMap<>(longer.size());
        for (CacheEntry2 entry : longer) {
            map.put(entry.id, 1);
        }
        int matches = 0;
        for (CacheEntry2 entry : shorter) {
            if (map.get(entry.id) != null) {
                matches++;
            }
        }
        // Accepts when the match count reaches a quarter of both sizes combined; for example,
        // sizes 8 and 12 give a total of 20, so 5 or more shared ids pass.
        return ((double) matches) * 2.0 >= ((double) total) * 0.5;
    }

    // Less accurate fixes get a shorter window of validity.
    public static boolean isFresh(Fix fix, long fixTime, long sysTime) {
        int timeout = fix.accuracy >= 10.0F ? 2000 : 3500;
        return fixTime > 0 && sysTime - fixTime < timeout;
    }

    public final List<CacheEntry2> update(Fix fix, List<CacheEntry2> entries, boolean required, long fixTime, long sysTime) {
        if (shouldUpdate(fix, entries, required, fixTime, sysTime)) {
            replaceContents(sortedEntries, entries);
            this.entries.clear();
            this.entries.addAll(entries);
            this.lastFix = fix;
            return this.sortedEntries;
        }
        return null;
    }

    public final boolean shouldUpdate(Fix fix, List<CacheEntry2> entries, boolean required, long fixTime, long sysTime) {
        if (required && isFresh(fix, fixTime, sysTime) && entries != null && entries.size() > 0) {
            // Without a previous fix there is nothing to measure against, and needsRefresh would
            // pass null to distanceTo.
            if (lastFix == null) {
                return true;
            }
            boolean farMove = needsRefresh(fix);
            if (farMove) {
                return true;
            }
            return !isSimilar(entries, this.entries);
        }
        return false;
    }

    // The distance threshold grows with the fix's accuracy value.
    public final boolean needsRefresh(Fix fix) {
        float accuracy = fix.accuracy;
        // For example, accuracy 12 gives a threshold of 200, accuracy 5 gives 50, and accuracy 2
        // gives 10.
        double threshold = accuracy > 10.0f ? 200.0d : (accuracy > 2.0f ? 50.0d : 10.0d);
        double distance = fix.distanceTo(lastFix);
        return distance > threshold;
    }

    public final List<CacheEntry2> sortByOrder(List<CacheEntry2> entries) {
        Collections.sort(entries, (a, b) -> (int) (b.key - a.key));
        return entries;
    }

    public final void replaceContents(List<CacheEntry2> dest, List<CacheEntry2> source) {
        dest.clear();
        if (source != null) {
            List<CacheEntry2> deduped = dedupeByKey(source);
            List<CacheEntry2> sorted = sortByOrder(deduped);
            int max = sorted.size();
            if (max > 40) {
                max = 40;
            }
            for (int i = 0; i < max; i++) {
                dest.add(sorted.get(i));
            }
        }
    }
}
