/*
 * Contact-us screen: the title bar back arrow closes it, tapping tvCopy puts the text of tvContent
 * on the system clipboard and shows a toast, and tapping tvArrowPhone passes its own text, with
 * spaces removed, to AppUtil.openCall.
 */
package com.cyrotec.kidlion.ui.activity.mine;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.databinding.ActivityContactUsBinding;
import com.cyrotec.kidlion.utils.AppUtil;
import com.obvarel.commonlib.utils.ToastUtils;

/**
 * @Name: 联系我们页
 */
public class ContactUsActivity extends BaseBindingActivity<ActivityContactUsBinding> {


    /**
     * 启动入口
     *
     * @param context Context
     */
    public static void launcher(final Context context) {
        if (context == null) {
            return;
        }
        final Intent intent = new Intent(context, ContactUsActivity.class);
        // A non-Activity context, such as the Application, has no task to join, so the started
        // activity needs a new one.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        initView();
    }

    @Override
    protected ActivityContactUsBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityContactUsBinding.inflate(layoutInflater);
    }

    private void initView() {
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_blue_back, v -> onBackPressed());
        viewBinding.titleBar.setTitleTextViewGone();
        viewBinding.tvCopy.setOnClickListener(v -> {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip has no label and copies whatever tvContent displays at tap time, so editing
            // the layout text changes what is copied.
            ClipData clipData = ClipData.newPlainText(null, viewBinding.tvContent.getText().toString());
            clipboardManager.setPrimaryClip(clipData);
            ToastUtils.showToast("复制成功");

        });
        viewBinding.tvArrowPhone.setOnClickListener(v -> {

            // All spaces are removed first, e.g. "12 34 56" becomes "123456", then trim drops
            // other leading or trailing whitespace such as line breaks.
            AppUtil.openCall(viewBinding.tvArrowPhone.getText().toString().replaceAll(" ", "").trim());

        });
    }

}
