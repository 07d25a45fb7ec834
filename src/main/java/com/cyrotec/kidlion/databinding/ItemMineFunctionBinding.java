/*
 * Binds the item_mine_function layout, a LinearLayout root holding an icon ImageView and a name
 * TextView. bind finds both children by id and throws a NullPointerException naming the first one
 * absent; the root itself is stored twice.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;

public final class ItemMineFunctionBinding implements ViewBinding {

    /**
     * Private field behind getRoot; the public rootView field refers to the same LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivFunction;

    /**
     * Set from the root in bind, not by an id lookup, so it is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvFunctionName;

    private ItemMineFunctionBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivFunction,
                                    @NonNull LinearLayout rootView, @NonNull TextView tvFunctionName) {
        this.rootLayout = rootLayout;
        this.ivFunction = ivFunction;
        this.rootView = rootView;
        this.tvFunctionName = tvFunctionName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.item_mine_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineFunctionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_function;
            ImageView ivFunction = rootView.findViewById(id);
            if (ivFunction == null) {
                break missingId;
            }

            // The trailing underscore keeps this local apart from the rootView parameter it is
            // cast from.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.tv_function_name;
            TextView tvFunctionName = rootView.findViewById(id);
            if (tvFunctionName == null) {
                break missingId;
            }

            // Both the first argument and rootView_ are the one inflated root view.
            return new ItemMineFunctionBinding((LinearLayout) rootView, ivFunction, rootView_, tvFunctionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
