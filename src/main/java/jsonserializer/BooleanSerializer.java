/*
 * Declares the public class BooleanSerializer with no fields or methods.
 */
package jsonserializer;

public class BooleanSerializer {
}
