/*
 * Declares the public class EnumSerializer with no fields or methods.
 */
package jsonserializer;

public class EnumSerializer {
}
