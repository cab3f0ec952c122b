/*
 * Java-callable static wrappers over Kotlin's null-safe empty and blank checks for CharSequence.
 */
package app.text

object StringUtil {

    /** True for null or "". */
    @JvmStatic
    fun isEmpty(s: CharSequence?): Boolean = s.isNullOrEmpty()

    /** True for null, "" or whitespace only. */
    @JvmStatic
    fun isBlank(s: CharSequence?): Boolean = s.isNullOrBlank()
}
