/*
 * Computes a file's MD5 digest by reading it in 1024-byte chunks, then renders the digest as
 * lowercase hex through toHex. A blank name, a path that is not an existing regular file, or any
 * failure while reading gives an empty string instead of an exception.
 */
package app.util3

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

class FileHasher {

    companion object {

        @JvmStatic
        fun getFileMd5(fileName: String?): String {
            if (fileName.isNullOrBlank()) {
                return ""
            }
            val file = File(fileName)
            if (!file.isFile || !file.exists()) {
                return ""
            }
            val digest: MessageDigest
            var `in`: FileInputStream? = null
            val buffer = ByteArray(1024)
            var len: Int
            try {
                digest = MessageDigest.getInstance("MD5")
                `in` = FileInputStream(file)
                // read returns -1 at end of stream. Only the len bytes actually read go into the
                // digest, because the last chunk is usually shorter than the buffer.
                while (`in`.read(buffer, 0, 1024).also { len = it } != -1) {
                    digest.update(buffer, 0, len)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            } finally {
                // Runs after success and after failure, so the stream is closed even when read
                // throws.
                CloseUtils.closeQuietly(`in`)
            }
            val data = digest.digest()
            return toHex(data)
        }

        fun toHex(data: ByteArray): String {
            val buf = StringBuilder()
            for (b in data) {
                val ni = b.toInt()
                // Masking with 0xF removes the sign extension that toInt adds, so byte -1 becomes
                // nibbles 15 and 15 and is written as ff.
                val hr = intArrayOf(ni shr 4 and 0xF, ni and 0xF)
                for (i in hr.indices) {
                    if (hr[i] in 0..9) {
                        buf.append('0'.plus(hr[i]))
                    } else {
                        buf.append('a'.plus(hr[i] - 10))
                    }
                }
            }
            return buf.toString()
        }

    }
}
