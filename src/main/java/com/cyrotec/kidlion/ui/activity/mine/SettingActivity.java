/*
 * Settings screen that shows the app version and wires each row to an action. The rows are the
 * sign-out and account-deletion popups, the privacy and user agreement web pages, a version check,
 * a personalised-recommendation switch stored per user in MMKV, and a report page. Two view models
 * feed it. A successful account deletion clears the cached user and goes back to login. A
 * version-check result either opens an update dialog or shows a toast. All wiring happens once,
 * from init, before the status bar padding is applied.
 */
package com.cyrotec.kidlion.ui.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.utils.ActivityUtils;
import com.obvarel.commonlib.utils.MmkvUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.constant.ConstantUrl;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.info.InfoDeleteViewModule;
import com.cyrotec.kidlion.core.info.body.InfoDeleteBody;
import com.cyrotec.kidlion.core.update.VersionCheckViewModule;
import com.cyrotec.kidlion.core.update.boby.VersionCheckBody;
import com.cyrotec.kidlion.databinding.ActivitySettingBinding;
import com.cyrotec.kidlion.popuwindow.AccountCancellationPopup;
import com.cyrotec.kidlion.popuwindow.SignOutPopup;
import com.cyrotec.kidlion.ui.activity.dialog.UpdateDialogActivity;
import com.cyrotec.kidlion.ui.activity.login.LoginActivity;
import com.cyrotec.kidlion.ui.activity.webview.WebViewActivity;
import com.cyrotec.kidlion.utils.AppUtil;
import com.obvarel.commonlib.utils.ToastUtils;
import com.cyrotec.kidlion.utils.Utils;

public class SettingActivity extends BaseBindingActivity<ActivitySettingBinding> {

    /**
     * 启动器
     *
     * @param context Context
     */
    public static void launcher(Context context) {
        // A null context starts nothing; the call simply returns.
        if (null == context) {
            return;
        }

        Intent intent = new Intent(context, SettingActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as an Application or Service.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);

    }

    @Override
    protected ActivitySettingBinding initViewBinding(LayoutInflater inflater) {
        return ActivitySettingBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        super.init();
        initView();
        addStatusBarPadding();
        AppUtil.hideStatusBar(getWindow(), true);
    }

    private void initView() {
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_new_back, view -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("更多设置");

        // Utils.getVersion is also the value sent by the version check, so the label matches what
        // is checked; e.g. a version of 2.1.0 is shown as V2.1.0.
        viewBinding.tvVersion.setText("V" + Utils.getVersion(this));

        InfoDeleteViewModule module = new ViewModelProvider(this).get(InfoDeleteViewModule.class);
        // Only successful deletion results are handled, and failures give no feedback here. On
        // success the cached user info is set to null and the login screen is launched before
        // finishAllActivities is called.
        module.getData().observe(this, result -> {
            if (result.isOk()) {
                ToastUtils.showToast(result.getMsg());
                UserManager.getInstance().saveUserInfo(null);
                LoginActivity.launcher(this);
                ActivityUtils.finishAllActivities();
            }
        });
        viewBinding.tvExit.setOnClickListener((v) -> {
            Boolean enabled = true;
            new XPopup.Builder(this)
                    .hasNavigationBar(true)
                    .hasStatusBar(true)
                    .dismissOnBackPressed(enabled)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .dismissOnTouchOutside(enabled)
                    .asCustom(new SignOutPopup(this))
                    .show();
        });
        // The deletion request is sent only from the popup's confirm callback, using the user id
        // read at that moment rather than when the row was tapped.
        viewBinding.tvAccountCancellation.setOnClickListener((view) -> {
            Boolean enabled = true;
            new XPopup.Builder(this)
                    .hasNavigationBar(true)
                    .hasStatusBar(true)
                    .dismissOnTouchOutside(enabled)
                    .isRequestFocus(true)
                    .dismissOnBackPressed(enabled)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asCustom(new AccountCancellationPopup(this, () -> module.infoDelete(new InfoDeleteBody(UserManager.getInstance().getUserId()))))
                    .show();
        });
        viewBinding.rlPrivacyPolicy.setOnClickListener((view) -> WebViewActivity.launcher(this, ConstantUrl.getPrivacyAgreement(), "隐私政策"));
        viewBinding.rlUserAgreement.setOnClickListener((view) -> WebViewActivity.launcher(this, ConstantUrl.getAccountAgreement(), "用户协议"));
        // Both view models come from this activity's ViewModelProvider, so their observers below
        // are bound to this activity's lifecycle.
        VersionCheckViewModule module1 = new ViewModelProvider(this).get(VersionCheckViewModule.class);

        // The request carries the fixed 100L together with the version name and the version code.
        viewBinding.rlVersion.setOnClickListener(view -> module1.versionCheck(new VersionCheckBody(100L, Utils.getVersion(this), Utils.getVersionCode(this))));

        module1.getData().observe(this, bean -> {
            if (bean.isOk()) {
                // Any update type other than 100 opens UpdateDialogActivity with the response
                // data, while exactly 100 shows the up-to-date toast. A failed response shows that
                // same toast.
                if (100L != bean.getData().getUpdateType()) {
                    UpdateDialogActivity.launcher(this, bean.getData());
                } else {
                    ToastUtils.showToast("已是最新版本");
                }
            } else {
                ToastUtils.showToast("已是最新版本");
            }
        });

        // Selected means recommendations are on, and the stored flag is the inverse. Tapping a
        // selected icon deselects it and stores true; tapping an unselected one selects it and
        // stores false. The key is the user id as a string.
        viewBinding.ivRecommend.setOnClickListener(view -> {
            if (viewBinding.ivRecommend.isSelected()) {
                viewBinding.ivRecommend.setSelected(false);
                MmkvUtils.putBoolean2(String.valueOf(UserManager.getInstance().getUserId()), true);
                ToastUtils.showToast("您关闭了个性化推荐");
            } else {
                viewBinding.ivRecommend.setSelected(true);
                MmkvUtils.putBoolean2(String.valueOf(UserManager.getInstance().getUserId()), false);
                ToastUtils.showToast("您开启了个性化推荐");
            }
        });

        viewBinding.rlReport.setOnClickListener(view -> ReportActivity.launcher(this));

        // Restores the switch from the stored flag. When nothing is stored, the default false
        // leaves the icon selected, so a user starts with recommendations on.
        if (MmkvUtils.getBoolean2(String.valueOf(UserManager.getInstance().getUserId()), false)) {
            viewBinding.ivRecommend.setSelected(false);
        } else {
            viewBinding.ivRecommend.setSelected(true);
        }
    }
}
