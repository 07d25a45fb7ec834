/*
 * Wraps the inflated main-screen layout, a RelativeLayout root, in a holder with one typed field
 * per child view, including a nested binding for the menu bar. inflate always inflates detached
 * and only then optionally adds the view to the parent, so bind receives the layout's own root.
 * bind looks up each required id in a fixed order and stops at the first one absent, throwing
 * NullPointerException that names that id's resource. The constructor is private, so instances
 * come only from bind.
 */
package com.cyrotec.kidlion.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;

public final class ActivityNewMainBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootView;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout appFragmentMainRoot;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout layoutBar;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout layoutUnpaid;
    /**
     * Holds a binding object for the menu bar subtree rather than the view itself; its views are
     * reached through that binding.
     */
    @androidx.annotation.NonNull
    public final com.cyrotec.kidlion.databinding.ActivityMainMenuBarBinding mainMenuBar;
    @androidx.annotation.NonNull
    public final com.cyrotec.kidlion.view.RoundTextView tvPayment;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTips;

    private ActivityNewMainBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
            @androidx.annotation.NonNull android.widget.FrameLayout appFragmentMainRoot,
            @androidx.annotation.NonNull android.widget.RelativeLayout layoutBar,
            @androidx.annotation.NonNull android.widget.RelativeLayout layoutUnpaid,
            @androidx.annotation.NonNull com.cyrotec.kidlion.databinding.ActivityMainMenuBarBinding mainMenuBar,
            @androidx.annotation.NonNull com.cyrotec.kidlion.view.RoundTextView tvPayment,
            @androidx.annotation.NonNull android.widget.TextView tvTips) {
        this.rootView = rootView;
        this.appFragmentMainRoot = appFragmentMainRoot;
        this.layoutBar = layoutBar;
        this.layoutUnpaid = layoutUnpaid;
        this.mainMenuBar = mainMenuBar;
        this.tvPayment = tvPayment;
        this.tvTips = tvTips;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityNewMainBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityNewMainBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching and returning the parent, so the root
        // handed to bind is the layout root; attaching is done by hand below.
        android.view.View root = inflater.inflate(R.layout.activity_new_main, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityNewMainBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Holds the id being looked up, so that after an early break it names exactly the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.app_fragment_main_root;
            android.widget.FrameLayout appFragmentMainRoot = rootView.findViewById(id);
            if (appFragmentMainRoot == null) {
                break missingId;
            }
            id = R.id.layout_bar;
            android.widget.RelativeLayout layoutBar = rootView.findViewById(id);
            if (layoutBar == null) {
                break missingId;
            }
            id = R.id.layout_unpaid;
            android.widget.RelativeLayout layoutUnpaid = rootView.findViewById(id);
            if (layoutUnpaid == null) {
                break missingId;
            }
            id = R.id.main_menu_bar;
            // Checked as a plain View first so a missing menu bar is reported by its id here
            // before its own binding is built from it.
            View mainMenuBar = rootView.findViewById(id);
            if (mainMenuBar == null) {
                break missingId;
            }
            com.cyrotec.kidlion.databinding.ActivityMainMenuBarBinding binding_mainMenuBar = ActivityMainMenuBarBinding.bind(mainMenuBar);
            id = R.id.tv_payment;
            com.cyrotec.kidlion.view.RoundTextView tvPayment = rootView.findViewById(id);
            if (tvPayment == null) {
                break missingId;
            }
            id = R.id.tv_tips;
            android.widget.TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            // The cast assumes the view passed in is the layout root, a RelativeLayout; any other
            // type fails with ClassCastException.
            return new ActivityNewMainBinding((android.widget.RelativeLayout) rootView, appFragmentMainRoot,
                    layoutBar, layoutUnpaid, binding_mainMenuBar, tvPayment, tvTips);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
