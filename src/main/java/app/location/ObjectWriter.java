package app.location;

/**
 * Builds one six-slot table on a BitWriter in a single call (startObject, the field adds, then
 * endObject) and returns the table's offset.
 */
public final class ObjectWriter extends Codec2 {
    public static int createRecord(BitWriter builder, boolean byteField, long longField, short shortField3,
            int offsetField, short shortField5, short shortField6) {
        // offsetField must refer to data already written, since nothing can be started inside the
        // object. Fields go in largest first (8, 4, 2, 2, 2, 1 bytes), keeping alignment padding
        // small, and zero values are left out.
        builder.startObject(6);
        addLongField(builder, longField);
        addOffsetField(builder, offsetField);
        addShortField5(builder, shortField6);
        addShortField4(builder, shortField5);
        addShortField2(builder, shortField3);
        addBooleanField(builder, byteField);
        return finishTable(builder);
    }

    public static int finishTable(BitWriter builder) {
        return builder.endObject();
    }

    public static void addBooleanField(BitWriter builder, boolean byteField) {
        // addBoolean takes no slot index and records the value in slot 0.
        builder.addBoolean(byteField);
    }

    public static void addLongField(BitWriter builder, long longField) {
        builder.addLong(1, longField);
    }

    public static void addOffsetField(BitWriter builder, int offsetField) {
        builder.addOffset(3, offsetField);
    }

    public static void addShortField2(BitWriter builder, short shortField) {
        builder.addShort(2, shortField);
    }

    public static void addShortField4(BitWriter builder, short shortField) {
        builder.addShort(4, shortField);
    }

    public static void addShortField5(BitWriter builder, short shortField) {
        builder.addShort(5, shortField);
    }
}
