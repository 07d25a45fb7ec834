/*
 * Startup screen that plays a bundled intro video and then routes to either the login selection
 * screen or the main screen, depending on the saved user. init registers for EventBus and requests
 * a token refresh if a user is stored. It then either shows the permissions dialog on first run or
 * starts the video at once. When a PERMISSIONS event arrives, onEvent initializes push, crash
 * reporting and WeChat, records the agreement and starts the video. Video completion calls
 * gotoMain, which chooses the next screen and finishes the splash.
 */
package com.cyrotec.kidlion.ui;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import cn.jpush.android.api.JPushInterface;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.utils.MmkvUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.UserInfoBean;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.token.RefreshTokenViewModule;
import com.cyrotec.kidlion.core.token.boby.RefreshTokenBody;
import com.cyrotec.kidlion.databinding.ActivitySplashBinding;
import com.cyrotec.kidlion.eventbus.AnyEvent;
import com.cyrotec.kidlion.eventbus.AnyEventType;
import com.cyrotec.kidlion.eventbus.IEventBus;
import com.cyrotec.kidlion.ui.activity.MainActivity;
import com.cyrotec.kidlion.ui.activity.dialog.PermissionsDialogActivity;
import com.cyrotec.kidlion.ui.activity.login.LoginSelectionActivity;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.DisplayUtils;
import com.cyrotec.kidlion.utils.Utils;
import com.cyrotec.kidlion.utils.alipay.WXUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 启动页
 */
public class SplashActivity extends BaseBindingActivity<ActivitySplashBinding> implements IEventBus {

    private MediaPlayer player;
    private SurfaceHolder holder;
    /**
     * Starts the splash screen through the three-argument overload and then finishes the calling
     * activity.
     */
    public static void launcher(Activity activity, boolean finishCaller) {
        launcher(activity, finishCaller, false);
        activity.finish();
    }

    public static void launcher(Activity activity, boolean finishCaller, boolean finish) {
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent(activity, SplashActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * Kept in a field so that gotoMain and onDestroy remove the same instance from the root view's
     * queue.
     */
    private final Runnable runnable = () -> gotoMain();

    @Override
    protected void init() {
        super.init();
        // The isRegistered check stops a repeated init from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AppUtil.hideStatusBar(getWindow(), true);


        RefreshTokenViewModule refreshTokenViewModule = new ViewModelProvider(this).get(RefreshTokenViewModule.class);
        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        // A refresh is requested only when a user is stored. The body carries the saved phone, the
        // country code +86, the constant 100L and the user id.
        if (userInfo != null) {
            RefreshTokenBody refreshTokenBody = new RefreshTokenBody(UserManager.getInstance().getUserPhone(),
                    "+86",
                    100L,
                    userInfo.getUserId()
            );
            refreshTokenViewModule.getRefreshToken(refreshTokenBody);
        }

        // The flag defaults to false, so on a fresh install the permissions dialog opens and the
        // video waits for the PERMISSIONS event. Later launches play the video immediately.
        if (!MmkvUtils.getBoolean2("isAgreement",false)){
            PermissionsDialogActivity.launcher(this);
        } else {
            startVideo();
        }

    }

    private void gotoMain() {
        // Returns early when the binding is null, since the root view is needed to cancel the
        // pending runnable.
        if (viewBinding == null) {
            return;
        }
        viewBinding.getRoot().removeCallbacks(runnable);
        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        // An empty token counts as logged out, the same as a missing user.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getToken())) {
            // 当前没有用户信息，需要重新登录。
            LoginSelectionActivity.launcher(this);
        } else {
            // 直接跳转到主页。
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callbacks stops a pending runnable from opening the next screen after
        // destruction. Unregistering stops further events from reaching this activity.
        if (viewBinding != null) {
            viewBinding.getRoot().removeCallbacks(runnable);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onBackPressed() {
        // 启动页面，禁用用户的回退操作。
    }

    @Override
    protected ActivitySplashBinding initViewBinding(LayoutInflater inflater) {
        return ActivitySplashBinding.inflate(inflater);
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        if(event.getEvent() == AnyEventType.PERMISSIONS){
            // 初始化极光推送
            JPushInterface.setDebugMode(true);
            JPushInterface.init(this);
            // 初始化崩溃上报
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
            CrashReport.setAppChannel(getApplicationContext(), Utils.getChannelName(getApplicationContext()));
            CrashReport.setAppVersion(getApplicationContext(), Utils.getVersion(getApplicationContext()));
            WXUtils.init(this);
            // Storing the flag makes later launches skip both the dialog and the SDK setup done in
            // this handler.
            MmkvUtils.putBoolean2("isAgreement",true);
            startVideo();
        }
    }

    private void startVideo(){
        int W = DisplayUtils.getScreenWidth1(this);
        //动态设置布局是SurfaceView的宽高
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.videoview.getLayoutParams();
        // Height is the width divided by 9/16, that is W * 16 / 9, giving a portrait 9:16 box; a
        // 1080 px wide screen gives 1920.
        int H = (int) (W / (9 * 1.0 / 16));
        layoutParams.height = H;
        layoutParams.width = W;
        viewBinding.videoview.setLayoutParams(layoutParams);
        // 指定视频源
        viewBinding.videoview.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" +  R.raw.samsple));
        viewBinding.videoview.start();//开始播放
        //播放结束后跳转
        viewBinding.videoview.setOnCompletionListener(mp -> {
            gotoMain();
        });
        //播放准备监听
        viewBinding.videoview.setOnPreparedListener(mp -> {
            //视频等比例缩放，画质清晰
            mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            mp.setOnInfoListener((mp1, what, extra) -> {
                // The cover view is hidden only when the first video frame renders, so no blank
                // surface shows before playback. Returning true marks the info event as handled.
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {//视频开始渲染
                    //隐藏第一帧图片
                    viewBinding.view.setVisibility(View.GONE);
                }
                return true;
            });
        });
    }
}
