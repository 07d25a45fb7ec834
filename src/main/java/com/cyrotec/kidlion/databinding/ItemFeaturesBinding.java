/*
 * Binds the item_features layout, whose root is itself a RoundTextView with no children to look
 * up.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundTextView;

public final class ItemFeaturesBinding implements ViewBinding {

    @NonNull
    private final RoundTextView rootView;

    private ItemFeaturesBinding(@NonNull RoundTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RoundTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeaturesBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_features, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeaturesBinding bind(@NonNull View rootView) {
        // The explicit check is needed because, with no findViewById call, a null root would
        // otherwise be stored as the binding's root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than RoundTextView throws ClassCastException here.
        RoundTextView view = (RoundTextView) rootView;
        return new ItemFeaturesBinding(view);
    }
}
