/*
 * Binds the activity_main layout: a RelativeLayout root with a FrameLayout, two RelativeLayouts,
 * two plain Views, a RoundTextView and an included menu bar. The menu bar is held not as a view
 * but as its own ActivityMainMenuBarBinding, created by calling that class's bind on the include's
 * root, so the bar's children are reached through mainMenuBar. Lookups run in order, and the
 * holder is built only once all seven succeed.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundTextView;

public final class ActivityMainBinding implements ViewBinding {
    public final FrameLayout appFragmentMainRoot;
    public final RelativeLayout layoutBar;
    public final RelativeLayout layoutUnpaid;
    /**
     * Typed only as View because its lookup does no cast; line and view can be any View subclass
     * in the layout.
     */
    public final View line;
    /**
     * Nested holder for the included bar; its own fields expose the four menu items.
     */
    public final ActivityMainMenuBarBinding mainMenuBar;
    private final RelativeLayout rootView;
    public final RoundTextView tvPayment;
    public final View view;

    private ActivityMainBinding(RelativeLayout relativeLayout, FrameLayout frameLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, View view, ActivityMainMenuBarBinding activityMainMenuBarBinding, RoundTextView roundTextView, View view2) {
        this.rootView = relativeLayout;
        this.appFragmentMainRoot = frameLayout;
        this.layoutBar = relativeLayout2;
        this.layoutUnpaid = relativeLayout3;
        this.line = view;
        this.mainMenuBar = activityMainMenuBarBinding;
        this.tvPayment = roundTextView;
        this.view = view2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityMainBinding bind(View view) {
        int id = R.id.app_fragment_main_root;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.app_fragment_main_root);
        if (frameLayout != null) {
            id = R.id.layout_bar;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.layout_bar);
            if (relativeLayout != null) {
                id = R.id.layout_unpaid;
                RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.layout_unpaid);
                if (relativeLayout2 != null) {
                    id = R.id.line;
                    View findViewById = view.findViewById(R.id.line);
                    if (findViewById != null) {
                        id = R.id.main_menu_bar;
                        View findViewById2 = view.findViewById(R.id.main_menu_bar);
                        if (findViewById2 != null) {
                            // The nested bind runs before tv_payment is looked up and can throw on
                            // its own. In that case a missing view inside the bar is reported with
                            // an id from the bar's tree, and the id variable here is never used.
                            ActivityMainMenuBarBinding bind = ActivityMainMenuBarBinding.bind(findViewById2);
                            id = R.id.tv_payment;
                            RoundTextView roundTextView = (RoundTextView) view.findViewById(R.id.tv_payment);
                            if (roundTextView != null) {
                                id = R.id.view;
                                View findViewById3 = view.findViewById(R.id.view);
                                if (findViewById3 != null) {
                                    // Argument order matters: findViewById is line and
                                    // findViewById3 is view. Both are plain Views, so swapping
                                    // them would compile but bind the wrong views.
                                    return new ActivityMainBinding((RelativeLayout) view, frameLayout, relativeLayout, relativeLayout2, findViewById, bind, roundTextView, findViewById3);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
