// Stand-in for the Aliyun SLS log producer SDK: receives the result of each log the client handles.
package com.aliyun.sls.android.producer;

public interface LogProducerCallback {
    void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes);
}
