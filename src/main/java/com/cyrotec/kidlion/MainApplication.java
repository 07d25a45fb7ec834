/*
 * Sets up the process-wide application object. init stores the singleton and then, only in the
 * main process, starts the thread pool, configures the Retrofit client and installs a global
 * RxJava error handler. Once the stored agreement flag is true, it also starts crash reporting,
 * the WeChat helper and push services. Static fields with getters and setters hold an order
 * number, a review flag and a level URL that any code in the process can read or replace.
 */
package com.cyrotec.kidlion;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.herewhite.sdk.WhiteboardView;
import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.base.BaseApplication;
import com.obvarel.commonlib.core.DebugConfig;
import com.obvarel.commonlib.e.ResponseInterceptor2;
import com.obvarel.commonlib.e.NetworkConfig;
import com.obvarel.commonlib.e.RetrofitClient;
import com.obvarel.commonlib.utils.MmkvUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.cyrotec.kidlion.http.HeaderInterceptor;
import com.cyrotec.kidlion.http.ResponseInterceptor;
import com.obvarel.commonlib.core.ThreadPoolManager;
import com.cyrotec.kidlion.utils.Utils;
import com.cyrotec.kidlion.utils.alipay.WXUtils;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.Interceptor;

public class MainApplication extends BaseApplication {

    private boolean mIsCoolStart;
    private static MainApplication sInstance;
    private static long order;
    private static int isReview;
    private static String testLevelUrl;
    private String message;

    @Override
    protected boolean getDebug() {
        return false;
    }

    private boolean mBgLauncherSplash = true;

    @Override
    public Class<? extends BaseBindingActivity> getHomeClass() {
        return null;
    }


    @Override
    protected void init() {
        // Set before the process check, so getInstance returns this object in every process of the
        // app, not just the main one.
        sInstance = this;
        String processName = getCurrentProcessName();
        // The main process is the one named after the package, and other processes of the app skip
        // all the setup below. If no running process matches, the name is "" and none of the setup
        // runs.
        if (getPackageName().equals(processName)) {
            //初始化工具类
            ThreadPoolManager.getInstance();

            WhiteboardView.setWebContentsDebuggingEnabled(getDebug());

            //初始化网络框架
            RetrofitClient.init(new NetworkConfig() {

                @Override
                public boolean configLogEnable() {
                    return DebugConfig.isDebug();
                }

                @Override
                public ResponseInterceptor2 responseInterceptor() {
                    return new ResponseInterceptor();
                }

                @Override
                public String configBaseUrl() {
                    // The setting kidlion.baseUrl points the app at another server, such as the
                    // backend stand-in.
                    return System.getProperty("kidlion.baseUrl", "https://api.learning-app.example/");
                }

                @Override
                public long configConnectTimeoutMills() {
                    // 30 * 1000L is 30,000 ms, or 30 seconds. The L suffix makes the product a
                    // long.
                    return 30 * 1000L;
                }

                @Override
                public long configReadTimeoutMills() {
                    return 30 * 1000L;
                }

                @Override
                public Interceptor[] configInterceptors() {
                    return new Interceptor[]{new HeaderInterceptor()};
                }
            });


            // RxJava passes errors it cannot deliver to a subscriber to this handler. With it set,
            // those errors are printed instead of reaching the thread's uncaught-exception
            // handler.
            RxJavaPlugins.setErrorHandler(throwable -> {
                try {
                    throwable.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // The flag defaults to false, so where it was never stored, the crash-reporting,
            // WeChat and push SDKs are not started by this call.
            boolean isAgree = MmkvUtils.getBoolean2("isAgreement",false);
            if(isAgree) {
                //Bugly
                Log.i("BuildConfig.DEBUG", "YOUR_BUGLY_APP_ID");
                CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
                // Channel and version are read through the application context and attached to
                // crash reports.
                CrashReport.setAppChannel(getApplicationContext(), Utils.getChannelName(getApplicationContext()));
                CrashReport.setAppVersion(getApplicationContext(), Utils.getVersion(getApplicationContext()));

                //微信
                WXUtils.init(this);

                //极光
                JPushInterface.setDebugMode(true);
                JPushInterface.init(this);
            }
        }
    }



    public static MainApplication getInstance() {
        return sInstance;
    }



    @Override
    public void entryForeground(Activity activity) {
        super.entryForeground(activity);
    }

    @Override
    public void entryBackground(Activity activity) {
        super.entryBackground(activity);
    }


    /**
     * These static values live only in memory. They start at 0 or null and are reset whenever the
     * process is recreated.
     */
    public static long getOrder() {
        return order;
    }

    public static void setOrder(long order) {
        MainApplication.order = order;
    }

    public static int getisReview() {
        return isReview;
    }

    public static void setisReview(int isReview) {
        MainApplication.isReview = isReview;
    }

    public static String getLevelUrl() {
        return testLevelUrl;
    }

    public static void setLevelUrl(String url) {
        MainApplication.testLevelUrl = url;
    }


    /**
     * 获取当前进程名称
     *
     * @return 返回进程名称
     */
    private String getCurrentProcessName() {
        // Finds this process's name by scanning the running processes for the current pid. Returns
        // "" when none matches, which makes the package-name comparison in init fail.
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) getSystemService(
                Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return "";
    }

}
