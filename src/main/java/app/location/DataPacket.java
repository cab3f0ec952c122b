/*
 * Pairs an integer code with a byte payload; the array is kept as passed, not copied, so the
 * caller and this object share it.
 */
package app.location;

import androidx.annotation.NonNull;

public final class DataPacket {
    public int code;
    public byte[] payload;

    public DataPacket(int code, @NonNull byte[] payload) {
        this.code = code;
        this.payload = payload;
    }

    public final int getCode() {
        return code;
    }

    public final byte[] getPayload() {
        return payload;
    }
}
