package com.lib.remote.exception

/**
 * A non-2xx HTTP status; the status is the code.
 */
class UnExpectedHttpStatusException(status: Int) : BaseHttpException(status, "服务器异常，请稍后再试")
