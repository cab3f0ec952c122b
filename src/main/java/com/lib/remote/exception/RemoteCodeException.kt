package com.lib.remote.exception

/**
 * The server answered with a code other than the success code; its code and message pass unchanged.
 */
class RemoteCodeException(code: Int, message: String?) : BaseHttpException(code, message ?: "")
