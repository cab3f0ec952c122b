// Stand-in for the 2345 upgrade SDK's configuration: holds the app key and the activities on which no upgrade pop-up may show.
package com.jaltetor.upgradecore.config;

import java.util.List;

public class UpgradeConfig {

    private final String appkey;
    private final List<String> popBlackList;

    private UpgradeConfig(UpgradeConfigBuilder builder) {
        this.appkey = builder.appkey;
        this.popBlackList = builder.popBlackList;
    }

    public String getAppkey() {
        return appkey;
    }

    public List<String> getPopBlackList() {
        return popBlackList;
    }

    public static class UpgradeConfigBuilder {
        private String appkey;
        private List<String> popBlackList;

        public UpgradeConfigBuilder setAppkey(String appkey) {
            this.appkey = appkey;
            return this;
        }

        public UpgradeConfigBuilder setPopBlackList(List<String> popBlackList) {
            this.popBlackList = popBlackList;
            return this;
        }

        public UpgradeConfig build() {
            return new UpgradeConfig(this);
        }
    }
}
