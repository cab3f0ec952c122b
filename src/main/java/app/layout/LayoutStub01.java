/*
 * Declares an empty final class with no fields or methods.
 */
package app.layout;

public final class LayoutStub01 {}
