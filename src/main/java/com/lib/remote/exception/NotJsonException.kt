/*
 * Code 10002; only the code tells it apart from 10003 and 10004.
 */
package com.lib.remote.exception

class NotJsonException : BaseHttpException(10002, "数据返回异常，请稍后再试")
