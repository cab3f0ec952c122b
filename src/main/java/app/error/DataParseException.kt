/*
 * API exception with a fixed code 10007 and fixed message.
 */
package app.error

class DataParseException : BaseApiException(10007, "数据返回异常，请稍后再试")
