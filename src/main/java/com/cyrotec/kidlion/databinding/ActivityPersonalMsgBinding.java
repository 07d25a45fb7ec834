/*
 * Finds the views of the activity_personal_msg layout and keeps them in public final fields.
 * inflate creates the view tree and passes its root to bind. bind checks every required id in
 * order and builds the binding only when all are found; otherwise it throws a NullPointerException
 * naming the first missing id. The root must be a RoundRelativeLayout, since bind casts it to that
 * type before calling the private constructor.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundRelativeLayout;
import com.cyrotec.kidlion.view.RoundTextView;
import com.cyrotec.kidlion.view.TopTitleNewBar;

/**
 * 用户信息
 */
public final class ActivityPersonalMsgBinding implements ViewBinding {
    /**
     * Called only from bind, with arguments matched by position. Adjacent parameters of the same
     * type, such as the four RelativeLayout rows, would silently swap if reordered in one place
     * only.
     */
    private ActivityPersonalMsgBinding(
        @NonNull RoundRelativeLayout rootView,
        @NonNull AppCompatImageView ivNext,
        @NonNull AppCompatImageView ivNextBirthday,
        @NonNull AppCompatImageView ivNextPhone,
        @NonNull AppCompatImageView ivNextSex,
        @NonNull RelativeLayout rlBirthday,
        @NonNull RelativeLayout rlName,
        @NonNull RelativeLayout rlPhone,
        @NonNull RelativeLayout rlSex,
        @NonNull ShapeableImageView sivUserAvatar,
        @NonNull TopTitleNewBar titleBar,
        @NonNull TextView tvBirthday,
        @NonNull AppCompatTextView tvBirthdayTitle,
        @NonNull TextView tvName,
        @NonNull AppCompatTextView tvNameTitle,
        @NonNull TextView tvPhone,
        @NonNull AppCompatTextView tvPhoneTitle,
        @NonNull RoundTextView tvSava,
        @NonNull TextView tvSex,
        @NonNull AppCompatTextView tvSexTitle
    ) {
        // Stores references only; no listener or text is set here, so the caller fills the rows
        // and handles clicks.
        this.rootView = rootView;
        this.ivNext = ivNext;
        this.ivNextBirthday = ivNextBirthday;
        this.ivNextPhone = ivNextPhone;
        this.ivNextSex = ivNextSex;
        this.rlBirthday = rlBirthday;
        this.rlName = rlName;
        this.rlPhone = rlPhone;
        this.rlSex = rlSex;
        this.sivUserAvatar = sivUserAvatar;
        this.titleBar = titleBar;
        this.tvBirthday = tvBirthday;
        this.tvBirthdayTitle = tvBirthdayTitle;
        this.tvName = tvName;
        this.tvNameTitle = tvNameTitle;
        this.tvPhone = tvPhone;
        this.tvPhoneTitle = tvPhoneTitle;
        this.tvSava = tvSava;
        this.tvSex = tvSex;
        this.tvSexTitle = tvSexTitle;
    }

    @Override
    @NonNull
    public RoundRelativeLayout getRoot() {
        // Returns the RoundRelativeLayout root, the same object bind received.
        return rootView;
    }

    @NonNull
    public static ActivityPersonalMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is not attached and gets no layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root rather than the parent.
        // Attaching is done by hand below and needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_personal_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing id throws with the root already attached to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalMsgBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id that came back null.
        int id;
        // Lookups run in the sorted order of id names. The first absent one ends the block, and
        // later ids are not checked.
        missingId: {
            id = R.id.iv_next;
            // A view found under this id that is not an AppCompatImageView throws a
            // ClassCastException at assignment.
            AppCompatImageView ivNext = rootView.findViewById(id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.iv_next_birthday;
            AppCompatImageView ivNextBirthday = rootView.findViewById(id);
            if (ivNextBirthday == null) {
                break missingId;
            }

            id = R.id.iv_next_phone;
            AppCompatImageView ivNextPhone = rootView.findViewById(id);
            if (ivNextPhone == null) {
                break missingId;
            }

            id = R.id.iv_next_sex;
            AppCompatImageView ivNextSex = rootView.findViewById(id);
            if (ivNextSex == null) {
                break missingId;
            }

            id = R.id.rl_birthday;
            RelativeLayout rlBirthday = rootView.findViewById(id);
            if (rlBirthday == null) {
                break missingId;
            }

            id = R.id.rl_name;
            RelativeLayout rlName = rootView.findViewById(id);
            if (rlName == null) {
                break missingId;
            }

            id = R.id.rl_phone;
            RelativeLayout rlPhone = rootView.findViewById(id);
            if (rlPhone == null) {
                break missingId;
            }

            id = R.id.rl_sex;
            RelativeLayout rlSex = rootView.findViewById(id);
            if (rlSex == null) {
                break missingId;
            }

            id = R.id.siv_user_avatar;
            ShapeableImageView sivUserAvatar = rootView.findViewById(id);
            if (sivUserAvatar == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TopTitleNewBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_birthday;
            TextView tvBirthday = rootView.findViewById(id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tv_birthday_title;
            // Title views are typed AppCompatTextView while value views such as tv_birthday are
            // plain TextView; each view in the layout must match its field's class.
            AppCompatTextView tvBirthdayTitle = rootView.findViewById(id);
            if (tvBirthdayTitle == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_title;
            AppCompatTextView tvNameTitle = rootView.findViewById(id);
            if (tvNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_phone_title;
            AppCompatTextView tvPhoneTitle = rootView.findViewById(id);
            if (tvPhoneTitle == null) {
                break missingId;
            }

            id = R.id.tv_sava;
            // The only RoundTextView; it is stored like the rest, with no click handling here.
            RoundTextView tvSava = rootView.findViewById(id);
            if (tvSava == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            TextView tvSex = rootView.findViewById(id);
            if (tvSex == null) {
                break missingId;
            }

            id = R.id.tv_sex_title;
            AppCompatTextView tvSexTitle = rootView.findViewById(id);
            if (tvSexTitle == null) {
                break missingId;
            }

            // The cast to RoundRelativeLayout fails with a ClassCastException for any other root
            // class, even after all child lookups passed.
            return new ActivityPersonalMsgBinding((RoundRelativeLayout) rootView, ivNext,
                ivNextBirthday, ivNextPhone, ivNextSex, rlBirthday, rlName, rlPhone, rlSex,
                sivUserAvatar, titleBar, tvBirthday, tvBirthdayTitle, tvName, tvNameTitle, tvPhone,
                tvPhoneTitle, tvSava, tvSex, tvSexTitle);
        }
        // Reached only through a break, for example "com.cyrotec.kidlion:id/tv_sava" when that view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a fixed prefix plus the full resource name, for example one ending in
        // id/iv_next when that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    private final RoundRelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivNext;

    @NonNull
    public final AppCompatImageView ivNextBirthday;

    @NonNull
    public final AppCompatImageView ivNextPhone;

    @NonNull
    public final AppCompatImageView ivNextSex;

    @NonNull
    public final RelativeLayout rlBirthday;

    @NonNull
    public final RelativeLayout rlName;

    @NonNull
    public final RelativeLayout rlPhone;

    @NonNull
    public final RelativeLayout rlSex;

    @NonNull
    public final ShapeableImageView sivUserAvatar;

    @NonNull
    public final TopTitleNewBar titleBar;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final AppCompatTextView tvBirthdayTitle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final AppCompatTextView tvNameTitle;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final AppCompatTextView tvPhoneTitle;

    @NonNull
    public final RoundTextView tvSava;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final AppCompatTextView tvSexTitle;
}
