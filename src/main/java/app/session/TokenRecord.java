/*
 * Holds a token, session key and timestamp as a TokenBase subclass, and builds a new TokenRecord
 * from any TokenBase by copying those three values.
 */
package app.session;

import auth.TokenBase;

public class TokenRecord extends TokenBase {
    public TokenRecord(String token, String sessionKey, long timestamp) {
        super(token, sessionKey, timestamp);
    }

    public static TokenRecord copyOf(TokenBase source) {
        // A null source gives null, so loaders passing an absent record return null instead of
        // throwing.
        if (source == null) {
            return null;
        }
        return new TokenRecord(source.getToken(), source.getSessionKey(), source.getTimestamp());
    }
}
