/*
 * Wraps the WeChat open SDK for login, payment, mini-program launch and sharing. init must run
 * first: it builds two IWXAPI instances, sApi for login, pay and mini-program requests and
 * sShareApi for every share request, plus the shared event handler. Results come back through
 * MyWXAPIEventHandler, which posts a login code to EventBus and then finishes the activity stored
 * by setActivity. Share methods wrap content in a WXMediaMessage with a thumbnail pushed toward 32
 * KB; shareText, shareImage and shareWebPage send from a new thread, while sharePicture and
 * shareToWx run on the caller's thread.
 */
package com.cyrotec.kidlion.utils.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.obvarel.commonlib.base.BaseApplication;
import com.obvarel.commonlib.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.eventbus.AnyEvent;
import com.cyrotec.kidlion.eventbus.AnyEventType;
import com.cyrotec.kidlion.utils.AppUtil;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class WXUtils {
    public static  final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static final int PAY_SUCCESS = 0;
    public static final int PAY_ERROR = -1;
    public static final int PAY_CANCEL = -2;

    /**
     * Both values are placed on every SendAuth request built by wxLogin.
     */
    private static final String SCOPE = "snsapi_userinfo";
    private static final String STATE = "wx_oauth_authorization_state";

    /**
     * Held weakly so tracking the callback activity does not keep it alive after the system
     * discards it; set by setActivity and cleared by finishActivity.
     */
    private static WeakReference<Activity> sActivityWeakReference;

    public static  final String WX_APP_ID_SHARE = "YOUR_WX_APP_ID";
    private static volatile IWXAPI sApi;

    private static Context mContext;
    private static volatile IWXAPI sShareApi;
    private static volatile IWXAPIEventHandler sEventHandler;
    /**
     * Edge length in pixels of the square thumbnails made by sharePicture and shareWebPage.
     */
    private static int THUMB_SIZE = 120;


    /**
     * Every later request dereferences sApi or sShareApi, so this must be called before any other
     * method; calling it again replaces both APIs and the handler.
     */
    public static  void init(Context app) {
        sApi = WXAPIFactory.createWXAPI(app, WX_APP_ID, true);
        sApi.registerApp(WX_APP_ID);

        sShareApi = WXAPIFactory.createWXAPI(app, WX_APP_ID_SHARE, true);
        sShareApi.registerApp(WX_APP_ID_SHARE);
        sEventHandler = new MyWXAPIEventHandler();

        mContext = app;
    }


    /**
     * Hands out the share API, not sApi, so callers get the instance registered under
     * WX_APP_ID_SHARE.
     */
    public static  IWXAPI getWXApi() {
        return sShareApi;
    }

    public static  IWXAPIEventHandler getEventHandler() {
        return sEventHandler;
    }

    /**
     * 设置当前微信API界面
     */
    public static  IWXAPI setActivity(Activity activity) {
        //先关闭之前的Activity
        finishActivity();
        // The previously stored activity has already been finished, so at most one activity is
        // tracked; null just clears it. The returned sApi is null if init has not run.
        if (activity != null) {
            sActivityWeakReference = new WeakReference<>(activity);
        } else {
            sActivityWeakReference = null;
        }
        return sApi;
    }

    /**
     * Activity.isDestroyed only exists from API 17, which is why the SDK check guards it and the
     * lint warning is suppressed.
     */
    @SuppressLint("NewApi")
    private static void finishActivity() {
        if (sActivityWeakReference != null) {
            Activity activity = sActivityWeakReference.get();
            if (activity != null && !activity.isFinishing()) {
                if (Build.VERSION.SDK_INT >= 17) {
                    if (!activity.isDestroyed()) {
                        activity.finish();
                    }
                } else {
                    activity.finish();
                }
            }
            // Cleared whether or not finish was called, so a second call does nothing.
            sActivityWeakReference = null;
        }
    }

    /**
     * With no API or WeChat not installed, only a toast is shown; otherwise the auth request goes
     * out and the code arrives later in MyWXAPIEventHandler.onResp.
     */
    public static  void wxLogin() {
        if (sApi == null
                ||!AppUtil.isAvilible(MainApplication.getInstance(), "com.tencent.mm")) {
            ToastUtils.showToast("未安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE;
        req.state = STATE;
        sApi.sendReq(req);
    }



    /**
     * 微信支付
     *
     * @param prepayId     预支付ID
     * @param nonceStr     随机字符串
     * @param timeStamp    时间戳
     * @param sign         签名
     * @param packageValue 返回的包
     */
    public static  void pay(String prepayId, String nonceStr, String timeStamp,
                            String sign, String packageValue, String partnerId) {
        // Unlike wxLogin, a missing WeChat is reported as a WX_NOTINSTALLED event; the toast
        // appears only if posting that event throws.
        if (sApi == null
                || !AppUtil.isAvilible(MainApplication.getInstance(), "com.tencent.mm")) {
            try {
                EventBus.getDefault().post(new AnyEvent(AnyEventType.WX_NOTINSTALLED, null));
            } catch (Exception e) {
                ToastUtils.showToast("未安装微信");
                e.printStackTrace();
            }
            return;
        }

        PayReq req = new PayReq();
        // appId is always WX_APP_ID, the ID sApi was registered with; every other field is passed
        // through unchanged.
        req.appId = WX_APP_ID;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;


        sApi.sendReq(req);
    }


    /**
     * Sent through sApi and always targets the release build of the mini program.
     */
    public static void jumpMini(String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = path;                  // 拉起小程序页面的可带参路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        sApi.sendReq(req);
    }


    /**
     * 分享到朋友圈
     *
     * @param webpageUrl 跳转链接
     */
    public static void shareFriends(String title, String webpageUrl) {
        // A null imgUrl makes shareWebPage fall back to the app logo thumbnail.
        shareWebPage(true, title, null, webpageUrl, null);
    }


    /**
     * 分享到朋友圈
     *
     * @param webpageUrl 跳转链接
     * @param imgUrl     图片链接
     */
    public static void shareFriends(String title, String webpageUrl, String imgUrl) {
        shareWebPage(true, title, null, webpageUrl, imgUrl);
    }


    /**
     * 分享给微信好友
     *
     * @param webpageUrl 跳转链接
     * @param imgUrl     图片链接
     */
    public static void shareWeChat(String title, String description, String webpageUrl, String imgUrl) {
        // false selects WXSceneSession, a chat, rather than the timeline.
        shareWebPage(false, title, description, webpageUrl, imgUrl);
    }

    public static void shareWechat(final Bitmap bitmap) {
        shareImage(false, bitmap);
    }

    public static void shareFriends(final Bitmap bitmap) {
        shareImage(true, bitmap);
    }

    /**
     * 分享文字
     */
    public static void shareText(final String text) {
        // No scene is set here, so the request keeps the SDK's default; failures are only printed.
        new Thread(() -> {
            try {
                WXTextObject textObj = new WXTextObject();
                textObj.text = text;
                WXMediaMessage mediaMessage = new WXMediaMessage();
                mediaMessage.mediaObject = textObj;
                mediaMessage.description = text;

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("text");
                req.message = mediaMessage;
                sShareApi.sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    private static void shareImage(final boolean isFriends, final Bitmap bitmap) {
        // A null bitmap is ignored silently, before any thread is started.
        if (bitmap == null) {
            return;
        }
        new Thread(() -> {
            try {
                WXImageObject wxObject = new WXImageObject(bitmap);
                WXMediaMessage mediaMessage = new WXMediaMessage();
                mediaMessage.mediaObject = wxObject;
                // The 80x80 thumbnail is encoded by the PNG-then-JPEG loop of
                // bmpToByteArray(Bitmap).
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 80, 80, true);
                byte[] bytes = bmpToByteArray(thumbBmp);
                mediaMessage.thumbData = bytes;

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = mediaMessage;
                // Here true selects WXSceneTimeline and false WXSceneSession.
                req.scene = isFriends ? SendMessageToWX.Req.WXSceneTimeline
                        : SendMessageToWX.Req.WXSceneSession;
                sShareApi.sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 分享图片
     *
     * @param imgUrl 服务器返回的图片本地地址
     */
    public static  void sharePicture(boolean isFriends, String imgUrl) {
        // imgUrl is read as a local file path; an empty path or a file that will not decode
        // returns without sending.
        try {
            if (StringUtils.isEmpty(imgUrl)) {
                return;
            }
            Bitmap bmp = BitmapFactory.decodeFile(imgUrl);
            if (bmp == null) {
                return;
            }
            WXImageObject imgObj = new WXImageObject(bmp);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            // The scaled thumbnail is created before the source bitmap is recycled.
            bmp.recycle();
            msg.thumbData = bmpToByteArray(thumbBmp, true, 100);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("imgshareappdata");
            req.message = msg;
            // In this method true selects WXSceneSession and false WXSceneTimeline.
            req.scene = isFriends ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            sShareApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Encodes as JPEG and, while the output exceeds 32 KB, recurses with lower quality: steps of
     * 10 while quality is above 10, then steps of 1. From 100 it tries 100, 90, ..., 20, 10, 9,
     * ..., 1, and returns null if quality 1 is still too large.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle, int quality) {
        byte[] result = null;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The bitmap is recycled only on the call whose output fits, and only when needRecycle is
        // true.
        if (result.length > 32 * 1024) {
            // 缩略图大小不超过32k，否则降低质量重新压缩
            if (quality > 10) {
                result = bmpToByteArray(bmp, true, quality - 10);
            } else if (quality > 1) {
                result = bmpToByteArray(bmp, true, quality - 1);
            } else {
                return null;
            }
        } else if (needRecycle) {
            bmp.recycle();
        }
        return result;
    }

    /**
     * 分享
     *
     * @param toFriends  是否分享到朋友圈
     * @param title      标题
     * @param desc       内容
     * @param webpageUrl 链接
     * @param imgUrl     缩率图地址
     */
    private static void shareWebPage(final boolean toFriends, final String title, final String desc,
                                     final String webpageUrl, final String imgUrl) {
        // Glide's get() blocks until the image loads, which is why the whole build runs on a
        // background thread.
        new Thread(() -> {
            try {
                WXWebpageObject webpageObject = new WXWebpageObject();
                webpageObject.webpageUrl = webpageUrl;
                WXMediaMessage msg = new WXMediaMessage(webpageObject);
                msg.title = title;
                msg.description = desc;

                Bitmap thumb = null;
                if (!TextUtils.isEmpty(imgUrl)) {
                    try {
                        thumb = Glide.with(MainApplication.getInstance())
                                .asBitmap()
                                .load(imgUrl)
                                .centerCrop()
                                .into(THUMB_SIZE, THUMB_SIZE)
                                .get();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A failed or skipped thumbnail load falls back to the bundled app logo, so
                // thumbData is set in both branches.
                if (thumb == null) {
                    byte[] resByte = bmpToByteArray(BitmapFactory.decodeResource(MainApplication.getInstance().getResources(), R.mipmap.app_logo));
                    msg.thumbData = resByte;
                } else {
                    byte[] resByte = bmpToByteArray(thumb);
                    msg.thumbData = resByte;
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                req.scene = toFriends ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                sShareApi.sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Builds a transaction tag from the type and the current millisecond count, for example
     * "webpage" followed by the digits; a null type gives the digits alone.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Tries lossless PNG first; while the output exceeds 32 KB it re-encodes as JPEG at 100, 90,
     * ..., 20. When quality reaches 10 the loop stops, so the result can still be over 32 KB. The
     * bitmap is not recycled.
     */
    private static byte[] bmpToByteArray(Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        int quality = 100;
        while (output.toByteArray().length > 32 * 1024) {
            if (quality <= 10) {
                break;
            }
            // reset discards the earlier encoding so each check measures only the latest attempt.
            output.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
            quality -= 10;
        }
        return output.toByteArray();
    }

    /**
     * 微信回调
     */
    public static   class MyWXAPIEventHandler implements IWXAPIEventHandler {
        @Override
        public void onReq(BaseReq baseReq) {

        }

        @Override
        public void onResp(BaseResp baseResp) {
            int type = baseResp.getType();
            Log.i("微信回调", "MyWXAPIEventHandler：" + baseResp.errCode);
            // Only successful responses are acted on; errors and cancellations are just logged.
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                // 1: 登录授权回调
                if (type == 1) {
                    String code = ((SendAuth.Resp) baseResp).code;
                    EventBus.getDefault().post(new AnyEvent<>(AnyEventType.WX_LOGIN, code));
                } else if (baseResp.getType() == 2) {
                    // 2: 分享回调
                    Log.i("微信回调", "微信分享：" + baseResp.errCode);
                }
            }
            // Runs for every response, success or failure, so the callback activity is closed once
            // WeChat answers.
            finishActivity();

        }
    }

    /**
     * Sends a fixed invitation link, title and description to a chat on the caller's thread, with
     * the app logo as thumbnail and plain milliseconds as the transaction.
     */
    public static  void shareToWx() {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = "https://www.app.example/mobile.html";
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = "学学狮";
        msg.description = "和我一起加入学学狮大家庭吧!";

        byte[] resByte = bmpToByteArray(BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.mipmap.app_logo));

        msg.thumbData = resByte;

        SendMessageToWX.Req req = new SendMessageToWX.Req();


        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        sShareApi.sendReq(req);
    }
}
