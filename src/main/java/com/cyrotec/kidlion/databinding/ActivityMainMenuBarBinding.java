/*
 * Binds the activity_main_menu_bar layout, a LinearLayout root holding four included items, and
 * exposes each item as an ActivityMainMenuBarItemBinding rather than as a raw view. bind finds
 * each include root by id and immediately binds it with ActivityMainMenuBarItemBinding.bind, so
 * each item must contain the children that class requires. ActivityMainBinding builds this holder
 * through its own bind.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;

public final class ActivityMainMenuBarBinding implements ViewBinding {
    public final ActivityMainMenuBarItemBinding menuBarHomeLayout;
    public final ActivityMainMenuBarItemBinding menuBarMineLayout;
    public final ActivityMainMenuBarItemBinding menuBarPicBookLayout;
    public final ActivityMainMenuBarItemBinding menuBarReservationLayout;
    private final LinearLayout rootView;

    private ActivityMainMenuBarBinding(LinearLayout linearLayout, ActivityMainMenuBarItemBinding activityMainMenuBarItemBinding, ActivityMainMenuBarItemBinding activityMainMenuBarItemBinding2, ActivityMainMenuBarItemBinding activityMainMenuBarItemBinding3, ActivityMainMenuBarItemBinding activityMainMenuBarItemBinding4) {
        this.rootView = linearLayout;
        this.menuBarHomeLayout = activityMainMenuBarItemBinding;
        this.menuBarMineLayout = activityMainMenuBarItemBinding2;
        this.menuBarPicBookLayout = activityMainMenuBarItemBinding3;
        this.menuBarReservationLayout = activityMainMenuBarItemBinding4;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainMenuBarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMainMenuBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_main_menu_bar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityMainMenuBarBinding bind(View view) {
        int id = R.id.menu_bar_home_layout;
        // Each include root is bound right after it is found, before the next lookup. If an item
        // is missing one of its own children, the nested bind throws and names that child's id,
        // and the remaining items are never looked up.
        View findViewById = view.findViewById(R.id.menu_bar_home_layout);
        if (findViewById != null) {
            ActivityMainMenuBarItemBinding bind = ActivityMainMenuBarItemBinding.bind(findViewById);
            id = R.id.menu_bar_mine_layout;
            View findViewById2 = view.findViewById(R.id.menu_bar_mine_layout);
            if (findViewById2 != null) {
                ActivityMainMenuBarItemBinding bind2 = ActivityMainMenuBarItemBinding.bind(findViewById2);
                id = R.id.menu_bar_pic_book_layout;
                View findViewById3 = view.findViewById(R.id.menu_bar_pic_book_layout);
                if (findViewById3 != null) {
                    ActivityMainMenuBarItemBinding bind3 = ActivityMainMenuBarItemBinding.bind(findViewById3);
                    id = R.id.menu_bar_reservation_layout;
                    View findViewById4 = view.findViewById(R.id.menu_bar_reservation_layout);
                    if (findViewById4 != null) {
                        // The fourth item is bound inline within the constructor call; as with the
                        // others, its nested bind can still throw before construction.
                        return new ActivityMainMenuBarBinding((LinearLayout) view, bind, bind2, bind3, ActivityMainMenuBarItemBinding.bind(findViewById4));
                    }
                }
            }
        }
        // Reached only when an include root itself is absent. For example, a missing
        // menu_bar_pic_book_layout leaves id at R.id.menu_bar_pic_book_layout, after two items
        // were already bound and are then discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
