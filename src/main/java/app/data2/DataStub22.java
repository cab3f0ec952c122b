/*
 * Declares an empty final class with no fields or methods.
 */
package app.data2;

public final class DataStub22 {}
