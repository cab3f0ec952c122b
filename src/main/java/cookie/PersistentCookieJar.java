/*
 * Persists cookies per request host in a private SharedPreferences file, one line per cookie in
 * its Set-Cookie text. Each response's cookies are merged into what the host already has, and only
 * unexpired, matching cookies are handed back. Both public methods are synchronized, so one host's
 * read, merge and write never interleave.
 */
package cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/** Keeps the cookies a host sets in SharedPreferences (one entry per host) and sends back those still valid. */
public class PersistentCookieJar implements CookieJar {
    private final SharedPreferences prefs;

    public PersistentCookieJar(Context context) {
        prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        Map<String, Cookie> kept = new LinkedHashMap<>();
        // Keying by name, domain and path makes a new cookie replace a stored one with the same
        // three, while the entry keeps its place in the order.
        for (Cookie c : stored(url)) kept.put(c.name() + ";" + c.domain() + ";" + c.path(), c);
        for (Cookie c : cookies) kept.put(c.name() + ";" + c.domain() + ";" + c.path(), c);
        StringBuilder sb = new StringBuilder();
        for (Cookie c : kept.values()) sb.append(c).append('\n');
        prefs.edit().putString(url.host(), sb.toString()).apply();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> valid = new ArrayList<>();
        for (Cookie c : stored(url)) {
            if (c.expiresAt() > System.currentTimeMillis() && c.matches(url)) valid.add(c);
        }
        return valid;
    }

    private List<Cookie> stored(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        // A missing entry yields one empty line, which is skipped, as is any line that
        // Cookie.parse rejects.
        for (String line : prefs.getString(url.host(), "").split("\n")) {
            Cookie c = line.isEmpty() ? null : Cookie.parse(url, line);
            if (c != null) cookies.add(c);
        }
        return cookies;
    }
}
