/*
 * Decides for each incoming fix whether to accept it or to keep returning the fix accepted before.
 * One shared instance, reached through getInstance, holds the last accepted fix, when it was
 * accepted, when the filter was last called, and when a run of poor accuracy began. A gap of over
 * 30 s resets it. GPS fixes are taken outright, and so are fixes whose OooO0o value or non-empty
 * building id changed. Otherwise accuracy bands (under 101, above 299) and distance moved decide.
 */
package app.location;

import android.text.TextUtils;

import com.amap.api.col.tile.ms;

public final class LocationFilter2 {
    public static LocationFilter2 instance = null;
    /**
     * Last accepted fix, returned whenever a new fix is rejected.
     */
    public ms lastLocation = null;
    /**
     * When lastLocation was last replaced; drives the 30 s hold on much worse fixes.
     */
    public long lastFixTime = 0;
    /**
     * Zero means no run of poor accuracy is being timed.
     */
    public long badAccuracyStart = 0; // track when accuracy goes bad
    /**
     * Time of the previous call, whether or not its fix was accepted.
     */
    public long lastUpdateTime = 0;

    public static synchronized LocationFilter2 getInstance() {
        if (instance == null) {
            instance = new LocationFilter2();
        }
        return instance;
    }

    public final ms filterLocation(ms location) {

        // More than 30000 ms since the previous call resets history and takes the fix unchecked.
        // The first call, with lastUpdateTime 0, always lands here; lastFixTime is left unchanged.
        if (SystemUtil.currentTime() - lastUpdateTime > 30000) {
            lastLocation = location;
            lastUpdateTime = SystemUtil.currentTime();
            return lastLocation;
        }

        lastUpdateTime = SystemUtil.currentTime();

        // If either fix fails LocationValidator, nothing can be compared, so the new fix is taken.
        if (!LocationValidator.isValid(lastLocation) || !LocationValidator.isValid(location)) {
            lastFixTime = SystemUtil.currentTime();
            lastLocation = location;
            return lastLocation;
        }

        // Same timestamp as the stored fix with accuracy under 300: the new object is returned but
        // not stored.
        if (location.getTime() == lastLocation.getTime() && location.getAccuracy() < 300) {
            return location;
        }

        if (location.getProvider().equalsIgnoreCase("gps")) {
            lastFixTime = SystemUtil.currentTime();
            lastLocation = location;
            return lastLocation;
        } else {
            if (location.OooO0o() != lastLocation.OooO0o()) {
                lastFixTime = SystemUtil.currentTime();
                lastLocation = location;
                return lastLocation;
            } else if (!location.getBuildingId().equals(lastLocation.getBuildingId())
                    && !TextUtils.isEmpty(location.getBuildingId())) {
                lastFixTime = SystemUtil.currentTime();
                lastLocation = location;
                return lastLocation;
            }
        }

        float distance = SystemUtil.distanceBetween(new double[]{location.getLatitude(),
                location.getLongitude(), lastLocation.getLatitude(), lastLocation.getLongitude()});
        float lastAccuracy = lastLocation.getAccuracy();
        float accuracy = location.getAccuracy();
        float accuracydiff = accuracy - lastAccuracy;

        long now = SystemUtil.currentTime();
        long timeSinceLastFix = now - lastFixTime;

        // Above 299 counts as bad. When accuracy drops from under 101 to bad, or stays bad, the
        // stored fix is returned until a bad fix arrives more than 30000 ms after the run began.
        // Example: bad fixes at 0 and 31000 ms; the first starts the timer and the second is
        // accepted.
        if ((lastAccuracy < 101 && accuracy > 299)
                || (lastAccuracy > 299 && accuracy > 299)) {
            // Do not update immediately; require accuracy to stay bad for 30s
            if (badAccuracyStart == 0) {
                badAccuracyStart = now;
            } else if (now - badAccuracyStart > 30000) {
                // Accuracy has been bad for 30s, accept the new location
                lastFixTime = now;
                lastLocation = location;
                badAccuracyStart = 0;
                return lastLocation;
            }
            return lastLocation;
        } else if (accuracy < 101 && lastAccuracy > 299) {
            lastFixTime = now;
            lastLocation = location;
            badAccuracyStart = 0;
            return lastLocation;
        }

        // Reset badAccuracyStart if accuracy is no longer bad
        if (accuracy <= 299) {
            badAccuracyStart = 0;
        }

        // A move of 0.1 to 10 m with accuracy above 5 is treated as jitter. The fix is taken only
        // if it is more than 300 better and at least twice as accurate: 500 to 150 gives a diff of
        // -350 and a ratio of 3.3, so it is accepted.
        if (distance < 10 && distance > 0.1 && accuracy > 5) {
            if (accuracydiff >= -300) {
                return lastLocation;
            } else if (lastAccuracy / accuracy >= 2) {
                lastFixTime = now;
                lastLocation = location;
                return lastLocation;
            } else {
                return lastLocation;
            }
        } else if (accuracydiff >= 300) {
            // if last fix is less than 30 s old, ignore this worse fix (by 300m)
            if (timeSinceLastFix < 30000) {
                return lastLocation;
            }
        }

        // Every remaining case accepts the fix and restarts lastFixTime.
        lastFixTime = SystemUtil.currentTime();
        lastLocation = location;
        return lastLocation;
    }
}
