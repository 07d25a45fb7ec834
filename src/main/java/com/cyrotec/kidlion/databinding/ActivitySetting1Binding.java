/*
 * Holds direct references to the views of activity_setting1, each found by id once in bind.
 * inflate inflates without attaching, adds the root to the parent itself when asked, then binds
 * it. A missing title bar stops binding with a NullPointerException, while any other missing view
 * leaves its field null.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.TopTitleNewBar;

public final class ActivitySetting1Binding implements ViewBinding {

    /**
     * Kept as a plain View, because the layout's root type is not fixed here; getRoot returns it
     * unchanged.
     */
    private final View rootView;

    public final ImageView backPage;

    public final FrameLayout framelayout;

    public final View frontPage;

    public final LinearLayout layout;

    public final TopTitleNewBar titleBar;

    private ActivitySetting1Binding(View rootView, ImageView backPage,
            FrameLayout framelayout, View frontPage, LinearLayout layout,
            TopTitleNewBar titleBar) {
        this.rootView = rootView;
        this.backPage = backPage;
        this.framelayout = framelayout;
        this.frontPage = frontPage;
        this.layout = layout;
        this.titleBar = titleBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivitySetting1Binding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the caller must place the returned root in the hierarchy.
        return inflate(inflater, null, false);
    }

    public static ActivitySetting1Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes LayoutInflater return the layout's own root rather
        // than the parent, so bind searches the right tree; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_setting1, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySetting1Binding bind(View rootView) {
        ImageView backPage = rootView.findViewById(R.id.backPage);

        FrameLayout framelayout = rootView.findViewById(R.id.framelayout);

        View frontPage = rootView.findViewById(R.id.frontPage);

        LinearLayout layout = rootView.findViewById(R.id.layout);

        // Only the title bar is required; the other views may be absent.
        TopTitleNewBar titleBar = rootView.findViewById(R.id.title_bar);
        if (titleBar == null) {
            // getResourceName turns the int id into its package:type/name text, so the message
            // names the missing view instead of a bare number.
            String missingId = rootView.getResources().getResourceName(R.id.title_bar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActivitySetting1Binding(rootView, backPage, framelayout,
                frontPage, layout, titleBar);
    }
}
