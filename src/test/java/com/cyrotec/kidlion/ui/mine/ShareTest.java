/*
 * Tests the invite page, opened from the mine tab's invite icon after a purchase, against the
 * server and cleanup of MineTest. It decodes the QR bitmap with ZXing to check the invite link,
 * checks the voices flipper and compares the rule popup with the server's share section. It then
 * shares from the popup and checks the saved picture and the WeChat SDK's log. SettingTest.popup
 * finds the popup.
 */
package com.cyrotec.kidlion.ui.mine;

import static com.cyrotec.kidlion.ui.mine.MineTest.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.StandIn;
import com.cyrotec.kidlion.popuwindow.InviteRulePopup;
import com.cyrotec.kidlion.utils.alipay.WXUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;
import java.util.Map;

import backend.Store;

/** Invite and share, reached from the mine tab's invite icon once a course is bought. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        MineTest.startBackend();
    }

    @After
    public void closeActivities() {
        new MineTest().closeActivities();
    }

    @Test
    public void invitePageShowsPosterQrCodeRuleAndVoicesAndSharesThePicture() throws Exception {
        Store.Account account = MineTest.account("13811000301");
        // Without a purchase the invite icon is not shown, so the test waits for it before
        // clicking.
        MineTest.buy(account, 201);
        View tab = MineTest.mine(account);
        StandIn.await(() -> MineTest.shown(tab, R.id.iv_share));
        // As the app's start does once the agreement was given (MainApplication).
        WXUtils.init(MainApplication.getInstance());
        tab.findViewById(R.id.iv_share).performClick();
        Activity share = StandIn.open(StandIn.nextStarted());
        ImageView qr = share.findViewById(R.id.iv_qr_code);
        // The QR code is set after the page opens, so the test waits for a drawable.
        StandIn.await(() -> qr.getDrawable() != null);
        // The decoded link must be the server's files/invite.html with the account's userId as
        // inviter.
        assertEquals(backend.url() + "files/invite.html?inviter=" + account.userId, read(((BitmapDrawable) qr.getDrawable()).getBitmap()));
        ViewFlipper voices = share.findViewById(R.id.rollview);
        assertEquals(2, voices.getChildCount());
        assertEquals("Lucy's mum invited 2 friends and got 4 lessons", ((TextView) voices.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        share.findViewById(R.id.tv_rule).performClick();
        InviteRulePopup rule = SettingTest.popup(share, InviteRulePopup.class);
        assertEquals(backend.store().section("share").get("awardRule").getAsString(),
                ((TextView) rule.findViewById(R.id.tv_rule)).getText().toString());

        // Storage permission lets the share write the picture; idling the main looper for a second
        // runs the work posted after the click.
        shadowOf(MainApplication.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        rule.findViewById(R.id.tv_share).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM/camera/MySoundEvaluating.png").length() > 0);
        // The SDK logs a failed signature check, which shows the share request reached the WeChat
        // SDK.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.equals("sendReq failed for wechat app signature check failed")));
    }

    /** The text of the QR code drawn in the bitmap. */
    static String read(Bitmap bitmap) throws Exception {
        // Copies the pixels row by row, the stride being the width; PURE_BARCODE tells the reader
        // the image holds only the code, and decode throws if no code is found.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
    }
}
