/*
 * Null-safe empty check for maps: null counts as empty.
 */
package app.util3;

import java.util.Map;

public final class CollectionUtils {
    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
