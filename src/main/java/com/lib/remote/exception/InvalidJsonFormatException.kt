/*
 * Code 10004, which shares its user-facing message with 10002 and 10003.
 */
package com.lib.remote.exception

class InvalidJsonFormatException : BaseHttpException(10004, "数据返回异常，请稍后再试")
