/*
 * Declares the public class DataStore with no fields or methods.
 */
package jsonserializer;

public class DataStore {
}
