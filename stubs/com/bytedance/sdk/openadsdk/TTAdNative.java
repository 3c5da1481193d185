// Stand-in for the rewarded-video ad SDK's loader: a load answers later on the main looper, as a network answer would.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TTAdNative {

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        if (listener == null) {
            return;
        }
        // Here any load with both ids succeeds; the real SDK fetches over the network and may
        // fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TTAdSdk.config == null || TextUtils.isEmpty(TTAdSdk.config.appId)) {
                listener.onError(4000, "TTAdSdk is not initialised with an app id");
            } else if (TextUtils.isEmpty(adSlot.codeId)) {
                listener.onError(40006, "the ad slot has no code id");
            } else {
                TTRewardVideoAd ad = new TTRewardVideoAd();
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }
        });
    }
}
