/*
 * Encodes ints into a nine-slot record on a BitWriter through fixed-index setters over setSlot.
 * encodeNine fills all slots from 8 down to 0 with i through a. encodeFour opens the same nine
 * slots but sets only four of them, and both methods return bw.size().
 */
package app.location;

public final class NineIntCodec extends Codec2 {
    public static int size(BitWriter bw) {
        return bw.size();
    }

    public static int encodeFour(BitWriter bw, int a, int b, int c, int d) {
        bw.begin(9);
        // The arguments shift against the slots: a goes to slot 2, b to 3, c to 4 and d to slot 8,
        // which leaves slots 0, 1 and 5 through 7 unset.
        writeSlot4(bw, c);
        writeSlot3(bw, b);
        writeSlot2(bw, a);
        writeSlot8(bw, d);
        return size(bw);
    }

    public static int encodeNine(BitWriter bw, int a, int b, int c, int d, int e, int f, int g, int h, int i) {
        bw.begin(9);
        writeSlot8(bw, i);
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

    public static void writeSlot8(BitWriter bw, int v) {
        bw.setSlot(8, v);
    }
}
