package com.lib.remote.exception

/**
 * The sign-in of a path that requires it has expired.
 */
class LoginRequiredException : BaseHttpException(401, "请先登录")
