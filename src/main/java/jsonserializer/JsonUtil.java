/*
 * Declares the public class JsonUtil with no fields or methods.
 */
package jsonserializer;

public class JsonUtil {
}
