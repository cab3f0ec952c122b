/*
 * BaseApiException with the fixed code 10008 and a fixed user-facing message.
 */
package app.error

class InvalidJsonException : BaseApiException(10008, "数据返回异常，请稍后再试")
