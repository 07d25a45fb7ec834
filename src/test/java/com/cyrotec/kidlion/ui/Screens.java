package com.cyrotec.kidlion.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.StandIn;

import java.util.List;

import backend.Backend;
import backend.LessonApi;
import backend.Store;

/** The steps of a user through the study tab and the classroom, shared by their tests. */
final class Screens {
    static Backend backend;
    static Store store;
    /** The main screen the last start opened. */
    static FragmentActivity main;

    private Screens() {
    }

    static void backend() throws Exception {
        backend = StandIn.backend();
        store = backend.store();
    }

    /** A saved user who bought the trial pack (two lessons) and, when level, took the level test. */
    static Store.Account user(String phone, boolean level) {
        return buyer(StandIn.savedUser(phone), level);
    }

    static Store.Account buyer(Store.Account account, boolean level) {
        long orderId;
        synchronized (store) {
            orderId = store.createOrder(account, 201, 0).orderId;
            account.levelId = level ? 1 : 0;
        }
        backend.markPaid(orderId);
        return account;
    }

    /** Books the teacher's first open time between the hours ahead given, as the booking endpoint does. */
    static Store.Lesson book(Store.Account account, long teacherId, int fromHours, int toHours) {
        synchronized (store) {
            long now = store.now();
            long begin = store.slots.stream().filter(s -> s.teacherId == teacherId && s.status == Store.SLOT_OPEN
                    && s.timestamp > now + fromHours * 3600L && s.timestamp < now + toHours * 3600L).findFirst().get().timestamp;
            return LessonApi.book(store, account, teacherId, begin);
        }
    }

    /** From the launcher with the saved user to the main screen (a user with a package lands on the study tab). */
    static FragmentActivity start() throws Exception {
        Activity splash = StandIn.open(MainApplication.getInstance().getPackageManager()
                .getLaunchIntentForPackage(MainApplication.getInstance().getPackageName()));
        StandIn.endVideo(splash);
        return main = (FragmentActivity) StandIn.open(StandIn.nextStarted());
    }

    static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            T found = type.isInstance(f) ? type.cast(f) : fragment(f.getChildFragmentManager().getFragments(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list of the fragment once it holds the number of rows given. */
    static RecyclerView rows(FragmentActivity main, Class<? extends Fragment> type, int count) {
        StandIn.await(() -> {
            Fragment f = fragment(main.getSupportFragmentManager().getFragments(), type);
            return f != null && f.getView() != null
                    && ((RecyclerView) f.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount() == count;
        });
        RecyclerView list = fragment(main.getSupportFragmentManager().getFragments(), type).getView().findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Clicks as a user does: apart from the last click by more than the app's fast-click guard. */
    static void click(View parent, int id) throws InterruptedException {
        Thread.sleep(750);
        parent.findViewById(id).performClick();
    }

    /** The popup of the type shown over the activity, or null. */
    static <T> T popup(Activity activity, Class<T> type) {
        return find((ViewGroup) activity.getWindow().getDecorView(), type);
    }

    static <T> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            T found = type.isInstance(child) ? type.cast(child) : child instanceof ViewGroup ? find((ViewGroup) child, type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static Intent started(Class<?> type) {
        StandIn.await(() -> shadowOf(MainApplication.getInstance()).peekNextStartedActivity() != null);
        Intent intent = StandIn.nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The lesson moved to begin the seconds given from now (back, when negative), lasting 25 minutes. */
    static void moveTo(Store.Lesson lesson, long fromNow) {
        synchronized (store) {
            lesson.beginStamp = store.now() + fromNow;
            lesson.endStamp = lesson.beginStamp + 1500;
        }
    }

    static RecyclerView list(Activity activity) {
        return list((RecyclerView) activity.findViewById(R.id.recycler_view));
    }

    /** The list laid out, so that its rows are there to click. */
    static RecyclerView list(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }
}
