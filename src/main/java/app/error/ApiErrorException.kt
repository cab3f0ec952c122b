/*
 * Exception for API errors, carrying a numeric code and message.
 */
package app.error

class ApiErrorException(code: Int, message: String) : BaseApiException(code, message)
