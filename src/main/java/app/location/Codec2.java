package app.location;

import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

/**
 * Keeps a UTF-8 charset and decoder in static ThreadLocals, so each thread lazily gets its own
 * CharsetDecoder, which keeps state between calls.
 */
public class Codec2 {
    public static final ThreadLocal<CharsetDecoder> utf8Decoder = new ThreadLocal<CharsetDecoder>() {
        @Override 
        protected CharsetDecoder initialValue() {
            return Charset.forName("UTF-8").newDecoder();
        }
    };
    public static final ThreadLocal<Charset> utf8Charset = new ThreadLocal<Charset>() {
        @Override 
        protected Charset initialValue() {
            return Charset.forName("UTF-8");
        }
    };
    /**
     * Has no initialValue, so get() returns null on each thread until that thread sets it.
     */
    public static final ThreadLocal<CharBuffer> charBuffer = new ThreadLocal<>();

    public Codec2() {
    }
}
