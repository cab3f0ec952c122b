/*
 * Storage key for a debug flag on whether network responses are encrypted.
 */
package com.lorrerel.constants

interface MMKVKey_Debug {
    companion object {
        // Debug网络响应信息是否加密(测试功能)
        const val KEY_RESPONSE_ENCRYPT: String = "key_response_encrypt"
    }
}
