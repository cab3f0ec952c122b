// Stand-in for the Aliyun SLS log producer SDK: nothing is uploaded; with persistence on, each log is appended as a JSON line to the configured file.
package com.aliyun.sls.android.producer;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class LogProducerClient {
    private final LogProducerConfig config;
    private final LogProducerCallback callback;

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    public synchronized LogProducerResult addLog(Log log) {
        Map<String, Object> fields = new LinkedHashMap<>(log.contents);
        fields.put("__topic__", config.values.get("topic"));
        fields.put("__tags__", config.tags);
        JSONObject line = new JSONObject(fields);
        byte[] bytes = (line + "\n").getBytes(StandardCharsets.UTF_8);
        LogProducerResult result = LogProducerResult.LOG_PRODUCER_OK;
        String error = null;
        Object path = config.values.get("persistentFilePath");
        if (Integer.valueOf(1).equals(config.values.get("persistent")) && path != null) {
            File file = new File((String) path);
            // The file holds at most persistentMaxFileSize * persistentMaxFileCount bytes; later logs are dropped.
            long cap = ((Number) config.values.getOrDefault("persistentMaxFileSize", 1024 * 1024)).longValue()
                    * ((Number) config.values.getOrDefault("persistentMaxFileCount", 1)).longValue();
            if (file.length() + bytes.length > cap) {
                result = LogProducerResult.LOG_PRODUCER_PERSISTENT_ERROR;
                error = "persistent file full: " + path;
            } else {
                try (FileOutputStream out = new FileOutputStream(file, true)) {
                    out.write(bytes);
                } catch (IOException e) {
                    result = LogProducerResult.LOG_PRODUCER_PERSISTENT_ERROR;
                    error = e.getMessage();
                }
            }
        }
        if (callback != null) {
            // Called at once on the caller's thread, with no request id and the compressed size
            // equal to the raw size, unlike the SDK, which calls back after sending.
            callback.onCall(result.ordinal(), null, error, bytes.length, bytes.length);
        }
        return result;
    }
}
