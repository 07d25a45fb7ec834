/*
 * Collects an optional profile after login (name, gender, birthday and avatar), submits it through
 * UpdateInfoViewModule, and then opens MainActivity. Tapping the avatar first fetches an upload
 * token. The token reply opens a camera/album popup, the chosen image is compressed with Luban and
 * uploaded to Qiniu, and the resulting bucket and key replace photoFile. The token observer writes
 * keyname, bucketName, bucketType and uploadToken, and upload() reads them, so an upload only
 * works after a token reply has arrived. Each input change calls updateSubmitCodeStatus to enable
 * the submit button.
 */
package com.cyrotec.kidlion.ui.activity.login;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.permissions.request.PermissionCallback;
import com.permissions.request.PermissionRequester;
import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.utils.ActivityUtils;
import com.obvarel.commonlib.utils.DateTimeUtils;
import com.obvarel.commonlib.utils.ImageLoader;
import com.obvarel.commonlib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.info.UpdateInfoViewModule;
import com.cyrotec.kidlion.core.info.body.UpdateInfoBody;
import com.cyrotec.kidlion.core.info.body.UserPhotoFileBody;
import com.cyrotec.kidlion.core.upload.UploadTokenViewModule;
import com.cyrotec.kidlion.core.upload.boby.UploadTokenBody;
import com.cyrotec.kidlion.databinding.ActivityUserinfoPerfectBinding;
import com.cyrotec.kidlion.popuwindow.BirthDayPopup;
import com.cyrotec.kidlion.popuwindow.PhotoSelectPopup;
import com.cyrotec.kidlion.ui.activity.MainActivity;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.PathUtil;
import com.cyrotec.kidlion.view.GradientDrawableDelegate;

import java.io.File;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * CustomAdapt lets AndroidAutoSize size this screen from getSizeInDp and isBaseOnWidth, while
 * TextWatcher feeds name edits into onTextChanged.
 */
public class UserInfoPerfectActvity extends BaseBindingActivity<ActivityUserinfoPerfectBinding> implements TextWatcher, CustomAdapt {

    /**
     * Request code used both by the popup's camera choice and by onActivityResult. The album path
     * passes 1 and returns through activityPickResult instead.
     */
    protected static final int REQUEST_CODE_CAMERA = 2;
    /**
     * Registered in initView and handles album picks only. Camera shots come back through
     * onActivityResult.
     */
    private ActivityResultLauncher<Intent> activityPickResult;

    /**
     * Stays 0 until a gender is tapped, then becomes 100 for layoutBoy or 200 for layoutGirl. It
     * is sent as-is in UpdateInfoBody.
     */
    private long gender = 0;
    /**
     * Birthday text exactly as BirthDayPopup returns it. When it is null or empty, the request
     * carries timestamp 0.
     */
    private String mTime;
    /**
     * Target file handed to the camera app. onActivityResult compresses it only if the file
     * exists.
     */
    protected File cameraFile;
    private UploadTokenViewModule uploadTokenViewModule;
    /**
     * Upload key from the latest token reply. upload() swaps in a "test_" plus millis name when it
     * is empty.
     */
    private String keyname;
    /**
     * Becomes non-empty once a token reply arrives, which on its own is enough for onTextChanged
     * to enable submit.
     */
    private String uploadToken;
    private long bucketType;
    private String bucketName;
    /**
     * Created on the first upload and reused afterwards, so the Configuration built on later calls
     * is not applied.
     */
    private UploadManager uploadManager;
    /**
     * Path of the compressed file, or of the original when compression fails. It is also the local
     * image shown as the avatar after a successful upload.
     */
    private String uploadFilePath;
    /**
     * The uploaded avatar; bucket type 0 with no bucket or key until an upload succeeds.
     */
    private UserPhotoFileBody photoFile = new UserPhotoFileBody(0, null, null);

    /**
     * Starts this screen from any Context; a null context does nothing.
     */
    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, UserInfoPerfectActvity.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
        // otherwise Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        AppUtil.hideStatusBar(getWindow(), true);
        initView();
    }

    private void initView() {

        // Prepares directories keyed by the current user id. selectPicFromCamera's getImagePath
        // depends on them.
        PathUtil.getInstance().initDirs("", String.valueOf(UserManager.getInstance().getUserId()), this);
        uploadTokenViewModule = new ViewModelProvider(this).get(UploadTokenViewModule.class);
        UpdateInfoViewModule updateInfoViewModule = new ViewModelProvider(this).get(UpdateInfoViewModule.class);
        // Turns the picked content Uri into a file path, because Luban is loaded from a path here.
        // Results with no data or a non-OK code are ignored.
        activityPickResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                Uri originalUri = data.getData();
                if (!ActivityUtils.isActivityDestroyed(this)) {
                    imageCompress(PathUtil.getRealPathFromUri(this, originalUri));
                }
            }
        });

        // Only a successful reply leaves the screen, by opening MainActivity and finishing. A
        // non-OK reply produces no visible change.
        updateInfoViewModule.getData().observe(this, data -> {
            if (data.isOk()) {
                ToastUtils.showToast("修改成功");
                Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        updateInfoViewModule.getErrorData().observe(this, error -> ToastUtils.showToast("修改失败"));


        // Builds the request from whatever is filled in: an empty name as "", a missing birthday
        // as timestamp 0, gender 0, and the default photoFile when no upload succeeded. If the
        // birthday text fails to parse, the ParseException skips updateInfo, so nothing is sent.
        viewBinding.tvSubmit.setOnClickListener(view -> {
            long timeStamp = 0;
            try {
                if (!TextUtils.isEmpty(mTime)) {
                    timeStamp = Long.valueOf(DateTimeUtils.toEpochSeconds(mTime));
                }
                UpdateInfoBody updateInfoBody = new UpdateInfoBody(UserManager.getInstance().getUserId(), photoFile, viewBinding.etName.getText().toString(), timeStamp, gender);
                updateInfoViewModule.updateInfo(updateInfoBody);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });

        // The two gender handlers mirror each other: each swaps the selected background and tick
        // icon, stores its code and enables submit.
        this.viewBinding.layoutGirl.setOnClickListener(view -> {
            updateBoyCodeStatus(false);
            updateGirlCodeStatus(true);
            viewBinding.ivBoy.setVisibility(View.GONE);
            viewBinding.ivGirl.setVisibility(View.VISIBLE);
            gender = 200;
            updateSubmitCodeStatus(true);
        });
        this.viewBinding.layoutBoy.setOnClickListener(view -> {
            updateBoyCodeStatus(true);
            updateGirlCodeStatus(false);
            viewBinding.ivBoy.setVisibility(View.VISIBLE);
            viewBinding.ivGirl.setVisibility(View.GONE);
            gender = 100;
            updateSubmitCodeStatus(true);
        });

        // A tap only requests a token; the photo popup opens from the token observer below. A
        // token request that fails therefore shows no popup.
        this.viewBinding.sivUserAvatar.setOnClickListener(view -> {
            uploadTokenViewModule.getUploanToken(new UploadTokenBody(UserManager.getInstance().getUserId(), 100));

        });
        // All four token fields are stored before the popup opens, so upload() later uses values
        // from this same token reply.
        uploadTokenViewModule.getData().observe(this, data -> {
            if (data.isOk()) {
                keyname = data.getData().getFileName();
                bucketName = data.getData().getBucketName();
                uploadToken = data.getData().getUploadToken();
                bucketType = data.getData().getBucketType();
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .isDestroyOnDismiss(true)
                        .hasNavigationBar(true)
                        .hasStatusBar(true)
                        .dismissOnBackPressed(true)
                        .asCustom(new PhotoSelectPopup(this, new PhotoSelectPopup.MomentActionListener() {
                            @Override
                            public void onCamera() {
                                // The camera choice passes REQUEST_CODE_CAMERA (2) and the album
                                // choice passes 1. selectPicture treats any value other than 1 as
                                // camera.
                                selectPicture(REQUEST_CODE_CAMERA);
                            }

                            @Override
                            public void onAlbum() {
                                selectPicture(1);
                            }
                        }))
                        .show();
            }
        });
        // Skip goes through onBackPressed, which finishes this screen and opens MainActivity
        // without submitting.
        this.viewBinding.tvSkip.setOnClickListener(view -> {
            onBackPressed();
        });
        // Name edits reach onTextChanged, which re-evaluates whether submit is enabled.
        this.viewBinding.etName.addTextChangedListener(this);

        this.viewBinding.layoutBirthday.setOnClickListener(view -> {
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .isDestroyOnDismiss(true)
                    .hasNavigationBar(true)
                    .hasStatusBar(true)
                    .dismissOnBackPressed(true)
                    .asCustom(new BirthDayPopup(this, time -> {
                        // Keeps the chosen text in mTime for submission and shows it in
                        // etBirthday.
                        try {
                            mTime = time;
                            viewBinding.etBirthday.setText(time);
                            updateSubmitCodeStatus(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    })).show();
        });
    }

    /**
     * Requests the camera permission for both sources. Nothing is launched unless
     * onGranted's flag is true.
     */
    final void selectPicture(final int type) {//  请求选择照片
        PermissionRequester.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean aBoolean) {
                        if (aBoolean) {
                            if (type == 1) {
                                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                intent.setType("image/*");
                                activityPickResult.launch(intent);
                            } else {
                                selectPicFromCamera();
                            }
                        }
                    }

                    // A denial marked never-ask-again opens the app's settings page for these
                    // permissions, but only while the activity is still alive.
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            if (!ActivityUtils.isActivityDestroyed(UserInfoPerfectActvity.this)) {
                                PermissionRequester.openSettings(UserInfoPerfectActvity.this, permissions);
                            }
                        }
                    }
                });
    }

    protected void selectPicFromCamera() {// 拍照获取图片
        // Appending the current millisecond time gives each shot its own name: "ikidlion", then
        // the millis, then ".jpg".
        cameraFile = new File(PathUtil.getInstance().getImagePath(), "ikidlion" + System.currentTimeMillis() + ".jpg");
        // The camera writes the full image to the Uri from PathUtil.getUriForFile and returns with
        // REQUEST_CODE_CAMERA.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, PathUtil.getUriForFile(this, cameraFile)), REQUEST_CODE_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera request is handled here; album picks arrive through activityPickResult.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CAMERA:
                    if (cameraFile != null && cameraFile.exists())
                        imageCompress(cameraFile.getAbsolutePath());
                    break;
            }
        }
    }

    /**
     * Either outcome of compression sets uploadFilePath and then calls upload(). Nothing runs once
     * the activity is destroyed.
     */
    private void imageCompress(String uploadImagePath) {
        if (ActivityUtils.isActivityDestroyed(UserInfoPerfectActvity.this)) return;
        // ignoreBy(100) leaves images under 100 KB uncompressed, since Luban counts this threshold
        // in KB.
        Luban.with(this).load(uploadImagePath).ignoreBy(100).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                //压缩开始前调用，可以在方法内启动 loading UI
            }

            @Override
            public void onSuccess(File file) {
                uploadFilePath = file.getAbsolutePath();
                upload();
            }

            @Override
            public void onError(Throwable e) {
                // Falls back to the uncompressed original, so a compression error still leads to
                // an upload.
                uploadFilePath = uploadImagePath;
                //当压缩过程出现问题时调用
                upload();
            }
        }).launch();
    }

    /**
     * Uploads uploadFilePath to Qiniu under keyname with the stored token. On success it records
     * the bucket and the returned key in photoFile, shows the local file as the avatar and enables
     * submit. A failed upload leaves photoFile as it was.
     */
    private void upload() {

        long begintime = System.currentTimeMillis();
        // Qiniu timeouts are in seconds: 10 to connect and 60 to wait for the response.
        Configuration config = new
                Configuration.Builder()
                .connectTimeout(10)
                .responseTimeout(60)
                .build();
        if (uploadManager == null) {
            uploadManager = new UploadManager(config);
        }

        // Arguments are no params, no mime type, CRC check on, a progress logger, and no
        // cancellation signal.
        UploadOptions uploadOptions = new UploadOptions(null, null,
                true, new UpProgressHandler() {
            public void progress(String key, double percent) {
                Log.i("qiniutest", "percent:" + percent);
            }
        }, null);
        // 要上传的本地文件
        File file = new File(uploadFilePath);
        long currentTime = new Date().getTime();
        // 上传到七牛
        if (keyname.equals("")) {
            // For example, a current time of 1234 millis gives the key "test_1234".
            keyname = "test_" + currentTime;
        }
        // Copies the bucket fields into finals at upload start, so a token reply arriving
        // mid-upload cannot change what this completion records.
        final String uploadBucketName = bucketName;
        final long uploadBucketType = bucketType;
        uploadManager.put(file, keyname, uploadToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                long use = System.currentTimeMillis() - begintime;
                if (info.isOK()) {
                    // Stores the key reported by the completion callback, not the keyname field.
                    photoFile = new UserPhotoFileBody(uploadBucketType, uploadBucketName, key);
                    ImageLoader.loadImageWithPlaceholder(viewBinding.sivUserAvatar, uploadFilePath, R.drawable.ic_default_head);
                    updateSubmitCodeStatus(true);
                }
            }
        }, uploadOptions);

    }

    /**
     * super finishes this activity, and MainActivity is then started, so leaving by back or skip
     * lands on the main screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    protected ActivityUserinfoPerfectBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityUserinfoPerfectBinding.inflate(layoutInflater);
    }

    private void updateGirlCodeStatus(boolean codeStatus) {
        if (codeStatus) {
            viewBinding.layoutGirl.setBackgroundResource(R.mipmap.ic_gender_selected_bg);
        } else {
            viewBinding.layoutGirl.setBackgroundResource(R.mipmap.ic_gender_noselected_bg);
        }
    }

    private void updateBoyCodeStatus(boolean codeStatus) {
        if (codeStatus) {
            viewBinding.layoutBoy.setBackgroundResource(R.mipmap.ic_gender_selected_bg);
        } else {
            viewBinding.layoutBoy.setBackgroundResource(R.mipmap.ic_gender_noselected_bg);
        }
    }

    /**
     * true enables the button with a color_fedc04 background, and false disables it with color_f5.
     * setBrawable runs after the color change in both cases.
     */
    private void updateSubmitCodeStatus(boolean codeStatus) {
        GradientDrawableDelegate gradientDrawableDelegate = viewBinding.tvSubmit.getGradientDrawableDelegate();
        if (codeStatus) {
            viewBinding.tvSubmit.setEnabled(true);
            gradientDrawableDelegate.setBackgroundColor(ContextCompat.getColor(this, R.color.color_fedc04));
        } else {
            viewBinding.tvSubmit.setEnabled(false);
            gradientDrawableDelegate.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f5));
        }
        gradientDrawableDelegate.setBrawable();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Submit stays enabled when any of three holds: a non-empty name, a received upload token, or
     * a chosen gender. For example, with gender 100 and the name cleared it stays enabled; only
     * when all three are unset is it disabled.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0 || !TextUtils.isEmpty(uploadToken) || gender > 0) {
            updateSubmitCodeStatus(true);
        } else {
            updateSubmitCodeStatus(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * AndroidAutoSize adapts this screen to a 750 dp design size. isBaseOnWidth returning false
     * applies that size to screen height.
     */
    @Override
    public float getSizeInDp() {
        return 750f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
