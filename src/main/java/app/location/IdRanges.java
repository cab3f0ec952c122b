/*
 * Fixed integer IDs just above 900000000, each derived from ID_BASE or ID_LAST.
 */
package app.location;

public final class IdRanges {
    public static final int ID_BASE = 900000000;
    public static final int ID_LAST = 900000003;
    /**
     * Not final, unlike the others; it starts at 900000004.
     */
    public static int ID_AFTER_NEXT = ID_LAST + 1;
    /*
     * ID 段
     */
    public static final int ID_NEXT = ID_LAST - 1;

    /**
     * Equals 900000001; ID_NEXT above is 900000002.
     */
    public static final int ID_DEFAULT = ID_BASE + 1;

}
