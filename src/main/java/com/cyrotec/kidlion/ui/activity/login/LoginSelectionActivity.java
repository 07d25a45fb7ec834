/*
 * Presents the login choice screen: a phone-login button that opens LoginActivity, a WeChat button
 * that calls WXUtils.wxLogin, and an agreement line whose two document names are tappable links.
 * Both buttons act only while the privacy checkbox is ticked. The activity registers with the
 * default EventBus in init and unregisters in onDestroy. A WX_LOGIN event's string payload is sent
 * through LoginWechatViewModule.wechatLogin, and the observer on that module's data then either
 * reports a login log and opens MainActivity or opens BindPhoneNumberActivity, finishing this
 * screen in both cases.
 */
package com.cyrotec.kidlion.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.utils.DateTimeUtils;
import com.obvarel.commonlib.utils.DeviceUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.base.DataBindingRecyclerAdapter;
import com.cyrotec.kidlion.bean.LoginSelectionBean;
import com.cyrotec.kidlion.constant.ConstantUrl;
import com.cyrotec.kidlion.core.log.LogViewModule;
import com.cyrotec.kidlion.core.log.boby.LogBody;
import com.cyrotec.kidlion.core.login.LoginWechatViewModule;
import com.cyrotec.kidlion.core.login.body.LoginWechatBody;
import com.cyrotec.kidlion.databinding.ActivityLoginSelectionBinding;
import com.cyrotec.kidlion.eventbus.AnyEvent;
import com.cyrotec.kidlion.eventbus.AnyEventType;
import com.cyrotec.kidlion.eventbus.IEventBus;
import com.cyrotec.kidlion.ui.activity.MainActivity;
import com.cyrotec.kidlion.ui.activity.webview.WebViewActivity;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.Utils;
import com.cyrotec.kidlion.utils.alipay.WXUtils;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 选择登录登录界面
 */
public class LoginSelectionActivity extends BaseBindingActivity<ActivityLoginSelectionBinding> implements IEventBus, CustomAdapt {
    private ArrayList<LoginSelectionBean> strings = new ArrayList<>();
    private DataBindingRecyclerAdapter<LoginSelectionBean> mAdapter;
    private LoginWechatViewModule loginWechatViewModule;

    /**
     * A null context is ignored, and FLAG_ACTIVITY_NEW_TASK is added for a non-Activity context,
     * because starting an activity from such a context requires a new task.
     */
    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LoginSelectionActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected ActivityLoginSelectionBinding initViewBinding(LayoutInflater inflater) {
        return ActivityLoginSelectionBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        super.init();
        // The isRegistered guard keeps a repeated init from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // One channel name gets its own tagline for both description views; every other channel
        // sets only tvDes, so tvDes1 keeps whatever the layout gives it.
        String channelName = Utils.getChannelName(this);
        if (channelName.equals("huawei")) {
            viewBinding.tvDes.setText("英语母语教学一对一沉浸式课堂");
            viewBinding.tvDes1.setText("在线一对一互动教学，给孩子原汁原味地道发音。");
        } else {
            viewBinding.tvDes.setText("英语母语外教一对一沉浸式课堂");

        }
        AppUtil.hideStatusBar(getWindow(), true);
        String s = getString(R.string.login_agreement_text);
        SpannableStringBuilder span = new SpannableStringBuilder(s);
        // indexOf returns -1 when a phrase is missing from the resource string, and the span steps
        // below are skipped in that case. For example, a phrase found at index 5 gets a span from
        // 5 up to 5 plus the phrase length, with the end excluded.
        int beginUser = s.indexOf("学学狮少儿英语用户中心服务协议");
        int endUser = beginUser + "学学狮少儿英语用户中心服务协议".length();
        int beginPrivacy = s.indexOf("学学狮少儿英语隐私协议");
        int endPrivacy = beginPrivacy + "学学狮少儿英语隐私协议".length();
        // Both view models come from a provider scoped to this activity, so they survive
        // configuration changes and the observers stop with its lifecycle.
        LogViewModule mLogViewModule = new ViewModelProvider(this).get(LogViewModule.class);
        loginWechatViewModule = new ViewModelProvider(this).get(LoginWechatViewModule.class);
        // When getData().isExit() is true, a "userLogin" LogBody is reported before MainActivity
        // opens. It carries the user id, the current seconds, the device id, the app version and
        // the time zone. Otherwise the returned wechat UUID is passed to BindPhoneNumberActivity.
        loginWechatViewModule.getData().observe(this, stringBaseBean -> {
            if (stringBaseBean.getData().isExit()) {
                LogBody bean = new LogBody(stringBaseBean.getData().getUserId(),
                        DateTimeUtils.nowSeconds(),
                        DeviceUtils.getDeviceId(MainApplication.getInstance()),
                        "phone",
                        "student",
                        "android", Utils.getVersion(MainApplication.getInstance()),
                        "userLogin", "", DateTimeUtils.getTimeZoneId());
                mLogViewModule.userLogReport(bean);
                Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
            } else {
                BindPhoneNumberActivity.launcher(this, stringBaseBean.getData().getWechatUUid());
            }
            this.finish();
        });
        loginWechatViewModule.getErrorData().observe(this, error -> {
            ToastUtils.showToast(error.getMessage());
        });
        // Each found phrase gets a colour span plus a clickable span over the same range.
        if (beginUser >= 0) {
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FEB933)), beginUser, endUser, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    WebViewActivity.launcher(LoginSelectionActivity.this, ConstantUrl.getAccountAgreement(), "用户协议");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(ContextCompat.getColor(LoginSelectionActivity.this, R.color.color_FEB933));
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
                    WebViewActivity.launcher(LoginSelectionActivity.this, ConstantUrl.getPrivacyAgreement(), "隐私政策");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(ContextCompat.getColor(LoginSelectionActivity.this, R.color.color_FEB933));
                    ds.clearShadowLayer();
                }
            }, beginPrivacy, endPrivacy, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        viewBinding.tvAgreement.setText(span);
        // LinkMovementMethod is what routes taps to the ClickableSpans, and the transparent
        // highlight hides the pressed-background flash on the link.
        viewBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.tvAgreement.setHighlightColor(Color.TRANSPARENT);
        // A phone login is opened only when the checkbox is ticked; otherwise a toast asks the
        // user to accept both agreements.
        viewBinding.tvLogin.setOnClickListener(v -> {
            // Taps that AppUtil.isFastClick flags are dropped before the privacy check runs.
            if (AppUtil.isFastClick()) {
                return;
            }
            if (viewBinding.checkPrivacy.isChecked()) {
                LoginActivity.launcher(this);
            } else {
                ToastUtils.showToast("请勾选用户协议和隐私政策");
            }
        });
        // This click waits for no result. The wechat login request is sent only later, when
        // onEvent receives a WX_LOGIN event.
        viewBinding.tvWxLogin.setOnClickListener(v -> {
            if (viewBinding.checkPrivacy.isChecked()) {
                WXUtils.wxLogin();
            } else {
                ToastUtils.showToast("请勾选用户协议和隐私政策");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the registration made in init, so the destroyed activity no longer receives
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // event 10 carries the WeChat authorization code
        if (event.getEvent() == AnyEventType.WX_LOGIN) {
            // The payload must be a String. It is sent with the fixed value 100L as
            // LoginWechatBody's second argument.
            String data = (String) event.getData();
            loginWechatViewModule.wechatLogin(new LoginWechatBody(data, 100L));
        }
    }

    /**
     * With AutoSize's CustomAdapt, isBaseOnWidth returning false means layouts are scaled so that
     * the screen height equals 750 design dp.
     */
    @Override
    public float getSizeInDp() {
        return 750;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
