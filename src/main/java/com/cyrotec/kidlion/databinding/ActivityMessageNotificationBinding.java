/*
 * Binds the activity_message_notification layout, a LinearLayout root with a TextView and a
 * TopTitleNewBar, through the same inflate-then-bind path as the other holders here.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.TopTitleNewBar;

public final class ActivityMessageNotificationBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * This field is a TextView, because the lookup for R.id.imageView casts to TextView. A
     * different widget type under that id makes bind throw ClassCastException.
     */
    public final TextView imageView;
    public final TopTitleNewBar titleBar;

    private ActivityMessageNotificationBinding(LinearLayout linearLayout, TextView textView, TopTitleNewBar topTitleNewBar) {
        this.rootView = linearLayout;
        this.imageView = textView;
        this.titleBar = topTitleNewBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMessageNotificationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Requires a non-null viewGroup when attachToParent is true, since addView is called on it
     * directly.
     */
    public static ActivityMessageNotificationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_message_notification, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityMessageNotificationBinding bind(View view) {
        // Two lookups in order. If imageView resolves but title_bar does not, id is R.id.title_bar
        // and the exception names it.
        int id = R.id.imageView;
        TextView textView = (TextView) view.findViewById(R.id.imageView);
        if (textView != null) {
            id = R.id.title_bar;
            TopTitleNewBar topTitleNewBar = (TopTitleNewBar) view.findViewById(R.id.title_bar);
            if (topTitleNewBar != null) {
                return new ActivityMessageNotificationBinding((LinearLayout) view, textView, topTitleNewBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
