/*
 * Wraps the order-screen layout, a RoundLinearLayout root holding a sliding tab strip, a title bar
 * and a ViewPager, in a holder with a typed field for each. inflate inflates detached, optionally
 * adds the result to the parent, then calls bind, which looks up the three ids in order and throws
 * NullPointerException naming the first one missing.
 */
package com.cyrotec.kidlion.databinding;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;

public final class ActivityOrderBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final com.cyrotec.kidlion.view.RoundLinearLayout rootView;
    @androidx.annotation.NonNull
    public final com.cyrotec.kidlion.view.SlidingTabLayout layoutTab;
    @androidx.annotation.NonNull
    public final com.cyrotec.kidlion.view.TopTitleNewBar titleBar;
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    private ActivityOrderBinding(@androidx.annotation.NonNull
            com.cyrotec.kidlion.view.RoundLinearLayout rootView, @androidx.annotation.NonNull
            com.cyrotec.kidlion.view.SlidingTabLayout layoutTab,
            @androidx.annotation.NonNull com.cyrotec.kidlion.view.TopTitleNewBar titleBar,
            @androidx.annotation.NonNull androidx.viewpager.widget.ViewPager viewPager) {
        this.rootView = rootView;
        this.layoutTab = layoutTab;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @androidx.annotation.NonNull
    public com.cyrotec.kidlion.view.RoundLinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityOrderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityOrderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from returning the parent, so bind receives the layout root.
        android.view.View root = inflater.inflate(R.layout.activity_order, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityOrderBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Keeps the id under test so the exception after a break names the missing view.
        int id;
        missingId: {
            id = R.id.layout_tab;
            com.cyrotec.kidlion.view.SlidingTabLayout layoutTab = rootView.findViewById(id);
            if (layoutTab == null) {
                break missingId;
            }
            id = R.id.title_bar;
            com.cyrotec.kidlion.view.TopTitleNewBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.view_pager;
            androidx.viewpager.widget.ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the root passed in to be a RoundLinearLayout; another type fails
            // with ClassCastException.
            return new ActivityOrderBinding((com.cyrotec.kidlion.view.RoundLinearLayout) rootView,
                    layoutTab, titleBar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
