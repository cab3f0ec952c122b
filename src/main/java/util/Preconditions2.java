/*
 * Throws NullPointerException with the message; otherwise returns obj so the check can be used
 * inline.
 */
package util;

public class Preconditions2 {

    public static <T> T checkNotNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }
}
