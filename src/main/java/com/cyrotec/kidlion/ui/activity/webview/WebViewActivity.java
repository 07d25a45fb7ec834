/*
 * Shows any URL in a WebView, titled by an extra or otherwise by the page's own title, and bridges
 * it with native code. Pages can call into the app through a JavaScript interface named "android",
 * whose goAPP closes the activity. When a page on the same scheme, host and port as the launch URL
 * finishes loading, the app calls the page's clientParames function with the user id, token and
 * source value. The source value is an optional launch extra that defaults to -1.
 */
package com.cyrotec.kidlion.ui.activity.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.GsonUtils;
import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.core.DebugConfig;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.ClientParamesData;
import com.cyrotec.kidlion.bean.UserInfoBean;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.databinding.ActivityWebviewBinding;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.WebViewUtils;

import me.jessyan.autosize.internal.CustomAdapt;

public class WebViewActivity extends BaseBindingActivity<ActivityWebviewBinding>
        implements WebViewUtils.OnJsListener, CustomAdapt {
    private static final String URL = "url";

    private static final String TITLE = "title";

    private static final String SOURCE = "source";

    private String mTitle;

    private String mUrl;

    /**
     * -1 when the launcher without a source was used; it is passed unchanged to the page in
     * initJs.
     */
    private int source = -1;

    /**
     * A null context starts nothing, and a context that is not an Activity gets
     * FLAG_ACTIVITY_NEW_TASK as Android requires.
     */
    public static void launcher(Context context, String url, String title) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, WebViewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    public static void launcher(Context context, String url, String title, int source) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, WebViewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        intent.putExtra(SOURCE, source);
        context.startActivity(intent);
    }

    @Override
    protected ActivityWebviewBinding initViewBinding(LayoutInflater inflater) {
        return ActivityWebviewBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        super.init();
        initView();
        addStatusBarPadding();
        AppUtil.hideStatusBar(getWindow(), true);// 隐藏顶部状态栏
    }

    private void initView() {
        Intent intent = getIntent();
        mTitle = intent.getStringExtra(TITLE);
        String url = intent.getStringExtra(URL);
        mUrl = url;
        source = intent.getIntExtra(SOURCE,-1);

        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_back, v -> onBackPressed());
        // A non-empty title extra stays fixed; onReceivedTitle only fills the bar when this title
        // is empty.
        viewBinding.titleBar.setTitleTextView(mTitle);

        // 初始化WebView.
        WebViewUtils.initWebSettings(viewBinding.webview);
        viewBinding.webview.loadUrl(url);
        // Page scripts reach native methods such as goAPP through the global object named
        // "android".
        viewBinding.webview.addJavascriptInterface(new WebViewUtils.JavascriptInterface(this), "android");

        // WebChromeClient
        viewBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    viewBinding.pb.setVisibility(View.GONE);
                } else {
                    if (viewBinding.pb.getVisibility() == View.GONE) {
                        viewBinding.pb.setVisibility(View.VISIBLE);
                    }
                    viewBinding.pb.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String titleText) {
                super.onReceivedTitle(view, titleText);
                // The page title is used only as a fallback when no title extra was given.
                if (TextUtils.isEmpty(mTitle)) {
                    viewBinding.titleBar.setTitleTextView(titleText);
                }
            }

            // Not an override: it stores the callback and opens a chooser for any file type, and
            // ignores new requests while a callback is held.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                if (mUploadMessage != null) {
                    return;
                }
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooser(uploadMsg, "");
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooser(uploadMsg, acceptType);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return true;
            }

        });
        viewBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https stay in this WebView; other schemes are neither loaded nor handed
                // off.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    return false;
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            //在页面加载完后再调用JS
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page, including back navigation. Only pages on the
                // launch origin receive the user credentials.
                if (isLaunchOrigin(url)) {
                    initJs();
                }
            }
        });

        // These settings are applied after WebViewUtils.initWebSettings, so they win over anything
        // it set for the same options.
        viewBinding.webview.getSettings().setAllowFileAccess(true);// 设置可以访问文件
        viewBinding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        viewBinding.webview.getSettings().setJavaScriptEnabled(true);//开启JavaScript支持
        viewBinding.webview.getSettings().setDomStorageEnabled(true);
        viewBinding.webview.setVerticalScrollbarOverlay(true);

        viewBinding.webview.getSettings().setJavaScriptEnabled(true);
        // Remote debugging of web contents is on only in debug builds; the call is static and
        // affects every WebView in the process.
        viewBinding.webview.setWebContentsDebuggingEnabled(DebugConfig.isDebug());
        viewBinding.webview.getSettings().setDomStorageEnabled(true);
        viewBinding.webview.getSettings().setBlockNetworkImage(false);
        // LOAD_NO_CACHE makes every load go to the network instead of the HTTP cache.
        viewBinding.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        viewBinding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        viewBinding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        viewBinding.webview.getSettings().setBuiltInZoomControls(true); // 设置内置的缩放控件。
        viewBinding.webview.getSettings().setUseWideViewPort(true); // 将图片调整到适合WebView的大小
    }

    @Override
    public void onBackPressed() {
        if (viewBinding.webview.canGoBack()) {
            viewBinding.webview.goBack(); // goBack()表示返回WebView的上一页面
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setStatusBarTransparent(getResources().getColor(R.color.white));// 设置状态栏颜色
    }

    // js相关
    private ValueCallback<Uri> mUploadMessage;

    public static final int FILECHOOSER_RESULTCODE = 1;

    @Override
    public void goAPP() {
        // Posted to the UI thread because callers may run off it, as JavaScript bridge calls do,
        // and finish must run on the main thread.
        runOnUiThread(() -> finish());
    }

    // Android调用js的方法
    private void initJs() {
        // Nothing is sent when there is no stored user. Any exception while building or sending
        // the call is printed and swallowed, so a page without clientParames cannot crash the
        // activity.
        try {
            UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
            if (null != userInfoBean) {
                // The JSON text goes inside single quotes in a javascript: URL, so it is passed to
                // clientParames as a string argument. It carries the user id, the token and
                // source.
                viewBinding.webview.loadUrl("javascript:clientParames('" + replaceU0026(GsonUtils.toJson(new ClientParamesData(userInfoBean.getUserId(), userInfoBean.getToken(), source))) + "')");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String replaceU0026(String s) {
        return s;
    }

    /**
     * Compares scheme and host case-insensitively, and port exactly. Uri.getPort returns -1 when
     * no port is written, so a launch URL without a port does not match a page URL with an
     * explicit :443, even though both use the same default port.
     */
    private boolean isLaunchOrigin(String pageUrl) {
        if (TextUtils.isEmpty(mUrl) || TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        Uri launch = Uri.parse(mUrl);
        Uri page = Uri.parse(pageUrl);
        String launchScheme = launch.getScheme();
        String launchHost = launch.getHost();
        // A launch URL without a scheme or host, such as a relative path, never matches, so such
        // pages get no credentials.
        return launchScheme != null && launchHost != null
                && launchScheme.equalsIgnoreCase(page.getScheme())
                && launchHost.equalsIgnoreCase(page.getHost())
                && launch.getPort() == page.getPort();
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
