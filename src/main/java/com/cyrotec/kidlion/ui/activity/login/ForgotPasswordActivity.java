/*
 * Lets a user reset a password by phone: three text watchers cache the lengths of the phone, code
 * and new-password fields, and the submit button is enabled only while all three are non-empty.
 * Tapping the code button starts a 60-second countdown and asks VerificationCodeViewModule for a
 * reset code. countDownTimer is non-null only while a countdown runs, and the phone watcher reads
 * it to decide whether it may re-enable that button. Submitting sends a ResetPasswordBody through
 * ResetPasswordViewModule; a success toasts the server message and leaves the screen, and an error
 * toasts its message. The agreement line gets coloured clickable spans that open bundled HTML
 * pages in a web view.
 */
package com.cyrotec.kidlion.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.utils.ToastUtils;
import com.obvarel.commonlib.webview.WebViewActivity;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.core.login.ResetPasswordViewModule;
import com.cyrotec.kidlion.core.login.VerificationCodeViewModule;
import com.cyrotec.kidlion.core.login.body.ResetPasswordBody;
import com.cyrotec.kidlion.databinding.ActivityForgotPasswordBinding;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.view.GradientDrawableDelegate;

/**
 * 忘记密码页面
 */
public class ForgotPasswordActivity extends BaseBindingActivity<ActivityForgotPasswordBinding> {
    //条数
    private int phoneNum = 0;
    /**
     * Lengths kept by the field watchers, so each watcher can check all three fields without
     * reading the other views.
     */
    private int codeNum = 0;
    private int passwordNum = 0;
    /**
     * True while the password is shown as plain text; the eye icon flips it.
     */
    private boolean isPasShow = false;
    //验证码计时器
    private CountDownTimer countDownTimer;

    /**
     * 跳转
     */
    public static void launcher(Context context) {
        // A null context does nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        AppUtil.hideStatusBar(getWindow(), true);
        // Both view models are scoped to this activity, so they survive configuration changes
        // while the screen is open.
        ResetPasswordViewModule module = new ViewModelProvider(this).get(ResetPasswordViewModule.class);
        VerificationCodeViewModule viewModule = new ViewModelProvider(this).get(VerificationCodeViewModule.class);
        // Starts masked, matching isPasShow being false.
        viewBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        viewBinding.ivPas.setOnClickListener(v -> {
            if (!isPasShow) {
                viewBinding.ivPas.setImageResource(R.mipmap.ic_pas_show);
                isPasShow = true;
                viewBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                // Moves the cursor back to the end of the text after the transformation method is
                // swapped.
                setSelection();
            } else {
                viewBinding.ivPas.setImageResource(R.mipmap.ic_pas_normal);
                isPasShow = false;
                viewBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                setSelection();
            }
        });
        // The button is enabled by the watchers only when all three fields are non-empty, so only
        // phone and code are checked again here; the area code and the value 100 are fixed.
        viewBinding.tvLogin.setOnClickListener(v -> {
            final String phone = viewBinding.etPhone.getText().toString();
            final String code = viewBinding.etCode.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showToast("请输入正确密码");
                return;
            }
            final String password = viewBinding.etPassword.getText().toString();
            module.resetPassword(new ResetPasswordBody(phone, "+86", 100, password, code));
        });
        // A successful reset shows the server message and then closes the screen.
        module.getData().observe(this, loginResultEntity -> {
            ToastUtils.showToast(loginResultEntity.getMsg());
            onBackPressed();
        });
        module.getErrorData().observe(this, errorData -> {
            ToastUtils.showToast(errorData.getMessage());
        });
        // Each title is located by indexOf; if it is absent (-1), that part gets no spans and no
        // link.
        String string = getString(R.string.login_agreement_text);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(string);
        ClickableSpan noteClick = null;
        ClickableSpan policyClick = null;
        int noteIndex = string.indexOf("学学狮少儿英语用户中心服务协议");
        int policyIndex = string.indexOf("学学狮少儿英语隐私协议");
        if (noteIndex >= 0) {
            ForegroundColorSpan styledSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FEB933));
            // The range runs from the found index up to index plus title length, end excluded; for
            // a title at index 5 with 15 characters, that is 5 to 19.
            spannableString.setSpan(styledSpan, noteIndex, noteIndex + "学学狮少儿英语用户中心服务协议".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            noteClick = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    //跳转
                    WebViewActivity.start(ForgotPasswordActivity.this, "用户协议", "file:///android_asset/useragreement.html");
                }

                // super applies the default link style, and the lines after it remove the
                // underline and force the highlight colour.
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);  //设置无下置线
                    ds.setColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.color_FEB933));
                    ds.clearShadowLayer();
                }
            };
            spannableString.setSpan(noteClick, noteIndex, noteIndex + "学学狮少儿英语用户中心服务协议".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (policyIndex >= 0) {
            ForegroundColorSpan styledSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FEB933));
            spannableString.setSpan(styledSpan, policyIndex, policyIndex + "学学狮少儿英语隐私协议".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            policyClick = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    //跳转
                    WebViewActivity.start(ForgotPasswordActivity.this, "隐私协议", "file:///android_asset/privacypolicy.html");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);  //设置无下置线
                    ds.setColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.color_FEB933));
                    ds.clearShadowLayer();
                }
            };
            spannableString.setSpan(policyClick, policyIndex, policyIndex + "学学狮少儿英语隐私协议".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        viewBinding.tvAgreement.setText(spannableString);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        viewBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // Clearing the text fires the phone watcher, which hides this icon and disables the code
        // button.
        viewBinding.clearImage.setOnClickListener(v -> viewBinding.etPhone.setText(""));
        viewBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher re-checks the same condition; password "a", phone "138" and empty
                // code give 1, 3, 0, so the button stays disabled.
                passwordNum = s.length();
                //设置登录按钮是否可点击
                if (passwordNum > 0 && phoneNum > 0 && codeNum > 0) {
                    updatePhoneLoginStatus(true);
                } else {
                    updatePhoneLoginStatus(false);
                }
                //设置显示与隐藏密码
                if (passwordNum > 0) {
                    // The show/hide icon is visible only while there is password text.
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
        viewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phoneNum = s.length();
                //设置登录按钮是否可点击
                if (passwordNum > 0 && phoneNum > 0 && codeNum > 0) {
                    updatePhoneLoginStatus(true);
                } else {
                    updatePhoneLoginStatus(false);
                }
                //设置清空按钮是否显示
                if (s.length() > 0) {
                    viewBinding.clearImage.setVisibility(View.VISIBLE);
                    // Any non-empty phone enables the code button unless a countdown is running;
                    // the number's length is not checked here.
                    updateCodeStatus(countDownTimer == null);
                } else {
                    // An empty phone disables the code button even when no countdown is running.
                    viewBinding.clearImage.setVisibility(View.GONE);
                    updateCodeStatus(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //发送验证码
        viewBinding.tvVerificationCode.setOnClickListener((v) -> {
            // The phone field is read again at tap time, because the button may have been enabled
            // before the field was cleared.
            if (TextUtils.isEmpty(viewBinding.etPhone.getText().toString())) {
                ToastUtils.showToast("请输入手机号");
                return;
            }
            // The countdown starts before the request is sent and does not depend on its result.
            initVerificationCodeView();
            //发送验证码
            viewModule.getResetVerificationCode("+86", viewBinding.etPhone.getText().toString(), 100);
        });
        viewBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                codeNum = s.length();
                //设置登录按钮是否可点击
                if (passwordNum > 0 && phoneNum > 0 && codeNum > 0) {
                    updatePhoneLoginStatus(true);
                } else {
                    updatePhoneLoginStatus(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 初始化计时器
     */
    private void initVerificationCodeView() {
        // Runs for 60 000 ms and ticks every 1000 ms; the label shows millisUntilFinished / 1000,
        // so 59 400 ms left shows 59.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Called on every tick so the button stays disabled for the whole countdown, even
                // if something enables it again.
                updateCodeStatus(false);
                viewBinding.tvVerificationCode.setText(String.format(getResources().getString(R.string.login_phone_timer), millisUntilFinished / 1000 + ""));
            }

            @Override
            public void onFinish() {
                // Resetting to null tells the phone watcher that the code button may be enabled
                // again.
                countDownTimer = null;
                updateCodeStatus(true);
                viewBinding.tvVerificationCode.setText(getResources().getString(R.string.login_get_phone_code));
            }
        };
        countDownTimer.start();
    }

    /**
     * 状态
     */
    private void updateCodeStatus(boolean status) {
        // Enabled uses the highlight colour and disabled uses grey, so the colour always matches
        // the clickable state.
        if (status) {
            viewBinding.tvVerificationCode.setTextColor(ContextCompat.getColor(this, R.color.color_FEB933));
            viewBinding.tvVerificationCode.setEnabled(true);
        } else {
            viewBinding.tvVerificationCode.setEnabled(false);
            viewBinding.tvVerificationCode.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        }
    }

    @Override
    protected ActivityForgotPasswordBinding initViewBinding(LayoutInflater inflater) {
        return ActivityForgotPasswordBinding.inflate(inflater);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks and onFinish calls that would touch the views after the
        // screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * 设置绘制按钮的状态
     */
    private void updatePhoneLoginStatus(boolean enable) {
        // Sets the enabled state, text colour and background colour together; both branches then
        // call setBrawable on the delegate after the colour has been set.
        GradientDrawableDelegate delegate = viewBinding.tvLogin.getGradientDrawableDelegate();
        if (enable) {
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


    /**
     * 设置光标位置
     */
    private void setSelection() {
        //获取当前长度
        int length = viewBinding.etPassword.getText().length();
        // 设置新的光标所在位置
        Selection.setSelection(viewBinding.etPassword.getText(), length);
    }
}
