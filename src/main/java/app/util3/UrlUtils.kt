/*
 * Reads, merges and strips url query parameters with Android's Uri, and splits out host, path and
 * scheme.
 */
package app.util3

import android.net.Uri

object UrlUtils {

    /**
     * Query parameters of the url, decoded; a repeated key keeps its last value. Empty map when
     * there is no query.
     */
    @JvmStatic
    fun getParamsFromUrl(url: String?): MutableMap<String, String> {
        val params = LinkedHashMap<String, String>()
        if (url.isNullOrEmpty()) {
            return params
        }
        val uri = Uri.parse(url)
        // queryParameterNames throws for opaque uris such as a mailto: one, so these give an empty
        // map.
        if (uri.isOpaque) {
            return params
        }
        for (key in uri.queryParameterNames) {
            params[key] = uri.getQueryParameter(key) ?: ""
        }
        return params
    }

    @JvmStatic
    fun getUrlParam(url: String?, key: String): String? {
        return getParamsFromUrl(url)[key]
    }

    /**
     * Sets each entry as a query parameter; a key already in the url is replaced.
     */
    @JvmStatic
    fun appendParams(url: String, params: Map<String, String>?): String {
        if (params.isNullOrEmpty()) {
            return url
        }
        // Existing keys keep their place and new ones follow: ?a=1&b=2 with b=3 and c=4 becomes
        // ?a=1&b=3&c=4.
        val all = getParamsFromUrl(url)
        all.putAll(params)
        // clearQuery drops the old query; every value is then encoded again, while path and
        // fragment stay.
        val builder = Uri.parse(url).buildUpon().clearQuery()
        for ((k, v) in all) {
            builder.appendQueryParameter(k, v)
        }
        return builder.build().toString()
    }

    /** The url without its query and fragment. */
    @JvmStatic
    fun getPureUrl(url: String): String {
        var end = url.length
        val q = url.indexOf('?')
        if (q >= 0) end = q
        val h = url.indexOf('#')
        // A '#' counts only before the cut, so a?x#y and a#y?x both give a.
        if (h in 0 until end) end = h
        return url.substring(0, end)
    }

    /** Host and path of the url, e.g. "m.example.com/a/b" for "https://m.example.com/a/b?x=1". */
    @JvmStatic
    fun getUrlPath(url: String?): String {
        if (url.isNullOrEmpty()) {
            return ""
        }
        val uri = Uri.parse(url)
        // The host excludes the port, so host h with port 8080 and path /a gives h/a; a url with
        // no host gives just its path.
        return (uri.host ?: "") + (uri.path ?: "")
    }

    /** A url with this app's own "app" scheme (routed inside the app). */
    @JvmStatic
    fun isInternalUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) {
            return false
        }
        // The scheme comparison is case-sensitive here.
        return Uri.parse(url).scheme == "app"
    }
}
