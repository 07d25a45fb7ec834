/*
 * Binds the payment-success screen layout. Both inflate paths create the view tree and hand its
 * root to bind. bind checks fourteen required ids in a fixed order and either throws, naming the
 * first missing one, or builds an instance whose final fields hold each found view and the root.
 * No other state is kept, and getRoot returns the RelativeLayout to show.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundRelativeLayout;
import com.cyrotec.kidlion.view.RoundTextView;

public final class ActivityPaymentSuccessfulBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot and cast to RelativeLayout in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Non-null for the object's whole life, as is every view field after it, because bind
     * constructs only once all lookups have succeeded.
     */
    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final ShapeableImageView ivProductBg;

    @NonNull
    public final ImageView ivTitleBg;

    @NonNull
    public final RelativeLayout layoutOrderNumber;

    @NonNull
    public final RelativeLayout layoutOrderTime;

    @NonNull
    public final RoundRelativeLayout orderContent;

    @NonNull
    public final RoundTextView tvCopy;

    @NonNull
    public final TextView tvMeet;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvProductTitle;

    @NonNull
    public final TextView tvRealPayPrice;

    @NonNull
    public final RoundTextView tvReservation;

    /**
     * Reachable only from bind, so every argument is a view that was found. Parameters are in the
     * same order as bind's final call.
     */
    private ActivityPaymentSuccessfulBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLine,
            @NonNull ShapeableImageView ivProductBg, @NonNull ImageView ivTitleBg,
            @NonNull RelativeLayout layoutOrderNumber, @NonNull RelativeLayout layoutOrderTime,
            @NonNull RoundRelativeLayout orderContent, @NonNull RoundTextView tvCopy, @NonNull TextView tvMeet,
            @NonNull TextView tvNum, @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderTime,
            @NonNull TextView tvProductTitle, @NonNull TextView tvRealPayPrice,
            @NonNull RoundTextView tvReservation) {
        this.rootView = rootView;
        this.ivLine = ivLine;
        this.ivProductBg = ivProductBg;
        this.ivTitleBg = ivTitleBg;
        this.layoutOrderNumber = layoutOrderNumber;
        this.layoutOrderTime = layoutOrderTime;
        this.orderContent = orderContent;
        this.tvCopy = tvCopy;
        this.tvMeet = tvMeet;
        this.tvNum = tvNum;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderTime = tvOrderTime;
        this.tvProductTitle = tvProductTitle;
        this.tvRealPayPrice = tvRealPayPrice;
        this.tvReservation = tvReservation;
    }

    /**
     * Returns the root to pass to setContentView or a container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true with a null parent throws a NullPointerException at
     * parent.addView. Passing false leaves the caller to attach the root.
     */
    @NonNull
    public static ActivityPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the call return the layout root, which bind needs,
        // while still using the parent for layout params.
        View root = inflater.inflate(R.layout.activity_payment_successful, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the fourteen ids from iv_line to tv_reservation. The first one whose lookup returns
     * null ends the walk, so only that id is reported. For example, if iv_title_bg, the third, is
     * missing, nothing after it is looked up.
     */
    @NonNull
    public static ActivityPaymentSuccessfulBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break from any check jumps past the return to the error lines, with id still set to
        // the id that failed.
        missingId:
        {
            id = R.id.iv_line;
            ImageView ivLine = rootView.findViewById(id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.iv_product_bg;
            ShapeableImageView ivProductBg = rootView.findViewById(id);
            if (ivProductBg == null) {
                break missingId;
            }

            id = R.id.iv_title_bg;
            ImageView ivTitleBg = rootView.findViewById(id);
            if (ivTitleBg == null) {
                break missingId;
            }

            id = R.id.layout_order_number;
            RelativeLayout layoutOrderNumber = rootView.findViewById(id);
            if (layoutOrderNumber == null) {
                break missingId;
            }

            id = R.id.layout_order_time;
            RelativeLayout layoutOrderTime = rootView.findViewById(id);
            if (layoutOrderTime == null) {
                break missingId;
            }

            id = R.id.order_content;
            RoundRelativeLayout orderContent = rootView.findViewById(id);
            if (orderContent == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            RoundTextView tvCopy = rootView.findViewById(id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_meet;
            TextView tvMeet = rootView.findViewById(id);
            if (tvMeet == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            TextView tvOrderNumber = rootView.findViewById(id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = rootView.findViewById(id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_product_title;
            TextView tvProductTitle = rootView.findViewById(id);
            if (tvProductTitle == null) {
                break missingId;
            }

            // The id name here mixes cases, and lookups match it exactly as written in the
            // resources.
            id = R.id.tv_realPayPrice;
            TextView tvRealPayPrice = rootView.findViewById(id);
            if (tvRealPayPrice == null) {
                break missingId;
            }

            id = R.id.tv_reservation;
            RoundTextView tvReservation = rootView.findViewById(id);
            if (tvReservation == null) {
                break missingId;
            }

            // Runs only after every check above passes. The cast throws ClassCastException if the
            // root of the tree is not a RelativeLayout.
            return new ActivityPaymentSuccessfulBinding((RelativeLayout) rootView, ivLine, ivProductBg, ivTitleBg,
                    layoutOrderNumber, layoutOrderTime, orderContent, tvCopy, tvMeet, tvNum, tvOrderNumber,
                    tvOrderTime, tvProductTitle, tvRealPayPrice, tvReservation);
        }
        // Turns the numeric id into its resource name so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
