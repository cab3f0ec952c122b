/*
 * Encodes three ints and a short into a five-slot record whose slot 0 always holds the byte 2.
 * encodeShort sets int slots 3 down to 1 with c, b and a, then short slot 4, then the constant in
 * slot 0, and returns bw.size().
 */
package app.location;

public final class ShortCodec extends Codec2 {
    public static int encodeShort(BitWriter bw, int a, int b, int c, short d) {
        bw.begin(5);
        writeSlot3(bw, c);
        writeSlot2(bw, b);
        writeSlot1(bw, a);
        writeShortSlot4(bw, d);
        writeFlagSlot0(bw);
        return size(bw);
    }

    public static int size(BitWriter bw) {
        return bw.size();
    }

    public static void writeFlagSlot0(BitWriter bw) {
        bw.setByteSlot(0, (byte) 2);
    }

    public static void writeSlot1(BitWriter bw, int v) {
        bw.setSlot(1, v);
    }

    public static void writeSlot2(BitWriter bw, int v) {
        bw.setSlot(2, v);
    }

    public static void writeSlot3(BitWriter bw, int v) {
        bw.setSlot(3, v);
    }

    public static void writeShortSlot4(BitWriter bw, short v) {
        bw.setShortSlot(4, v);
    }
}
