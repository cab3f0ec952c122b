/*
 * Declares an empty final class with no members or behavior.
 */
package permission.config;

public final class EmptyHolder {
}
