/*
 * Encodes two ints and a short into a four-slot record with the byte 1 fixed in slot 0.
 * encodeShortPair puts a in slot 1, b in slot 2 and c in short slot 3 before writing the constant,
 * then returns bw.size().
 */
package app.location;

public final class ShortPairCodec extends Codec2 {
    public static int size(BitWriter bw) {
        return bw.size();
    }

    public static int encodeShortPair(BitWriter bw, int a, int b, short c) {
        bw.begin(4);
        writeSlot2(bw, b);
        writeSlot1(bw, a);
        writeShortSlot3(bw, c);
        writeFlagSlot0(bw);
        return size(bw);
    }

    public static void writeFlagSlot0(BitWriter bw) {
        bw.setByteSlot(0, (byte) 1);
    }

    public static void writeSlot1(BitWriter bw, int v) {
        bw.setSlot(1, v);
    }

    public static void writeSlot2(BitWriter bw, int v) {
        bw.setSlot(2, v);
    }

    public static void writeShortSlot3(BitWriter bw, short v) {
        bw.setShortSlot(3, v);
    }
}
