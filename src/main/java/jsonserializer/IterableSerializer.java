/*
 * Declares the public class IterableSerializer with no fields or methods.
 */
package jsonserializer;

public class IterableSerializer {
}
