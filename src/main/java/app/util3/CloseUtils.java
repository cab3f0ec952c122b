/*
 * Closes a stream or resource, does nothing for null, and drops any IOException from close.
 */
package app.util3;

import java.io.Closeable;
import java.io.IOException;

public final class CloseUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
