package util

import app.util3.FileHasher
import java.security.MessageDigest

/**
 * 配置SDK请求签名
 */
object SignHelper {

    /**
     * Lowercase hex MD5 of the UTF-8 text.
     */
    fun sign(text: String): String =
        FileHasher.toHex(MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)))
}
