/*
 * Drives one rewarded-video ad through the bytedance openadsdk (GroMore mediation) for the Cocos
 * game. init stores the ad code id, sets up the SDK through TTAdManagerHolder, builds both
 * listeners and starts the first load. Load callbacks park the ready ad in mTTRewardVideoAd, and
 * showRewardVideoAd attaches the interaction listener, shows the ad on the view Activity and
 * empties that slot. On close, if the reward was verified during that showing, JavaScript's adCB()
 * runs on the GL thread, and a reload is scheduled 500 ms later. App and View must be called
 * before init, and initListeners must run before any load, because every load passes
 * mRewardVideoListener.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class GroMoreRewardAD {

    private static Context _app;
    private static Context _view;
    private static String TAG = "GroMore";

    /**
     * Stored only to be handed to TTAdManagerHolder.init, so it has to be set before init runs.
     */
    public static void App(Context context) {
        _app = context;
    }
    /**
     * This context is used both to create the ad loader and, cast to Activity, to show the ad, so
     * it must be an Activity or showRewardVideoAd throws ClassCastException.
     */
    public static void View(Context context) {
        _view = context;
    }

    public static void init(String adCode){
        mMediaId = adCode;
        // SDK setup comes before the listeners are built and before the first load, which needs
        // both.
        TTAdManagerHolder.init(_app);
        initListeners();
        loadRewardVideoAd();
    }

    /**
     * Bound to the main looper, so the delayed reloads run on the UI thread whichever thread asked
     * for them.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());
    private static String mMediaId;
    /**
     * 加载激励视频广告
     */
    private static void loadRewardVideoAd() {
        // A fresh slot is built from mMediaId on every load: vertical orientation and default
        // mediation settings.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mMediaId)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .build())
                .build();
        TTAdSdk.getAdManager().createAdNative(_view).loadRewardVideoAd(adSlot, mRewardVideoListener);
    }

    /**
     * 加载下一个广告
     */
    private static void loadNextAD(){
        // Used after every close and after a show request that found nothing loaded; the 500 ms
        // delay spaces the reload from that event.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadRewardVideoAd();
            }
        }, 500);
    }

    private static TTAdNative.RewardVideoAdListener mRewardVideoListener;
    private static TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;
    private static void initListeners(){
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, final String message) {
                // No retry is scheduled here. The next attempt comes only from another show or
                // close.
                Log.i(TAG, "reward load fail: errCode: " + code + ", errMsg: " + message);
            }
            @Override
            public void onRewardVideoCached() {
                Log.i(TAG, "reward cached success");
            }
            // Both this callback and onRewardVideoAdLoad store the ad into the same slot, so
            // whichever fires last decides what showRewardVideoAd will use.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttMediationRewardVideoAd) {
                Log.i(TAG, "reward cached success 2");
                mTTRewardVideoAd = ttMediationRewardVideoAd;
            }
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i(TAG, "reward load success");
                mTTRewardVideoAd = ad;
            }
        };
        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG, "reward show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i(TAG, "reward click");
            }

            @Override
            public void onAdClose() {
                Log.i(TAG, "reward close");
                // The flag is reset in showRewardVideoAd and set only by onRewardVerify, so adCB
                // fires only when verification succeeded during this showing; a close without
                // verification still reloads but tells JavaScript nothing.
                if (isShowAll) {
                    // evalString is posted to the GL thread because the Cocos JavaScript engine
                    // runs there, not on the UI thread that delivers this callback.
                    SDKHelper.runOnGLThread(()->{
                        Cocos2dxJavascriptJavaBridge.evalString("adCB();");
                    });
                }
                loadNextAD();
            }

            @Override
            public void onVideoComplete() {
                Log.i(TAG, "reward onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.i(TAG, "reward onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.i(TAG, "reward onRewardVerify");
                // Only this callback grants the reward, if verified; onRewardArrived leaves the flag alone.
                isShowAll = rewardVerify;
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Log.i(TAG, "reward onRewardArrived");
            }
            @Override
            public void onSkippedVideo() {
                Log.i(TAG, "reward onSkippedVideo");
            }
        };
    }

    /**
     * rewardVideoAd valid . reward finish!
     */
    private static boolean isShowAll = false;
    private static TTRewardVideoAd mTTRewardVideoAd;
    /**
     * 展示激励视频广告
     */
    public static void showRewardVideoAd() {
        // With no ad ready, the call only schedules a load and returns; JavaScript receives no
        // adCB for this request and must ask again.
        if (mTTRewardVideoAd == null) {
            Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
            loadNextAD();
            return;
        }

        // Reset before showing so a verification left over from an earlier ad cannot reward this
        // one.
        isShowAll = false;
        mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
        mTTRewardVideoAd.showRewardVideoAd((Activity) _view);
        // A shown ad is spent: until the reload lands, nothing is loaded.
        mTTRewardVideoAd = null;
    }


}
