/*
 * Robolectric tests that launch AppActivity through its full lifecycle and then call SDKHelper's
 * static methods as the script would. Results are read through shadows: the log lines written by
 * the stubbed script bridge and by the helpers, the last permission request, and the main looper.
 * The stubbed engine activity uses the main looper as its GL thread, so callbacks and ad loads run
 * only when a test idles it.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Each call as the script makes it, on an AppActivity launched as the device launches it.
 */
@RunWith(RobolectricTestRunner.class)
public class SDKHelperTest {

    /**
     * Rebuilt before every test, so state that a test changes in a helper is replaced by the next
     * setup.
     */
    private AppActivity activity;

    @Before
    public void launch() {
        // Only echoes log lines to the console; ShadowLog records them for the checks below either
        // way.
        ShadowLog.stream = System.out;
        // setup() drives create, start and resume, so onCreate has handed this activity to every
        // helper before a test calls one.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Message texts for one tag in logging order; the video test compares lastIndexOf values on
     * this list to see whether a new line appeared.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * The stubbed bridge logs each script it is given under this tag, so this is the list of
     * scripts sent, in order.
     */
    private static List<String> scripts() {
        return logs("Cocos2dxJavascriptJavaBridge");
    }

    /**
     * Runs every task already due on the main looper; tasks posted with a delay stay queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start_launcherOpensAppActivity() {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void getVersion_isTheManifestVersionName() {
        assertEquals("1.0.3", SDKHelper.getVersion());
    }

    @Test
    public void getSHA1_hashesTheSigningCertificate() {
        // Gives the package one signature made of the bytes of "abc", so the expected value is the
        // SHA-1 of those bytes as upper-case hex pairs joined by colons.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .signatures = new Signature[]{new Signature("abc".getBytes())};
        assertEquals("A9:99:3E:36:47:06:81:6A:BA:3E:25:71:78:50:C2:6C:9C:D0:D8:9D", SDKHelper.getSHA1());
    }

    @Test
    public void reqPermission_asksForTheManifestPermissions() {
        SDKHelper.reqPermission();
        // Lets any posted work run before the last request is read; the array must list the
        // permissions in the same order as the request.
        idle();
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void runOnGLThread_runsTheCallbackLaterAndSkipsNull() {
        List<String> ran = new ArrayList<>();
        SDKHelper.runOnGLThread(() -> ran.add("cb"));
        SDKHelper.runOnGLThread(null);
        // Proves the callback is queued, not run inline; the null call must neither throw nor add
        // an entry.
        assertTrue(ran.isEmpty());
        idle();
        assertEquals(List.of("cb"), ran);
    }

    @Test
    public void regUmengEvent_logsNameAndFlag() {
        SDKHelper.regUmengEvent("level", "1");
        // Name and flag are joined with no separator: "level" and "1" give "level1".
        assertEquals(List.of("regUmengEvent: level1"), logs("SDKHelper"));
    }

    @Test
    public void login_succeedsWithLoginCB() {
        SDKHelper.Login();
        assertTrue(scripts().isEmpty());
        idle();
        assertEquals(List.of("LoginCB('');"), scripts());
    }

    @Test
    public void login_failedSignInReportsNothing() {
        // With no activity for TapHelper, sign-in fails and no script is sent; the next test's
        // setup hands a new activity back.
        TapHelper.intView(null);
        SDKHelper.Login();
        idle();
        assertTrue(scripts().isEmpty());
    }

    @Test
    public void showVideo_playsALoadedVideoThenLoadsTheNext() {
        SDKHelper.initSDK();
        SDKHelper.showVideo();
        idle();
        // The load started by initSDK is answered only on a later looper pass, so this first show
        // finds nothing to play.
        assertTrue("nothing was loaded yet", scripts().isEmpty());

        SDKHelper.showVideo();
        idle();
        // The load has now finished, and showing the video grants the reward, which sends adCB()
        // once.
        assertEquals(List.of("adCB();"), scripts());
        SDKHelper.showVideo();
        idle();
        assertEquals("a shown video is not shown again", List.of("adCB();"), scripts());

        // Remembers where the latest load-success line is, so a later larger index means a new
        // load finished.
        int loads = logs("GroMore").lastIndexOf("reward load success");
        // After a show, the next load is due 500 ms later: at 499 ms the index is unchanged, and
        // one more millisecond makes it grow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(loads, logs("GroMore").lastIndexOf("reward load success"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(logs("GroMore").lastIndexOf("reward load success") > loads);
    }

    @Test
    public void showVideo_unverifiedRewardGivesNoAdCB() throws Exception {
        SDKHelper.initSDK();
        // Reads GroMoreRewardAD's private static listener by reflection; renaming that field makes
        // this test fail with NoSuchFieldException.
        Field field = GroMoreRewardAD.class.getDeclaredField("mRewardVideoAdInteractionListener");
        field.setAccessible(true);
        var listener = (TTRewardVideoAd.RewardAdInteractionListener) field.get(null);
        // An unverified reward followed by a close must not send adCB().
        listener.onRewardVerify(false, 0, "", 0, "");
        listener.onAdClose();
        idle();
        assertTrue(scripts().isEmpty());
    }
}
