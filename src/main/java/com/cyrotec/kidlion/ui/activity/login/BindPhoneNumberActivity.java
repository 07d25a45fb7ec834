/*
 * Binds a phone number to the id this screen was launched with. The user picks an area code, types
 * a phone number, asks for an SMS code and submits a login. The watchers on the phone and code
 * fields, the area picker callback and the countdown each recompute whether the code button and
 * the login button are enabled; the shared counting flag keeps the code button off between a
 * request and the end of the countdown. On an OK login response it reports a log event, sends the
 * user to profile setup or MainActivity and finishes. For "+86" the phone text is shown as 3-4-4
 * groups with spaces, and the spaces are stripped before any request.
 */
package com.cyrotec.kidlion.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.utils.DateTimeUtils;
import com.obvarel.commonlib.utils.DeviceUtils;
import com.obvarel.commonlib.utils.KeyboardUtils;
import com.obvarel.commonlib.utils.MmkvUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.AreasData;
import com.cyrotec.kidlion.core.log.LogViewModule;
import com.cyrotec.kidlion.core.log.boby.LogBody;
import com.cyrotec.kidlion.core.login.LoginCodeViewModule;
import com.cyrotec.kidlion.core.login.VerificationCodeViewModule;
import com.cyrotec.kidlion.core.login.body.LoginCodeBody;
import com.cyrotec.kidlion.databinding.ActivityBindPhoneNumberBinding;
import com.cyrotec.kidlion.popuwindow.AreaPopup;
import com.cyrotec.kidlion.ui.activity.MainActivity;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.Utils;
import com.cyrotec.kidlion.view.GradientDrawableDelegate;

import java.util.List;

public class BindPhoneNumberActivity extends BaseBindingActivity<ActivityBindPhoneNumberBinding> {
    /**
     * Intent extra key, written by launcher and read back in init.
     */
    private static final String WECHATUUID = "wechatUUid";
    /**
     * Replaced each time the area picker opens, because area.json is read and parsed again on
     * every tap.
     */
    private List<AreasData.CountryModel> countryList;
    private String wechatUUid;

    /**
     * Returns without doing anything for a null context. A context that is not an Activity needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public static void launcher(Context context, String wechatUUid) {
        if (context == null) return;
        Intent intent = new Intent(context, BindPhoneNumberActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(WECHATUUID, wechatUUid);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        AppUtil.hideStatusBar(getWindow(), true);
        // Null if the extra was not supplied; the value is passed unchanged into the login body.
        wechatUUid = getIntent().getStringExtra(WECHATUUID);
        viewBinding.tvCode.setEnabled(false);
        viewBinding.ivLogin.setClickable(false);
        viewBinding.ivClearImage.setOnClickListener(v -> viewBinding.etPhone.setText(""));
        LogViewModule logViewModule = new ViewModelProvider(this).get(LogViewModule.class);
        LoginCodeViewModule loginCodeViewModule = new ViewModelProvider(this).get(LoginCodeViewModule.class);
        // Only OK responses lead anywhere; any other response leaves the user on this screen with
        // no action from this observer.
        loginCodeViewModule.getData().observe(this, loginCodeRespBean -> {
            if (loginCodeRespBean.isOk()) {
                // The log report is sent before navigating, using the user id from the response
                // plus the current time in seconds, the device id, the app version and the time
                // zone.
                logViewModule.userLogReport(new LogBody(loginCodeRespBean.getData().getUserId(), DateTimeUtils.nowSeconds(), DeviceUtils.getDeviceId(MainApplication.getInstance()), "phone", "student", "android", Utils.getVersion(MainApplication.getInstance()), "userLogin", "", DateTimeUtils.getTimeZoneId()));
                boolean userInfoPerfect = MmkvUtils.getBoolean2("userInfoPerfect", false);
                // The first successful login sets the flag. The profile screen opens only when
                // gender is 0 and there is no photo; otherwise, and on later logins, MainActivity.
                if (!userInfoPerfect) {
                    MmkvUtils.putBoolean2("userInfoPerfect", true);
                    if (loginCodeRespBean.getData().getGender() == 0 && TextUtils.isEmpty(loginCodeRespBean.getData().getUserPhotoUrl())) {
                        UserInfoPerfectActvity.launcher(this);
                    } else {
                        startActivity(new Intent(this, MainActivity.class));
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
        //发起登录
        viewBinding.ivLogin.setOnClickListener(v -> {
            if (AppUtil.isFastClick()) {//快速点击屏蔽处理
                return;
            }
            // The area is sent as shown, with its plus sign, such as "+86". Spaces are removed
            // from the phone text, so "123 4567 8901" is sent as "12345678901".
            loginCodeViewModule.getLoginCode(new LoginCodeBody(viewBinding.tvArea.getText().toString(), viewBinding.etCode.getText().toString(), viewBinding.etPhone.getText().toString().replaceAll(" ", "").trim(), 100, wechatUUid));
        });

        // setOnClickListener makes a View clickable, so the login button is disabled again here
        // until the watchers enable it.
        viewBinding.ivLogin.setClickable(false);
        viewBinding.ivBack.setOnClickListener(v -> finish());
        VerificationCodeViewModule verificationCodeViewModule = new ViewModelProvider(this).get(VerificationCodeViewModule.class);
        verificationCodeViewModule.getData().observe(this, verificationCodeRespBean -> {
            ToastUtils.showToast("验证已发送");
        });
        verificationCodeViewModule.getErrorData().observe(this, requestErrorBean -> {
            ToastUtils.showToast(requestErrorBean.getMessage());
        });
        viewBinding.tvCode.setOnClickListener(v -> {
            if (AppUtil.isFastClick()) {//快速点击屏蔽处理
                return;
            }
            // The countdown starts before the request is sent, so it runs even when the request
            // fails; that failure only produces the error toast.
            initVerificationCodeView();
            verificationCodeViewModule.getVerificationCode(viewBinding.tvArea.getText().toString(), viewBinding.etPhone.getText().toString().replaceAll(" ", "").trim(), 100);
        });
        viewBinding.tvArea.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(KeyboardUtils.getWindow(BindPhoneNumberActivity.this), viewBinding.etPhone);
            String s = AppUtil.getJsonData(BindPhoneNumberActivity.this, "area.json");//获取json文件数据
            AreasData areasData = new Gson().fromJson(s, AreasData.class);//解析数据
            countryList = areasData.getData();
            new XPopup.Builder(BindPhoneNumberActivity.this).hasNavigationBar(true).hasStatusBar(true).dismissOnBackPressed(Boolean.TRUE).popupAnimation(PopupAnimation.ScrollAlphaFromBottom).dismissOnTouchOutside(Boolean.TRUE).asCustom(new AreaPopup(BindPhoneNumberActivity.this, countryList, phoneCode -> {
                viewBinding.tvArea.setText("+" + phoneCode);
                // Changing the area resets the filter and the buttons' states. Text that is
                // already entered is not reformatted or trimmed.
                setAreaPhone(viewBinding.tvArea.getText().toString());
                // For "+86" the phone is ready only at exactly 13 characters, which is 11 digits
                // plus the two format spaces. For any other area, any non-empty text counts.
                boolean phoneReady = viewBinding.etPhone.length() > 0 && (!viewBinding.tvArea.getText().toString().equals("+86") || viewBinding.etPhone.length() == 13);
                updateCodeStatus(phoneReady && !counting);
                updatePhoneLoginStatus(phoneReady && viewBinding.etCode.length() > 0);
            })).show();
        });
        // Applies the length limit for the area text the layout starts with.
        setAreaPhone(viewBinding.tvArea.getText().toString());
        viewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                if (charSequence.length() > 0) {
                    viewBinding.ivClearImage.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.ivClearImage.setVisibility(View.GONE);
                }

                String string = viewBinding.tvArea.getText().toString();
                if (string.equals("+86")) {
                    // Thirteen is the full formatted length, the same value as the +86
                    // LengthFilter.
                    if (charSequence.length() == 13) {
                        // This branch can only enable login; login is disabled again by the code
                        // watcher when the code field empties.
                        if (viewBinding.etCode.getText().length() > 0) {
                            updatePhoneLoginStatus(true);
                        }
                        updateCodeStatus(!counting);
                    } else {
                        updateCodeStatus(false);
                        updatePhoneLoginStatus(false);
                    }
                    if (charSequence == null || charSequence.length() == 0) {
                        return;
                    }
                    // 按 3-4-4 格式插入空格
                    StringBuilder stringBuilder = new StringBuilder();
                    // Keeps a space only at index 3 or 8 and drops spaces anywhere else. When the
                    // builder reaches length 4 or 9 and its last char is not a space, a space goes
                    // in before that char. For example, "1234" gives "123", then the '4' brings
                    // the length to 4, so a space is inserted to give "123 4".
                    for (int i = 0; i < charSequence.length(); i++) {
                        if (i != 3 && i != 8 && charSequence.charAt(i) == ' ') {
                            continue;
                        } else {
                            stringBuilder.append(charSequence.charAt(i));
                            if ((stringBuilder.length() == 4 || stringBuilder.length() == 9) && stringBuilder.charAt(stringBuilder.length() - 1) != ' ') {
                                stringBuilder.insert(stringBuilder.length() - 1, ' ');
                            }
                        }
                    }
                    // Text is reset only when formatting changed it. The nested callback from
                    // setText sees text that is already formatted and stops here, which ends the
                    // recursion.
                    if (!stringBuilder.toString().equals(charSequence.toString())) {
                        // The cursor goes just after the edited char. When that position now holds
                        // a space, typing moves past it and deleting moves before it. For example,
                        // typing '4' at start 3 of "123" gives "123 4"; index becomes 4 and then
                        // 5, the end of the text.
                        int index = start + 1;
                        if (stringBuilder.charAt(start) == ' ') {
                            if (before == 0) {
                                index++;
                            } else {
                                index--;
                            }
                        } else {
                            if (before == 1) {
                                index--;
                            }
                        }
                        // setText runs this watcher again, so the button states are recomputed for
                        // the formatted text.
                        viewBinding.etPhone.setText(stringBuilder.toString());
                        viewBinding.etPhone.setSelection(index);
                    }
                } else {
                    // For other areas there is no length check, so login is enabled whenever the
                    // phone text changes. The code button is enabled whenever phone text exists and
                    // no countdown runs.
                    updatePhoneLoginStatus(true);
                    updateCodeStatus(charSequence.length() > 0 && !counting);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        viewBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Login is enabled when both fields have text; this watcher checks only that the
                // phone field is non-empty, not the +86 length.
                if (s.length() > 0) {

                    if (viewBinding.etPhone.getText().length() > 0) {
                        updatePhoneLoginStatus(true);
                    }
                } else {
                    updatePhoneLoginStatus(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected ActivityBindPhoneNumberBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityBindPhoneNumberBinding.inflate(layoutInflater);
    }

    /**
     * Clickability decides whether taps reach the login listener; the image only shows that state.
     */
    private void updatePhoneLoginStatus(boolean flag) {
        if (flag) {
            viewBinding.ivLogin.setClickable(true);
            viewBinding.ivLogin.setImageResource(R.mipmap.ic_login_but_selected);
        } else {
            viewBinding.ivLogin.setClickable(false);
            viewBinding.ivLogin.setImageResource(R.mipmap.ic_login_but_normal);
        }
    }

    /**
     * The enabled flag gates the click listener, and the colours show the state. setBrawable on
     * the delegate is called once after either branch.
     */
    private void updateCodeStatus(boolean flag) {
        GradientDrawableDelegate codeGradientDrawableDelegate = viewBinding.tvCode.getGradientDrawableDelegate();
        if (flag) {
            viewBinding.tvCode.setEnabled(true);
            viewBinding.tvCode.setTextColor(ContextCompat.getColor(BindPhoneNumberActivity.this, R.color.color_67390E));
            codeGradientDrawableDelegate.setBackgroundColor(ContextCompat.getColor(BindPhoneNumberActivity.this, R.color.color_ffde38));
        } else {
            viewBinding.tvCode.setEnabled(false);
            viewBinding.tvCode.setTextColor(ContextCompat.getColor(BindPhoneNumberActivity.this, R.color.color_84));
            codeGradientDrawableDelegate.setBackgroundColor(ContextCompat.getColor(BindPhoneNumberActivity.this, R.color.color_f5));
        }
        codeGradientDrawableDelegate.setBrawable();
    }

    /**
     * setFilters replaces the whole filter array. The +86 limit of 13 covers 11 digits plus two
     * spaces, and other areas allow 50 characters. Text already entered is not cut when this
     * changes.
     */
    private void setAreaPhone(String text) {
        if (text.equals("+86")) {
            //限制输入长度
            viewBinding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        } else {
            viewBinding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        }
    }

    /**
     * Created on the first code request and reused on later ones.
     */
    private CountDownTimer countDownTimer;
    /**
     * True from a code request until onFinish. The phone watcher and the area callback read it so
     * they do not enable the code button during the countdown.
     */
    private boolean counting;

    private void initVerificationCodeView() {
        if (null == countDownTimer) {
            // Runs 60000 ms with a tick every 1000 ms. The label shows the remaining whole
            // seconds, so a tick at 42000 ms shows "42s".
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long l) {
                    // The button is disabled again on every tick; the phone watcher leaves it
                    // disabled while the countdown runs.
                    updateCodeStatus(false);
                    viewBinding.tvCode.setText((l / 1000) + "s");
                }

                @Override
                public void onFinish() {
                    counting = false;
                    // Re-enables the code button whatever the phone field then holds; the next
                    // edit of the phone field recomputes the state.
                    updateCodeStatus(true);
                    viewBinding.tvCode.setText(BindPhoneNumberActivity.this.getResources().getString(R.string.login_get_phone_code));
                }
            };
        }
        counting = true;
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the views after destroy, and clearing
        // the field lets a new timer be built if init runs again.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
