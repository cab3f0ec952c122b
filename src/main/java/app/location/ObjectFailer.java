/*
 * Provides a generic helper that always throws fq with a fixed message.
 */
package app.location;

import com.amap.api.col.tile.fq;

public final class ObjectFailer {

    public static <T> T fail() throws fq {
        throw new fq("\u83b7\u53d6\u5bf9\u8c61\u9519\u8bef");
    }
}
