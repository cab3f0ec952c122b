package app.error

/**
 * A failing status or envelope code, passed on as the code.
 */
class ApiCodeException(code: Int) : BaseApiException(code, "服务器异常，请稍后再试")
