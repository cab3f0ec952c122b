/*
 * Encodes a byte and an int into a two-slot record on a BitWriter. It sets int slot 1 before byte
 * slot 0, then returns bw.size().
 */
package app.location;

public final class ByteIntCodec extends Codec2 {
    public static int size(BitWriter bw) {
        return bw.size();
    }

    public static int encodeByteInt(BitWriter bw, byte a, int b) {
        bw.begin(2);
        writeIntSlot1(bw, b);
        writeByteSlot0(bw, a);
        return size(bw);
    }

    public static void writeByteSlot0(BitWriter bw, byte v) {
        bw.setByteSlot(0, v);
    }

    public static void writeIntSlot1(BitWriter bw, int v) {
        bw.setIntSlot(1, v);
    }
}
