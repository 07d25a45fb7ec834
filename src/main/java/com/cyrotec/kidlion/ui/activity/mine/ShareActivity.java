/*
 * Invite-sharing screen that loads share content from ShareViewModule. It shows an introduction
 * image, a QR code built from the returned URL, a reward rule and a rolling list of voices.
 * Sharing goes through savePermissions, which requests storage write access. Then saveShareImg
 * captures relativeShareImg after a delay, writes it to DCIM/camera through savePicture, and
 * passes the file path to WXUtils.sharePicture. Values from the latest response are kept in fields
 * so later clicks can use them.
 */
package com.cyrotec.kidlion.ui.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.permissions.request.PermissionRequester;
import com.permissions.request.PermissionCallback;
import com.google.android.material.imageview.ShapeableImageView;
import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.utils.ActivityUtils;
import com.cyrotec.kidlion.utils.AppUtil;
import com.obvarel.commonlib.utils.ImageLoader;
import com.lxj.xpopup.XPopup;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.ShareContentData;
import com.cyrotec.kidlion.bean.VoicesListData;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.share.ShareViewModule;
import com.cyrotec.kidlion.databinding.ActivityNewShareBinding;
import com.cyrotec.kidlion.popuwindow.InviteRulePopup;
import com.cyrotec.kidlion.ui.activity.main.adapter.ShareBannerAdapter;
import com.cyrotec.kidlion.utils.ListUtils;
import com.cyrotec.kidlion.utils.QRCodeUtil;
import com.obvarel.commonlib.utils.ToastUtils;
import com.cyrotec.kidlion.utils.alipay.WXUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class ShareActivity extends BaseBindingActivity<ActivityNewShareBinding> implements CustomAdapt {

    /**
     * Created while the activity is constructed on the main thread, so the delayed capture in
     * saveShareImg runs on the UI thread where the view can be read.
     */
    private Handler mHandler = new Handler();

    /**
     * Copied from the first share item of the latest response. They stay null until a response
     * with items arrives, and the rule popup receives whatever mRule holds when tapped.
     */
    private String introductionPicUrl;
    private String qrCodeUrl;
    private ShareBannerAdapter shareBannerAdapter;
    private String mRule;
    private List<VoicesListData> voicesListData;

    /**
     * 启动器
     *
     * @param context Context
     */
    public static void launcher(Context context) {
        if (null == context) {
            return;
        }

        Intent intent = new Intent(context, ShareActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    @Override
    protected void init() {
        super.init();

        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_new_back, view -> onBackPressed());

        viewBinding.titleBar.setTitleTextViewGone();

        ShareViewModule module = new ViewModelProvider(this).get(ShareViewModule.class);
        module.getData().observe(this, result -> {
            if (result.isOk()) {
                // Only the first item is used. When items are empty, the image, QR code and rule
                // keep their previous values, but the voices list is still applied below.
                if (!ListUtils.isEmpty(result.getData().getItems())) {
                    ShareContentData data = result.getData().getItems().get(0);
                    introductionPicUrl = data.getIntroductionPicUrl();
                    qrCodeUrl = data.getQrCodeUrl();
                    ImageLoader.loadImageWithPlaceholder(viewBinding.ivSecPic, introductionPicUrl, R.drawable.ic_default_head);
                    // QR generation is posted to the view's queue instead of running inline, with
                    // its size taken from 56dp converted to pixels.
                    viewBinding.ivQrCode.post(() -> {
                        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(qrCodeUrl, AppUtil.dip2px(ShareActivity.this, 56), null, "L", String.valueOf(AppUtil.dip2px(ShareActivity.this, 0)), Color.BLACK, Color.WHITE, null, null, 0.3f);
                        viewBinding.ivQrCode.setImageBitmap(bitmap);
                    });
                    mRule = data.getAwardRule();
                }
                upRollView(result.getData().getVoices());
            }
        });
        // Starts the request; the result arrives through the observer registered above.
        module.getShare();
        UserManager.getInstance().getUserInfo();
        // The friends button passes true; the zone button and the rule popup's callback pass
        // false.
        viewBinding.shareFriends.setOnClickListener(view -> savePermissions(true));

        viewBinding.shareZone.setOnClickListener((view) -> savePermissions(false));

        viewBinding.tvRule.setOnClickListener(view -> {
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .isDestroyOnDismiss(true)
                    .hasNavigationBar(true)
                    .hasStatusBar(true)
                    .dismissOnBackPressed(true)
                    .asCustom(new InviteRulePopup(this, mRule, () -> savePermissions(false)))
                    .show();
        });

    }

    /**
     * 保存并分享图片
     *
     * @param isFriends 是否分享给好友
     */
    private void saveShareImg(boolean isFriends) {
        // The drawing cache is built now but read 500 ms later on mHandler.
        viewBinding.relativeShareImg.setDrawingCacheEnabled(true);
        viewBinding.relativeShareImg.buildDrawingCache();
        //延时后保存截图并分享
        mHandler.postDelayed(() -> {
            Bitmap shareBitmap = viewBinding.relativeShareImg.getDrawingCache();
            // savePicture runs before the null check and handles a null bitmap itself with a
            // toast. The cache is destroyed whatever the outcome, so after this only the null test
            // touches the bitmap.
            savePicture(shareBitmap, "MySoundEvaluating.png");
            viewBinding.relativeShareImg.destroyDrawingCache();
            if (shareBitmap == null) {
                return;
            }
            //分享图片至微信
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/camera");
            if (!file.exists()) {
                file.mkdirs();
            }
            File file1 = new File(file, "MySoundEvaluating.png");
            // savePicture deletes the file when writing fails, so a missing file here means
            // nothing is shared.
            if (!file1.exists()) {
                return;
            }
            WXUtils.sharePicture(isFriends, file1.getPath());
        }, 500);

    }


    /**
     * 保存图片
     *
     * @param bitmap   bitmap
     * @param fileName fileName    文件名
     */
    public void savePicture(final Bitmap bitmap, String fileName) {
        // A null bitmap only shows a toast, and no file is written.
        if (bitmap == null) {
            ToastUtils.showToast("savePicture null !");
            return;
        }
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/camera");
        if (!file.exists()) {
            file.mkdirs();
        }
        File file1 = new File(file, fileName);
        try {
            // An existing file with the same name is reused and overwritten, so each share
            // replaces the previous snapshot.
            if (!file1.exists()) {
                file1.createNewFile();
            }

            try (FileOutputStream outputStream = new FileOutputStream(file1);
                 BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream)) {

                // PNG is lossless, so the quality of 100 has no effect. A false return from
                // compress is turned into an IOException so it follows the same cleanup path as a
                // write error.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, bufferedOutputStream)) {
                    throw new IOException("compress failed");
                }

                bufferedOutputStream.flush();
            }

        } catch (IOException e) {
            e.printStackTrace();
            // The partly written file is removed on any IOException, including when the file
            // itself could not be created.
            file1.delete();
        }
    }

    /**
     * 设置顶部滚动播报
     *
     * @param voices 内容
     */
    private void upRollView(List<VoicesListData> voices) {
        //设置每次滚动的时间间隔
        viewBinding.rollview.setInterval(3000);

        // The interval of 3000 is set even when there are no voices, and an empty list leaves the
        // roll view's existing views in place. Otherwise one item view is inflated per voice, in
        // list order, holding its avatar and content text.
        if (!ListUtils.isEmpty(voices)) {
            List<View> views = new ArrayList<>();

            for (int i = 0; i < voices.size(); i++) {
                View view = View.inflate(this, R.layout.item_share_rollview, null);
                TextView tv_name = view.findViewById(R.id.tv_name);
                ShapeableImageView ivHead = view.findViewById(R.id.iv_head);
                ImageLoader.loadImageWithPlaceholder(ivHead, voices.get(i).getStuPhotoUrl(), R.drawable.ic_default_head);
                tv_name.setText(voices.get(i).getContent());
                views.add(view);
            }

            //添加来源 View
            viewBinding.rollview.setViews(views);
        }
    }


    /**
     * Under AutoSize's CustomAdapt, with isBaseOnWidth returning false, the screen scales against
     * a design height of 780 dp instead of a width.
     */
    @Override
    public float getSizeInDp() {
        return 780;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    protected ActivityNewShareBinding initViewBinding(LayoutInflater inflater) {
        return ActivityNewShareBinding.inflate(inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    private void savePermissions(boolean isFriends) {
        // The capture runs only when isAll reports every requested permission granted; a partial
        // grant does nothing.
        PermissionRequester.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean isAll) {
                if (isAll) {
                    saveShareImg(isFriends);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean isAll) {
                // On denial, PermissionRequester.openSettings is called only when isAll is true
                // and the activity is not destroyed; any other denial is ignored.
                if (isAll && !ActivityUtils.isActivityDestroyed(ShareActivity.this)) {
                    PermissionRequester.openSettings(ShareActivity.this, permissions);
                }
            }
        });
    }

}
