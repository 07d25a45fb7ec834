/*
 * Wraps the item_class_room layout, a RelativeLayout root holding one required TextView, in a
 * ViewBinding. Both inflate overloads inflate the layout detached, add it to the parent only on
 * request, and then pass the root to bind, which finds the TextView or throws.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;

/**
 * 教室item
 */
public final class ItemClassRoomBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView textview;

    private ItemClassRoomBinding(@NonNull RelativeLayout rootView, @NonNull TextView textview) {
        this.rootView = rootView;
        this.textview = textview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClassRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClassRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false and attached by addView below, so there is
        // one path for both cases; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_class_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClassRoomBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block leaves id holding the resource that was not found,
        // so the error below can name it.
        missingId: {
            id = R.id.textview;
            TextView textview = rootView.findViewById(id);
            if (textview == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a root of another class throws
            // ClassCastException.
            return new ItemClassRoomBinding((RelativeLayout) rootView, textview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
