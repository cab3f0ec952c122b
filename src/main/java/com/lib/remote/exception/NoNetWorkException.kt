/*
 * Code 10001, the only one of 10001 to 10004 with a message of its own.
 */
package com.lib.remote.exception

class NoNetWorkException : BaseHttpException(10001, "网络不可用，请检查网络设置")
