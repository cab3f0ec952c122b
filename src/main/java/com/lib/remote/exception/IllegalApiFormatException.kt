package com.lib.remote.exception

/**
 * The envelope has no data field.
 */
class IllegalApiFormatException : BaseHttpException(10003, "数据返回异常，请稍后再试")
