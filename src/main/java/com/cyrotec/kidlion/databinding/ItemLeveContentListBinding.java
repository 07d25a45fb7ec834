/*
 * Holds typed references to the views of the item_leve_content_list row, whose root is a
 * LinearLayout. bind looks up five children by id in order and throws a NullPointerException
 * naming the first absent one; the layoutItem field is not looked up but reuses the root. The
 * inflate overloads inflate detached, add the root to the parent only on request, and then call
 * bind.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;

public final class ItemLeveContentListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView ivCover;

    @NonNull
    public final ImageView ivLastReading;

    @NonNull
    public final ShapeableImageView ivVip;

    /**
     * Same object as the root returned by getRoot, assigned in bind rather than found by id.
     */
    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final TextView tvReadCount;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; only bind calls it, passing rootView twice, once as the root and once as
     * layoutItem.
     */
    private ItemLeveContentListBinding(@NonNull LinearLayout rootView,
                                       @NonNull ShapeableImageView ivCover, @NonNull ImageView ivLastReading,
                                       @NonNull ShapeableImageView ivVip, @NonNull LinearLayout layoutItem,
                                       @NonNull TextView tvReadCount, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivLastReading = ivLastReading;
        this.ivVip = ivVip;
        this.layoutItem = layoutItem;
        this.tvReadCount = tvReadCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeveContentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeveContentListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.item_leve_content_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeveContentListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each lookup sets id before searching, so a break leaves id naming the view that was
            // absent.
            id = R.id.iv_cover;
            ShapeableImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_last_reading;
            ImageView ivLastReading = rootView.findViewById(id);
            if (ivLastReading == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            ShapeableImageView ivVip = rootView.findViewById(id);
            if (ivVip == null) {
                break missingId;
            }

            // the root layout doubles as the item layout
            LinearLayout layoutItem = (LinearLayout) rootView;

            id = R.id.tv_read_count;
            TextView tvReadCount = rootView.findViewById(id);
            if (tvReadCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root needs no id of its own since it is never looked up, but a root that is not
            // a LinearLayout throws ClassCastException.
            return new ItemLeveContentListBinding((LinearLayout) rootView, ivCover, ivLastReading,
                    ivVip, layoutItem, tvReadCount, tvTitle);
        }
        // Reached only through a break; the resource name, not the raw int, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
