/*
 * Shows a web page in a full activity with a title bar and a progress bar. Callers open it through
 * start, which puts a title and a URL into the intent. init then applies status bar padding, and
 * initViews reads those extras, sets the bar title (falling back to a default string) and passes
 * the URL to loadPage. loadPage configures the WebView and installs clients that update the
 * progress bar, reveal the page and may replace the title, then starts the load.
 */
package com.obvarel.commonlib.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.obvarel.commonlib.AppResource;
import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.databinding.ActivityWebviewBinding;
import com.obvarel.commonlib.widght.MTitleBarLayout;

public class WebViewActivity extends BaseBindingActivity<ActivityWebviewBinding> {


    private String title;
    private MTitleBarLayout titleBar;

    /**
     * Does nothing when the context is null or the URL is null or empty. The "title" and "url"
     * extra keys must match the ones read in initViews.
     */
    public static void start(Context context, String title, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected ActivityWebviewBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityWebviewBinding.inflate(layoutInflater);
    }

    @Override
    protected void init() {
        super.init();
        addStatusBarPadding();
        initViews();
    }

    /**
     * Replaces the base activity's status bar color with the web-specific color resource.
     */
    @Override
    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, AppResource.ColorRes.webStatusBar);
    }

    private void initViews() {
        titleBar = findViewById(AppResource.IdRes.titleBar);

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        // A null or empty title extra shows the default web title string, but the raw extra stays
        // in the title field, where onReceivedTitle checks it later.
        titleBar.setTitle(TextUtils.isEmpty(title) ? getString(AppResource.StringRes.defaultWebTitle) : title);

        loadPage(url);
    }

    /**
     * Sets JavaScript, zoom without on-screen controls, default caching, and a wide viewport with
     * overview mode, which scales the page to fit the screen width. These settings are applied
     * before loadUrl so the first load already uses them.
     */
    public void loadPage(String url) {
        WebSettings webSettings = viewBinding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setBlockNetworkImage(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setDisplayZoomControls(false);//隐藏缩放控件
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);


        viewBinding.webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's own title replaces the bar text only when the extra title was passed
                // as an empty string. A null extra or any non-empty text keeps what initViews set.
                if ("".equals(WebViewActivity.this.title)) {
                    titleBar.setTitle(title);
                }

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                viewBinding.progressbar.setProgress(newProgress);
                // The web view is made visible once progress reaches 100, so the page appears only
                // after it has fully loaded.
                if (newProgress == 100) {
                    viewBinding.webview.setVisibility(View.VISIBLE);
                }
            }
        });
        viewBinding.webview.setWebViewClient(new WebViewClient() {
            // Returning true tells the WebView that the navigation is handled here, so clicked
            // links do not load in this view.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

            }

            // Hides the progress bar once the page finishes loading.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                viewBinding.progressbar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        viewBinding.webview.loadUrl(url);
    }

}
