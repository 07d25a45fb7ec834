// Stand-in for the runtime-permission requester the app uses (com.permissions.request.
// PermissionRequester; the app's obfuscated com.a.a.r is this class): with(...).permission(...)
// .request(callback) checks each permission with ContextCompat.checkSelfPermission; those not held
// are asked of the system (requestPermissions from a headless fragment that gets the answer), and
// the callback then hears what is held and what was refused. In Robolectric, permissions granted
// beforehand through ShadowApplication are reported granted at once. openSettings opens the app's
// system settings page.
package com.permissions.request;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PermissionRequester {

    private static final String FRAGMENT_TAG = "com.permissions.request.PermissionFragment";
    private static final int REQUEST_CODE = 0x5E1;

    private final Context context;
    private final Set<String> permissions = new LinkedHashSet<>();

    private PermissionRequester(Context context) {
        this.context = context;
    }

    public static PermissionRequester with(Context context) {
        return new PermissionRequester(context);
    }

    public static PermissionRequester with(Fragment fragment) {
        return new PermissionRequester(fragment.requireActivity());
    }

    public PermissionRequester permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public PermissionRequester permission(List<String> names) {
        permissions.addAll(names);
        return this;
    }

    public void request(PermissionCallback callback) {
        List<String> asked = new ArrayList<>(permissions);
        List<String> missing = new ArrayList<>();
        for (String p : asked) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(asked, true);
            return;
        }
        Activity activity = findActivity(context);
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            PermissionFragment fragment = new PermissionFragment();
            fragment.asked = asked;
            fragment.missing = missing;
            fragment.callback = callback;
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        } else if (activity != null) {
            // No fragment to hear the answer: ask, and report what is held now.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
            report(activity, asked, callback, false);
        } else {
            report(context, asked, callback, false);
        }
    }

    /** Opens the app's page in the system settings, where refused permissions can be granted. */
    public static void openSettings(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The same as openSettings. */
    public static void openPermissionSettings(Context context, List<String> permissions) {
        openSettings(context, permissions);
    }

    static void report(Context context, List<String> asked, PermissionCallback callback, boolean askedNow) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : asked) {
            if (ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED) {
                granted.add(p);
            } else {
                denied.add(p);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            Activity activity = findActivity(context);
            if (askedNow && activity != null) {
                for (String p : denied) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                        never = true;
                        break;
                    }
                }
            }
            callback.onDenied(denied, never);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A headless fragment that asks the system and hears the answer. */
    public static class PermissionFragment extends Fragment {
        List<String> asked;
        List<String> missing;
        PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Recreated by the system without a request: nothing to do.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names,
                                               @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            PermissionCallback cb = callback;
            callback = null;
            Activity activity = getActivity();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (activity != null) {
                report(activity, asked, cb, true);
            }
        }
    }
}
