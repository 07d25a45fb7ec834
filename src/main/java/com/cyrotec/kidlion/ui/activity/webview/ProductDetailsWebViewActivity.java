/*
 * Shows one product's web page above a price bar and a buy button, applies the best available
 * coupon, and starts a WeChat payment for the order it creates. The flow runs in sequence: the
 * product request returns the page URL and prices, then a coupon request is sent and its first
 * item decides whether the discounted layout appears. The buy button creates an order with the
 * product id, coupon id and user id, and a successful reply goes to WXUtils.pay. EventBus is
 * registered in initView and unregistered in onDestroy. Through it a pay-success event closes the
 * screen and a WeChat-not-installed event opens a popup.
 */
package com.cyrotec.kidlion.ui.activity.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.utils.PriceFormatter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.CouponListData;
import com.cyrotec.kidlion.bean.PrePayData;
import com.cyrotec.kidlion.bean.ProductListData;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.coupon.CouponViewModule;
import com.cyrotec.kidlion.core.coupon.boby.CouponBody;
import com.cyrotec.kidlion.core.home.ProductListViewModule;
import com.cyrotec.kidlion.core.home.boby.ProductListBody;
import com.cyrotec.kidlion.core.order.OrderCreateViewModule;
import com.cyrotec.kidlion.core.order.boby.OrderCreateBody;
import com.cyrotec.kidlion.databinding.ActivityProductDetailsWebBinding;
import com.cyrotec.kidlion.eventbus.AnyEvent;
import com.cyrotec.kidlion.eventbus.AnyEventType;
import com.cyrotec.kidlion.eventbus.IEventBus;
import com.cyrotec.kidlion.popuwindow.WxNotInstalledPopup;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.DisplayUtils;
import com.cyrotec.kidlion.utils.ListUtils;
import com.cyrotec.kidlion.utils.WebViewUtils;
import com.cyrotec.kidlion.utils.alipay.WXUtils;

import me.jessyan.autosize.AutoSize;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProductDetailsWebViewActivity extends BaseBindingActivity<ActivityProductDetailsWebBinding>
        implements IEventBus, WebViewUtils.OnJsListener {

    /**
     * Intent extra keys shared by both launcher overloads and by initView, which reads them back.
     */
    private static final String URL = "url";

    private static final String PRODUCTID = "productId";

    private static final String COUPONID = "couponId";

    /**
     * First item of the product response; it is set only when that response is ok and non-empty.
     */
    private ProductListData productListData;

    /**
     * A null context starts nothing. A context that is not an Activity gets
     * FLAG_ACTIVITY_NEW_TASK, because Android requires a new task when an activity is started from
     * outside one.
     */
    public static void launcher(final Context context, final String url, final String productId) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, ProductDetailsWebViewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(URL, url);
        intent.putExtra(PRODUCTID, productId);
        context.startActivity(intent);
    }

    /**
     * The coupon id travels as a string. initView parses it, and a blank or non-numeric value
     * leaves couponId at 0.
     */
    public static void launcher(final Context context, final String url, final String productId, final String couponId) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, ProductDetailsWebViewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(URL, url);
        intent.putExtra(PRODUCTID, productId);
        intent.putExtra(COUPONID, couponId);
        context.startActivity(intent);
    }

    @Override
    protected ActivityProductDetailsWebBinding initViewBinding(final LayoutInflater inflater) {
        return ActivityProductDetailsWebBinding.inflate(inflater);
    }

    /**
     * Global density conversion runs before initView inflates and fills the views, so the whole
     * screen uses the converted density.
     */
    @Override
    protected void init() {
        super.init();
        AutoSize.autoConvertDensityOfGlobal(this);
        initView();
        addStatusBarPadding();
        AppUtil.hideStatusBar(getWindow(), true);// 隐藏顶部状态栏
    }

    private String productId;

    /**
     * Sale price from the product info. It stays 0 until the product response arrives, which is
     * why the coupon request is only sent after it is set.
     */
    private long sellPrice;

    /**
     * 0 means no coupon. The value comes from the intent extra; if that is missing, the first
     * coupon returned for the product is used.
     */
    private long couponId = 0;

    private CouponViewModule couponViewModule;

    private void initView() {

        // Guarded because greenrobot EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ProductListViewModule viewModule = new ViewModelProvider(this).get(ProductListViewModule.class);
        couponViewModule = new ViewModelProvider(this).get(CouponViewModule.class);

        couponViewModule.getData().observe(this, bean -> {
            // Only the first coupon in the list is considered.
            if (bean.isOk() && !ListUtils.isEmpty(bean.getData().getItems())) {
                CouponListData couponNum = bean.getData().getItems().get(0);
                long coupon = couponNum.getCouponCost();
                // A coupon id passed in the intent takes priority over the first coupon from the
                // list.
                if (couponId == 0) {
                    couponId = couponNum.getCouponId();
                }
                // Example: sellPrice 5000 and coupon cost 1000 show 4000 as the purchase price and
                // 1000 as the discount. If the coupon costs more than the price, the views are
                // left as they are, although couponId may already have been set above.
                if (coupon <= sellPrice) {
                    viewBinding.layoutCoupon.setVisibility(View.VISIBLE);
                    viewBinding.tvFavorable.setVisibility(View.VISIBLE);
                    viewBinding.layoutPurchase.setVisibility(View.VISIBLE);
                    viewBinding.tvBuyNow.setVisibility(View.GONE);

                    viewBinding.tvPurchase.setText("¥" + PriceFormatter.format(sellPrice - coupon));
                    viewBinding.tvCoupon.setText("¥" + PriceFormatter.format(coupon));
                    viewBinding.tvFavorable.setText("已优惠¥" + PriceFormatter.format(coupon));
                    viewBinding.tvCouponTips.setText("券后" + PriceFormatter.format(sellPrice - coupon) + "元");
                }
            } else {
                // An empty list or a failed response falls back to the plain buy-now layout, the
                // same as the error observer below.
                viewBinding.tvFavorable.setVisibility(View.GONE);
                viewBinding.layoutPurchase.setVisibility(View.GONE);
                viewBinding.tvBuyNow.setVisibility(View.VISIBLE);
            }
        });
        couponViewModule.getErrorData().observe(this, response -> {
            viewBinding.tvFavorable.setVisibility(View.GONE);
            viewBinding.layoutPurchase.setVisibility(View.GONE);
            viewBinding.tvBuyNow.setVisibility(View.VISIBLE);
        });

        Intent intent = getIntent();
        String url = intent.getStringExtra(URL);
        productId = intent.getStringExtra(PRODUCTID);
        // A missing or empty extra resets couponId to 0; a non-numeric value is caught and also
        // leaves it at 0.
        if (TextUtils.isEmpty(intent.getStringExtra(COUPONID))) {
            couponId = 0;
        } else {
            try {
                couponId = Long.valueOf(intent.getStringExtra(COUPONID));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // The product id must be numeric here, because Long.valueOf throws on anything else.
        viewModule.getProductList(new ProductListBody(Long.valueOf(productId)));
        viewModule.getData().observe(this, bean -> {
            if (bean.isOk() && !ListUtils.isEmpty(bean.getData().getItems())) {
                productListData = bean.getData().getItems().get(0);
                // 原价 优惠后的价格 优惠额 券 设置字体大小
                sellPrice = productListData.getProductInfo().getSellPrice();
                // The page loaded is the product's router URL from the response; the intent's url
                // extra is not used for loading.
                viewBinding.webview.loadUrl(productListData.getRouterUrl());
                viewBinding.tvPrice.setText("¥ " + PriceFormatter.format(sellPrice));
                viewBinding.tvScript.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);// 中间横线
                viewBinding.tvScript.getPaint().setAntiAlias(true);// 抗锯齿
                viewBinding.tvScript.setText("原价¥" + PriceFormatter.format(productListData.getProductInfo().getOriginPrice()));
                SpannableString spannableString = new SpannableString(viewBinding.tvScript.getText().toString());
                // The span covers characters 0 to 2, which is the two-character prefix of the
                // "原价¥…" text, and sets it to 10dp. The price after it keeps the TextView's own
                // size.
                spannableString.setSpan(new AbsoluteSizeSpan(AppUtil.dip2px(this, 10)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewBinding.tvScript.setText(spannableString);

                // Requested here so that sellPrice is already known when the coupon observer
                // compares against it; the arguments are 100L and the product id.
                couponViewModule.getCouponList(new CouponBody(100L, Long.valueOf(productId)));
            }
        });

        // The back arrow goes through onBackPressed, so it steps back through web history before
        // closing the screen.
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_back, v -> onBackPressed());
        // 初始化WebView.
        WebViewUtils.initWebSettings(viewBinding.webview);

        // WebChromeClient
        viewBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar hides; any lower value shows it again and updates it, so a new
                // page load makes it reappear.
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
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title bar always shows the current page title.
                viewBinding.titleBar.setTitleTextView(title);
            }

            // Not an override: it stores the callback and opens a system chooser for any file
            // type. While an earlier callback is still stored, later requests are ignored.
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
                // http and https links load in this same WebView. Any other scheme returns true,
                // so the WebView does not load it and nothing here opens it.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    return false;
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }
        });

        OrderCreateViewModule orderCreateViewModule = new ViewModelProvider(this).get(OrderCreateViewModule.class);

        // Order body: the product id, 100L, the current couponId (0 for none), 0L and the
        // logged-in user id.
        viewBinding.layoutBuyNow.setOnClickListener(view ->
                orderCreateViewModule.orderCreate(new OrderCreateBody(Long.valueOf(productId), 100L, couponId, 0L, UserManager.getInstance().getUserId())));

        orderCreateViewModule.getData().observe(this, createOrderRespBeanTRespData -> {
            // On success the order id is stored on MainApplication before the WeChat pay call
            // receives the prepay fields. A failed reply does nothing.
            if (createOrderRespBeanTRespData.isOk()) {
                PrePayData prePayData = createOrderRespBeanTRespData.getData().getPrePayData();

                MainApplication.setOrder(createOrderRespBeanTRespData.getData().getOrderId());
                WXUtils.pay(prePayData.getWechatPrePayId(), prePayData.getNonceStr(), prePayData.getTimeStamp(),
                        prePayData.getSignStr(), prePayData.getPackageValue(), prePayData.getPartnerId());
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Walks the WebView history first and closes the activity only when no earlier page
        // remains.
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

    /**
     * Request code passed to startActivityForResult by the file chooser.
     */
    public static final int FILECHOOSER_RESULTCODE = 1;

    // EventBus相关
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded register in initView, so it is not called when the activity was
        // never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    @Override
    public void onEvent(AnyEvent event) {
        // Pay success closes this screen. WeChat not installed opens a popup that ignores outside
        // touches but closes on back; other event types are ignored.
        switch (event.getEvent()) {
            case AnyEventType.PAY_SUCCESS:
                finish();
                break;
            case AnyEventType.WX_NOTINSTALLED:
                new XPopup.Builder(ProductDetailsWebViewActivity.this)
                        .hasNavigationBar(true)
                        .hasStatusBar(true)
                        .dismissOnTouchOutside(false)
                        .isRequestFocus(true)
                        .dismissOnBackPressed(true)
                        .popupAnimation(PopupAnimation.NoAnimation)//设置动画类型
                        .asCustom(new WxNotInstalledPopup(this))
                        .show();
                break;
        }
    }
}
