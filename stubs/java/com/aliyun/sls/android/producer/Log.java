// Stand-in for the Aliyun SLS log producer SDK: one log entry, a map of key/value contents.
package com.aliyun.sls.android.producer;

import java.util.LinkedHashMap;
import java.util.Map;

public class Log {
    final Map<String, String> contents = new LinkedHashMap<>();

    public void putContents(Map<String, String> contents) {
        this.contents.putAll(contents);
    }
}
