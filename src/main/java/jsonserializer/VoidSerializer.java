/*
 * Declares the public class VoidSerializer with no fields or methods.
 */
package jsonserializer;

public class VoidSerializer {
}
