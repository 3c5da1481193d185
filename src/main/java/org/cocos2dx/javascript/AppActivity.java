/*
 * Launcher activity that, once the engine's activity exists, hands first itself and then the
 * application context to SDKHelper, TapHelper and GroMoreRewardAD. InitSDK passes the fixed
 * rewarded-video slot id to GroMoreRewardAD.init, and requestPermission2_1 asks the system for two
 * fixed permissions.
 */
package org.cocos2dx.javascript;

import android.Manifest;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The app's start. It hands itself and the application context to the helpers that script calls.
 */
public class AppActivity extends Cocos2dxActivity {

    // Placeholder: no rewarded-video slot id is given; put the real one here.
    private static final String REWARD_AD_CODE = "REWARD_AD_CODE_PLACEHOLDER";
    /**
     * Comes back with the user's answer in onRequestPermissionsResult, where it tells this request
     * apart from others; the value 1 is only a tag.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first, because Android throws if an activity skips super.onCreate; it also
        // means the helpers below are given an activity the engine has already set up.
        super.onCreate(savedInstanceState);
        SDKHelper.init(this);
        SDKHelper.appInit(getApplicationContext());
        TapHelper.intView(this);
        TapHelper.initApp(getApplicationContext());
        GroMoreRewardAD.View(this);
        GroMoreRewardAD.App(getApplicationContext());
    }

    public void InitSDK() {
        GroMoreRewardAD.init(REWARD_AD_CODE);
    }

    /**
     * Asks for the ad SDK's runtime permissions, which the manifest declares.
     */
    public void requestPermission2_1() {
        requestPermissions(new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }
}
