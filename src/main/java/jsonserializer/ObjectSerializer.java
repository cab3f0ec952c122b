/*
 * Declares the public class ObjectSerializer with no fields or methods.
 */
package jsonserializer;

public class ObjectSerializer {
}
