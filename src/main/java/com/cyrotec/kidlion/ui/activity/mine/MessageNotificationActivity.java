/*
 * Message-notification screen with only a title bar: init sets the status bar padding, the back
 * arrow, the title and its gray color, and onResume applies the status bar color again each time
 * the page comes to the front.
 */
package com.cyrotec.kidlion.ui.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.databinding.ActivityMessageNotificationBinding;
import com.cyrotec.kidlion.utils.AppUtil;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * @name: 消息通知 - 列表页
 */
public class MessageNotificationActivity extends BaseBindingActivity<ActivityMessageNotificationBinding> implements CustomAdapt {


    /**
     * 启动入口
     *
     * @param context Context
     */
    public static void launcher(final Context context) {
        if (context == null) {
            return;
        }
        final Intent intent = new Intent(context, MessageNotificationActivity.class);
        // A non-Activity context has no task to join, so the new activity needs its own.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        addStatusBarPadding();
        AppUtil.hideStatusBar(getWindow(), true);
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_blue_back, v -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("消息通知");
        viewBinding.titleBar.setTitleTextColor(ContextCompat.getColor(MessageNotificationActivity.this, R.color.color_838484));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once in init, so the status bar color is set again
        // after returning from another screen.
        setStatusBarTransparent(getResources().getColor(R.color.color_f5f5f6));
    }

    @Override
    protected ActivityMessageNotificationBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityMessageNotificationBinding.inflate(layoutInflater);
    }

    /**
     * AndroidAutoSize uses a 750 dp design size measured along the screen height, because
     * isBaseOnWidth returns false.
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
