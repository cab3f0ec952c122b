/*
 * Declares the public class ImageUtils with no fields or methods.
 */
package jsonserializer;

public class ImageUtils {
}
