/*
 * BaseApiException with the fixed code 10001 and a fixed user-facing message.
 */
package app.error

class NetworkUnavailableException : BaseApiException(10001, "网络不可用，请检查网络设置")
