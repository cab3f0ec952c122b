/*
 * Serializes a fixed thirteen-slot record through a BitWriter. Each helper adds one value at its
 * own slot number, and encodeRecord wraps all of them between startTable(13) and finish. Slots 0
 * and 3 hold bytes, slot 8 holds a long timestamp, and the rest hold ints.
 */
package app.location;

public final class RecordEncoder extends Codec2 {
    public static void writeTimestamp(BitWriter w, long v) {
        // The timestamp occupies slot 8, which is why no writeField8 exists.
        w.addLongField(8, v);
    }

    public static void writeField12(BitWriter w, int v) {
        w.addIntField(12, v);
    }

    public static void writeField11(BitWriter w, int v) {
        w.addIntField(11, v);
    }

    public static void writeField10(BitWriter w, int v) {
        w.addIntField(10, v);
    }

    public static void writeField9(BitWriter w, int v) {
        w.addIntField(9, v);
    }

    public static void writeField7(BitWriter w, int v) {
        w.addIntField(7, v);
    }

    public static void writeField6(BitWriter w, int v) {
        w.addIntField(6, v);
    }

    public static void writeField5(BitWriter w, int v) {
        w.addIntField(5, v);
    }

    public static void writeField4(BitWriter w, int v) {
        w.addIntField(4, v);
    }

    public static void writeField3(BitWriter w, byte v) {
        w.addByteField(3, v);
    }

    public static void writeField2(BitWriter w, int v) {
        w.addIntField(2, v);
    }

    public static void writeField1(BitWriter w, int v) {
        w.addIntField(1, v);
    }

    public static void writeField0(BitWriter w, byte v) {
        w.addByteField(0, v);
    }

    // Writes a 13-field record and returns its offset.
    public static int encodeRecord(BitWriter w, byte field0, int field1, int field2, byte field3, int field4, int field5, int field6, int field7, long timestamp, int field9, int field10, int field11, int field12) {
        // The long is added first, then the ints from slot 12 down to slot 1, then the byte slots
        // 3 and 0. Each of slots 0 through 12 receives exactly one value.
        w.startTable(13);
        writeTimestamp(w, timestamp);
        writeField12(w, field12);
        writeField11(w, field11);
        writeField10(w, field10);
        writeField9(w, field9);
        writeField7(w, field7);
        writeField6(w, field6);
        writeField5(w, field5);
        writeField4(w, field4);
        writeField2(w, field2);
        writeField1(w, field1);
        writeField3(w, field3);
        writeField0(w, field0);
        return finish(w);
    }

    public static int finish(BitWriter w) {
        // Must follow startTable and the field writes. It returns endTable's result, which is what
        // encodeRecord hands back.
        return w.endTable();
    }
}
