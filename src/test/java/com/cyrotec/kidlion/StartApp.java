package com.cyrotec.kidlion;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyrotec.kidlion.ui.SplashActivity;
import com.cyrotec.kidlion.ui.activity.MainActivity;
import com.cyrotec.kidlion.ui.activity.dialog.PermissionsDialogActivity;
import com.cyrotec.kidlion.ui.activity.login.LoginSelectionActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): {@code mvn -B test -Dtest=StartApp}, optionally with
 * {@code -Dstart.user=PHONE} (that user signed in and saved first, then the application's start-up
 * run again as a new process runs it) and {@code -Dstart.port=PORT}.
 * Starts the backend stand-in in this process and the app from its launcher activity, agrees to
 * the first-start terms, plays the splash to its end and follows each screen the app opens,
 * printing "screen: NAME", until the sign-in choice or the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @BeforeClass
    public static void startBackend() throws Exception {
        StandIn.backend();
    }

    @Test
    public void start() throws Exception {
        String phone = System.getProperty("start.user", "");
        if (!phone.isEmpty()) {
            System.out.println("saved user: " + phone + " (id " + StandIn.savedUser(phone).userId + ")");
            MainApplication.getInstance().init(); // the start-up of a new process, with the agreement stored
        }
        Intent intent = MainApplication.getInstance().getPackageManager()
                .getLaunchIntentForPackage(MainApplication.getInstance().getPackageName());
        Activity splash = null;
        for (int step = 0; step < 10 && intent != null; step++) {
            Activity activity = StandIn.open(intent);
            System.out.println("screen: " + activity.getClass().getSimpleName());
            settle();
            if (activity instanceof MainActivity || activity instanceof LoginSelectionActivity) {
                for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    if (fragment.isVisible()) {
                        System.out.println("tab: " + fragment.getClass().getSimpleName());
                    }
                }
                return;
            }
            if (activity instanceof SplashActivity) {
                splash = activity;
            } else if (activity instanceof PermissionsDialogActivity) {
                activity.findViewById(R.id.tv_agree).performClick();
            }
            intent = StandIn.nextStarted();
            if (intent == null && splash != null && !splash.isFinishing()) {
                StandIn.endVideo(splash);
                intent = StandIn.nextStarted();
            }
        }
        throw new AssertionError("the app stopped before the sign-in choice or the main screen");
    }

    /** Lets the screen's requests to the stand-in come back (about two seconds). */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            StandIn.await(() -> true);
        }
    }
}
