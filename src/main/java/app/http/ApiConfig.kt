/*
 * Supplies the base URL, header values, header and query maps (empty by default) and a code (200
 * by default).
 */
package app.http

interface ApiConfig {
    fun getHeader(name: String?): String

    fun getBaseUrl(): String

    val headers: Map<String, String>
        get() = emptyMap<String, String>()

    val queryParams: Map<String, String>
        get() = emptyMap<String, String>()

    fun getCode(): Int {
        return 200
    }
}
