/*
 * Exception with a message, plus a shared unregistered-service message constant.
 */
package com.lib.service.exception

public class MServiceException(msg: String) : Exception(msg) {

    public companion object {

        public const val SERVICE_NOT_REGISTER: String = "service not register"

    }

}
