/*
 * Encodes two longs, five ints, a short and a byte into a ten-slot record on a BitWriter.
 * encodeLongPair opens the record with begin(10), sets long slots 1 and 0, then int slots 6 down
 * to 2, then short slot 7 and byte slot 8, and returns bw.size().
 */
package app.location;

public final class LongPairCodec extends Codec2 {
    public static int size(BitWriter bw) {
        return bw.size();
    }

    public static int encodeLongPair(BitWriter bw, long a, long b, int c, int d, int e, int f, int g, short h, byte i) {
        // Ten slots are opened, but this method sets only indices 0 through 8, so slot 9 gets no
        // value from it.
        bw.begin(10);
        writeLongSlot1(bw, b);
        writeLongSlot0(bw, a);
        writeSlot6(bw, g);
        writeSlot5(bw, f);
        writeSlot4(bw, e);
        writeSlot3(bw, d);
        writeSlot2(bw, c);
        writeShortSlot7(bw, h);
        writeByteSlot8(bw, i);
        return size(bw);
    }

    public static void writeLongSlot0(BitWriter bw, long v) {
        bw.setLongSlot(0, v);
    }

    public static void writeLongSlot1(BitWriter bw, long v) {
        bw.setLongSlot(1, v);
    }

    public static void writeSlot2(BitWriter bw, int v) {
        bw.setSlot(2, v);
    }

    public static void writeSlot3(BitWriter bw, int v) {
        bw.setSlot(3, v);
    }

    public static void writeSlot4(BitWriter bw, int v) {
        bw.setSlot(4, v);
    }

    public static void writeSlot5(BitWriter bw, int v) {
        bw.setSlot(5, v);
    }

    public static void writeSlot6(BitWriter bw, int v) {
        bw.setSlot(6, v);
    }

    public static void writeShortSlot7(BitWriter bw, short v) {
        bw.setShortSlot(7, v);
    }

    public static void writeByteSlot8(BitWriter bw, byte v) {
        bw.setByteSlot(8, v);
    }
}
