/*
 * Report screen: pressing submit checks that the text field has content and, if so, closes the
 * screen and shows a success toast. The code here does not send the text anywhere.
 */
package com.cyrotec.kidlion.ui.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.databinding.ActivityReportBinding;
import com.cyrotec.kidlion.utils.AppUtil;
import com.obvarel.commonlib.utils.ToastUtils;

//举报
public class ReportActivity extends BaseBindingActivity<ActivityReportBinding> {

    /**
     * A null context does nothing; a non-Activity context needs the new task flag.
     */
    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ReportActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        initView();
        addStatusBarPadding();
        AppUtil.hideStatusBar(getWindow(), true);
    }

    private void initView() {
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_back, v -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("举报");
        viewBinding.tvSubmit.setOnClickListener(v -> {
            // Empty input only prompts for content and keeps the screen open.
            if (TextUtils.isEmpty(viewBinding.etPhone.getText().toString())) {
                ToastUtils.showToast("请输入内容");
            } else {
                onBackPressed();
                ToastUtils.showToast("举报成功");
            }
        });
    }

    @Override
    protected ActivityReportBinding initViewBinding(LayoutInflater inflater) {
        return ActivityReportBinding.inflate(inflater);
    }
}
