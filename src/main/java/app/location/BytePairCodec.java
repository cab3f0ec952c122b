/*
 * Encodes two bytes, a short, a byte and an int into a five-slot record. begin(5) opens the
 * record, wrapper setters fill the slots by fixed index, and encodeMixed returns bw.size()
 * afterwards.
 */
package app.location;

public final class BytePairCodec extends Codec2 {
    public static int encodeMixed(BitWriter bw, byte a, byte b, short c, byte d, int e) {
        bw.begin(5);
        // The writes go 4, 2, 3, 1, 0, but each argument still lands in the slot that matches its
        // position, from a in slot 0 to e in slot 4.
        writeIntSlot4(bw, e);
        writeShortSlot2(bw, c);
        writeByteSlot3(bw, d);
        writeByteSlot1(bw, b);
        writeByteSlot0(bw, a);
        return size(bw);
    }

    public static int size(BitWriter bw) {
        return bw.size();
    }

    public static void writeIntSlot4(BitWriter bw, int v) {
        bw.setIntSlot(4, v);
    }

    public static void writeShortSlot2(BitWriter bw, short v) {
        bw.setShortSlot(2, v);
    }

    public static void writeByteSlot3(BitWriter bw, byte v) {
        bw.setByteSlot(3, v);
    }

    public static void writeByteSlot1(BitWriter bw, byte v) {
        bw.setByteSlot(1, v);
    }

    public static void writeByteSlot0(BitWriter bw, byte v) {
        bw.setByteSlot(0, v);
    }
}
