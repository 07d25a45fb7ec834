/*
 * Binds one menu bar item: a RoundRelativeLayout root containing a LinearLayout, an ImageView and
 * a TextView. ActivityMainMenuBarBinding applies this same bind to each of its includes, so each
 * holder refers only to views under the root it was given.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundRelativeLayout;

public final class ActivityMainMenuBarItemBinding implements ViewBinding {
    public final LinearLayout layoutMenu;
    public final ImageView menuBarIcon;
    public final TextView menuBarTitleText;
    private final RoundRelativeLayout rootView;

    private ActivityMainMenuBarItemBinding(RoundRelativeLayout roundRelativeLayout, LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = roundRelativeLayout;
        this.layoutMenu = linearLayout;
        this.menuBarIcon = imageView;
        this.menuBarTitleText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RoundRelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainMenuBarItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMainMenuBarItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_main_menu_bar_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityMainMenuBarItemBinding bind(View view) {
        // The lookup is scoped to the given root. That is why the four includes, which all must
        // contain these ids, still resolve to four distinct sets of views.
        int id = R.id.layout_menu;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layout_menu);
        if (linearLayout != null) {
            id = R.id.menu_bar_icon;
            ImageView imageView = (ImageView) view.findViewById(R.id.menu_bar_icon);
            if (imageView != null) {
                id = R.id.menu_bar_title_text;
                TextView textView = (TextView) view.findViewById(R.id.menu_bar_title_text);
                if (textView != null) {
                    // The cast of the root to RoundRelativeLayout happens last. The root must be
                    // of that type or a subclass; any other type throws ClassCastException even
                    // when all three children exist.
                    return new ActivityMainMenuBarItemBinding((RoundRelativeLayout) view, linearLayout, imageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
