/*
 * Wraps the fragment_pic_book_leve_content layout, exposing its root and its single required
 * recycler view.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrotec.kidlion.R;

public final class FragmentPicBookLeveContentBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RecyclerView recyclerView;

    private FragmentPicBookLeveContentBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and returns an unattached view.
     */
    public static FragmentPicBookLeveContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPicBookLeveContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout parameters. With
        // attachToParent true, the parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_pic_book_leve_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPicBookLeveContentBinding bind(View rootView) {
        int id;
        // The one lookup sets id first, so a missing recycler_view is reported by resource name in
        // a NullPointerException.
        missingId:
        {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast without a check; a layout whose root is not a LinearLayout throws
            // ClassCastException here.
            return new FragmentPicBookLeveContentBinding((LinearLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
