/*
 * Builds an ad configuration that carries only the app id and passes it, with the given context,
 * to the ad SDK's init; rewarded-video loads started before this call find no configuration to
 * use.
 */
package org.cocos2dx.javascript;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Sets up the ad SDK once, before the first rewarded-video load.
 */
public class TTAdManagerHolder {

    // Placeholder: no app id for the ad SDK is given; put the real one here.
    private static final String APP_ID = "APP_ID_PLACEHOLDER";

    public static void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(APP_ID).build());
    }
}
