/*
 * Shared string constants for modes, a type, a custom tag and three stages; onlineType and
 * onlineMode carry identical values.
 */
package app.config;

public class ModeConstants {
    public static final String onlineType = "online";
    public static final String onlineMode = "online";
    public static final String oneKeyMode = "one_key";
    public static final String customTag = "#custom#";
    public static final String stage1 = "st1";
    public static final String stage2 = "st2";
    public static final String stage3 = "st3";
}
