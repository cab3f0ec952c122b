/*
 * Encodes eight ints into an eight-slot record on a BitWriter. encodeEight opens the record with
 * begin(8) and sets the slots in descending order, h into slot 7 through a into slot 0, then
 * returns bw.size(). The writeSlotN wrappers each pass one int to setSlot at their own index.
 */
package app.location;

public final class EightIntCodecB extends Codec2 {
    public static int size(BitWriter bw) {
        return bw.size();
    }

    public static int encodeEight(BitWriter bw, int a, int b, int c, int d, int e, int f, int g, int h) {
        // Eight slots match the indices 0 through 7 written just below.
        bw.begin(8);
        writeSlot7(bw, h);
        writeSlot6(bw, g);
        writeSlot5(bw, f);
        writeSlot4(bw, e);
        writeSlot3(bw, d);
        writeSlot2(bw, c);
        writeSlot1(bw, b);
        writeSlot0(bw, a);
        return size(bw);
    }

    public static void writeSlot0(BitWriter bw, int v) {
        bw.setSlot(0, v);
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

    public static void writeSlot4(BitWriter bw, int v) {
        bw.setSlot(4, v);
    }

    public static void writeSlot5(BitWriter bw, int v) {
        bw.setSlot(5, v);
    }

    public static void writeSlot6(BitWriter bw, int v) {
        bw.setSlot(6, v);
    }

    public static void writeSlot7(BitWriter bw, int v) {
        bw.setSlot(7, v);
    }
}
