/*
 * Wraps the item_countries_list layout, a RelativeLayout root with the single required TextView
 * tv_countries, in a ViewBinding. inflate creates the view detached and passes it to bind, which
 * finds the TextView or throws a NullPointerException naming the missing id.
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
 * 国家列表
 */
public final class ItemCountriesListBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCountries;

    private ItemCountriesListBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCountries) {
        this.rootView = rootView;
        this.tvCountries = tvCountries;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCountriesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountriesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens through addView when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_countries_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCountriesListBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block with id still set, which skips construction.
        missingId: {
            id = R.id.tv_countries;
            TextView tvCountries = rootView.findViewById(id);
            if (tvCountries == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
            return new ItemCountriesListBinding((RelativeLayout) rootView, tvCountries);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
