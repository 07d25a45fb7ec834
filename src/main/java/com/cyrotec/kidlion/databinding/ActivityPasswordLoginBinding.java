/*
 * Binds the password-login screen layout. inflate builds the tree and passes its root to bind,
 * which finds sixteen required views by id and throws on the first one that is absent. The private
 * constructor then stores those views and the root in final fields. The object keeps no other
 * state, and getRoot returns the RelativeLayout to display.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundTextView;

public final class ActivityPasswordLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Assigned only by bind after a successful lookup, so this and every later view field is never
     * null.
     */
    @NonNull
    public final CheckBox checkPrivacy;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView forgotPas;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPas;

    @NonNull
    public final LinearLayout layoutCode;

    @NonNull
    public final LinearLayout layoutLogin;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final RoundTextView tvLogin;

    @NonNull
    public final TextView tvLoginPas;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTip;

    /**
     * Typed as plain View, so bind accepts a view of any class under this id, and callers get only
     * View methods unless they cast.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    /**
     * The parameter order must match the argument list in bind's final call, because the two are
     * kept in step by hand.
     */
    private ActivityPasswordLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkPrivacy,
            @NonNull ImageView clearImage, @NonNull EditText etPassword, @NonNull EditText etPhone,
            @NonNull TextView forgotPas, @NonNull ImageView ivBack, @NonNull ImageView ivPas,
            @NonNull LinearLayout layoutCode, @NonNull LinearLayout layoutLogin, @NonNull TextView tvAgreement,
            @NonNull RoundTextView tvLogin, @NonNull TextView tvLoginPas, @NonNull TextView tvName,
            @NonNull TextView tvTip, @NonNull View view1, @NonNull View view2) {
        this.rootView = rootView;
        this.checkPrivacy = checkPrivacy;
        this.clearImage = clearImage;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.forgotPas = forgotPas;
        this.ivBack = ivBack;
        this.ivPas = ivPas;
        this.layoutCode = layoutCode;
        this.layoutLogin = layoutLogin;
        this.tvAgreement = tvAgreement;
        this.tvLogin = tvLogin;
        this.tvLoginPas = tvLoginPas;
        this.tvName = tvName;
        this.tvTip = tvTip;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * Returns the same RelativeLayout that bind cast; pass it to setContentView or to a container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params during inflation. Passing true with a null parent fails at
     * parent.addView with a NullPointerException.
     */
    @NonNull
    public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach stays false so that inflate returns the new root itself rather than the parent,
        // because bind must receive the layout's root.
        View root = inflater.inflate(R.layout.activity_password_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast at the first missing id in declaration order. For example, a layout lacking both
     * et_phone and tv_tip reports only et_phone, which is the fourth lookup.
     */
    @NonNull
    public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out of this label skips the return and lands on the error lines below, where id
        // still holds the value of the failed lookup.
        missingId:
        {
            id = R.id.check_privacy;
            CheckBox checkPrivacy = rootView.findViewById(id);
            if (checkPrivacy == null) {
                break missingId;
            }

            id = R.id.clear_image;
            ImageView clearImage = rootView.findViewById(id);
            if (clearImage == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = rootView.findViewById(id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.forgot_pas;
            TextView forgotPas = rootView.findViewById(id);
            if (forgotPas == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_pas;
            ImageView ivPas = rootView.findViewById(id);
            if (ivPas == null) {
                break missingId;
            }

            id = R.id.layout_code;
            LinearLayout layoutCode = rootView.findViewById(id);
            if (layoutCode == null) {
                break missingId;
            }

            id = R.id.layout_login;
            LinearLayout layoutLogin = rootView.findViewById(id);
            if (layoutLogin == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = rootView.findViewById(id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_login;
            RoundTextView tvLogin = rootView.findViewById(id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_login_pas;
            TextView tvLoginPas = rootView.findViewById(id);
            if (tvLoginPas == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed. The cast throws ClassCastException
            // if the root is not a RelativeLayout.
            return new ActivityPasswordLoginBinding((RelativeLayout) rootView, checkPrivacy, clearImage, etPassword,
                    etPhone, forgotPas, ivBack, ivPas, layoutCode, layoutLogin, tvAgreement, tvLogin, tvLoginPas,
                    tvName, tvTip, view1, view2);
        }
        // Converts the id to its resource name for the message; the resulting exception is a
        // NullPointerException, not a lookup-specific type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
