/*
 * Builds the binary body of a request, caches it, and supplies signed query parameters. getBytes
 * joins, in this order, a header, an extra block of three length-prefixed fields, section two and
 * section one. Subclasses supply the two section payloads and may override needsLocation,
 * shouldCompress, getVersion and getPlatformParams. Each builder reports its own errors through
 * ErrorReporter. On failure it falls back to a single zero byte, or null for the header. Once
 * built, the body is reused, so later changes to subclass data are not picked up.
 */
package app.location;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public abstract class PayloadRequest extends RequestBase {
    /**
     * Set only after a complete build succeeds; null until then.
     */
    public byte[] cachedBytes;
    public Context context;
    public AppInfo config;

    public PayloadRequest(Context context, AppInfo config) {
        if (context != null) {
            // Keeps the application context rather than the one passed in; a null context leaves
            // the field null.
            this.context = context.getApplicationContext();
        }
        this.config = config;
        // Because init() runs inside this constructor, a subclass override of it runs before that
        // subclass's own field initializers.
        init();
    }

    @Override
    public final byte[] getBytes() {
        if (cachedBytes != null) {
            return this.cachedBytes;
        }
        // If any part fails, including a null header, nothing is cached and null is returned, so
        // the next call rebuilds.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            baos.write(buildHeader());
            baos.write(buildExtraSections());
            baos.write(buildSectionTwo());
            baos.write(buildSectionOne());
            byte[] payload = baos.toByteArray();
            this.cachedBytes = payload;
            return payload;
        } catch (Throwable t) {
            ErrorReporter.report(t, "bre", "geb");
        } finally {
            try {
                baos.close();
            } catch (Throwable t) {
                ErrorReporter.report(t, "bre", "geb");
            }
        }
        return null;
    }

    public final byte[] buildExtraSections() {
        byte[] empty = new byte[] { 0 };
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // The leading byte gives the field count of three. Each field follows as encodeLength
            // then its bytes, or as the two-byte {0,0} marker when it is absent or empty.
            byte count = 3;
            baos.write(new byte[] { (byte) count });

            if (needsLocation()) {
                // True only when config exists and its product equals "navi" exactly.
                boolean fullMode = this.config != null && "navi".equals(this.config.getProduct());
                byte[] locData = SignUtil.buildLocationData(this.context, shouldCompress(), fullMode);
                baos.write(encodeLength(locData));
                baos.write(locData);
            } else {
                byte[] emptyMarker = { 0, 0 };
                baos.write(emptyMarker);
            }

            byte[] version = CodecUtils.stringToBytes(getVersion());
            if (version != null && version.length > 0) {
                byte[] lenBytes = encodeLength(version);
                baos.write(lenBytes);
                baos.write(version);
            } else {
                byte[] emptyMarker = { 0, 0 };
                baos.write(emptyMarker);
            }

            byte[] platformParams = CodecUtils.stringToBytes(getPlatformParams());
            if (platformParams != null && platformParams.length > 0) {
                byte[] lenBytes = encodeLength(platformParams);
                baos.write(lenBytes);
                baos.write(platformParams);
            } else {
                byte[] emptyMarker = { 0, 0 };
                baos.write(emptyMarker);
            }

            return baos.toByteArray();
        } catch (Throwable t) {
            ErrorReporter.report(t, "bre", "gpd");
        } finally {
            try {
                baos.close();
            } catch (Throwable t) {
                ErrorReporter.report(t, "bre", "gred");
            }
        }
        // A failure anywhere collapses the whole block to {0}, a count of zero, rather than
        // returning a partial block.
        return empty;
    }

    /** Override to leave out the location section in extra data. Default: true. */
    public boolean needsLocation() {
        return true;
    }

    /** Flag passed to the location data builder. Default: false. */
    public boolean shouldCompress() {
        return false;
    }

    public final byte[] buildSectionOne() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            byte[] data = getSectionOneData();
            // No data gives the single byte 0. Otherwise the bytes are 1, then the length of the
            // compressed data, then the compressed data. Example: data compressing to 40 bytes
            // gives {1}, then encodeLength of those 40 bytes, then the 40 bytes.
            if (data == null || data.length == 0) {
                byte[] lenZero = { 0 };
                baos.write(lenZero);
                return baos.toByteArray();
            }
            byte len = 1;
            byte[] lenOne = { len };
            baos.write(lenOne);
            byte[] compressed = SignUtil.compress(data);
            // The length prefix is taken after compression, so it counts compressed bytes, not the
            // raw input.
            byte[] encodedLen = encodeLength(compressed);
            baos.write(encodedLen);
            baos.write(compressed);
            return baos.toByteArray();
        } catch (Throwable t) {
            ErrorReporter.report(t, "bre", "gred");
        } finally {
            try {
                baos.close();
            } catch (Throwable t) {
                ErrorReporter.report(t, "bre", "gred");
            }
        }
        byte[] empty = { 0 };
        return empty;
    }

    /** API version string. Default: "2.1". Override for different versions. */
    public String getVersion() {
        return "2.1";
    }

    /** Platform/SDK params string. Override to customize. Default: standard platform params. */
    public String getPlatformParams() {
        // Both values are inserted as-is by String.format, with no URL encoding.
        return String.format("platform=Android&sdkversion=%s&product=%s",
                this.config.getSdkVersion(), this.config.getProduct());
    }

    public final byte[] buildSectionTwo() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Same layout as section one, but the data is written uncompressed.
            byte[] data = getSectionTwoData();
            if (data == null || data.length == 0) {
                byte[] lenZero = { 0 };
                baos.write(lenZero);
                return baos.toByteArray();
            }
            byte len = 1;
            byte[] lenOne = { len };
            baos.write(lenOne);
            byte[] encodedLen = encodeLength(data);
            baos.write(encodedLen);
            baos.write(data);
            return baos.toByteArray();
        } catch (Throwable t) {
            ErrorReporter.report(t, "bre", "grrd");
        } finally {
            try {
                baos.close();
            } catch (Throwable t) {
                ErrorReporter.report(t, "bre", "grrd");
            }
        }
        byte[] empty = { 0 };
        return empty;
    }

    public abstract byte[] getSectionOneData();

    public abstract byte[] getSectionTwoData();

    /** Header: magic + flags + reserved */
    public static byte[] buildHeader() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // The magic is whatever bytes CodecUtils.stringToBytes yields for the string, followed
            // by flag 1 and reserved 0.
            baos.write(CodecUtils.stringToBytes("PANDORA$"));
            baos.write(new byte[] { 1 });
            byte[] result = { 0 };
            baos.write(result);
            return baos.toByteArray();
        } catch (Throwable t) {
            ErrorReporter.report(t, "bre", "gbh");
        } finally {
            try {
                baos.close();
            } catch (Throwable t) {
                ErrorReporter.report(t, "bre", "gbh");
            }
        }
        return null;
    }

    /** Length prefix for the given data */
    public static byte[] encodeLength(byte[] data) {
        // A null array throws NullPointerException here, which the calling builder catches and
        // reports.
        int length = data.length;
        return CodecUtils.intToBytes(length);
    }

    @Override
    public Map<String, String> getParams() {
        // scode signs ts together with "key=" plus the key, so the ts and key sent with it must be
        // exactly these values.
        String key = ApiKeyProvider.getKey(this.context);
        String ts = SignUtil.getTimestamp();
        String scode = SignUtil.sign(this.context, ts, "key=" + key);

        Map<String, String> params = new HashMap<>();
        params.put("ts", ts);
        params.put("key", key);
        params.put("scode", scode);
        return params;
    }
}
