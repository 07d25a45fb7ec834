/*
 * Second login step: it sends an SMS code to the phone and area passed to launcher, counts down 60
 * seconds before allowing a resend, and logs in with the entered code. The code is submitted
 * automatically once the input layout reports it complete, or through the login button. A
 * successful login reports a login event, then opens UserInfoPerfectActvity for a first login with
 * no gender or photo, or MainActivity otherwise, and finishes this screen.
 */
package com.cyrotec.kidlion.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.utils.DateTimeUtils;
import com.obvarel.commonlib.utils.DeviceUtils;
import com.obvarel.commonlib.utils.MmkvUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.core.log.LogViewModule;
import com.cyrotec.kidlion.core.log.boby.LogBody;
import com.cyrotec.kidlion.core.login.LoginCodeViewModule;
import com.cyrotec.kidlion.core.login.VerificationCodeViewModule;
import com.cyrotec.kidlion.core.login.body.LoginCodeBody;
import com.cyrotec.kidlion.databinding.ActivityVerificationCodeBinding;
import com.cyrotec.kidlion.ui.activity.MainActivity;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.Utils;
import com.cyrotec.kidlion.view.GjySerialnumberLayout;

public class VerificationCodeActivity extends BaseBindingActivity<ActivityVerificationCodeBinding> {

    /**
     * Intent extra keys, written by launcher and read back in init.
     */
    private static final String PHONE = "phone";
    private static final String AREA = "area";
    private String mPhone;
    private String mArea;
    private CountDownTimer countDownTimer;
    /**
     * Last complete code reported by the input layout; the login button refuses to submit while it
     * is empty.
     */
    private String mCode;

    /**
     * A null context does nothing, and non-Activity contexts get FLAG_ACTIVITY_NEW_TASK so the
     * start does not throw.
     */
    public static void launcher(Context context, String phone, String area) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, VerificationCodeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(PHONE, phone);
        intent.putExtra(AREA, area);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        mPhone = getIntent().getStringExtra(PHONE);
        mArea = getIntent().getStringExtra(AREA);
        AppUtil.hideStatusBar(getWindow(), true);

        VerificationCodeViewModule verificationCodeViewModule = new ViewModelProvider(this).get(VerificationCodeViewModule.class);
        LoginCodeViewModule loginCodeViewModule = new ViewModelProvider(this).get(LoginCodeViewModule.class);
        LogViewModule logViewModule = new ViewModelProvider(this).get(LogViewModule.class);
        verificationCodeViewModule.getData().observe(this, verificationCodeRespBeanBaseRespBean -> {
            ToastUtils.showToast("验证已发送");
        });
        verificationCodeViewModule.getErrorData().observe(this, error -> ToastUtils.showToast(error.getMessage()));
        // Masks the middle digits by keeping the first three characters and everything from index
        // 7 on, so "12345678901" shows as "123****8901".
        if (!TextUtils.isEmpty(mPhone)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(mPhone.substring(0, 3));
            stringBuilder.append("****");
            stringBuilder.append(mPhone.substring(7));
            viewBinding.tvSmsCodeTips.setText("验证码以发送至：" + stringBuilder.toString());
        }

        // A resend restarts the countdown before requesting, and the countdown keeps this button
        // disabled until it ends. isFastClick drops rapid repeat taps.
        viewBinding.tvVerificationCode.setOnClickListener(view -> {
            if (AppUtil.isFastClick()) {
                return;
            }
            initVerificationCodeView();
            verificationCodeViewModule.getVerificationCode(mArea, mPhone, 100);
        });

        viewBinding.ivLogin.setOnClickListener(view -> {
            if (AppUtil.isFastClick()) {
                return;
            }
            // An empty mCode means the input layout has not yet reported a complete code.
            if (TextUtils.isEmpty(mCode)) {
                ToastUtils.showToast("请输入正确验证码");
                return;
            }
            loginCodeViewModule.getLoginCode(new LoginCodeBody(mArea, mCode, mPhone, 100));
        });
        loginCodeViewModule.getData().observe(this, loginCodeRespBeanBaseRespBean -> {
            if (loginCodeRespBeanBaseRespBean.isOk()) {
                // Before navigating, reports a login event with the returned user id, current time
                // in seconds, device info, app version and time zone.
                logViewModule.userLogReport(new LogBody(loginCodeRespBeanBaseRespBean.getData().getUserId(), DateTimeUtils.nowSeconds(), DeviceUtils.getDeviceInfo(MainApplication.getInstance()), "phone", "student", "android", Utils.getVersion(MainApplication.getInstance()), "userLogin", "", DateTimeUtils.getTimeZoneId()));

                // The "userInfoPerfect" MMKV flag is set before branching, so later logins skip
                // this check and go to MainActivity while the flag stays set. The profile screen
                // opens only when the account reports gender 0 and no photo URL.
                if (!MmkvUtils.getBoolean2("userInfoPerfect", false)) {
                    MmkvUtils.putBoolean2("userInfoPerfect", true);
                    if (loginCodeRespBeanBaseRespBean.getData().getGender() == 0 && TextUtils.isEmpty(loginCodeRespBeanBaseRespBean.getData().getUserPhotoUrl())) {
                        UserInfoPerfectActvity.launcher(this);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(this, MainActivity.class);
                        startActivity(intent);
                    }
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        });
        loginCodeViewModule.getErrorData().observe(this, error -> ToastUtils.showToast(error.getMessage()));
        // A complete code both enables the login button and sends the login at once; removing a
        // digit disables the button again.
        this.viewBinding.verificationCode.setOnInputListener(new GjySerialnumberLayout.OnInputListener() {
            @Override
            public void onSucess(String code) {
                mCode = code;
                updatePhoneLoginStatus(true);
                loginCodeViewModule.getLoginCode(new LoginCodeBody(mArea, mCode, mPhone, 100));
            }

            @Override
            public void onRemoveCode() {
                updatePhoneLoginStatus(false);
            }
        });
        // The first code is requested and the countdown started as soon as the screen opens, with
        // no tap needed.
        initVerificationCodeView();
        verificationCodeViewModule.getVerificationCode(mArea, mPhone, 100);
        // Keeps the soft keyboard shown for code entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        viewBinding.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    @Override
    protected ActivityVerificationCodeBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityVerificationCodeBinding.inflate(layoutInflater);
    }

    /**
     * Starts a 60-second countdown that ticks once per second. Each tick disables the button and
     * shows whole seconds left, e.g. 42000 ms remaining shows 42. At the end the button is
     * re-enabled with its normal label.
     */
    private void initVerificationCodeView() {
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateCodeStatus(false);
                viewBinding.tvVerificationCode.setText(String.format(getResources().getString(R.string.login_phone_timer), millisUntilFinished / 1000 + ""));
            }

            @Override
            public void onFinish() {
                updateCodeStatus(true);
                viewBinding.tvVerificationCode.setText(getResources().getString(R.string.login_get_phone_code));
            }
        };
        countDownTimer.start();

    }

    /**
     * true makes the button clickable in color_FEB933, and false disables it and greys it with
     * color_999999.
     */
    private void updateCodeStatus(boolean codeStatus) {
        if (codeStatus) {
            viewBinding.tvVerificationCode.setTextColor(ContextCompat.getColor(this, R.color.color_FEB933));
            viewBinding.tvVerificationCode.setEnabled(true);
        } else {
            viewBinding.tvVerificationCode.setEnabled(false);
            viewBinding.tvVerificationCode.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        }
    }

    /**
     * Switches the login image between its selected and normal versions together with the enabled
     * state.
     */
    private void updatePhoneLoginStatus(boolean codeStatus) {
        if (codeStatus) {
            viewBinding.ivLogin.setEnabled(true);
            viewBinding.ivLogin.setImageResource(R.mipmap.ic_login_but_selected);
        } else {
            viewBinding.ivLogin.setEnabled(false);
            viewBinding.ivLogin.setImageResource(R.mipmap.ic_login_but_normal);
        }
    }

    /**
     * Cancelling stops further ticks from touching views after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
