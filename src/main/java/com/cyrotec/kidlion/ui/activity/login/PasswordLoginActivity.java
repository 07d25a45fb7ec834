/*
 * Handles phone-and-password login. The phone and password fields are validated, a
 * PasswordLoginBody is sent through PasswordLoginViewModule, and the activity observes success and
 * error results from it. Two text watchers keep phoneNum and codeNum equal to the current lengths
 * of the phone and password fields, and the login button is enabled only while both are non-zero.
 * An eye icon switches the password between masked and plain text. The agreement line links to two
 * bundled asset pages. The back icon and tvLoginPas both call onBackPressed, and forgotPas opens
 * ForgotPasswordActivity.
 */
package com.cyrotec.kidlion.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.utils.ActivityUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.obvarel.commonlib.webview.WebViewActivity;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.core.login.body.PasswordLoginBody;
import com.cyrotec.kidlion.core.login.password.PasswordLoginViewModule;
import com.cyrotec.kidlion.databinding.ActivityPasswordLoginBinding;
import com.cyrotec.kidlion.ui.activity.MainActivity;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.view.GradientDrawableDelegate;

/**
 * 密码登录页面
 */
public class PasswordLoginActivity extends BaseBindingActivity<ActivityPasswordLoginBinding> implements TextWatcher {
    /**
     * The phone field's length, updated only by this activity's own onTextChanged.
     */
    private int phoneNum = 0;
    /**
     * The password field's length, updated by the anonymous watcher on etPassword. Both counters
     * start at zero, and updatePhoneLoginStatus is called only from the watchers, so before the
     * first edit the button's state comes from the layout.
     */
    private int codeNum = 0;
    /**
     * True while the password is shown as plain text. It starts false to match the password input
     * type set in init.
     */
    private boolean isPasShow = false;

    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PasswordLoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected ActivityPasswordLoginBinding initViewBinding(LayoutInflater inflater) {
        return ActivityPasswordLoginBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        super.init();
        AppUtil.hideStatusBar(getWindow(), true);
        PasswordLoginViewModule mLoginViewModule = new ViewModelProvider(this).get(PasswordLoginViewModule.class);
        viewBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Each tap flips isPasShow, swaps the icon and changes the transformation method. Changing
        // the transformation method can move the cursor, so setSelection puts it back at the end.
        viewBinding.ivPas.setOnClickListener(v -> {
            if (!isPasShow) {
                viewBinding.ivPas.setImageResource(R.mipmap.ic_pas_show);
                isPasShow = true;
                viewBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                setSelection();
            } else {
                viewBinding.ivPas.setImageResource(R.mipmap.ic_pas_normal);
                isPasShow = false;
                viewBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                setSelection();
            }
        });
        // The checks run in a fixed order: empty phone, then empty password, then phone validity
        // for region "CN". Each failure shows a toast and returns before any request is made. A
        // valid request is sent with the country code "+86" and the fixed value 100.
        viewBinding.tvLogin.setOnClickListener(v -> {
            String cellphone = viewBinding.etPhone.getText().toString();
            String password = viewBinding.etPassword.getText().toString();
            if(TextUtils.isEmpty(cellphone)) {
                ToastUtils.showToast("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showToast("请输入正确密码");
                return;
            }
            boolean cellphoneFlag = AppUtil.isPhoneNumberValid(viewBinding.etPhone.getText().toString(), "CN");
            if (!cellphoneFlag) {
                ToastUtils.showToast("请输入正确手机号");
                return;
            }
            mLoginViewModule.passwordLogin(new PasswordLoginBody(cellphone, "+86",100,password));

        });
        // Any value emitted on getData counts as success; the response itself is not inspected.
        // The observer opens MainActivity and then calls ActivityUtils.finishAllActivities.
        mLoginViewModule.getData().observe(this, stringPasswordLoginRespBean -> {
            Intent intent = new Intent();
            intent.setClass(PasswordLoginActivity.this, MainActivity.class);
            startActivity(intent);
            ActivityUtils.finishAllActivities();
        });
        mLoginViewModule.getErrorData().observe(this, error -> ToastUtils.showToast(error.getMessage()));
        // The agreement links are built the same way as on the selection screen, but they open
        // local asset pages through the commonlib WebViewActivity.start.
        String s = getString(R.string.login_agreement_text);
        SpannableStringBuilder span = new SpannableStringBuilder(s);
        int beginUser = s.indexOf("学学狮少儿英语用户中心服务协议");
        int endUser = beginUser + "学学狮少儿英语用户中心服务协议".length();
        int beginPrivacy = s.indexOf("学学狮少儿英语隐私协议");
        int endPrivacy = beginPrivacy + "学学狮少儿英语隐私协议".length();
        // This is skipped when the phrase is missing from the string (indexOf returns -1).
        if (beginUser >= 0) {
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FEB933)), beginUser, endUser, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    //跳转用户协议
                    WebViewActivity.start(PasswordLoginActivity.this, "用户协议", "file:///android_asset/useragreement.html");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(ContextCompat.getColor(PasswordLoginActivity.this, R.color.color_FEB933));
                    ds.clearShadowLayer();
                }
            }, beginUser, endUser, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (beginPrivacy >= 0) {
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FEB933)), beginPrivacy, endPrivacy, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    //隐私协议
                    WebViewActivity.start(PasswordLoginActivity.this, "隐私协议", "file:///android_asset/privacypolicy.html");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(ContextCompat.getColor(PasswordLoginActivity.this, R.color.color_FEB933));
                    ds.clearShadowLayer();
                }
            }, beginPrivacy, endPrivacy, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        viewBinding.tvAgreement.setText(span);
        viewBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.etPhone.addTextChangedListener(this);
        // Clearing the phone text fires onTextChanged, which sets phoneNum to 0, disables the
        // login button and hides this clear icon.
        viewBinding.clearImage.setOnClickListener(view -> viewBinding.etPhone.setText(""));
        viewBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // For example, typing one character with "138" already in the phone field gives
            // codeNum 1 and phoneNum 3, which enables the button. The eye icon is visible only
            // while the password is non-empty.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                codeNum = s.length();
                if (codeNum > 0 && phoneNum > 0) {
                    updatePhoneLoginStatus(true);
                } else {
                    updatePhoneLoginStatus(false);
                }
                if (codeNum > 0) {
                    viewBinding.ivPas.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.ivPas.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewBinding.ivBack.setOnClickListener(v -> onBackPressed());
        viewBinding.tvLoginPas.setOnClickListener(view -> onBackPressed());
        viewBinding.forgotPas.setOnClickListener(v -> ForgotPasswordActivity.launcher(PasswordLoginActivity.this));
    }

    /**
     * status true enables the button with white text on the highlight colour, and false disables
     * it with grey text on a grey background. setBrawable runs after either branch, once the
     * delegate's colour is set.
     */
    private void updatePhoneLoginStatus(boolean status) {
        GradientDrawableDelegate delegate = viewBinding.tvLogin.getGradientDrawableDelegate();
        if (status) {
            viewBinding.tvLogin.setEnabled(true);
            viewBinding.tvLogin.setTextColor(ContextCompat.getColor(this, R.color.white));
            delegate.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffc500));
        } else {
            viewBinding.tvLogin.setEnabled(false);
            viewBinding.tvLogin.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            delegate.setBackgroundColor(ContextCompat.getColor(this, R.color.color_e5));
        }
        delegate.setBrawable();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    /**
     * This mirrors the password watcher using the phone length, and it also shows the clear icon
     * only while the phone field has text.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        phoneNum = charSequence.length();
        if (codeNum > 0 && phoneNum > 0) {
            updatePhoneLoginStatus(true);
        } else {
            updatePhoneLoginStatus(false);
        }
        if (charSequence.length() > 0) {
            viewBinding.clearImage.setVisibility(View.VISIBLE);
        } else {
            viewBinding.clearImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Places the cursor after the last password character, for example at index 6 for a
     * six-character password.
     */
    private void setSelection() {
        int index = viewBinding.etPassword.getText().length();
        Selection.setSelection(viewBinding.etPassword.getText(), index);
    }
}
