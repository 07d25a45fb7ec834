/*
 * Finishes a WeChat payment on return from WeChat: each incoming intent is handed to the WeChat
 * API from WXUtils, which calls back onReq or onResp, and then the screen closes. onResp splits
 * payment replies by their error code and forwards every other reply type to WXUtils' shared
 * handler. onCreate and onNewIntent both go through handleIntent, so a second delivery to a live
 * instance is handled the same way as the first.
 */
package com.cyrotec.kidlion.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obvarel.commonlib.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.cyrotec.kidlion.eventbus.AnyEvent;
import com.cyrotec.kidlion.eventbus.AnyEventType;
import com.cyrotec.kidlion.ui.activity.mine.order.PaymentSuccessfulActivity;
import com.cyrotec.kidlion.utils.alipay.WXUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Called back by WeChat after a payment started by WXUtils.pay. A paid order is announced with
 * AnyEventType.PAY_SUCCESS and shown on PaymentSuccessfulActivity (which reloads the order stored
 * in MainApplication before paying). Any other response goes to WXUtils' handler. Then this
 * invisible screen finishes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent() later returns this one and not the intent
        // the activity was created with.
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Dispatches the intent to onReq or onResp, then always finishes. An exception from the SDK is
     * only printed, so the screen still closes.
     */
    private void handleIntent(Intent intent) {
        IWXAPI api = WXUtils.setActivity(this);
        try {
            if (api != null) {
                api.handleIntent(intent, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        WXUtils.getEventHandler().onReq(baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only replies of the pay command are handled here; all other types, such as share or
        // login replies, go to WXUtils' handler unchanged.
        if (baseResp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            WXUtils.getEventHandler().onResp(baseResp);
            return;
        }
        // Success both broadcasts PAY_SUCCESS to EventBus subscribers and opens the result screen;
        // cancel and failure only show a toast.
        if (baseResp.errCode == WXUtils.PAY_SUCCESS) {
            EventBus.getDefault().post(new AnyEvent<>(AnyEventType.PAY_SUCCESS, null));
            PaymentSuccessfulActivity.launcher(this);
        } else if (baseResp.errCode == WXUtils.PAY_CANCEL) {
            ToastUtils.showToast("支付已取消");
        } else {
            ToastUtils.showToast("支付失败");
        }
    }
}
