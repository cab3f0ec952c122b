/*
 * A request filled through setters and read by its SimpleRequest base through overrides; headers,
 * params and rawBody may be null. getBytes returns the raw body exactly as it was set.
 */
package app.location;

import android.text.TextUtils;

import java.util.Map;

public final class PostRequest extends SimpleRequest {
    public Map<String, String> headers = null;
    public Map<String, String> params = null;
    public String content = "";
    public byte[] rawBody = null;
    public String path = null;

    @Override
    public final String getBody() {
        // Any non-empty path replaces the base body. Null or "" falls back to super.getBody(), so
        // setPath("") leaves the base body in effect.
        return !TextUtils.isEmpty(this.path) ? this.path : super.getBody();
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
    public final byte[] getBytes() {
        return this.rawBody;
    }

    @Override
    public final String getContent() {
        return this.content;
    }

    public final void setContent(String str) {
        this.content = str;
    }

    public final void setHeaders(Map<String, String> map) {
        this.headers = map;
    }

    public final void setPath(String str) {
        this.path = str;
    }

    public final void setRawBody(byte[] bytes) {
        this.rawBody = bytes;
    }

    public final void setParams(Map<String, String> map) {
        this.params = map;
    }
}
