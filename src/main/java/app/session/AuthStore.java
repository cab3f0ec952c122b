/*
 * Exposes session storage through static methods that forward their Context to the same-named
 * static methods of AuthStorage, which they hide. The three loaders wrap the stored record with
 * TokenRecord.copyOf, so callers get a TokenRecord rather than the base type, and a null record
 * stays null.
 */
package app.session;

import android.content.Context;

import auth.AuthStorage;

public class AuthStore extends AuthStorage {
    /**
     * Shares the AuthStore class lock with readSessionKey, so these two never run at the same time
     * through this class.
     */
    public static synchronized TokenRecord loadAccount(Context context) {
        return TokenRecord.copyOf(AuthStorage.loadAccount(context));
    }

    public static String readToken(Context context) {
        return AuthStorage.readToken(context);
    }

    /**
     * Any exception thrown by AuthStorage.isEnabled reaches the caller unchanged.
     */
    public static boolean isEnabled(Context context) throws Exception {
        return AuthStorage.isEnabled(context);
    }

    public static void clearSession(Context context) {
        AuthStorage.clearSession(context);
    }

    public static String readAccountId(Context context) {
        return AuthStorage.readAccountId(context);
    }

    public static String readRegion(Context context) {
        return AuthStorage.readRegion(context);
    }

    public static synchronized String readSessionKey(Context context) {
        return AuthStorage.readSessionKey(context);
    }

    public static String readDeviceName(Context context) {
        return AuthStorage.readDeviceName(context);
    }

    public static TokenRecord loadBackup(Context context) {
        return TokenRecord.copyOf(AuthStorage.loadBackup(context));
    }

    public static TokenRecord loadProfile(Context context) {
        return TokenRecord.copyOf(AuthStorage.loadProfile(context));
    }
}
