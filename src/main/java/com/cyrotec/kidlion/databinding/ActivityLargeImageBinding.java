/*
 * Holds typed references to the three required children of the activity_large_image layout and to
 * its RelativeLayout root, so callers can reach them without repeated lookups. Both inflate
 * overloads end in bind, which looks up each child by id and builds the immutable holder only when
 * every child is present; otherwise it throws.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundLinearLayout;

public final class ActivityLargeImageBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RoundLinearLayout layoutPage;
    public final TextView tvCount;
    public final ViewPager viewpageBanner;

    private ActivityLargeImageBinding(RelativeLayout relativeLayout, RoundLinearLayout roundLinearLayout, TextView textView, ViewPager viewPager) {
        this.rootView = relativeLayout;
        this.layoutPage = roundLinearLayout;
        this.tvCount = textView;
        this.viewpageBanner = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLargeImageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup is passed to the inflater even when not attaching, so the root gets layout params
     * suited to that parent; attaching is then done by hand. When attachToParent is true,
     * viewGroup must not be null, or addView throws.
     */
    public static ActivityLargeImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_large_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityLargeImageBinding bind(View view) {
        // id always holds the id currently being looked up, so a failed lookup names it: a missing
        // tv_count leaves id at R.id.tv_count, and the message ends with that resource's full
        // name.
        int id = R.id.layout_page;
        RoundLinearLayout roundLinearLayout = (RoundLinearLayout) view.findViewById(R.id.layout_page);
        if (roundLinearLayout != null) {
            id = R.id.tv_count;
            TextView textView = (TextView) view.findViewById(R.id.tv_count);
            if (textView != null) {
                id = R.id.viewpage_banner;
                ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpage_banner);
                if (viewPager != null) {
                    return new ActivityLargeImageBinding((RelativeLayout) view, roundLinearLayout, textView, viewPager);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
