/*
 * Declares the public class ArraysSerializer with no fields or methods.
 */
package jsonserializer;

public class ArraysSerializer {
}
