/*
 * Runs the app's main bottom-tab screen: four tab views are switched through a TabFragmentHelper,
 * and a draggable floating window tagged "online_consultation" is managed through EasyFloat. On
 * creation it sends several independent ViewModel requests (push registration upload, unpaid
 * orders, version check, launch log, user info) and reacts to their LiveData. The user-info result
 * decides whether the picture-book tab is shown and then builds the tabs, after which the
 * wallet-list result picks the starting tab. Intents from onCreate and onNewIntent go through
 * handleIntent, which can switch tabs, open a detail screen or start joining a lesson. EventBus
 * events toggle the unpaid banner, return to home or trigger a token refresh.
 */
package com.cyrotec.kidlion.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.GsonUtils;
import com.obvarel.commonlib.utils.ActivityUtils;
import com.obvarel.commonlib.utils.CommonUtils;
import com.obvarel.commonlib.utils.DateTimeUtils;
import com.obvarel.commonlib.utils.DeviceUtils;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.permissions.request.PermissionCallback;
import com.permissions.request.PermissionRequester;
import com.tencent.bugly.crashreport.CrashReport;
import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.base.TabFragmentHelper;
import com.cyrotec.kidlion.bean.JpushBean;
import com.cyrotec.kidlion.bean.LessonListBean;
import com.cyrotec.kidlion.bean.SecInfoBean;
import com.cyrotec.kidlion.bean.UserInfoBean;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.appcheck.AppCheckViewModule;
import com.cyrotec.kidlion.core.info.AddPushViewModule;
import com.cyrotec.kidlion.core.info.UserInfoViewModule;
import com.cyrotec.kidlion.core.info.body.AddPushBody;
import com.cyrotec.kidlion.core.log.LogViewModule;
import com.cyrotec.kidlion.core.log.boby.LogBody;
import com.cyrotec.kidlion.core.order.OrderListViewModule;
import com.cyrotec.kidlion.core.order.boby.GetOrderListBody;
import com.cyrotec.kidlion.core.reservation.CourseViewModule;
import com.cyrotec.kidlion.core.reservation.boby.LessonBody;
import com.cyrotec.kidlion.core.token.RefreshTokenViewModule;
import com.cyrotec.kidlion.core.token.TokenViewModule;
import com.cyrotec.kidlion.core.token.boby.RefreshTokenBody;
import com.cyrotec.kidlion.core.token.boby.TokenGetBody;
import com.cyrotec.kidlion.core.update.VersionCheckViewModule;
import com.cyrotec.kidlion.core.update.boby.VersionCheckBody;
import com.cyrotec.kidlion.core.wallet.WalletViewModule;
import com.cyrotec.kidlion.core.wallet.boby.WalletListBody;
import com.cyrotec.kidlion.eventbus.AnyEvent;
import com.cyrotec.kidlion.eventbus.AnyEventType;
import com.cyrotec.kidlion.eventbus.IEventBus;
import com.cyrotec.kidlion.ui.activity.classroom.ClassRoom1v1Activity;
import com.cyrotec.kidlion.ui.activity.curriculum.CancelDetailsActivity;
import com.cyrotec.kidlion.ui.activity.dialog.UpdateDialogActivity;
import com.cyrotec.kidlion.ui.activity.main.HomeFragment;
import com.cyrotec.kidlion.ui.activity.main.MineNewFragment;
import com.cyrotec.kidlion.ui.activity.main.PicBookFragment;
import com.cyrotec.kidlion.ui.activity.main.ReservationFragment;
import com.cyrotec.kidlion.ui.activity.mine.order.OrderActivity;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.DisplayUtils;
import com.cyrotec.kidlion.utils.ListUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.cyrotec.kidlion.utils.Utils;
import com.cyrotec.kidlion.utils.alipay.WXUtils;
import com.cyrotec.kidlion.view.GradientDrawableDelegate;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Serves as the click listener for the four tab views, as the TabFragmentHelper listener that
 * restyles tab icons, and as an EventBus subscriber through IEventBus.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, TabFragmentHelper.TabListener, IEventBus {
    private View homeView;
    private View reservationView;
    private View picBookView;
    private View mineView;
    /**
     * Stays null until initTabFragmentHelper runs from a user-info observer, which is why onClick
     * and handleIntent check it before use.
     */
    private TabFragmentHelper mTabFragmentHelper;
    private ArrayList<String> strings = new ArrayList<>();
    int mSelectedColor = R.color.color_454453;
    int mUnselectedColor = R.color.color_b9bac8;
    private RelativeLayout layoutUnpaid;
    private RefreshTokenViewModule refreshTokenViewModule;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always fall outside the 2000 ms window.
     */
    private long clickTime = 0;
    /**
     * Set from the user-info response before the tabs are built; onTabSelected and onTabUnselected
     * read it to pick an icon set. It stays false when the request fails or errors.
     */
    private boolean isPicBook = false;
    /**
     * First lesson from the latest lesson-list response in join; the token observer and the
     * permission callback read it later to build the classroom launch.
     */
    private LessonListBean lessonData;
    /**
     * Set by handleIntent when a page id "100" intent arrives before the tabs exist;
     * openPendingStudyTab consumes it once, after the wallet result has chosen the start tab.
     */
    private boolean openStudyTab;
    /**
     * Key of the field inside the intent JSON whose value is parsed into a JpushBean.
     */
    private static final String KEY_EXTRAS = "n_extras";

    private HomeFragment homeFragment;
    private MineNewFragment mineFragment;
    private ReservationFragment reservationFragment;
    private PicBookFragment picBookFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_main);
        CommonUtils.init();
        AppUtil.hideStatusBar(getWindow(), true);
        // initview must run first so view fields such as reservationView are assigned before
        // handleIntent may use them; on a cold start the tab helper is still null at this point.
        initview();
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Routes intents delivered to an already running instance; setIntent is not called, so
        // getIntent keeps returning the launching intent.
        super.onNewIntent(intent);
        handleIntent(intent);
    }


    /**
     * Registers with EventBus, wires tab clicks, then fires requests whose observers update the UI
     * as results arrive; the tabs are built only once user info returns, succeeds or fails.
     */
    private void initview() {
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Only for one channel name, fetches a review flag and stores it in MainApplication when
        // the response is ok; the channel name must not be null here.
        if (Utils.getChannelName(MainActivity.this).equals("huawei")) {
            AppCheckViewModule appCheckViewModule = new ViewModelProvider(this).get(AppCheckViewModule.class);
            appCheckViewModule.getAppCheck();
            appCheckViewModule.getData().observe(this, appCheckRespBean -> {
                if (appCheckRespBean.isOk()) {
                    MainApplication.setisReview(appCheckRespBean.getData().getIsReview());
                }
            });
        }

        AddPushViewModule addPushViewModule = new ViewModelProvider(this).get(AddPushViewModule.class);


        homeView = findViewById(R.id.menu_bar_home_layout);
        reservationView = findViewById(R.id.menu_bar_reservation_layout);
        mineView = findViewById(R.id.menu_bar_mine_layout);
        picBookView = findViewById(R.id.menu_bar_pic_book_layout);
        layoutUnpaid = findViewById(R.id.layout_unpaid);

        homeView.setOnClickListener(this);
        reservationView.setOnClickListener(this);
        mineView.setOnClickListener(this);
        picBookView.setOnClickListener(this);

        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        //上报注册id
        if (userInfo != null && !TextUtils.isEmpty(JPushInterface.getRegistrationID(MainActivity.this))) {
            addPushViewModule.addPush(new AddPushBody(userInfo.getUserId(), JPushInterface.getRegistrationID(MainActivity.this)));
        }

        OrderListViewModule orderListViewModule = new ViewModelProvider(MainActivity.this).get(OrderListViewModule.class);
        // The request is sent only with user info present, but the observer below is attached in
        // every case.
        if (userInfo != null)
            orderListViewModule.getOrderList(new GetOrderListBody(0,
                    userInfo.getUserId(), 100));
        // The unpaid banner shows only for an ok response with a non-empty item list; an empty
        // list or a failed response hides it. An UPDATEUNPAID event can change it again later.
        orderListViewModule.getData().observe(MainActivity.this, getOrderListRespBean -> {
            if (getOrderListRespBean.isOk()) {
                if (ListUtils.isEmpty(getOrderListRespBean.getData().getItems())) {
                    layoutUnpaid.setVisibility(View.GONE);
                } else {
                    layoutUnpaid.setVisibility(View.VISIBLE);
                }
            } else {
                layoutUnpaid.setVisibility(View.GONE);
            }
        });

        // Opens the order screen with argument 1.
        layoutUnpaid.setOnClickListener(view -> {
            OrderActivity.launcher(MainActivity.this, 1);
        });


        VersionCheckViewModule versionCheckViewModule = new ViewModelProvider(MainActivity.this).get(VersionCheckViewModule.class);
        // Any ok response whose update type differs from 100 opens UpdateDialogActivity with the
        // response data; type 100 opens nothing.
        versionCheckViewModule.versionCheck(new VersionCheckBody(100, Utils.getVersion(this), Utils.getVersionCode(this)));
        versionCheckViewModule.getData().observe(this, versionCheckRespBean -> {
            if (versionCheckRespBean.isOk()) {
                if (versionCheckRespBean.getData().getUpdateType() != 100) {
                    UpdateDialogActivity.launcher(MainActivity.this, versionCheckRespBean.getData());
                }
            }
        });

        // 刷新token
        refreshTokenViewModule = new ViewModelProvider(MainActivity.this).get(RefreshTokenViewModule.class);


        //保存启动日志
        CommonUtils.attach(this);
        // Reports an "openApp" log holding the current time in seconds, device info, app version
        // and time zone id; no observer reads the result.
        LogViewModule logViewModule = new ViewModelProvider(MainActivity.this).get(LogViewModule.class);
        logViewModule.userLogReport(new LogBody(
                UserManager.getInstance().getUserId(), DateTimeUtils.nowSeconds(),
                DeviceUtils.getDeviceInfo(MainApplication.getInstance()),
                "phone", "student", "android", Utils.getVersion(MainApplication.getInstance()),
                "openApp", "", DateTimeUtils.getTimeZoneId()
        ));


        // Tags crash reports with the user id; any exception is only printed so startup continues.
        try {
            CrashReport.setUserId(String.valueOf(UserManager.getInstance().getUserId()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        //判断是否显示绘本
        UserInfoViewModule userInfoViewModule = new ViewModelProvider(MainActivity.this).get(UserInfoViewModule.class);
        userInfoViewModule.userInfo();
        // All three outcomes, ok, not ok and error, call initTabFragmentHelper, so the tabs appear
        // whatever the user-info result is.
        userInfoViewModule.getData().observe(this, userInfoBean -> {
            if (userInfoBean.isOk()) {
                // isPicBook is set before initTabFragmentHelper because the tab callbacks read it
                // to choose icons.
                if (!userInfoBean.getData().isShowPicBook()) {
                    picBookView.setVisibility(View.GONE);
                    isPicBook = false;
                } else {
                    isPicBook = true;
                }
                initTabFragmentHelper();
                // Done after the tabs are built and inside a try block, so a failure here cannot
                // prevent tab setup.
                try {
                    MainApplication.setLevelUrl(userInfoBean.getData().getTestLevelUrl());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                initTabFragmentHelper();
            }
        });
        userInfoViewModule.getErrorData().observe(this, error -> {
            initTabFragmentHelper();
        });
    }

    /**
     * 初始化fragment
     */
    private void initTabFragmentHelper() {
        mTabFragmentHelper = new TabFragmentHelper(getSupportFragmentManager(), R.id.app_fragment_main_root, this);
        homeFragment = HomeFragment.newInstance();
        mTabFragmentHelper.putTab(homeView, homeFragment);
        reservationFragment = ReservationFragment.newInstance();
        mTabFragmentHelper.putTab(reservationView, reservationFragment);
        mineFragment = MineNewFragment.newInstance();
        mTabFragmentHelper.putTab(mineView, mineFragment);
        picBookFragment = PicBookFragment.newInstance();
        mTabFragmentHelper.putTab(picBookView, picBookFragment);

        WalletViewModule walletViewModule = new ViewModelProvider(MainActivity.this).get(WalletViewModule.class);
        // The wallet response, not the registration order above, decides which tab opens first.
        walletViewModule.getWalletList(new WalletListBody(0, UserManager.getInstance().getUserId()));
        walletViewModule.getData().observe(MainActivity.this, walletListRespBean -> {

            if (walletListRespBean.isOk()) {
                // An empty list, a failed response or an error shows home; a non-empty list shows
                // the study tab and hides the "online_consultation" window 500 ms later.
                if (ListUtils.isEmpty(walletListRespBean.getData().getItems())) {
                    mTabFragmentHelper.switchFragment(homeView);
                } else {
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        EasyFloat.hide("online_consultation");
                    }, 500);
                    mTabFragmentHelper.switchFragment(reservationView);
                }
            } else {
                mTabFragmentHelper.switchFragment(homeView);

            }
            // Runs after the start tab is chosen so a pending switch from a push intent takes
            // precedence.
            openPendingStudyTab();
        });
        walletViewModule.getErrorData().observe(this, throwable -> {
            mTabFragmentHelper.switchFragment(homeView);
            openPendingStudyTab();
        });

        setTabTitle(homeView, "首页");
        setTabTitle(reservationView, "学习");
        setTabTitle(picBookView, "绘本");
        setTabTitle(mineView, "我的");
    }

    private void openPendingStudyTab() {
        // The flag is cleared before switching, so the pending switch happens at most once.
        if (openStudyTab) {
            openStudyTab = false;
            mTabFragmentHelper.switchFragment(reservationView);
        }
    }

    /**
     * set tab title
     */
    private void setTabTitle(View v, String title) {
        // Each tab layout must contain a menu_bar_title_text view.
        TextView tv = v.findViewById(R.id.menu_bar_title_text);
        tv.setText(title);
    }

    @Override
    public void onTabSelected(View tabView) {
        if (isPicBook) {
            if (tabView == homeView) {
                setTabView(tabView, mSelectedColor, R.mipmap.ic_home_selected, true);
            } else if (tabView == reservationView) {
                setTabView(tabView, mSelectedColor, R.mipmap.ic_study_selected, true);
            } else if (tabView == picBookView) {
                setTabView(tabView, mSelectedColor, R.mipmap.ic_pic_book_selected, true);
            } else {
                setTabView(tabView, mSelectedColor, R.mipmap.ic_mine_selected, true);
            }
        } else {
            if (tabView == homeView) {
                setTabView(tabView, mSelectedColor, R.mipmap.ic_home_selected1, true);
            } else if (tabView == reservationView) {
                setTabView(tabView, mSelectedColor, R.mipmap.ic_study_selected1, true);
            } else {
                setTabView(tabView, mSelectedColor, R.mipmap.ic_mine_selected1, true);
            }
        }

    }

    @Override
    public void onTabUnselected(View tabView) {
        if (isPicBook) {
            if (tabView == homeView) {
                setTabView(tabView, mUnselectedColor, R.mipmap.ic_home_normal, false);
            } else if (tabView == reservationView) {
                setTabView(tabView, mUnselectedColor, R.mipmap.ic_study_normal, false);
            } else if (tabView == picBookView) {
                setTabView(tabView, mUnselectedColor, R.mipmap.ic_pic_book_normal, false);
            } else {
                setTabView(tabView, mUnselectedColor, R.mipmap.ic_mine_normal, false);
            }
        } else {
            if (tabView == homeView) {
                setTabView(tabView, mUnselectedColor, R.mipmap.ic_home_normal1, false);
            } else if (tabView == reservationView) {
                setTabView(tabView, mUnselectedColor, R.mipmap.ic_study_normal1, false);
            } else {
                setTabView(tabView, mUnselectedColor, R.mipmap.ic_mine_normal1, false);
            }
        }

    }

    /**
     * set tabView
     */
    private void setTabView(View tabView, int color, int resid, boolean selected) {
        LinearLayout layout = (LinearLayout) tabView.findViewById(R.id.layout_menu);
        ImageView imageView = (ImageView) tabView.findViewById(R.id.menu_bar_icon);

        if (selected) {
            if (tabView == homeView) {
                EasyFloat.show("online_consultation");
            }
            imageView.setImageResource(resid);

        } else {
            EasyFloat.hide("online_consultation");
            imageView.setImageResource(resid);
        }
    }

    @Override
    public void onClick(View view) {
        // All four tab views share one branch; clicks that come before the helper exists are
        // ignored.
        switch (view.getId()) {
            case R.id.menu_bar_home_layout:
            case R.id.menu_bar_mine_layout:
            case R.id.menu_bar_pic_book_layout:
            case R.id.menu_bar_reservation_layout:
                if (mTabFragmentHelper != null) {
                    mTabFragmentHelper.switchFragment(view);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        long clickTimeNumber = System.currentTimeMillis();
        if (clickTimeNumber - clickTime < 2000) {
            super.onBackPressed();
        } else {
            ToastUtils.showToast("再按一次退出学学狮");
            clickTime = clickTimeNumber;
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the floating window created in onResume and unregisters so events no longer
        // reach this destroyed activity.
        super.onDestroy();
        EasyFloat.dismiss("online_consultation");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent anyEvent) {
        // UPDATEUNPAID needs a Boolean payload, where true shows the banner and false hides it;
        // any other payload type throws ClassCastException. GOHOME needs initTabFragmentHelper to
        // have run. TOKEN_EXPIRED sends a refresh request with the stored phone, "+86", 100 and
        // the user id, and no observer is attached here.
        switch (anyEvent.getEvent()) {
            case AnyEventType.UPDATEUNPAID:
                boolean isPaid = (boolean) anyEvent.getData();
                if (isPaid) {
                    layoutUnpaid.setVisibility(View.VISIBLE);
                } else {
                    layoutUnpaid.setVisibility(View.GONE);
                }
                break;
            case AnyEventType.GOHOME:
                mTabFragmentHelper.switchFragment(homeView);
                break;
            case AnyEventType.TOKEN_EXPIRED:
                //刷新token
                refreshTokenViewModule.getRefreshToken(new RefreshTokenBody(UserManager.getInstance().getUserPhone(), "+86", 100, UserManager.getInstance().getUserId()));
                break;
        }
    }

    /**
     * 切换tabbottom显示状态
     */
    private void updateTabViewStatus(boolean selected, GradientDrawableDelegate delegate) {
        if (selected) {
            delegate.setBackgroundColor(ContextCompat.getColor(MainActivity.this, R.color.color_002C7D));
        } else {
            delegate.setBackgroundColor(ContextCompat.getColor(MainActivity.this, R.color.transparent));
        }
        delegate.setBrawable();
    }

    /**
     * Reads a JSON string from the intent data URI or, when that is empty, from the
     * "JMessageExtra" extra, and returns when both are empty. page_id "100" switches to the study
     * tab, "200" opens CancelDetailsActivity with the lesson id, and "300" calls join with the
     * lesson id as a long. Any exception, such as data that is not JSON, is caught and printed.
     */
    private void handleIntent(Intent intent) {
        try {
            String extra = null;
            if (intent.getData() != null) {
                extra = intent.getData().toString();
            }
            if (TextUtils.isEmpty(extra) && intent.getExtras() != null) {
                extra = intent.getExtras().getString("JMessageExtra");
            }
            if (TextUtils.isEmpty(extra)) {
                return;
            }
            JSONObject object = new JSONObject(extra);
            // optString yields the n_extras value as text, whether it is a nested object or an
            // escaped JSON string, for Gson to parse.
            extra = object.optString(KEY_EXTRAS);
            JpushBean jpushBean = GsonUtils.fromJson(extra, JpushBean.class);
            if (jpushBean.getPage_id().equals("100")) {
                // mTabFragmentHelper is null until initTabFragmentHelper runs from one of the
                // user-info observers. On a cold start the switch is kept for the wallet observers.
                if (mTabFragmentHelper == null) {
                    openStudyTab = true;
                } else {
                    mTabFragmentHelper.switchFragment(reservationView);
                }
            } else if (jpushBean.getPage_id().equals("200")) {
                CancelDetailsActivity.launcher(MainActivity.this, jpushBean.getLesson_id());
            } else if (jpushBean.getPage_id().equals("300")) {
                join(Long.valueOf(jpushBean.getLesson_id()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the lesson list for one lesson id. A non-empty result stores its first item in
     * lessonData and requests a token for that lesson and section; an ok token result then calls
     * enterClassroom. An empty list shows the toast "课程已结束".
     */
    private void join(long lessonId) {
        // ViewModelProvider returns the same ViewModel instance for this activity on every call,
        // so repeated joins share the same LiveData, which is what makes the hasObservers check
        // below work.
        TokenViewModule tokenViewModule = new ViewModelProvider(this).get(TokenViewModule.class);
        CourseViewModule courseViewModule = new ViewModelProvider(this).get(CourseViewModule.class);

        courseViewModule.getLessonList(new LessonBody(UserManager.getInstance().getUserId(), 0, 0, lessonId, 100));
        // The observers below are added on the first join only; later joins reuse them.
        if (courseViewModule.getData().hasObservers()) {
            return;
        }
        courseViewModule.getData().observe(this, lessonListRespBeanRespBody -> {
            if (lessonListRespBeanRespBody.isOk()) {
                if (!ListUtils.isEmpty(lessonListRespBeanRespBody.getData().getItems())) {
                    lessonData = lessonListRespBeanRespBody.getData().getItems().get(0);
                    tokenViewModule.getToken(new TokenGetBody(lessonData.getLessonInfo().getLessonId(), UserManager.getInstance().getUserInfo().getUserId(), 100, lessonData.getSecInfo().getSecId()));
                } else {
                    ToastUtils.showToast("课程已结束");
                }
            }
        });
        // Reads the room id from lessonData instead of from this response, so the lesson observer
        // must have stored a lesson first.
        tokenViewModule.getData().observe(this, rtcTokenRespBeanRespBody -> {
            if (rtcTokenRespBeanRespBody.isOk()) {
                enterClassroom(rtcTokenRespBeanRespBody.getData().getRtcToken(), String.valueOf(rtcTokenRespBeanRespBody.getData().getWhiteboardId()),
                        rtcTokenRespBeanRespBody.getData().getWhiteboardRoomToken(), String.valueOf(lessonData.getLessonInfo().getRoomId()),
                        rtcTokenRespBeanRespBody.getData().getSecInfo());
            }
        });
    }

    /**
     * Returns without action when the RTC token or whiteboard id is empty. Otherwise it asks for
     * microphone and camera permission and launches ClassRoom1v1Activity with lessonData and the
     * given tokens.
     */
    private void enterClassroom(String rtcToken, String whiteboardId, String whiteboardSdkToken, String roomId, SecInfoBean secInfoBean) {
        if (TextUtils.isEmpty(rtcToken) || TextUtils.isEmpty(whiteboardId)) {
            return;
        }
        PermissionRequester.with(MainActivity.this)
                .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA).request(new PermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                // The classroom opens only when both permissions are granted; a partial grant does
                // nothing.
                if (all) {
                    ClassRoom1v1Activity.launcher(MainActivity.this, rtcToken, whiteboardId, whiteboardSdkToken, lessonData, roomId, secInfoBean);
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                // Only a permanent denial opens the app settings, and only while the activity is
                // still alive.
                if (never) {
                    if (!ActivityUtils.isActivityDestroyed(MainActivity.this)) {
                        PermissionRequester.openSettings(MainActivity.this, permissions);
                    }
                }
            }
        });

    }

    /**
     * Tracks which of the floating window's two images is shown; the click listener built in
     * createdResult toggles it when the checked app is not installed.
     */
    private boolean isQRCode;

    @Override
    protected void onResume() {
        // Builds the floating window on every resume, then clears the launcher badge count through
        // JPush.
        super.onResume();
        showFleetFloatView();
        //清除推送
        JPushInterface.setBadgeNumber(MainActivity.this, 0);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AutoSizeConfig.getInstance().setScreenWidth(DisplayUtils.getScreenWidth(this));
        AutoSizeConfig.getInstance().setScreenHeight(DisplayUtils.getScreenHeight(this));
    }

    /**
     * 显示悬浮窗口
     */
    private void showFleetFloatView() {
        try {
            View view = LayoutInflater.from(this).inflate(R.layout.float_voice_window, null);
            EasyFloat.with(this)
                    .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                    .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                    .setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0)
                    .setTag("online_consultation")
                    .setLayout(view, layoutView -> {
                    })
                    .setDragEnable(true)
                    .registerCallbacks(new OnFloatCallbacks() {
                        @Override
                        public void createdResult(boolean isCreated, @org.jetbrains.annotations.Nullable String msg, @org.jetbrains.annotations.Nullable View view) {
                            // Wires the click: if AppUtil.isAvilible reports the given package
                            // installed, WXUtils.jumpMini opens the "pages/middle/index" path;
                            // otherwise each click swaps visibility between imageView and
                            // iv_qr_code.
                            ImageView imageView = view.findViewById(R.id.imageView);
                            ImageView qrCodeView = view.findViewById(R.id.iv_qr_code);

                            view.setOnClickListener(v -> {
                                try {
                                    if (AppUtil.isAvilible(MainApplication.getInstance(), "com.tencent.mm")) {
                                        WXUtils.jumpMini("pages/middle/index");
                                    } else {
                                        if (isQRCode) {
                                            isQRCode = false;
                                            imageView.setVisibility(View.VISIBLE);
                                            qrCodeView.setVisibility(View.GONE);
                                        } else {
                                            isQRCode = true;
                                            imageView.setVisibility(View.GONE);
                                            qrCodeView.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }

                        // The remaining callbacks need no handling and are left empty.
                        @Override
                        public void dragEnd(@org.jetbrains.annotations.Nullable View view) {

                        }

                        @Override
                        public void show(@org.jetbrains.annotations.Nullable View view) {

                        }

                        @Override
                        public void hide(@org.jetbrains.annotations.Nullable View view) {

                        }

                        @Override
                        public void dismiss() {

                        }

                        @Override
                        public void touchEvent(@org.jetbrains.annotations.Nullable View view, @org.jetbrains.annotations.Nullable MotionEvent motionEvent) {

                        }

                        @Override
                        public void drag(@org.jetbrains.annotations.Nullable View view, @org.jetbrains.annotations.Nullable MotionEvent motionEvent) {

                        }
                    })
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
