/*
 * Declares an empty final class with no fields or methods.
 */
package app.extra;

public final class ExtraStub01 {}
