// Stand-in for the Aliyun SLS log producer SDK: result of handling a log, passed to the callback as its ordinal.
package com.aliyun.sls.android.producer;

/**
 * Four results, fewer than the SDK's enum.
 */
public enum LogProducerResult {
    LOG_PRODUCER_OK,
    LOG_PRODUCER_PARAMETERS_INVALID,
    LOG_PRODUCER_SEND_UNAUTHORIZED,
    LOG_PRODUCER_PERSISTENT_ERROR;

    // Unknown codes give null.
    public static LogProducerResult fromInt(int code) {
        return code >= 0 && code < values().length ? values()[code] : null;
    }
}
