/*
 * Encodes ints and bytes onto a BitWriter, either as a three-slot record or as an array with a
 * count header. The array methods write that header, push the elements from last to first and
 * return bw.finish(). encodeThree opens three slots, fills them from 2 down to 0 and returns
 * bw.size().
 */
package app.location;

public final class IntArrayCodec extends Codec2 {
    public static int encodeThree(BitWriter bw, int a, int b, int c) {
        bw.begin(3);
        writeSlot2(bw, c);
        writeSlot1(bw, b);
        writeSlot0(bw, a);
        return size(bw);
    }

    public static int encodeInts(BitWriter bw, int[] values) {
        bw.writeArrayHeader(4, values.length, 4);
        // Iterating from the end writes values[length-1] first, so {1,2,3} goes out as 3, 2, 1. An
        // empty array writes only the header, and a null array throws on values.length.
        for (int i = values.length - 1; i >= 0; i--) {
            bw.writeInt(values[i]);
        }
        return bw.finish();
    }

    public static int encodeBytes(BitWriter bw, byte[] values) {
        bw.writeArrayHeader(1, values.length, 1);
        for (int i = values.length - 1; i >= 0; i--) {
            bw.writeByte(values[i]);
        }
        return bw.finish();
    }

    public static int encodeBytesReversed(BitWriter bw, byte[] values) {
        bw.writeArrayHeader(1, values.length, 1);
        for (int i = values.length - 1; i >= 0; i--) {
            bw.writeByte(values[i]);
        }
        return bw.finish();
    }

    public static int size(BitWriter bw) {
        return bw.size();
    }

    public static void writeSlot0(BitWriter bw, int v) {
        bw.setIntSlot(0, v);
    }

    public static void writeSlot1(BitWriter bw, int v) {
        bw.setIntSlot(1, v);
    }

    public static void writeSlot2(BitWriter bw, int v) {
        bw.setIntSlot(2, v);
    }
}
