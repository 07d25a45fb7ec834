/*
 * Shows a summary of the order that was just paid and offers to copy its order number or go on to
 * make a reservation. It takes no Intent extras: initView fetches the order by the id that
 * OrderDetailsActivity stored with MainApplication.setOrder before starting payment, and fills the
 * views when the view model publishes the result.
 */
package com.cyrotec.kidlion.ui.activity.mine.order;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.utils.DateTimeUtils;
import com.obvarel.commonlib.utils.ImageLoader;
import com.obvarel.commonlib.utils.PriceFormatter;
import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.core.order.OrderInfoViewModule;
import com.cyrotec.kidlion.core.order.boby.GetOrderInfoBody;
import com.cyrotec.kidlion.databinding.ActivityPaymentSuccessfulBinding;
import com.cyrotec.kidlion.ui.activity.reservation.ReservationActivity;
import com.cyrotec.kidlion.utils.AppUtil;
import com.obvarel.commonlib.utils.ToastUtils;

public class PaymentSuccessfulActivity extends BaseBindingActivity<ActivityPaymentSuccessfulBinding> {

    private static final String ORDERID = "orderId";

    private long orderID;

    /**
     * Carries no order data, so the order shown depends on MainApplication.getOrder() still
     * holding the id set before payment.
     */
    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PaymentSuccessfulActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        initView();
        AppUtil.hideStatusBar(getWindow(), true);
    }

    private void initView() {
        OrderInfoViewModule orderInfoViewModule = new ViewModelProvider(this).get(OrderInfoViewModule.class);
        // The request is sent before the observer is attached; LiveData hands the latest value to
        // an observer when it attaches, so a fast reply is not lost.
        orderInfoViewModule.getOrderInfo(new GetOrderInfoBody(MainApplication.getOrder()));
        orderInfoViewModule.getData().observe(this, dataResultBody -> {
            // A missing body or missing data leaves the views as laid out instead of failing on
            // the nested getters below.
            if (dataResultBody == null || dataResultBody.getData() == null) {
                return;
            }
            viewBinding.tvProductTitle.setText(dataResultBody.getData().getProductInfo().getTitle());
            ImageLoader.loadImageWithPlaceholder(viewBinding.ivProductBg, dataResultBody.getData().getProductInfo().getPicUrl(), R.drawable.ic_picture_default);
            // Shows the original price as the amount due and the real pay price as the amount
            // paid.
            viewBinding.tvMeet.setText("应付:¥" + PriceFormatter.formatWithDecimals(dataResultBody.getData().getOrderInfo().getOriginPrice()));
            viewBinding.tvRealPayPrice.setText("实付:¥"+PriceFormatter.formatWithDecimals(dataResultBody.getData().getOrderInfo().getRealPayPrice()));
            viewBinding.tvOrderNumber.setText(String.valueOf(dataResultBody.getData().getOrderInfo().getOrderId()));
            // The creation time is in seconds, so it is multiplied by 1000L into long milliseconds
            // before formatting.
            viewBinding.tvOrderTime.setText(DateTimeUtils.formatYmdHms(dataResultBody.getData().getOrderInfo().getCreateTime() * 1000L));
        });

        // Copies the order number.
        viewBinding.tvCopy.setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText(null, viewBinding.tvOrderNumber.getText().toString()));
            ToastUtils.showToast("复制成功!");
        });

        viewBinding.tvReservation.setOnClickListener(v -> {
            ReservationActivity.launcher(this);
            // Leaves this screen after starting the reservation screen, so going back from there
            // does not return here.
            onBackPressed();
        });
    }

    @Override
    protected ActivityPaymentSuccessfulBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityPaymentSuccessfulBinding.inflate(layoutInflater);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
