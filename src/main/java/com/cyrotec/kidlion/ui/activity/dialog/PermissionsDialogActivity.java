/*
 * Shows a blocking consent dialog with the privacy notice and two agreement links, then either
 * ends the app or reports consent. Tapping a link opens an in-app web page for that agreement.
 * Disagreeing finishes all activities and exits the process, while agreeing closes the dialog and
 * posts a PERMISSIONS event on the default EventBus. Outside touches do not dismiss it, and the
 * back key never reaches the superclass, so the user is left to pick one of the two buttons.
 */
package com.cyrotec.kidlion.ui.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.utils.ActivityUtils;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.constant.ConstantUrl;
import com.cyrotec.kidlion.databinding.ActivityPermissionsDialogBinding;
import com.cyrotec.kidlion.eventbus.AnyEvent;
import com.cyrotec.kidlion.eventbus.AnyEventType;
import com.cyrotec.kidlion.ui.activity.webview.WebViewActivity;
import com.cyrotec.kidlion.utils.SpannableUtils;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 隐私权限
 */
public class PermissionsDialogActivity extends BaseBindingActivity<ActivityPermissionsDialogBinding> implements CustomAdapt {

    /**
     * A null context does nothing; a context that is not an Activity gets FLAG_ACTIVITY_NEW_TASK,
     * which Android needs to start an activity from outside an activity task.
     */
    public static void launcher(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, PermissionsDialogActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        setFinishOnTouchOutside(false);
        // LinkMovementMethod lets the clickable spans receive taps, and the transparent highlight
        // hides the colored box shown on press.
        viewBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.tvContent.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Segments are passed as text, color and click-handler triples: the two agreement names
        // get the accent color and open their page, while the text around them is gray with no
        // handler.
        viewBinding.tvContent.setText(SpannableUtils.getColorSpannable6(
                "感谢您下载并使用学学狮应用程序，我们非常重视您的个人信息和隐私保护。在您使用学学狮产品或服务前，请您仔细阅读、充分理解协议中的条款内容后再点击同意：\n" +
                "消息推送\n" +
                "本应用提供的消息推送功能由第三方提供技术支持。\n" +
                "为创建推送服务所需的用户标识，我们可能需要收集以下设备信息:如IMEI、Android ID、设备序列号、MAC等。上述信息将被用于生成唯一的推送目标id。即CID。\n"
                , ContextCompat.getColor(this, R.color.color_999999), null,
                "《学学狮用户中心服务协议》\n", ContextCompat.getColor(this, R.color.color_fedc04), v -> WebViewActivity.launcher(PermissionsDialogActivity.this, ConstantUrl.getAccountAgreement(), "用户协议"),
                "《学学狮隐私政策》\n", ContextCompat.getColor(this, R.color.color_fedc04), v -> WebViewActivity.launcher(PermissionsDialogActivity.this, ConstantUrl.getPrivacyAgreement(), "隐私政策"),
                "如果您是未满18周岁的未成年人，请通知您的监护人共同阅读以上协议并特别关注未成年人信息保护部分，并在使用我们的产品、服务或提交个人信息之前，寻求他们的同意和指导。如您同意本政策内容，请点击下方【同意】后使用。" +
                        "如您对以上协议内容有任何疑问，您可以随时与客服联系。",
                ContextCompat.getColor(this, R.color.color_999999), null));

        viewBinding.tvDisagree.setOnClickListener(v -> {
            // Finishes all activities through the utility, then exits the process.
            ActivityUtils.finishAllActivities();
            System.exit(0);
        });

        viewBinding.tvAgree.setOnClickListener(v -> {
            // The event is posted after finish is called, so subscribers hear of consent while
            // this dialog is already closing.
            finish();
            EventBus.getDefault().post(new AnyEvent<>(AnyEventType.PERMISSIONS, null));
        });
    }

    @Override
    protected ActivityPermissionsDialogBinding initViewBinding(LayoutInflater inflater) {
        return ActivityPermissionsDialogBinding.inflate(inflater);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key returns without calling the superclass handler, which keeps it from
            // closing the dialog by that path; other keys go to the superclass as usual.
            case KeyEvent.KEYCODE_BACK:
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public float getSizeInDp() {
        // For AndroidAutoSize, the screen is scaled as though it measured 750 dp along the side
        // chosen below.
        return 750;
    }

    @Override
    public boolean isBaseOnWidth() {
        // Returning false makes that design size apply to the screen height rather than its width.
        return false;
    }
}
