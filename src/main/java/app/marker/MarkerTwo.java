/*
 * Declares an empty final public class with no fields or methods.
 */
package app.marker;

public final class MarkerTwo {
}
