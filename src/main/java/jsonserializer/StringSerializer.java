/*
 * Declares the public class StringSerializer with no fields or methods.
 */
package jsonserializer;

public class StringSerializer {
}
