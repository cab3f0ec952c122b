/*
 * Exposes UTF-8 as a shared Charset constant, an alias of the standard library's own.
 */
package app.util3;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class StringConstants {
    public static final class Charsets {
        public static final Charset UTF_8 = StandardCharsets.UTF_8;
    }
}
