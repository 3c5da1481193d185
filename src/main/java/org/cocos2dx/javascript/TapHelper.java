/*
 * Logs in by initializing UnionFcmSDK with a fixed game id and portrait orientation on the view
 * Activity, and on success with a non-null user calls JavaScript's LoginCB('') on the GL thread
 * through SDKHelper. intView must be given an Activity before Login runs, or the cast fails;
 * initSDK only stores a client id and token.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.m3839.sdk.single.UnionFcmParam;
import com.m3839.sdk.single.UnionFcmSDK;
import com.m3839.sdk.single.UnionFcmUser;
import com.m3839.sdk.single.UnionV2FcmListener;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class TapHelper {

    private static Context _app;
    private static Context _view;
    public static void initApp(Context app) {
        _app = app;
    }
    public static void intView(Context view) {
        _view = view;
    }

    private static String _clientID;
    private static String _clientToken;

    public static void initSDK(String clientID, String clientToken) {
        _clientID = clientID;
        _clientToken = clientToken;
    }

    public static void Login() {
        UnionFcmParam params = new UnionFcmParam.Builder()
                .setGameId("37680")
                .setOrientation(Configuration.ORIENTATION_PORTRAIT)
                .build();
        UnionFcmSDK.init((Activity)_view, params, new UnionV2FcmListener() {
            @Override
            public void onSucceed(UnionFcmUser user) {
                // A success with a null user, like onFailed, sends nothing back, so JavaScript
                // then gets no LoginCB at all.
                if (user != null) {
                    SDKHelper.runOnGLThread(()->{
                        Cocos2dxJavascriptJavaBridge.evalString("LoginCB('');");
                    });
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    public static void Logout() {

    }
}
