// Stand-in for the rewarded-video ad SDK's configuration.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    String appId;

    public static class Builder {
        private final TTAdConfig mConfig = new TTAdConfig();

        public Builder appId(String appId) {
            mConfig.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            return mConfig;
        }
    }
}
