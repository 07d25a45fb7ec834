/*
 * Shows the full details of one order passed in through the launching Intent and, for an unpaid
 * order whose deadline has not passed, counts down the remaining seconds until it switches the
 * screen to the expired state. initView reads the OrderListBean, picks labels, colours, icons and
 * visible sections by the order's status code, and wires the click handlers for customer service,
 * copying the order number, paying and viewing the contract. The countdown is built by
 * initTimerUtil before it is started, and each tick mutates the shared expireTime field until
 * expired() runs. The activity listens on the default EventBus from initView until onDestroy, and
 * closes itself when a payment-success event arrives.
 */
package com.cyrotec.kidlion.ui.activity.mine.order;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.utils.CountdownTimer;
import com.obvarel.commonlib.utils.DateTimeUtils;
import com.obvarel.commonlib.utils.ImageLoader;
import com.obvarel.commonlib.utils.PriceFormatter;
import com.lxj.xpopup.XPopup;
import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.OrderListBean;
import com.cyrotec.kidlion.bean.ThirdPayInfo;
import com.cyrotec.kidlion.databinding.ActivityOrderDetailsBinding;
import com.cyrotec.kidlion.eventbus.AnyEvent;
import com.cyrotec.kidlion.eventbus.AnyEventType;
import com.cyrotec.kidlion.eventbus.IEventBus;
import com.cyrotec.kidlion.popuwindow.CustomerServicePopup;
import com.cyrotec.kidlion.ui.activity.webview.WebViewActivity;
import com.cyrotec.kidlion.utils.AppUtil;
import com.obvarel.commonlib.utils.ToastUtils;
import com.cyrotec.kidlion.utils.alipay.WXUtils;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderDetailsActivity extends BaseBindingActivity<ActivityOrderDetailsBinding> implements IEventBus, CustomAdapt {

    private static final String URL = "agreementURL";
    /**
     * Extra key that launcher writes the order under and that initView reads it back from.
     */
    private static final String ORDER_DATA = "OrderBean";

    private OrderListBean orderListBean;
    /**
     * Seconds left before an unpaid order expires; set only for a status-100 order whose deadline
     * is still ahead, and decremented once per timer callback.
     */
    private long expireTime;
    /**
     * Stays null unless initTimerUtil ran, which is why onDestroy null-checks it.
     */
    private CountdownTimer timerUtil;

    /**
     * Passes the bean as a Serializable extra, so OrderListBean must be serializable for
     * getSerializableExtra in initView to return it; a null context is ignored.
     */
    public static void launcher(Context context, OrderListBean orderListBean) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        // Starting an activity from a non-Activity context such as the application needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(ORDER_DATA, orderListBean);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        initView();
        AppUtil.hideStatusBar(getWindow(), true);
    }

    private void initView() {
        // Registering twice on the default EventBus throws, so the check makes a repeated initView
        // harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        viewBinding.titleBar
                .setLeftImageView(R.mipmap.ic_blue_back, v -> onBackPressed());
        viewBinding.titleBar.setTitleTextViewGone();
        // Every later line of this method, and the click handlers, read the order from this field.
        orderListBean = (OrderListBean) getIntent().getSerializableExtra(ORDER_DATA);
        // Status: 100 awaiting payment, 200 paid, 300 expired, 400 refunded
        if (orderListBean.getOrderInfo().getStatus() != 200) {
            if (orderListBean.getOrderInfo().getStatus() == 100) {
                if (DateTimeUtils.isPast(orderListBean.getOrderInfo().getExpireTime())) {
                    viewBinding.tvPaymentTime.setVisibility(View.GONE);
                } else {
                    // The order's expire time is compared with nowSeconds, so both are seconds; an
                    // order expiring at now + 90 gives expireTime = 90.
                    expireTime = orderListBean.getOrderInfo().getExpireTime() - DateTimeUtils.nowSeconds();
                    // The timer has to exist before the status-100 branch further down calls
                    // timerUtil.start().
                    initTimerUtil();
                    viewBinding.tvPaymentTime.setVisibility(View.GONE);
                }
            } else if (orderListBean.getOrderInfo().getStatus() == 300) {
                viewBinding.tvPaymentTime.setVisibility(View.GONE);
            } else if (orderListBean.getOrderInfo().getStatus() == 400) {

            }
        }
        viewBinding.tvProductTitle.setText(orderListBean.getProductInfo().getTitle());
        ImageLoader.loadImageWithPlaceholder(viewBinding.ivProductBg, orderListBean.getProductInfo().getPicUrl(), R.drawable.ic_picture_default);
        // The activity saving is what remains of the original price after the coupon and the
        // amount actually paid, e.g. original 100, coupon 10, paid 80 gives 10.
        viewBinding.tvActivityName.setText("享受活动:-¥" + PriceFormatter.format(orderListBean.getOrderInfo().getOriginPrice() - orderListBean.getOrderInfo().getCouponCost() - orderListBean.getOrderInfo().getRealPayPrice()));
        if (orderListBean.getOrderInfo().getCouponCost() > 0) {
            viewBinding.tvCouponCost.setVisibility(View.VISIBLE);
            viewBinding.tvCouponCost.setText("优惠券: -¥" + PriceFormatter.format(orderListBean.getOrderInfo().getCouponCost()));
        }
        viewBinding.tvRefundRealPayPrice.setText("¥" + PriceFormatter.format(orderListBean.getOrderInfo().getRealPayPrice()));
        // setFlags replaces all paint flags, so anti-aliasing is included here alongside the
        // strike-through that marks the original price as crossed out.
        viewBinding.tvDiscountAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        viewBinding.tvDiscountAmount.getPaint().setAntiAlias(true);
        viewBinding.tvDiscountAmount.setText("¥" + PriceFormatter.formatWithDecimals(orderListBean.getOrderInfo().getOriginPrice()));
        viewBinding.tvOrderNumber.setText(String.valueOf(orderListBean.getOrderInfo().getOrderId()));
        viewBinding.tvTotalPrice.setText("商品总价:¥" + PriceFormatter.formatWithDecimals(orderListBean.getOrderInfo().getOriginPrice()));
        if (orderListBean.getOrderInfo().getStatus() == 200) {
            if (!TextUtils.isEmpty(orderListBean.getOrderInfo().getAgreementURL())) {
                viewBinding.ivViewContract.setVisibility(View.VISIBLE);
            }
            viewBinding.tvOrderState.setText("已付款");
            viewBinding.tvOrderState.setTextColor(ContextCompat.getColor(this, R.color.color_0080FF));
            viewBinding.icOrderState.setImageResource(R.mipmap.ic_paid_progress);
        } else if (orderListBean.getOrderInfo().getStatus() == 100) {
            // Uses the same isPast test as the earlier block, so this branch is reached exactly
            // when the timer was not created, and the else branch only when it was.
            if (DateTimeUtils.isPast(orderListBean.getOrderInfo().getExpireTime())) {
                viewBinding.tvOrderState.setText("已过期");
                viewBinding.tvOrderState.setTextColor(ContextCompat.getColor(this, R.color.color_D38F00));
                viewBinding.icOrderState.setImageResource(R.mipmap.ic_refunded_progress);
            } else {
                viewBinding.tvOrderState.setText("待付款");
                viewBinding.tvOrderState.setTextColor(ContextCompat.getColor(this, R.color.color_FF2C6E));
                viewBinding.icOrderState.setImageResource(R.mipmap.ic_obligation_progress);

                viewBinding.tvImmediatePayment.setVisibility(View.VISIBLE);
                viewBinding.tvCustomerService.setVisibility(View.GONE);
                viewBinding.layoutAwaitingPayment.setVisibility(View.VISIBLE);
                // Only an unpaid, still-valid order starts the countdown; every other status
                // leaves timerUtil null.
                timerUtil.start();
            }
        } else if (orderListBean.getOrderInfo().getStatus() == 300) {
            viewBinding.tvOrderState.setText("已过期");
            viewBinding.tvOrderState.setTextColor(ContextCompat.getColor(this, R.color.color_D38F00));
            viewBinding.icOrderState.setImageResource(R.mipmap.ic_refunded_progress);
        } else if (orderListBean.getOrderInfo().getStatus() == 400) {
            viewBinding.tvOrderState.setText("已退款");
            viewBinding.tvOrderState.setTextColor(ContextCompat.getColor(this, R.color.color_A6A5AA));
            viewBinding.icOrderState.setImageResource(R.mipmap.ic_refunded_progress);
        }
        // The 1000L literal makes the seconds-to-milliseconds product a long before it is
        // formatted.
        viewBinding.tvCreateTime.setText("下单时间:" + DateTimeUtils.formatYmdHms(orderListBean.getOrderInfo().getCreateTime() * 1000L));
        // Without a pay time greater than zero the payment-time view keeps whatever text the
        // layout gives it.
        if (orderListBean.getOrderInfo().getPayTime()>0) {
            viewBinding.tvPaymentTime.setText("支付时间:" + DateTimeUtils.formatYmdHms(orderListBean.getOrderInfo().getPayTime() * 1000L));
        }
        orderListBean.getOrderInfo().getExpireTime();

        // Opens the same customer-service popup as tvService below; isDestroyOnDismiss lets each
        // tap build a fresh popup.
        viewBinding.tvCustomerService.setOnClickListener(v -> {
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .isDestroyOnDismiss(true)
                    .hasNavigationBar(true)
                    .hasStatusBar(true)
                    .isRequestFocus(true)
                    .asCustom(new CustomerServicePopup(this, () -> AppUtil.openCall("12345678901"))).show();
        });

        viewBinding.tvService.setOnClickListener(v -> {
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .isDestroyOnDismiss(true)
                    .hasNavigationBar(true)
                    .hasStatusBar(true)
                    .isRequestFocus(true)
                    .asCustom(new CustomerServicePopup(this, () -> AppUtil.openCall("12345678901"))).show();
        });

        viewBinding.tvCopy.setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText(null, viewBinding.tvOrderNumber.getText().toString()));
            ToastUtils.showToast("复制成功!");
        });

        viewBinding.tvImmediatePayment.setOnClickListener(v -> {
            ThirdPayInfo thirdPayInfo = orderListBean.getOrderInfo().getThirdPayInfo();
            // Stores the order id in the application before paying so that
            // PaymentSuccessfulActivity can fetch the same order with MainApplication.getOrder().
            MainApplication.setOrder(orderListBean.getOrderInfo().getOrderId());
            // The pay fields come from the server's ThirdPayInfo on the order; this screen adds
            // nothing to them.
            WXUtils.pay(thirdPayInfo.getWechatPrePayId(), thirdPayInfo.getNonceStr(), thirdPayInfo.getTimeStamp(),
                    thirdPayInfo.getSignStr(), thirdPayInfo.getPackageValue(), thirdPayInfo.getPartnerId());
        });

        viewBinding.ivViewContract.setOnClickListener(v -> {
            // The contract button is only made visible for paid orders with a URL, but the click
            // still re-checks before opening the web view.
            if (TextUtils.isEmpty(orderListBean.getOrderInfo().getAgreementURL())){
                return;
            }
            WebViewActivity.launcher(this, orderListBean.getOrderInfo().getAgreementURL(),"");
        });
    }

    @Override
    protected ActivityOrderDetailsBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityOrderDetailsBinding.inflate(layoutInflater);
    }

    private void initTimerUtil() {
        // Each call counts one step down and shows the new value; with expireTime = 2 the calls
        // show 1, then 0, and the third call stops the timer and runs expired().
        CountdownTimer.ChangeListener changeListener = () -> {
            if (expireTime <= 0) {
                timerUtil.stop();
                expired();
            } else {
                expireTime -= 1;
                viewBinding.tvTime.setText(timerUtil.formatHms(expireTime));
            }
        };
        timerUtil = new CountdownTimer(0, 1000, changeListener);
    }

    /**
     * Switches an unpaid order on screen to the expired look without reloading it and tells other
     * subscribers the payment window closed.
     */
    private void expired() {
        // This activity receives the event too, but onEvent ignores everything except PAY_SUCCESS.
        EventBus.getDefault().post(new AnyEvent<>(AnyEventType.PAY_EXPIRE_TIME, true));
        viewBinding.tvOrderState.setText("已过期");
        viewBinding.tvOrderState.setTextColor(ContextCompat.getColor(this, R.color.color_D38F00));
        viewBinding.tvPaymentTime.setVisibility(View.GONE);
        viewBinding.tvCustomerService.setVisibility(View.VISIBLE);
        viewBinding.tvImmediatePayment.setVisibility(View.GONE);
        viewBinding.layoutAwaitingPayment.setVisibility(View.GONE);
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // A successful payment closes the details screen, since the unpaid state shown here no
        // longer holds.
        if (event.getEvent() == AnyEventType.PAY_SUCCESS) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and stops the countdown so neither calls back into a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (timerUtil != null) {
            timerUtil.stop();
        }
    }

    /**
     * Together with isBaseOnWidth returning false, AutoSize scales this screen against a 720 dp
     * design height rather than the width.
     */
    @Override
    public float getSizeInDp() {
        return 720f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
