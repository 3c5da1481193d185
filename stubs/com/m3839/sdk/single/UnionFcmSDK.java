// Stand-in for the anti-addiction sign-in SDK: no dialog here, a sign-in with an activity and a game id succeeds.
package com.m3839.sdk.single;

import android.app.Activity;
import android.text.TextUtils;

public class UnionFcmSDK {

    public static void init(Activity activity, UnionFcmParam param, UnionV2FcmListener listener) {
        if (activity == null) {
            listener.onFailed(-1, "no activity to show the sign-in on");
        } else if (param == null || TextUtils.isEmpty(param.gameId)) {
            listener.onFailed(-2, "no game id");
        } else {
            listener.onSucceed(new UnionFcmUser());
        }
    }
}
