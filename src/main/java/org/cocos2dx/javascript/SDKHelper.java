/*
 * Static bridge that the game's JavaScript calls for platform work: login goes to TapHelper, video
 * ads to GroMoreRewardAD, permission and SDK setup to AppActivity, and version and signature
 * lookups to Utils. mContext, set by init, must be the AppActivity, because several methods cast
 * it and runOnGLThread relies on it; mAppContext is only stored by appInit.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.util.Log;

import com.realfunstudio.dqsdk.Utils;

public class SDKHelper {

    private static String TAG = "SDKHelper";

    private static Context mContext;
    private static Context mAppContext;

    public static void init(Context context) {
        mContext = context;
    }
    public static void appInit(Context context) {
        mAppContext = context;
    }

    public static void regUmengEvent(String name, String flag) {
        Log.e(TAG, "regUmengEvent: " + name + flag);
    }

    /**
     * The permission request is posted with runOnUiThread because JavaScript calls arrive on the
     * GL thread.
     */
    public static void reqPermission() {
        ((AppActivity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((AppActivity) mContext).requestPermission2_1();
            }
        });
    }

    public static void getProductList(String def, String sub) {
    }

    public static void Login() {
        TapHelper.Login();
    }

    public static void initSDK() {
        ((AppActivity) mContext).InitSDK();
    }

    public static void tapUpdate() {
    }

    public static void checkShop() {
    }

    public static void reportCrash(String location, String name, String detail) {
    }

    public static void share() {
    }

    public static void showRewardAD(String rewardId) {
    }

    public static void showVideo() {
        // Returns at once; the outcome reaches JavaScript later as adCB() from GroMoreRewardAD,
        // and only for a verified reward.
        GroMoreRewardAD.showRewardVideoAd();
    }

    public static String getVersion() {
        return Utils.getVersion(mContext);
    }

    public static String getSHA1() {
        return Utils.getSHA1(mContext);
    }

    public static String getUUID() {
        return "";
    }

    public static String getChannelName() {
        return "hykb";
    }

    /**
     * Wraps the callback so a null cb becomes a no-op on the GL thread; GroMoreRewardAD and
     * TapHelper use this to call back into JavaScript.
     */
    public static void runOnGLThread(final Runnable cb) {
        ((AppActivity) mContext).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                if(cb != null) {
                    cb.run();
                }
            }
        });
    }
}
