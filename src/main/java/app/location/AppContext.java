/*
 * Keeps one Android Context in a public static field, replaced on each setContext call; init,
 * release, resume and stop do nothing.
 */
package app.location;

import android.content.Context;

public final class AppContext {
    public static Context context;

    public static void init() {
    }

    public static void setContext(final Context applicationContext) {
        AppContext.context = applicationContext;
    }

    public static void release() {
    }

    public static void resume() {
    }

    public static void stop() {
    }
}
