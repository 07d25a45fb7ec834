/*
 * Static helpers for an Android app: runtime permissions, click debouncing, status-bar and window
 * setup, screen metrics, date formatting, phone validation, country and level lookups to
 * resources, reading assets, the signing-certificate fingerprint, and an APK self-update flow. The
 * update flow is the part with shared state. downloadManager builds a notification through
 * initNotifications and stores the caller's listener in the static actionListener. The
 * FileDownloader callbacks then update both the listener and the notification, and on completion
 * installApp opens the APK that getApkFile locates by version. The two fast-click checks share
 * lastClickTime and lock on the class.
 */
package com.cyrotec.kidlion.utils;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.obvarel.commonlib.base.BaseApplication;
import com.obvarel.commonlib.e.FileDownloader;
import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.utils.upload.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppUtil {
    /**
     * 上次点击时间
     */
    private static long lastClickTime;
    /**
     * Used for every notify and cancel call, so the download notification is updated in place
     * instead of being stacked.
     */
    public static final int NOTIFICATION_ID = 0x111;
    /**
     * Assigned only by initNotifications, so it stays null until a download has started.
     */
    public static NotificationManager mNotifyMgr;
    /**
     * Shared formatters that use the default locale and time zone; getRoomDate is their only user.
     */
    static SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy-MM-dd");
    static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * Replaced on each initNotifications call; the progress callback changes its text and posts it
     * again.
     */
    public static Notification.Builder builder;

    /**
     * Returns true when running below Android M, or when every listed permission is already
     * granted, including for an empty array. Otherwise it requests only the missing permissions
     * and returns false, so the caller must handle the answer in onRequestPermissionsResult using
     * requestCode. Example: {CAMERA, RECORD_AUDIO} with CAMERA already granted requests
     * RECORD_AUDIO alone.
     */
    public static boolean checkAndRequestAppPermission(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {
            List<String> permissionList = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(permission);
                }
            }
            if (permissionList.size() == 0) {
                return true;
            } else {
                // requestPermissions takes a String[], so the missing permissions are copied out
                // of the list.
                String[] requestPermissions = new String[permissionList.size()];
                for (int i = 0; i < requestPermissions.length; i++) {
                    requestPermissions[i] = permissionList.get(i);
                }
                activity.requestPermissions(requestPermissions, requestCode);
                return false;
            }
        }
    }

    /**
     * 判断是否连续点击，若一段时间内连续点击，则视为快速点击
     */
    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // lastClickTime only moves on an accepted click, so rejected clicks do not extend the
        // window. Clicks at 1000, 1500 and 1800 ms: 1500 is rejected (500 < 700), and 1800 is
        // accepted because 800 >= 700. The first call is accepted because lastClickTime starts at
        // 0.
        if (time - lastClickTime < 700) { // 若点击间隔小于700毫秒，则视为连续点击
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 判断是否连续点击，若一段时间内连续点击，则视为快速点击（由传递过去的时间决定）
     */
    public synchronized static boolean isFastClick(long clickTime) {
        long time = System.currentTimeMillis();
        // Shares lastClickTime with the 700 ms version, so an accepted click here also starts the
        // window for that one. A clickTime of 0 or less never rejects.
        if (time - lastClickTime < clickTime) { // 若点击间隔小于clickTime毫秒，则视为连续点击
            return true;
        }
        lastClickTime = time;
        return false;

    }

    /**
     * dip转换px
     */
    public static int dip2px(Context context, float dipValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g. 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28.0, so 28. Negative inputs are only truncated
        // toward zero.
        float result = dipValue * metrics.density + 0.5f;
        return (int) result;
    }

    public static void copyToClipboard(Context context, String value) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label only describes the clip; the clipboard receives value as plain text.
        ClipData mClipData = ClipData.newPlainText("agora", value);
        cm.setPrimaryClip(mClipData);
    }

    /**
     * Keeps the status bar visible but transparent, with content laid out beneath it.
     */
    public static void hideStatusBar(Window window, boolean dark) {
        if (null == window) {
            return;
        }
        // Translucent status must be cleared and system bar background drawing enabled, or
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //状态栏底色为透明色
        window.setStatusBarColor(Color.TRANSPARENT);
        //dark 为 true 时（API 23 及以上）状态栏字体为黑色
        int vis = Build.VERSION.SDK_INT >= 23 && dark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // LAYOUT_FULLSCREEN puts content under the status bar, so callers usually pad their top by
        // getStatusBarHeight. When dark is applied, LAYOUT_STABLE is not included.
        vis |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(vis);
    }

    /**
     * Hides the status bar entirely, using both the window flag and the system UI flags. From
     * Android P onward the window may also extend into a display cutout on the short edges.
     */
    public static void hideStatusBar(Activity activity) {
        if (null == activity) {
            return;
        }

        Window window = activity.getWindow();
        if (null == window) {
            return;
        }

        int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setFlags(flag, flag);

        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // cutout for api >= android P
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // Writing the attributes back is what applies the changed cutout mode.
        window.setAttributes(layoutParams);
    }

    /**
     * Looks up the platform dimension by name and returns 0 when the resource is absent.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Returns the platform navigation_bar_height only when the device reports neither a permanent
     * menu key nor a hardware back key; otherwise it returns 0.
     */
    public static int getNavigationBarHeight(Context context) {

        boolean hasNavigationBar = true;
        // The variable holds hasPermanentMenuKey; below API 14 it stays true, which forces a
        // result of 0.
        if (android.os.Build.VERSION.SDK_INT >= 14) {
            hasNavigationBar = ViewConfiguration.get(context).hasPermanentMenuKey();
        }
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

        int height = 0;

        if (!hasNavigationBar && !hasBackKey) {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height",
                    "dimen", "android");
            if (resourceId > 0) {
                height = resources.getDimensionPixelSize(resourceId);
            }
        }
        return height;
    }

    /**
     * True for the LARGE and XLARGE screen size classes; isPad applies the same test.
     */
    public static boolean isTabletDevice(Context mContext) {
        return (mContext.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 格式化课堂时间：日期,开始时间-结束时间
     */
    public static String getRoomDate(long startTime, long endTime) {
        // Produces "yyyy-MM-dd,HH:mm-HH:mm". The date comes from startTime only, so an end time on
        // a later day still shows just the start date.
        Date startDate = new Date(startTime);
        Date endDate = new Date(endTime);
        String date = yearFormat.format(startDate);
        String startT = timeFormat.format(startDate);
        String endT = timeFormat.format(endDate);
        return date + "," + startT + "-" + endT;
    }

    /**
     * @param context
     * @return 当前应用的版本名称
     */
    public static String getVersionName(Context context) {
        // Stays "" when the package lookup fails.
        String versionName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 判断手机号是否合法
     *
     * @param numberStr   输入的手机号
     * @param countryCode 国家地区简写
     */
    public static boolean isPhoneNumberValid(String numberStr, String countryCode) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            // countryCode is the region used when numberStr has no leading +country code. Any
            // parse failure, including bad input, is caught and yields false.
            Phonenumber.PhoneNumber numberProto = phoneUtil.parse(numberStr, countryCode);
            return phoneUtil.isValidNumber(numberProto);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断当前设备是否安装了参数包名对应的应用
     * @param context 上下文
     * @param packageName 包名
     * @return true为已安装
     */
    public static boolean isAvilible(Context context, String packageName){
        final PackageManager packageManager = context.getPackageManager();
        // A null or empty packageName returns false without asking the PackageManager.
        if(packageName!=null && !"".equals(packageName)){
            try {
                //验证packageName是否正确，通过异常
                packageManager.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
        return false;
    }

    public static void openCall(String tel) {
        BaseApplication application = BaseApplication.getInstance();
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call and needs
        // no call permission.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +tel));
        // NEW_TASK is required because the activity is started from the Application context, not
        // from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    /**
     * 根据国家代码获取国家图标
     */
    public static Drawable getDrawable(String countryCode){
        // Matches upper-case codes only. Any other code, lower-case included, falls back to the US
        // image, and GB maps to img_uk. A null code throws on equals.
        if(countryCode.equals("AU")){
            return MainApplication.getInstance().getResources().getDrawable(R.drawable.img_au);
        }else if(countryCode.equals("CA")){
            return MainApplication.getInstance().getResources().getDrawable(R.drawable.img_ca);
        }else if(countryCode.equals("US")){
            return MainApplication.getInstance().getResources().getDrawable(R.drawable.img_us);
        }else if(countryCode.equals("GB")){
            return MainApplication.getInstance().getResources().getDrawable(R.drawable.img_uk);
        }else if(countryCode.equals("PH")){
            return MainApplication.getInstance().getResources().getDrawable(R.drawable.img_phl);
        }else{
            return MainApplication.getInstance().getResources().getDrawable(R.drawable.img_us);
        }
    }

    /**
     * 获取课件的国旗图标
     */
    public static Drawable getCoursewareNationalFlagIcon(String code){
        // Accepts a code only if it is all upper-case or all lower-case; mixed case such as "Gb",
        // or any unlisted code, returns null.
        if(code.equals("CN")||code.equals("cn")){
            return MainApplication.getInstance().getResources().getDrawable(R.mipmap.ic_national_flag_cn);
        }else if(code.equals("AU")||code.equals("au")){
            return MainApplication.getInstance().getResources().getDrawable(R.mipmap.ic_national_flag_au);
        }else if(code.equals("CA")||code.equals("ca")){
            return MainApplication.getInstance().getResources().getDrawable(R.mipmap.ic_national_flag_ca);
        }else if(code.equals("GB")||code.equals("gb")){
            return MainApplication.getInstance().getResources().getDrawable(R.mipmap.ic_national_flag_gb);
        }else if(code.equals("US")||code.equals("us")){
            return MainApplication.getInstance().getResources().getDrawable(R.mipmap.ic_national_flag_us);
        }else if(code.equals("PH")||code.equals("ph")){
            return MainApplication.getInstance().getResources().getDrawable(R.mipmap.ic_national_flag_ph);
        }else if(code.equals("NZ")||code.equals("nz")){
            return MainApplication.getInstance().getResources().getDrawable(R.mipmap.ic_national_flag_nz);
        }else if(code.equals("IE")||code.equals("ie")){
            return MainApplication.getInstance().getResources().getDrawable(R.mipmap.ic_national_flag_ie);
        }else{
            return null;
        }
    }

    /**
     * Covers the same eight codes as getCoursewareNationalFlagIcon, with the same case rule, and
     * returns null for others.
     */
    public static String getFullName(String code){
        if(code.equals("CN")||code.equals("cn")){
            return "China";
        }else if(code.equals("AU")||code.equals("au")){
            return "Australia";
        }else if(code.equals("CA")||code.equals("ca")){
            return "Canada";
        }else if(code.equals("GB")||code.equals("gb")){
            return "Great Britain";
        }else if(code.equals("US")||code.equals("us")){
            return "United States";
        }else if(code.equals("PH")||code.equals("ph")){
            return "Philippines";
        }else if(code.equals("NZ")||code.equals("nz")){
            return "New Zealand";
        }else if(code.equals("IE")||code.equals("ie")){
            return "Ireland";
        }else{
            return null;
        }
    }

    /**
     * Same codes and case rule as getFullName, returning Chinese names; unlisted codes give null.
     */
    public static String getFullNameChinese(String code){
        if(code.equals("CN")||code.equals("cn")){
            return "中国";
        }else if(code.equals("AU")||code.equals("au")){
            return "澳大利亚";
        }else if(code.equals("CA")||code.equals("ca")){
            return "加拿大";
        }else if(code.equals("GB")||code.equals("gb")){
            return "英国";
        }else if(code.equals("US")||code.equals("us")){
            return "美国";
        }else if(code.equals("PH")||code.equals("ph")){
            return "菲律宾";
        }else if(code.equals("NZ")||code.equals("nz")){
            return "新西兰";
        }else if(code.equals("IE")||code.equals("ie")){
            return "爱尔兰";
        }else{
            return null;
        }
    }

    /**
     * Reads an asset file as text. Lines are joined without newlines, which suits JSON but not
     * line-based content. A missing file gives "", and a read error returns whatever was read
     * before it.
     */
    public static String getJsonData(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getResources().getAssets();
            // try-with-resources closes the reader and the asset stream on every path.
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    /**
     * Starts the download into the app download directory and shows a progress notification.
     * fileName must be "ikidlion_" + latestVersion + ".apk", because installApp finds the file by
     * that name and silently skips install otherwise.
     */
    public static void downloadManager(String url, final String fileName, final String latestVersion, DownloadManagerListener actionListener) {
        // Creates the channel, manager and builder before the first notify, which needs all three.
        initNotifications(0);
        mNotifyMgr.notify(NOTIFICATION_ID, builder.build());
        // Stored statically, and the callbacks read the field rather than the parameter, so a
        // later call's listener also receives an earlier download's events.
        AppUtil.actionListener = actionListener;
        FileDownloader.getInstance()
                .download(url, FileUtils.getAppDownloadFileDir(),
                        fileName, new FileDownloader.DownloadListener() {
                    @Override
                    public void downloadProgress(long completed, long target) {
                        // Multiplying by 1.0f avoids integer division. Example: 512 of 2048 bytes
                        // gives 0.25 * 100 = 25.
                        final int progress = (int) (1.0f * completed / target * 100);
                        if (null != AppUtil.actionListener) {
                            AppUtil.actionListener.downloadProgress(progress);
                        }
                        builder.setContentText("正在下载中，已完成" + progress + "%");
                        mNotifyMgr.notify(NOTIFICATION_ID, builder.build());
                    }

                    @Override
                    public void downloadCompleted() {
                        if (null != AppUtil.actionListener) {
                            AppUtil.actionListener.downloadCompleted();
                        }
                        // Install is attempted before the notification is removed; it needs a
                        // current activity and the finished file.
                        installApp(latestVersion);
                        mNotifyMgr.cancel(NOTIFICATION_ID);
                    }

                    @Override
                    public void downloadError(String message) {
                        if (null != AppUtil.actionListener) {
                            AppUtil.actionListener.downloadError();
                        }
                        mNotifyMgr.cancel(NOTIFICATION_ID);
                    }

                    @Override
                    public boolean checkDiskSize(long totalBytes) {
                        // Always allows the download; no free-space check is made here.
                        return true;
                    }
                });
    }

    /**
     * Opens the system installer for the downloaded APK. It returns quietly when there is no
     * current activity or the file is missing, and any exception is only logged.
     */
    public static void installApp(String latestVersion) {
        try {
            Activity activity = BaseApplication.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            }
            File file = getApkFile(latestVersion);
            if (!file.exists()) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                //临时赋予权限
                Uri mUri = FileProvider.getUriForFile(BaseApplication.getInstance(), "com.ikidlion.student.fileProvider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setDataAndType(mUri, "application/vnd.android.package-archive");
            } else {
                Uri uri = Uri.fromFile(file);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            }
            activity.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static File getApkFile(String latestVersion) {
        // Example: latestVersion "2.1.0" gives ikidlion_2.1.0.apk inside the download directory.
        String appName = "ikidlion_" + latestVersion + ".apk";
        return new File(FileUtils.getAppDownloadFileDir(), appName);
    }

    /**
     * Set by downloadManager and read by its download callbacks; each use checks for null.
     */
    public static DownloadManagerListener actionListener;

    /**
     * Progress of 100 or more shows the install-ready text, and anything lower shows the
     * percentage. From Android O the notification needs a channel, which is created here with
     * sound disabled. OnlyAlertOnce keeps the repeated progress posts from alerting again.
     */
    public static void initNotifications(int progress) {
        mNotifyMgr = (NotificationManager) BaseApplication.getInstance()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel
                    ("ikidlion!", "ikidlion", NotificationManager.IMPORTANCE_HIGH);
            // Once a channel exists its sound setting is fixed by the system, so only the first
            // creation applies it.
            mChannel.setSound(null, null);
            if (mNotifyMgr != null) {
                mNotifyMgr.createNotificationChannel(mChannel);
            }
            builder = new Notification.Builder(BaseApplication.getInstance(), "ikidlion!");
            builder.setContentTitle("学学狮");
            if (progress >= 100) {
                builder.setContentText("下载完成立即安装");
            } else {
                builder.setContentText("正在下载中，已完成" + progress + "%");
            }
            builder.setSmallIcon(R.mipmap.app_logo);
            builder.setOnlyAlertOnce(true);
        } else {
            // Pre-O builders take no channel; sound is silenced on the builder instead, and only
            // from Lollipop onward.
            builder = new Notification.Builder(BaseApplication.getInstance());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.setSound(null, null);
            }

            builder.setContentTitle("学学狮");
            if (progress >= 100) {
                builder.setContentText("下载完成立即安装");
            } else {
                builder.setContentText("正在下载中，已完成" + progress + "%");
            }
            builder.setSmallIcon(R.mipmap.app_logo);
            builder.setDefaults(Notification.DEFAULT_LIGHTS);
            builder.setOnlyAlertOnce(true);
        }
    }

    /**
     * Progress is delivered as a whole percent computed in downloadManager.
     */
    public interface DownloadManagerListener {
        public void downloadProgress(int progress);

        public void downloadCompleted();

        public void downloadError();
    }

    /**
     * Returns a color resource id for a level, not a name. Only all-upper or all-lower "KLn" forms
     * match; KL9, unknown names and null all get the same color.
     */
    public static int getLevelName(String levelName) {
        if ("KL1".equals(levelName) || "kl1".equals(levelName)) {
            return R.color.color_1ED7FE;
        } else if ("KL2".equals(levelName) || "kl2".equals(levelName)) {
            return R.color.color_1DA0F8;
        } else if ("KL3".equals(levelName) || "kl3".equals(levelName)) {
            return R.color.color_5B7EF6;
        } else if ("KL4".equals(levelName) || "kl4".equals(levelName)) {
            return R.color.color_AD7AFA;
        } else if ("KL5".equals(levelName) || "kl5".equals(levelName)) {
            return R.color.color_F671F8;
        } else if ("KL6".equals(levelName) || "kl6".equals(levelName)) {
            return R.color.color_FE901A;
        } else if ("KL7".equals(levelName) || "kl7".equals(levelName)) {
            return R.color.color_FF7843;
        } else if ("KL8".equals(levelName) || "kl8".equals(levelName)) {
            return R.color.color_FE6666;
        } else if ("KL9".equals(levelName) || "kl9".equals(levelName)) {
            return R.color.color_FF5F44;
        } else {
            return R.color.color_FF5F44;
        }
    }

    /**
     * Returns the badge image for a level. Unmatched names, including null, fall back to the KL1
     * image.
     */
    public static int getLevelBg(String levelName) {
        if ("KL1".equals(levelName) || "kl1".equals(levelName)) {
            return R.mipmap.ic_kl1;
        } else if ("KL2".equals(levelName) || "kl2".equals(levelName)) {
            return R.mipmap.ic_kl2;
        } else if ("KL3".equals(levelName) || "kl3".equals(levelName)) {
            return R.mipmap.ic_kl3;
        } else if ("KL4".equals(levelName) || "kl4".equals(levelName)) {
            return R.mipmap.ic_kl4;
        } else if ("KL5".equals(levelName) || "kl5".equals(levelName)) {
            return R.mipmap.ic_kl5;
        } else if ("KL6".equals(levelName) || "kl6".equals(levelName)) {
            return R.mipmap.ic_kl6;
        } else if ("KL7".equals(levelName) || "kl7".equals(levelName)) {
            return R.mipmap.ic_kl7;
        } else if ("KL8".equals(levelName) || "kl8".equals(levelName)) {
            return R.mipmap.ic_kl8;
        } else if ("KL9".equals(levelName) || "kl9".equals(levelName)) {
            return R.mipmap.ic_kl9;
        } else {
            return R.mipmap.ic_kl1;

        }
    }


    /**
     * Builds the SHA-256 fingerprint of the first signing certificate as colon-separated
     * upper-case hex, e.g. bytes 0x0A, 0xFF become "0A:FF". The 32 digest bytes give 95
     * characters. Returns null if the algorithm or package is not found.
     */
    public static String getSignatures(Activity activity) {
        try {
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signs = packageInfo.signatures;
            Signature sign = signs[0];

            byte[] cert = sign.toByteArray();

            byte[] publicKey = MessageDigest.getInstance("SHA256").digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                // Pads single-digit values so each byte always takes two characters: 0x0A becomes
                // "A" and then "0A".
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            // Every byte appends a trailing ':', so the last character is cut before logging and
            // returning.
            String result = hexString.toString();
            Log.i("JIGUANG-JPush", "SHA256:" + result.substring(0, result.length() - 1));
            return result.substring(0, result.length() - 1);
        } catch (NoSuchAlgorithmException | PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same screen-size test as isTabletDevice, true for LARGE and XLARGE layouts.
     */
    public static boolean isPad(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
