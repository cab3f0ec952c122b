/*
 * A mutable record of one observed network entry: MAC as a 48-bit long, SSID, signal, frequency
 * and timestamps. Static helpers convert MAC strings to longs and back, key() combines the
 * connected flag with the MAC, and copy() duplicates every field, with clone delegating to it.
 */
package app.location;

public final class CacheEntry2 {
    public int frequency;
    public long lastUpdateUtcMillis;
    public long mac;
    public boolean connected;
    public short freshness;
    public String ssid;
    public long timestamp;
    public int rssi;

    public CacheEntry2(boolean connected) {
        this.rssi = -113;
        this.lastUpdateUtcMillis = 0;
        this.connected = connected;
    }

    // Parses a MAC of 12 hex digits, skipping ':' and '|' separators; returns 0 if it is malformed.
    public static long parseMac(String macStr) {
        if (macStr == null || macStr.length() == 0) {
            return 0;
        }
        long macLong = 0;
        int shiftSum = 0;
        // Reads right to left so each hex digit lands 4 bits above the previous one;
        // "00:11:22:33:44:55" gives 0x001122334455.
        for (int i = macStr.length() - 1; i >= 0; i--) {
            long digit;
            long ch = macStr.charAt(i);
            if (ch >= 48 && ch <= 57) {
                digit = ch - 48;
            } else if (ch >= 97 && ch <= 102) {
                digit = (ch - 97) + 10;
            } else if (ch >= 65 && ch <= 70) {
                digit = (ch - 65) + 10;
            } else if (ch == 58 || ch == '|') {
                continue;
            } else {
                return 0;
            }
            macLong += digit << shiftSum;
            shiftSum += 4;
        }
        // Exactly 12 hex digits are required; any other count returns 0, which is also the result
        // for an all-zero MAC.
        if (shiftSum != 48) {
            return 0;
        }
        return macLong;
    }

    public static String formatMac(long macLong) {
        // Only values that fit in 48 bits are formatted; anything else returns null.
        if (macLong < 0 || macLong > 281474976710655L) {
            return null;
        }
        return ByteUtils.bytesToHexString(ByteUtils.longToSixBytes(macLong), ":");
    }

    public final String key() {
        // For example, connected true with mac 5 gives "true#5", so the same MAC connected and not
        // connected yields two keys.
        return this.connected + "#" + this.mac;
    }

    public final CacheEntry2 copy() {
        CacheEntry2 copy = new CacheEntry2(this.connected);
        copy.mac = this.mac;
        copy.ssid = this.ssid;
        copy.rssi = this.rssi;
        copy.frequency = this.frequency;
        copy.timestamp = this.timestamp;
        copy.lastUpdateUtcMillis = this.lastUpdateUtcMillis;
        copy.freshness = this.freshness;
        copy.connected = this.connected;
        return copy;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Returns copy() rather than calling Object.clone, so no CloneNotSupportedException is
        // ever thrown here.
        return copy();
    }

    @Override
    public final String toString() {
        return "AmapWifi{mac=" + mac + ", ssid='" + ssid + '\'' + ", rssi=" + rssi + ", frequency=" + frequency + ", timestamp=" + timestamp + ", lastUpdateUtcMills=" + lastUpdateUtcMillis + ", freshness=" + ((int) freshness) + ", connected=" + connected + '}';
    }
}
