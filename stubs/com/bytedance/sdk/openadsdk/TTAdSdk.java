// Stand-in for the rewarded-video ad SDK's entry point.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    static TTAdConfig config;

    public static void init(Context context, TTAdConfig adConfig) {
        config = context == null ? null : adConfig;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
