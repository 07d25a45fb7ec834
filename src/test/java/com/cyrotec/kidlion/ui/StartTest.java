/*
 * Tests the app's first launch with no signed-in user, building each activity directly with
 * Robolectric instead of letting started intents open screens by themselves. A test opens
 * SplashActivity, takes the intent it started from its shadow with next, opens that activity
 * itself, and so steps from the agreement dialog through the splash video to the login selection
 * screen. The stored isAgreement flag decides whether the dialog comes first. Every controller
 * that is built goes into opened so the teardown can end its lifecycle.
 */
package com.cyrotec.kidlion.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import android.widget.VideoView;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.constant.ConstantUrl;
import com.cyrotec.kidlion.ui.activity.dialog.PermissionsDialogActivity;
import com.cyrotec.kidlion.ui.activity.login.LoginSelectionActivity;
import com.cyrotec.kidlion.ui.activity.webview.WebViewActivity;
import com.obvarel.commonlib.utils.MmkvUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start from its launcher screen, with no saved user.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * A new list for each test, since JUnit creates a new instance of the class for every test
     * method.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views are ready when it is returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** As when the process ends: no screen of one test stays subscribed in the next. */
    @After
    public void destroyActivities() {
        for (ActivityController<?> controller : opened) {
            // Pause, stop and destroy in that order, as a real lifecycle ends.
            controller.pause().stop().destroy();
        }
    }

    private static Intent next(Activity activity, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // call yields the next start; if none was started, the null fails here with
        // NullPointerException.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void finishVideo(SplashActivity splash) {
        VideoView video = splash.findViewById(R.id.videoview);
        // No real playback runs, so the completion listener the splash set on its VideoView is
        // called directly.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
    }

    @Test
    public void firstStartShowsAgreementThenAgreeingPlaysVideoAndOpensLoginSelection() {
        SplashActivity splash = open(SplashActivity.class, null);
        PermissionsDialogActivity dialog = open(PermissionsDialogActivity.class,
                next(splash, PermissionsDialogActivity.class));

        TextView content = dialog.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // One span a segment; the second and third are the two agreements.
        links[1].onClick(content);
        assertEquals(ConstantUrl.getAccountAgreement(), next(dialog, WebViewActivity.class).getStringExtra("url"));
        links[2].onClick(content);
        assertEquals(ConstantUrl.getPrivacyAgreement(), next(dialog, WebViewActivity.class).getStringExtra("url"));

        dialog.findViewById(R.id.tv_agree).performClick();
        // Agreeing finishes the dialog and stores the flag as true, where false is the default
        // when it is absent.
        assertTrue(dialog.isFinishing());
        assertTrue(MmkvUtils.getBoolean2("isAgreement", false));
        finishVideo(splash);
        // After the video, the splash starts login selection and finishes itself.
        next(splash, LoginSelectionActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disagreeingFinishesEveryActivity() {
        SplashActivity splash = open(SplashActivity.class, null);
        PermissionsDialogActivity dialog = open(PermissionsDialogActivity.class,
                next(splash, PermissionsDialogActivity.class));
        // Kept so that the finally block puts it back whether or not the click exits.
        SecurityManager previous = System.getSecurityManager();
        // The app ends its process after finishing its activities; the test keeps the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            // The SecurityException thrown by checkExit propagates out of performClick.
            dialog.findViewById(R.id.tv_disagree).performClick();
        } catch (SecurityException expected) {
            // System.exit(0)
        } finally {
            System.setSecurityManager(previous);
        }
        assertTrue(splash.isFinishing());
        assertTrue(dialog.isFinishing());
        // Disagreeing leaves the flag unset, so it reads as the default false.
        assertFalse(MmkvUtils.getBoolean2("isAgreement", false));
    }

    @Test
    public void laterStartPlaysVideoAtOnceAndOpensLoginSelection() {
        // With the flag already set, the first intent the splash starts after its video is login
        // selection, with no dialog before it.
        MmkvUtils.putBoolean2("isAgreement", true);
        SplashActivity splash = open(SplashActivity.class, null);
        finishVideo(splash);
        LoginSelectionActivity login = open(LoginSelectionActivity.class,
                next(splash, LoginSelectionActivity.class));
        // The login selection screen stays open.
        assertFalse(login.isFinishing());
    }
}
