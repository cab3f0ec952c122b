/*
 * Encodes ints into a seven-slot record on a BitWriter, with one setter per slot index forwarding
 * to setSlot. encodeSeven fills slots 6 down to 0 with g through a. encodeSix opens the same seven
 * slots but sets only slots 5 down to 0, and both methods return bw.size().
 */
package app.location;

public final class SevenIntCodec extends Codec2 {
    public static int size(BitWriter bw) {
        return bw.size();
    }

    public static int encodeSeven(BitWriter bw, int a, int b, int c, int d, int e, int f, int g) {
        bw.begin(7);
        writeSlot6(bw, g);
        writeSlot5(bw, f);
        writeSlot4(bw, e);
        writeSlot3(bw, d);
        writeSlot2(bw, c);
        writeSlot1(bw, b);
        writeSlot0(bw, a);
        return size(bw);
    }

    public static int encodeSix(BitWriter bw, int a, int b, int c, int d, int e, int f) {
        // This opens seven slots, as encodeSeven does, so slot 6 stays unset while f lands in slot
        // 5 and a in slot 0.
        bw.begin(7);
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
}
