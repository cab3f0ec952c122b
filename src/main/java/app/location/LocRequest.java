/*
 * A mutable request of type "loc" that a caller fills through setters and that its PayloadRequest
 * base reads back through the overridden getters. The setters only assign, except for two.
 * setChannel turns null or empty input into "". setCompressedBody stores a length-prefixed copy of
 * the given bytes. getSectionOneData returns that prefixed buffer, and getSectionTwoData returns
 * the raw bytes as given. shouldCompress, needsLocation and getPlatformParams expose the
 * compressed, encrypted and path fields. No field is checked, so null maps and arrays reach the
 * reader unchanged.
 */
package app.location;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class LocRequest extends PayloadRequest {
    public Map<String, String> headers = null;
    public String channel = "";
    public String content = "";
    public String body = "";
    public byte[] rawBody = null;
    /**
     * Holds encodeLength(bytes) followed by the bytes, as built by setCompressedBody; it stays
     * null until that method runs.
     */
    public byte[] compressedBody = null;
    public boolean encrypted = false;
    public String path = null;
    public Map<String, String> params = null;
    public boolean compressed = false;

    public LocRequest(Context context, AppInfo appInfo) {
        super(context, appInfo);
    }

    @Override
    public final String getType() {
        return "loc";
    }

    @Override
    public final String getBody() {
        return this.body;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    @Override
    public final Map<String, String> getParams() {
        return this.params;
    }

    @Override
    public final String getContent() {
        return this.content;
    }

    @Override
    public final String getChannel() {
        return this.channel;
    }

    @Override
    public final byte[] getSectionOneData() {
        return this.compressedBody;
    }

    @Override
    public final byte[] getSectionTwoData() {
        return this.rawBody;
    }

    @Override
    public final boolean shouldCompress() {
        return this.compressed;
    }

    /**
     * Returns the flag set by setEncrypted, so that setter alone decides this answer.
     */
    @Override
    public final boolean needsLocation() {
        return this.encrypted;
    }

    @Override
    public final String getPlatformParams() {
        return this.path;
    }

    public final void setPath(String str) {
        this.path = str;
    }

    public final void setContent(String str) {
        this.content = str;
    }

    public final void setHeaders(Map<String, String> map) {
        this.headers = map;
    }

    public final void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    /**
     * Builds a new buffer from encodeLength(bytes) followed by the bytes, and stores it as
     * compressedBody. With null input nothing is written, so compressedBody becomes an empty array
     * rather than null. If either write throws, the trace is printed, the stream is closed and
     * compressedBody keeps its earlier value.
     */
    public final void setCompressedBody(byte[] bytes) {
        ByteArrayOutputStream outputStream = null;
        try {
            ByteArrayOutputStream newStream = new ByteArrayOutputStream();
            if (bytes != null) {
                try {
                    newStream.write(encodeLength(bytes));
                    newStream.write(bytes);
                } catch (Throwable th) {
                    outputStream = newStream;
                    th.printStackTrace();
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
            }
            // Reached only when both writes succeeded or the input was null.
            this.compressedBody = newStream.toByteArray();
            if (newStream != null) {
                try {
                    newStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void setBody(String str) {
        this.body = str;
    }

    public final void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public final void setRawBody(byte[] bytes) {
        this.rawBody = bytes;
    }

    /**
     * Maps both null and "" to "", so getChannel cannot return null after this setter runs.
     */
    public final void setChannel(String str) {
        if (TextUtils.isEmpty(str)) {
            str = "";
        }
        this.channel = str;
    }

    public final void setParams(Map<String, String> map) {
        this.params = map;
    }
}
