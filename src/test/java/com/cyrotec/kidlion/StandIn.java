package com.cyrotec.kidlion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import com.cyrotec.kidlion.bean.UserInfoBean;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.http.HttpHeader;
import com.obvarel.commonlib.utils.MmkvUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.Store;

/** The backend stand-in in this process, and the app's steps the tests and the start command share. */
public final class StandIn {
    private static Backend backend;
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private StandIn() {
    }

    /** Starts the stand-in once (port: start.port, else a free one) and points kidlion.baseUrl at it; call before the app starts. */
    public static Backend backend() throws Exception {
        if (backend == null) {
            backend = Backend.start(Integer.getInteger("start.port", 0));
        }
        System.setProperty("kidlion.baseUrl", backend.url());
        System.setProperty("qiniu.upload.url", backend.url() + "upload"); // the cloud upload's stand-in posts there
        return backend;
    }

    /** Signs the phone in at the stand-in and keeps the user as the app's sign-in does, with the agreement given. */
    public static Store.Account savedUser(String phone) {
        Store.Account account = backend.signIn(phone);
        UserInfoBean user = new UserInfoBean();
        user.setUserId(account.userId);
        user.setToken(account.token);
        user.setUserName(account.userName);
        user.setUserRole(100);
        UserManager.getInstance().saveUserInfo(user);
        UserManager.getInstance().savePhoneNum(phone);
        MmkvUtils.putBoolean2("isAgreement", true);
        // As in a new process: the request headers are read again from the saved user.
        HttpHeader.getHeaderParams().clear();
        // Filled again here at once: the app fills it lazily, and requests sent together would race to.
        HttpHeader.getHeaderParams();
        return account;
    }

    /** Idles the main looper until the condition holds (RxJava answers on the main thread), at most 10 s. */
    public static boolean await(BooleanSupplier condition) {
        return await(condition, 200);
    }

    private static boolean await(BooleanSupplier condition, int times) {
        for (int i = 0; i < times && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Opens the activity of the intent as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The splash's video plays to its end. */
    public static void endVideo(Activity splash) {
        shadowOf((VideoView) splash.findViewById(R.id.videoview)).getOnCompletionListener().onCompletion(null);
    }

    /** The activity the app started last, or null. */
    public static Intent nextStarted() {
        return shadowOf(MainApplication.getInstance()).getNextStartedActivity();
    }

    /**
     * Waits until the stand-in has had no request for half a second (the answers of this test land
     * in it, not in the next), then destroys the activities opened, so none stays registered for events.
     */
    public static void closeAll() {
        int[] count = {-1};
        for (int quiet = 0, i = 0; quiet < 2 && i < 20; i++) {
            quiet = count[0] == backend.seen().size() ? quiet + 1 : 0;
            count[0] = backend.seen().size();
            await(() -> false, 5);
        }
        for (ActivityController<?> controller : opened) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        opened.clear();
        // As in a new process: the file provider forgets the folders of this test's file system.
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
