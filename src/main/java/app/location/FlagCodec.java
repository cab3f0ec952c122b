/*
 * Offers setters that put an int into slot 0, 1 or 2 through setIntSlot; finishFlag only calls
 * begin(3) and writes no slot itself.
 */
package app.location;

public final class FlagCodec extends Codec2 {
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

    public static void finishFlag(BitWriter bw) {
        bw.begin(3);
    }
}
