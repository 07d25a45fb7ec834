package com.cyrotec.kidlion.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.cyrotec.kidlion.utils.alipay.WXUtils;

/**
 * Called back by WeChat after a sign-in or a share. The response goes to WXUtils' handler, which
 * posts the sign-in code; then this invisible screen finishes.
 */
public class WXEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // Tracked so that the handler can finish this activity once a response is handled.
        IWXAPI api = WXUtils.setActivity(this);
        try {
            if (api != null) {
                api.handleIntent(intent, WXUtils.getEventHandler());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A request from WeChat, an intent not from WeChat, or WeChat never set up: nothing else
        // finishes this screen.
        if (!isFinishing()) {
            finish();
        }
    }
}
