package app.event

import com.lib.account.data.UserInfoData

/**
 * Posted on login and logout (an empty reqId with null userInfo means logout). The reqId is the
 * value passed to gotoLogin, so an H5 page can match the answer to its request.
 */
data class LoginEvent(
    var reqId: String?,
    var userInfo: UserInfoData? = null
)
