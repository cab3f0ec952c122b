package app.event

/**
 * WeChat pay result; respCode is the errCode of the pay response.
 */
data class PayStatusEvent(
    var respCode: Int
)
