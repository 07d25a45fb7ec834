/*
 * Creates AutoWebView instances inside a container, applies one shared set of WebSettings, and
 * tears views down in a fixed order. Once a page is loaded, the other helpers run JavaScript in
 * it. Some inject styling or image click handlers; others define global getter functions that
 * return app values as escaped single-quoted string literals. In the other direction, the nested
 * JavascriptInterface forwards a page call of goAPP to an OnJsListener. The static mUserAgent is
 * shared by all views and holds the agent string read by the most recent initWebSettings call.
 */
package com.cyrotec.kidlion.utils;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.blankj.utilcode.util.GsonUtils;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.ClientParamesData;
import com.cyrotec.kidlion.view.AutoWebView;

public class WebViewUtils {
    /**
     * Name under which a bridge object exposing openImage must be registered for the handler from
     * addImageClickListener to work; the injected script hard-codes the same name.
     */
    public static final String IMAGE_LISTENER="imagelistener";//图片查看器
    private static String mUserAgent;

    /**
     * 创建WebView
     */
    public static WebView createWebView(ViewGroup htmlContainerView, int height) {
        // addView(view, width, height) gives the view the full parent width and the given height
        // in pixels.
        WebView webView = new AutoWebView(htmlContainerView.getContext());
        htmlContainerView.addView(webView,ViewGroup.LayoutParams.MATCH_PARENT,height);
        initWebSettings(webView);
        webView.setBackground(null);
        return webView;
    }
    /**
     * 创建WebView
     */
    public static WebView createTransparentWebView(ViewGroup htmlContainerView, int height) {
        WebView webView = new AutoWebView(htmlContainerView.getContext());
        htmlContainerView.addView(webView,ViewGroup.LayoutParams.MATCH_PARENT,height);
        initWebSettings(webView);
        // The resource, the transparent color and the zero alpha are applied in turn. The last two
        // leave the background fully transparent, whatever the first one set.
        webView.setBackgroundResource(R.color.white);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);
        // The software layer turns off hardware acceleration for this view only.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        return webView;
    }

    /**
     * 创建WebView
     */
    public static WebView createWebView(ViewGroup htmlContainerView, int height,int color) {
        WebView webView = new AutoWebView(htmlContainerView.getContext());
        ViewGroup.LayoutParams layoutParams= webView.getLayoutParams();
        htmlContainerView.addView(webView,ViewGroup.LayoutParams.MATCH_PARENT,height);
        initWebSettings(webView);
        // color is an ARGB int, not a resource id.
        webView.setBackgroundColor(color);
        return webView;
    }

    /**
     * 初始化WebSettings
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebSettings(WebView webView) {
        WebSettings webSettings = webView.getSettings();

        //页面http, https混合模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content lets an https page load http subresources. The setter exists only from
            // API 21, hence the version check.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Read before the suffix is appended below, so on a freshly created view this is the
        // system agent. Each call overwrites the shared value.
        mUserAgent = webView.getSettings().getUserAgentString();//获取系统的 User-Agent
        webSettings.setJavaScriptEnabled(true);
        // Built-in zoom stays on for pinch gestures, while the on-screen zoom buttons are hidden
        // further down.
        webSettings.setBuiltInZoomControls(true);

        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        // Together with the wide viewport, this zooms the page out to fit its width on screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDisplayZoomControls(false);//隐藏webview缩放按钮

        // 使用缓存策略
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 禁止通过文件URL访问文件系统
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        //Android native相关
        webSettings.setGeolocationEnabled(true);
        // Appends with no separator to whatever agent the settings already hold. Running this
        // method twice on the same view appends the suffix twice.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "CarUtopia_10000CtbApp");

        //解决window.open失效问题
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //隐藏滚动条
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
    }

    public static String getUserAgent() {
        // Returns "" rather than null until some view has been initialised.
        if (TextUtils.isEmpty(mUserAgent)) {
            return "";
        }
        return mUserAgent;
    }

    /**
     * 根据容器关闭WebView
     */
    public static void destroyWebView(WebView webView) {
        // Null is ignored. Loading is stopped and both clients are cleared first, so no callback
        // reaches them during teardown. The view is then detached from its parent before destroy.
        if (webView != null) {
            webView.stopLoading();
            webView.clearHistory();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);

            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.removeAllViews();
            webView.destroyDrawingCache();
            webView.destroy();
        }
    }

    /**
     * 将webView图片格式化成自适应屏幕大小
     *
     * @param content 文章内容（html格式）
     */
    public static String autoFormatHtml(String content) {
        // content is inserted verbatim without escaping, and a null content becomes the text
        // "null" through string concatenation. The styles cap images and tables at the screen
        // width.
        String purseContent = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                " <style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "<style>table{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>" + content + "</body></html>";

        return purseContent;
    }

    /**
     * 注入字体文件
     */
    public static void injectFontCss(WebView webView) {
        if (webView != null) {
            // Runs in the currently loaded document and needs its head and body to exist, so it
            // belongs after the page has loaded. The font is read from the app's assets folder.
            webView.loadUrl("javascript: " +
                    "(function() { " +
                    "var style = document.createElement('style'); " +
                    "style.innerHTML = \"@font-face {" +
                    "font-family:mangogofont;" +
                    "src:url('file:///android_asset/regular.bin')" +
                    "}\";" +
                    "document.getElementsByTagName('head')[0].appendChild(style); " +
                    "document.getElementsByTagName('body')[0].style.fontFamily = \"mangogofont\";" +
                    "})()");
        }
    }

    //图片点击监听
    public static void addImageClickListener(WebView webView) {
        if (webView != null) {
            // Binds handlers only to img elements present at call time; images added later get
            // none. Each click passes the image's src to the bridge object named by
            // IMAGE_LISTENER.
            webView.loadUrl("javascript: (function() { " +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "for (var i = 0; i < objs.length; i++) { " +
                    "    objs[i].onclick = function() { " +
                    "        window.imagelistener.openImage(this.src); " +
                    "    } " +
                    "} " +
                    "})()");
        }
    }

    /*
     * 向h5传入用户  clientinfo信息
     * @param ClientParames  ClientParamesData对象
     *
     */
    public static void clientParames(WebView webView, ClientParamesData ClientParames) {
        if (webView != null) {
            // Defines a page-global function that returns the object serialised to JSON by Gson,
            // as a single-quoted string, so the page must parse that string itself.
            webView.evaluateJavascript("javascript: function clientParames(){ return '" + escapeJs(GsonUtils.toJson(ClientParames)) + "'}", value -> {
            });
        }
    }

    /*
     * 向h5传入用户  clientinfo信息
     * @param ClientParames  参数字符串
     *
     */
    public static void clientParames(WebView webView, String ClientParames) {
        if (webView != null) {
            // A null argument reaches the literal as the text null, so the page function returns
            // the string 'null'. The callback logs what the evaluation produced.
            webView.evaluateJavascript("javascript: function clientParames()" + "{ return '" + escapeJs(ClientParames) + "'}", value -> {
                Log.i("wswswswswswsw", value);
            });
        }
    }

    //标题高度
    public static void addNavigationHeightToWeb(WebView webView, String navigationHeight) {
        if (webView != null) {
            // navigationHeight is spliced in unquoted and unescaped, so it must already be a valid
            // JavaScript expression, such as a number or JSON object text. The identity function
            // just hands it to window.heightJson.
            webView.evaluateJavascript("javascript: window.heightJson = (function (a){ return a;" +
                            "}(" + navigationHeight + "))"
                    , value -> {
                    });
        }
    }

    public static void setSignInfoSync(WebView webView, String contractStr) {
        if (webView != null) {
            // Like the other getter setters, this function exists only in the current document and
            // must be defined again after each navigation; a later call replaces it.
            webView.evaluateJavascript("javascript: function getSignInfoSync(){ " +
                            "return '" + escapeJs(contractStr) + "'}"
                    , value -> {
                    });
        }
    }

    public static void setCurrentChatRoomIdSync(WebView webView, String roomId) {
        if (webView != null) {
            webView.evaluateJavascript("javascript: function getCurrentChatRoomIdSync(){ " +
                            "return '" + escapeJs(roomId) + "'}"
                    , value -> {
                    });
        }
    }

    public static void setUserIdSync(WebView webView, String authUserId) {
        if (webView != null) {
            webView.evaluateJavascript("javascript: function getUserIdSync(){ " +
                            "return '" + escapeJs(authUserId) + "'}"
                    , value -> {
                    });
        }
    }

    // 转义后放入单引号的JS字符串字面量中
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so that the backslashes added for quotes and line breaks
        // are not doubled again. Example: a\b's becomes a\\b\'s.
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Bridge object meant for addJavascriptInterface. Only its methods marked with the platform's
     * JavascriptInterface annotation can be called from page script.
     */
    public static class JavascriptInterface {

        private OnJsListener mListener = null;

        public JavascriptInterface(OnJsListener listener) {
            mListener = listener;
        }

        //供js调用
        @android.webkit.JavascriptInterface
        public void goAPP() {
            // Page calls arrive on a WebView background thread, not the main thread, so a listener
            // that updates views must switch threads first. A null listener makes the call a
            // no-op.
            if (mListener != null) {
                mListener.goAPP();
            }
        }
    }

    /**
     * goAPP has a no-op default, so an implementer may leave it out.
     */
    public interface OnJsListener {
        //默认扩展接口,供js调用
        default void goAPP() {
        }
    }
}
