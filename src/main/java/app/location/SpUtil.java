/*
 * Wraps SharedPreferences reads and writes so that failures are logged or swallowed, and a default
 * comes back instead of an exception. The editor helpers only stage changes: callers get an editor
 * from getEditor, stage values on it, then call applyEditor to persist them. The secure string
 * pair encrypts through Codec with a key taken from ApiKeyProvider and an IV built from the first
 * half of that key, and stores the result as hex. Static fields cache the key and IV, shared by
 * all callers.
 */
package app.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Arrays;

/**
 * SharedPreferred操作类
 * 

 */
public final class SpUtil {
    /**
     * Set on the first non-empty derivation and reused for every later context.
     */
    public static byte[] keyBytes = null;
    public static byte[] ivBytes = null;
    public String name = null;

    /**
     * A name made only of digits is replaced by "SPUtil" before normalizing.
     */
    public SpUtil(String name) {
        String basicName = StringUtil.normalize(TextUtils.isDigitsOnly(name) ? "SPUtil" : name);
        this.name = basicName;
    }

    /**
     * Skips a null editor or an empty key. The value stays staged until applyEditor runs.
     */
    public static void putLong(SharedPreferences.Editor editor, String key, long value) {
        if (editor == null)
            return;
        if (TextUtils.isEmpty(key))
            return;
        try {
            editor.putLong(key, value);
        } catch (Throwable e) {
            ErrorLogger2.log(e, "csp", "plv");
        }
    }

    /**
     * 获取int类型数据
     * 
     * @param context 上下文
     * @param name    文件名
     * @param key     取数据的key
     * @param defVal  默认取值
     */
    public static int getInt2(Context context, String name, String key, int defVal) {
        int result = defVal;
        try {
            SharedPreferences sp = context.getSharedPreferences(name,
                    Context.MODE_PRIVATE);
            // A missing key, or a stored value of another type that SharedPreferences rejects with
            // ClassCastException, leaves defVal as the result.
            result = sp.getInt(key, defVal);
        } catch (Throwable e) {
            ErrorLogger2.log(e, "csp", "giv");
        }
        return result;
    }

    /**
     * 获取long类型数据
     * 
     * @param context 上下文
     * @param name    文件名
     * @param key     取数据的key
     * @param defLong 默认取值
     */
    public static long getLong2(Context context, String name, String key, long defLong) {
        long result = defLong;
        try {
            SharedPreferences sp = context.getSharedPreferences(name,
                    Context.MODE_PRIVATE);
            result = sp.getLong(key, defLong);
        } catch (Throwable e) {
            ErrorLogger2.log(e, "csp", "glv");
        }
        return result;
    }

    /**
     * 获取SharedPreferences的Editor
     * 
     * @param context 上下文
     * @param name    文件名
     * @return Editor
     */
    public static SharedPreferences.Editor getEditor(Context context, String name) {
        // Returns null when context is null, name is empty or opening fails. putInt and putBoolean
        // do not check for null and only log the resulting error.
        SharedPreferences.Editor editor = null;
        try {
            if (context != null && !TextUtils.isEmpty(name)) {
                editor = context.getSharedPreferences(name,
                        Context.MODE_PRIVATE).edit();
            }
        } catch (Throwable e) {
            ErrorLogger.log(e, "sp", "ge");
        }
        return editor;
    }

    /**
     * 读取并解密存储的字符串
     * 
     * @param context 上下文
     * @param name    sp文件的name
     * @param key     值对应的键
     */
    public static String getSecureString(Context context, String name, String key) {
        String result = "";
        if (context == null)
            return result;
        // A failure in reading, hex decoding, decryption or conversion is swallowed, and the empty
        // string is returned.
        try {
            SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            String hexStr = sp.getString(key, "");

            byte[] encryptBytes = CodecUtils.hexToBytes(hexStr);
            byte[] plainBytes = decrypt(context, encryptBytes);
            result = CodecUtils.bytesToString(plainBytes);
        } catch (Throwable e) {
        }
        return result;
    }

    public static void applyEditor(SharedPreferences.Editor editor) {
        try {
            if (editor == null) {
                return;
            }
            // apply commits to memory at once and writes to disk asynchronously, so write errors
            // are not reported back.
            editor.apply();
        } catch (Throwable e) {
            ErrorLogger.log(e, "sp", "cm");
        }
    }

    /**
     * 加密存储你的数据
     * 
     * @param context 上下文
     * @param name    sp文件的name
     * @param key     值对应的键
     * @param value   值
     */
    public static void putSecureString(Context context, String name, String key, String value) {
        // Returns without writing for a null context, empty key or empty value, so this method
        // cannot store or clear an empty string.
        if (context == null)
            return;
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (TextUtils.isEmpty(value))
            return;

        try {
            SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            // 加密
            String enStr = CodecUtils.toHex(encrypt(context,
                    CodecUtils.toBytes(value)));

            // If encryption fails, encrypt returns an empty array, which is still hex-encoded and
            // stored under key.
            edit.putString(key, enStr);
            applyEditor(edit);
        } catch (Throwable e) {
        }
    }

    /**
     * Catches every Throwable and returns an empty array instead, while decrypt catches only
     * Exception.
     */
    public static byte[] encrypt(Context ctx, byte[] data) {
        byte[] result;
        try {
            byte[] keyBytes = getKeyBytes(ctx);
            byte[] ivBytes = getIvBytes(ctx);
            result = Codec.encrypt(keyBytes, data, ivBytes);
        } catch (Throwable e) {
            result = new byte[0];
        }
        return result;
    }

    /**
     * A null context gives an empty array that is not cached. An empty derived key is not cached
     * either, so it is derived again on the next call. String.getBytes uses the platform default
     * charset.
     */
    public static byte[] getKeyBytes(Context ctx) {
        if (ctx == null) {
            return new byte[0];
        }
        if (keyBytes != null && keyBytes.length > 0) {
            return keyBytes;
        }
        keyBytes = ApiKeyProvider.getKey(ctx).getBytes();
        return keyBytes;
    }

    public static void remove(SharedPreferences.Editor editor, String key) {
        try {
            if (editor == null || TextUtils.isEmpty(key)) {
                return;
            }
            editor.remove(key);
        } catch (Throwable e) {
            ErrorLogger.log(e, "sp", "rk");
        }
    }

    /**
     * Has no null checks, so a null editor raises an exception that is caught and logged.
     */
    public static void putInt(SharedPreferences.Editor editor, String key, int value) {
        try {
            editor.putInt(key, value);
        } catch (Throwable e) {
            ErrorLogger2.log(e, "csp", "putPrefsInt");
        }
    }

    /**
     * Skips a null editor, empty key or empty value, so an empty string is never staged.
     */
    public static void putString(SharedPreferences.Editor editor, String key,
                          String value) {
        try {
            if (editor == null || TextUtils.isEmpty(key)
                    || TextUtils.isEmpty(value)) {
                return;
            }
            editor.putString(key, value);
        } catch (Throwable e) {
            ErrorLogger.log(e, "sp", "ps");
        }
    }

    public static void putBoolean(SharedPreferences.Editor editor, String str,
                           boolean bool) {
        try {
            editor.putBoolean(str, bool);
        } catch (Throwable e) {
            ErrorLogger2.log(e, "csp", "setPrefsStr");
        }
    }

    public static boolean getBoolean2(Context context, String name, String key,
                               boolean defBool) {
        boolean result = defBool;
        try {
            SharedPreferences sp = context.getSharedPreferences(name,
                    Context.MODE_PRIVATE);
            result = sp.getBoolean(key, defBool);
        } catch (Throwable e) {
            ErrorLogger2.log(e, "csp", "gbv");
        }
        return result;
    }

    /**
     * 获取String类型数据
     * 
     * @param context 上下文
     * @param name    文件
     * @param key     键
     * @param defStr  指定默认值
     */
    public static String getString2(Context context, String name, String key,
                             String defStr) {
        // Unlike the other getters, a null context returns null, not defStr.
        if (context == null)
            return null;
        String result = defStr;
        try {
            SharedPreferences sp = context.getSharedPreferences(name,
                    Context.MODE_PRIVATE);
            result = sp.getString(key, defStr);
        } catch (Throwable e) {
            ErrorLogger2.log(e, "csp", "gsv");
        }
        return result;
    }

    /**
     * Takes the first half of the key bytes, rounded down: a 32-byte key gives bytes 0 to 15, and
     * a 33-byte key gives 16 bytes. An empty key gives an empty IV, which is not cached.
     */
    public static byte[] getIvBytes(Context ctx) {
        if (ivBytes != null && ivBytes.length > 0) {
            return ivBytes;
        }
        byte[] keyBytes = getKeyBytes(ctx);
        ivBytes = Arrays.copyOfRange(keyBytes, 0, getKeyBytes(ctx).length / 2);
        return ivBytes;
    }

    public static byte[] decrypt(Context ctx, byte[] data) {
        byte[] result;
        try {
            byte[] keyBytes = getKeyBytes(ctx);
            byte[] ivBytes = getIvBytes(ctx);
            result = Codec.decrypt(keyBytes, data, ivBytes);
        } catch (Exception e) {
            result = new byte[0];
        }
        return result;
    }
}
