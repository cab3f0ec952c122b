/*
 * Turns a server text into readable text, decrypting it only when it does not already look like
 * JSON.
 */
package com.jaltetor.commonlib.utils;

import app.util3.CryptoUtils;

public class EncodeUtil {

    /**
     * An answer in plain JSON comes back as it is; any other text is taken as encrypted data and
     * decrypted with the app's default key, as ResponseInterceptor does with a non-JSON data field.
     * Text that does not decrypt comes back as it is.
     */
    public static String dateDecode(String text) {
        String trimmed = text.trim();
        // Example: "  {...}" starts with { once trimmed, so it comes back untrimmed, and a blank
        // string comes back as is; text must not be null.
        if (trimmed.isEmpty() || trimmed.startsWith("{") || trimmed.startsWith("[")) {
            return text;
        }
        String plain = CryptoUtils.decryptBase64Default(trimmed);
        return plain.isEmpty() ? text : plain;
    }
}
