/*
 * Holds three strings set once by the constructor; its first argument becomes first and its third
 * becomes third, whatever the field order.
 */
package app.location;

public final class StringTriple {
    public String third;
    public String first;
    public String second;

    public StringTriple(String extracted, String second, String value) {
        this.first = extracted;
        this.second = second;
        this.third = value;
    }
    public final String getFirst() {
        return this.first;
    }
    public final String getSecond() {
        return this.second;
    }
    public final String getThird() {
        return this.third;
    }
}
