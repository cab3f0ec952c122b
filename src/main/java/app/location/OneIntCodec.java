/*
 * Encodes one int as a single-slot record through encodeOne, or an int array through encodeInts,
 * which writes a count header, pushes the elements from last to first and returns bw.finish().
 */
package app.location;

public final class OneIntCodec extends Codec2 {
    public static int size(BitWriter bw) {
        return bw.size();
    }

    public static int encodeOne(BitWriter bw, int a) {
        bw.begin(1);
        writeSlot0(bw, a);
        return size(bw);
    }

    public static int encodeInts(BitWriter bw, int[] values) {
        bw.writeArrayHeader(4, values.length, 4);
        for (int i = values.length - 1; i >= 0; i--) {
            bw.writeInt(values[i]);
        }
        return bw.finish();
    }

    public static void writeSlot0(BitWriter bw, int v) {
        bw.setIntSlot(0, v);
    }
}
