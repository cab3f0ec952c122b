/*
 * Holds two strings as a mutable pair in public fields.
 */
package app.location;

public final class StringPair {
    public String first;
    public String second;

    public StringPair(String str1, String str2) {
        first = str1;
        second = str2;
    }
}
