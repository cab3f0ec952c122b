/*
 * Returns the package name from a given context or from AppContext, giving an empty string instead
 * of failing when the context is null.
 */
package app.util;

import app.env.AppContext;

import android.content.Context;

public class AppUtil {

    public static String getCurrentPackageName() {
        Context context = AppContext.getContext();
        if (null == context) {
            return "";
        }

        return context.getPackageName();
    }

    public static String getPackageName(final Context context) {
        if (null == context) {
            return "";
        }
        return context.getPackageName();
    }

}
