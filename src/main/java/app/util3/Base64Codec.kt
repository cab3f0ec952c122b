/*
 * Converts between byte arrays and Base64 text with android.util.Base64 in DEFAULT mode. Inputs
 * above MAX_LENGTH go through a loop that reads fixed-size chunks from an in-memory stream and
 * joins the per-chunk results, while smaller inputs use one library call. Both methods turn null
 * or empty input into an empty result. They print and swallow any exception and return an empty
 * value instead.
 */
package app.util3

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.nio.charset.StandardCharsets

class Base64Codec {
    companion object {
        /**
         * 2,097,152; encodeBase64 compares it with the byte count, decodeBase64 with the character
         * count.
         */
        const val MAX_LENGTH: Int = 1024 * 1024 * 2

        @JvmStatic
        fun encodeBase64(binaryData: ByteArray?): String {
            if (binaryData == null || binaryData.isEmpty()) return ""
            var encodedBase64: String = ""
            try {
                if (binaryData.size > MAX_LENGTH) {
                    // 需要切段
                    val inputStream = ByteArrayInputStream(binaryData)
                    var outputStream: ByteArrayOutputStream? = null
                    try {
                        outputStream = ByteArrayOutputStream()
                        // 3072 bytes is a multiple of 3, so every full chunk encodes without '='
                        // padding and the joined chunks read as one stream; only the last, shorter
                        // chunk may end in padding. A full chunk becomes 4096 Base64 characters
                        // plus the line breaks DEFAULT adds.
                        val cache = ByteArray(1024 * 3)
                        var nRead = 0
                        while ((inputStream.read(cache).also { nRead = it }) != -1) {
                            val result = android.util.Base64.encode(
                                cache,
                                0,
                                nRead,
                                android.util.Base64.DEFAULT
                            )
                            result?.let {
                                outputStream.write(result, 0, result.size)
                            }
                        }
                        outputStream.flush()
                        val total = outputStream.toByteArray()
                        // Base64 output is pure ASCII, so decoding with US_ASCII maps each byte to
                        // one character.
                        encodedBase64 = String(total, StandardCharsets.US_ASCII)
                    } catch (th: Exception) {
                        // A failure here leaves encodedBase64 as the empty string, not a partial
                        // result.
                        th.printStackTrace()
                    } finally {
                        try {
                            outputStream?.close()
                        } catch (th: Exception) {
                            th.printStackTrace()
                        }
                        try {
                            inputStream.close()
                        } catch (th: Exception) {
                            th.printStackTrace()
                        }
                    }
                } else {
                    encodedBase64 = android.util.Base64.encodeToString(
                        binaryData,
                        android.util.Base64.DEFAULT
                    )
                }
            } catch (th: Exception) {
                th.printStackTrace()
            }
            return encodedBase64
        }

        @JvmStatic
        fun decodeBase64(base64Str: String?): ByteArray {
            if (base64Str == null || base64Str.isEmpty()) return kotlin.ByteArray(0)
            var result: ByteArray = kotlin.ByteArray(0)
            try {
                if (base64Str.length > MAX_LENGTH) {
                    // Whitespace, including the line breaks encodeBase64 writes, is stripped first
                    // so chunk borders fall between 4-character groups: 3072 characters is a
                    // multiple of 4 and decodes to 2304 bytes.
                    val inputStream = ByteArrayInputStream(base64Str.filterNot { it.isWhitespace() }.toByteArray())
                    var outputStream: ByteArrayOutputStream? = null
                    try {
                        outputStream = ByteArrayOutputStream()
                        val cache = ByteArray(1024 * 3)
                        var nRead = 0
                        while ((inputStream.read(cache).also { nRead = it }) != -1) {
                            val temp = android.util.Base64.decode(cache, 0, nRead, Base64.DEFAULT)
                            temp?.let { outputStream.write(it, 0, it.size) }
                        }
                        outputStream.flush()
                        // Assigned only after every chunk has decoded; a bad chunk throws before
                        // this line, leaving result as the empty array.
                        result = outputStream.toByteArray()
                    } catch (th: Exception) {
                        th.printStackTrace()
                    } finally {
                        try {
                            outputStream?.close()
                        } catch (th: Exception) {
                            th.printStackTrace()
                        }
                        try {
                            inputStream.close()
                        } catch (th: Exception) {
                            th.printStackTrace()
                        }
                    }
                } else {
                    // Malformed input makes Base64.decode throw IllegalArgumentException, which
                    // the outer catch turns into an empty array.
                    result = android.util.Base64.decode(base64Str, android.util.Base64.DEFAULT)
                }
            } catch (th: Exception) {
                th.printStackTrace()
            }
            return result
        }
    }
}
