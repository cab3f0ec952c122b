/*
 * Builds two kinds of BitWriter output: a byte vector and a two-slot table. In encodeBytes the
 * bytes are prepended from last to first, so they come out in their original order. In
 * encodeHeader, startTable must come before the field writes and finish must come last.
 */
package app.location;

public final class ByteArrayEncoder extends Codec2 {
    public static int encodeBytes(BitWriter w, byte[] data) {
        w.startVector(1, data.length, 1);
        for (int i = data.length - 1; i >= 0; --i) {
            w.prependByte(data[i]);
        }
        // Returns whatever endVector reports for the vector that was just closed.
        return w.endVector();
    }

    public static void writeLength(BitWriter w, int v) {
        w.addIntField(1, v);
    }

    public static int encodeHeader(BitWriter w, byte header, int version) {
        w.startTable(2);
        writeLength(w, version);
        writeHeader(w, header);
        return finish(w);
    }

    public static void writeHeader(BitWriter w, byte v) {
        w.addByteField(0, v);
    }

    public static int finish(BitWriter w) {
        return w.endTable();
    }
}
