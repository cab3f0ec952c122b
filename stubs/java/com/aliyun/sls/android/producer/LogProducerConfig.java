// Stand-in for the Aliyun SLS log producer SDK: keeps the settings the app makes; nothing is sent anywhere.
package com.aliyun.sls.android.producer;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LogProducerClient reads only the topic, the tags and the persistent switch, path and size
 * limits. Every other setting, the keys and endpoint included, is just stored and changes nothing,
 * unlike in the SDK.
 */
public class LogProducerConfig {
    final Map<String, Object> values = new HashMap<>();
    final Map<String, String> tags = new LinkedHashMap<>();

    public LogProducerConfig(Context context, String endpoint, String project, String logstore) {
        values.put("endpoint", endpoint);
        values.put("project", project);
        values.put("logstore", logstore);
    }

    public void setTopic(String topic) { values.put("topic", topic); }

    public void addTag(String key, String value) { tags.put(key, value); }

    public void setPacketLogBytes(int bytes) { values.put("packetLogBytes", bytes); }

    public void setPacketLogCount(int count) { values.put("packetLogCount", count); }

    public void setPacketTimeout(int timeoutMs) { values.put("packetTimeout", timeoutMs); }

    public void setMaxBufferLimit(int bytes) { values.put("maxBufferLimit", bytes); }

    public void setConnectTimeoutSec(int sec) { values.put("connectTimeoutSec", sec); }

    public void setSendTimeoutSec(int sec) { values.put("sendTimeoutSec", sec); }

    public void setDestroyFlusherWaitSec(int sec) { values.put("destroyFlusherWaitSec", sec); }

    public void setDestroySenderWaitSec(int sec) { values.put("destroySenderWaitSec", sec); }

    public void setCompressType(int type) { values.put("compressType", type); }

    public void setNtpTimeOffset(int offset) { values.put("ntpTimeOffset", offset); }

    public void setMaxLogDelayTime(int sec) { values.put("maxLogDelayTime", sec); }

    public void setDropDelayLog(int drop) { values.put("dropDelayLog", drop); }

    public void setDropUnauthorizedLog(int drop) { values.put("dropUnauthorizedLog", drop); }

    public void setCallbackFromSenderThread(boolean fromSender) { values.put("callbackFromSenderThread", fromSender); }

    public void setPersistent(int persistent) { values.put("persistent", persistent); }

    public void setPersistentFilePath(String path) { values.put("persistentFilePath", path); }

    public void setPersistentForceFlush(int flush) { values.put("persistentForceFlush", flush); }

    public void setPersistentMaxFileCount(int count) { values.put("persistentMaxFileCount", count); }

    public void setPersistentMaxFileSize(int bytes) { values.put("persistentMaxFileSize", bytes); }

    public void setPersistentMaxLogCount(int count) { values.put("persistentMaxLogCount", count); }

    public void logProducerDebug() { values.put("debug", true); }

    public void setAccessKeyId(String accessKeyId) { values.put("accessKeyId", accessKeyId); }

    public void setAccessKeySecret(String accessKeySecret) { values.put("accessKeySecret", accessKeySecret); }

    public void resetSecurityToken(String accessKeyId, String accessKeySecret, String securityToken) {
        values.put("accessKeyId", accessKeyId);
        values.put("accessKeySecret", accessKeySecret);
        values.put("securityToken", securityToken);
    }
}
