/*
 * Shows and edits the signed-in user's profile: avatar, nickname, gender, phone and birthday. The
 * profile comes either from a GetUserInfo passed to launcher or, when none is passed, from
 * UserInfoViewModule, and both paths fill the same views. Gender and birthday edits go straight to
 * UpdateInfoViewModule through updateInfo. An avatar change runs as a chain: a tap fetches an
 * upload token, then the token observer opens the camera or album popup. The chosen image is
 * cropped by UCrop, compressed by Luban and put to Qiniu storage with that token, and only then is
 * the new photo reference saved through updateInfo.
 */
package com.cyrotec.kidlion.ui.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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
import com.yalantis.ucrop.UCrop;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.GetUserInfo;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.info.UpdateInfoViewModule;
import com.cyrotec.kidlion.core.info.UserInfoViewModule;
import com.cyrotec.kidlion.core.info.body.UpdateInfoBody;
import com.cyrotec.kidlion.core.info.body.UserPhotoFileBody;
import com.cyrotec.kidlion.core.upload.UploadTokenViewModule;
import com.cyrotec.kidlion.core.upload.boby.UploadTokenBody;
import com.cyrotec.kidlion.databinding.ActivityPersonalMsgBinding;
import com.cyrotec.kidlion.eventbus.AnyEvent;
import com.cyrotec.kidlion.eventbus.AnyEventType;
import com.cyrotec.kidlion.eventbus.IEventBus;
import com.cyrotec.kidlion.popuwindow.BirthDayPopup;
import com.cyrotec.kidlion.popuwindow.PhotoSelectPopup;
import com.cyrotec.kidlion.popuwindow.SexSelectPopup;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.PathUtil;

import java.io.File;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 基本资料界面
 */
public class PersonalMsgActivity extends BaseBindingActivity<ActivityPersonalMsgBinding> implements IEventBus, CustomAdapt {
    /**
     * Intent extra key under which launcher stores the GetUserInfo and initView reads it back.
     */
    private static final String DATA_BEAN = "bean";
    /**
     * Request code for the camera capture; the camera choice also passes it to selectPicture,
     * where any value other than 1 means camera.
     */
    protected static final int REQUEST_CODE_CAMERA = 2;
    /**
     * Target file of the latest camera capture, set in selectPicFromCamera and read back in
     * onActivityResult.
     */
    protected File cameraFile;
    /**
     * Gallery picker launcher; its callback sends the picked image's Uri to cropAvatar.
     */
    ActivityResultLauncher<Intent> activityPickResult;
    private UpdateInfoViewModule module;
    /**
     * Filled from the upload token response. The upload puts the file with keyname and
     * uploadToken, and the saved photo body uses bucketType, bucketName and keyname, so a token
     * must arrive before any upload.
     */
    private String keyname, bucketName, uploadToken;
    private long bucketType;
    private UploadTokenViewModule uploadTokenViewModule;
    /**
     * Path of the image to upload: the compressed file, or the cropped one when compression fails.
     */
    private String uploadFilePath;
    /**
     * Created on the first upload and reused, so the Configuration built in upload only takes
     * effect that first time.
     */
    private UploadManager uploadManager;
    /**
     * Current nickname, handed to UpdateNicknameActivity as its starting value.
     */
    private String userName;


    /**
     * Opens this screen with an optional profile; a null context does nothing.
     */
    public static void launcher(Context context, GetUserInfo bean) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PersonalMsgActivity.class);
        // Starting an activity from a non-Activity context needs the new task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The bean travels as a Serializable extra, which initView reads with
        // getSerializableExtra.
        intent.putExtra(DATA_BEAN, bean);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        initView();
        addStatusBarPadding();
        AppUtil.hideStatusBar(getWindow(), true);
    }

    private void initView() {
        // Sets up per-user directories keyed by the user id; selectPicFromCamera later stores
        // captures under the image path from here.
        PathUtil.getInstance().initDirs("", String.valueOf(UserManager.getInstance().getUserId()), this);
        // greenrobot EventBus throws if the same subscriber registers twice, hence the check;
        // onDestroy undoes this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // This local shadows the module field inside initView, so the later observer that uses
        // plain module watches the profile fetch, not the update calls.
        UserInfoViewModule module = new ViewModelProvider(this).get(UserInfoViewModule.class);
        GetUserInfo bean = (GetUserInfo) getIntent().getSerializableExtra(DATA_BEAN);
        // Without a passed bean the profile is fetched, and the last observer in initView fills
        // the views when it arrives.
        if (bean == null) {
            module.userInfo();
        } else {
            ImageLoader.loadImageWithPlaceholder(viewBinding.sivUserAvatar, bean.getUserPhotoUrl(), R.drawable.ic_default_head);
            viewBinding.tvName.setText(bean.getUserName());
            userName = bean.getUserName();
            // Gender codes: 0 is unset, 100 is boy, and any other value is shown as girl; the sex
            // popup writes 100 or 200.
            if (bean.getGender() == 0) {
                viewBinding.tvSex.setText("还未设置性别");
            } else if (bean.getGender() == 100) {
                viewBinding.tvSex.setText("男孩");
            } else {
                viewBinding.tvSex.setText("女孩");
            }
            viewBinding.tvPhone.setText(bean.getPhoneNum());
            if (bean.getBirthDay() == 0) {
                viewBinding.tvBirthday
                        .setText("宝贝生日还未设置");
            } else {
                try {
                    // The unit is chosen by digit count: a 16-digit value is divided by 1000 and
                    // any other is multiplied by 1000, so 1600000000 becomes 1600000000000 before
                    // formatting.
                    if (String.valueOf(bean.getBirthDay()).length() == 16) {
                        viewBinding.tvBirthday
                                .setText(DateTimeUtils.formatYmd(bean.getBirthDay() / 1000));
                    } else {
                        viewBinding.tvBirthday
                                .setText(DateTimeUtils.formatYmd(bean.getBirthDay() * 1000));
                    }
                } catch (Exception e) {
                    // A formatting failure is only logged, leaving the birthday text as the layout
                    // set it.
                    e.printStackTrace();
                }
            }
        }

        this.module = new ViewModelProvider(this).get(UpdateInfoViewModule.class);

        uploadTokenViewModule = new ViewModelProvider(this).get(UploadTokenViewModule.class);

        // Result launchers must be registered before the activity is started, so this belongs in
        // setup rather than in a click handler.
        activityPickResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // A cancelled pick or an empty result does nothing.
                    if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
                        Uri uri = result.getData().getData();
                        // The result can return after the screen is gone; cropping is skipped
                        // then.
                        if (!ActivityUtils.isActivityDestroyed(this)) {
                            cropAvatar(uri);
                        }
                    }
                });

        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_new_back, v -> PersonalMsgActivity.this.onBackPressed());
        viewBinding.titleBar.setTitleTextView(R.string.mine_personal_msg);
        viewBinding.titleBar.setRightImageViewGone();
        viewBinding.sivUserAvatar.setOnClickListener(v -> {
            // The avatar change starts with a token request; the photo popup opens only when the
            // observer below gets a successful response.
            uploadTokenViewModule.getUploanToken(new UploadTokenBody(UserManager.getInstance().getUserId(), 100));
        });


        // Stores the token fields for upload, then offers camera or album; a failed response shows
        // nothing.
        uploadTokenViewModule.getData().observe(this, r -> {
            if (r.isOk()) {
                keyname = r.getData().getFileName();
                bucketName = r.getData().getBucketName();
                uploadToken = r.getData().getUploadToken();
                bucketType = r.getData().getBucketType();
                new XPopup.Builder(this)
                        .hasShadowBg(true).isDestroyOnDismiss(true)
                        .hasNavigationBar(true).hasStatusBar(true)
                        .isRequestFocus(true)
                        .asCustom(new PhotoSelectPopup(this,
                                new PhotoSelectPopup.MomentActionListener() {
                                    @Override
                                    public void onCamera() {
                                        selectPicture(REQUEST_CODE_CAMERA);
                                    }

                                    @Override
                                    public void onAlbum() {
                                        selectPicture(1);
                                    }
                                })).show();
            }
        });


        viewBinding.rlName.setOnClickListener(v -> {
            UpdateNicknameActivity.launcher(this, userName);
        });
        viewBinding.rlSex.setOnClickListener(v -> {
            new XPopup.Builder(this)
                    .hasShadowBg(true).isDestroyOnDismiss(true)
                    .hasNavigationBar(true).hasStatusBar(true)
                    .isRequestFocus(true)
                    .asCustom(new SexSelectPopup(this, s -> {
                        // The popup returns 1 for boy, sent as 100; any other value is sent as
                        // girl, 200. The other fields of the body are left as 0 or empty.
                        if (s == 1) {
                            viewBinding.tvSex.setText("男孩");
                            updateInfo(new UpdateInfoBody(UserManager.getInstance().getUserId(), new UserPhotoFileBody(0, "", ""), "", 0, 100));
                        } else {
                            viewBinding.tvSex.setText("女孩");
                            updateInfo(new UpdateInfoBody(UserManager.getInstance().getUserId(), new UserPhotoFileBody(0, "", ""), "", 0, 200));
                        }

                    })).show();
        });
        viewBinding.rlBirthday.setOnClickListener(v -> {
            new XPopup.Builder(this)
                    .hasShadowBg(true).isDestroyOnDismiss(true)
                    .hasNavigationBar(true).hasStatusBar(true)
                    .isRequestFocus(true)
                    .asCustom(new BirthDayPopup(this, date -> {
                        try {
                            viewBinding.tvBirthday.setText(date);
                            // The date string is parsed to epoch seconds for the update. The text
                            // is set first, so on a parse failure it stays on screen though
                            // nothing is sent.
                            updateInfo(new UpdateInfoBody(UserManager.getInstance().getUserId(), new UserPhotoFileBody(0, "", ""), "", Long.valueOf(DateTimeUtils.toEpochSeconds(date)), 0));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    })).show();
        });

        // Shared by gender, birthday and avatar updates: each successful response shows one
        // success toast, and each error shows the failure toast.
        this.module.getData().observe(this, baseResp -> {
            if (baseResp.isOk()) {
                ToastUtils.showToast("修改成功");
            }
        });

        this.module.getErrorData().observe(this, baseResp -> ToastUtils.showToast("修改失败"));

        // Fills every field from a fetched profile. Unlike the passed-bean path, the birthday here
        // is always multiplied by 1000; any exception, such as missing account info, is only
        // logged.
        module.getData().observe(this, r -> {
            if (r.isOk()) {
                try {
                    GetUserInfo bean1 = r.getData().getAccountInfo();
                    ImageLoader.loadImageWithPlaceholder(viewBinding.sivUserAvatar, bean1.getUserPhotoUrl(), R.drawable.ic_default_head);
                    viewBinding.tvName.setText(bean1.getUserName());
                    userName = bean1.getUserName();
                    if (bean1.getGender() == 0) {
                        viewBinding.tvSex.setText("还未设置性别");
                    } else if (bean1.getGender() == 100) {
                        viewBinding.tvSex.setText("男孩");
                    } else {
                        viewBinding.tvSex.setText("女孩");
                    }
                    if (bean1.getBirthDay() == 0) {
                        viewBinding.tvBirthday
                                .setText("宝贝生日还未设置");
                    } else {
                        viewBinding
                                .tvBirthday
                                .setText(DateTimeUtils.formatYmd(bean1.getBirthDay() * 1000));
                    }
                    viewBinding.tvPhone.setText(bean1.getPhoneNum());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * requestCode 1 opens the gallery through activityPickResult; any other value takes a camera
     * photo. The camera permission must be granted. A permanent
     * denial passes the denied list to PermissionRequester.openSettings.
     */
    final void selectPicture(int requestCode) {
        runOnUiThread(() -> PermissionRequester.with(PersonalMsgActivity.this).permission("android.permission.CAMERA")
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The gallery choice also waits on the camera permission, and a partial
                        // grant opens nothing.
                        if (all) {
                            if (requestCode == 1) {
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                intent.setType("image/*");
                                activityPickResult.launch(intent);
                            } else {
                                selectPicFromCamera();
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial that can still be asked again is ignored; the user can tap
                        // again.
                        if (never) {
                            if (!ActivityUtils.isActivityDestroyed(PersonalMsgActivity.this)) {
                                PermissionRequester.openSettings(PersonalMsgActivity.this, permissions);
                            }
                        }
                    }
                }));
    }

    /**
     * 拍照获取图片
     */
    protected void selectPicFromCamera() {
        // The current millisecond time in the name gives each capture its own file;
        // PathUtil.getUriForFile supplies the Uri the camera app writes into.
        cameraFile = new File(PathUtil.getInstance().getImagePath(), "ikidlion"
                + System.currentTimeMillis() + ".jpg");
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, PathUtil.getUriForFile(this, cameraFile)), REQUEST_CODE_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result carries no image data; the image is read from cameraFile, and cropping
        // is skipped if the file is missing.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CAMERA) {
            // capture new image
            if (cameraFile != null && cameraFile.exists()) {
                cropAvatar(Uri.fromFile(cameraFile));
            }
        }
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // UCrop returns the cropped file's Uri in data, and its path goes to compression.
            imageCompress(UCrop.getOutput(data).getPath());
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
            ToastUtils.showToast("修改失败");
        }
    }


    /**
     * 裁剪头像
     *
     * @param uri uri
     */
    private void cropAvatar(Uri uri) {
        try {
            // Crops into a fixed uCrop.png under the external DCIM/camera folder, so each crop
            // overwrites the previous one.
            UCrop ucrop = UCrop.of(uri, Uri.fromFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/DCIM/camera", "uCrop.png")));
            UCrop.Options options = new UCrop.Options();
            options.setHideBottomControls(false);
            options.setToolbarTitle("");
            options.setCompressionQuality(90);
            options.setShowCropGrid(false);
            // A square crop capped at 300 by 300 pixels and saved at quality 90; any setup or
            // start failure is only logged.
            ucrop.withAspectRatio(1, 1);
            ucrop.withMaxResultSize(300, 300);
            ucrop.withOptions(options);
            ucrop.start(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void imageCompress(String path) {
        // Compression starts from a result that may arrive after the screen is gone.
        if (ActivityUtils.isActivityDestroyed(this)) {
            return;
        }
        Luban.with(this)
                .load(path)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Success uploads the compressed copy and the error branch uploads the
                        // crop itself, so exactly one upload follows each compression.
                        uploadFilePath = file.getAbsolutePath();
                        upload();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // fall back to the uncompressed image
                        uploadFilePath = path;
                        upload();
                    }
                })
                .launch();
    }

    @Override
    protected ActivityPersonalMsgBinding initViewBinding(LayoutInflater inflater) {
        return ActivityPersonalMsgBinding.inflate(inflater);
    }

    /**
     * Single path for profile updates; results arrive in the UpdateInfoViewModule observers set up
     * in initView.
     */
    private void updateInfo(UpdateInfoBody updateInfoBody) {
        module.updateInfo(updateInfoBody);
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // Only name-change events are handled; the string form of the event data becomes the shown
        // nickname.
        if (event.getEvent() == AnyEventType.UPDATENAME) {
            viewBinding.tvName.setText(event.getData().toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initView so the bus keeps no reference to a destroyed
        // screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void upload() {
        long startTime = System.currentTimeMillis();
        // Qiniu timeouts in seconds: 10 to connect, 60 for the response.
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)
                .responseTimeout(60)
                .build();

        if (uploadManager == null) {
            uploadManager = new UploadManager(config);
        }

        // Only a progress handler is set, and it logs the upload percentage.
        UploadOptions opt = new UploadOptions(null, null,
                true, new UpProgressHandler() {
            public void progress(String key, double percent) {
                Log.i("qiniutest", "percent:" + percent);
            }
        }, null);

        File file = new File(uploadFilePath);
        long time = new Date().getTime();
        // An empty server file name is replaced by "test_" followed by the millisecond time, and
        // that same key is then saved in the profile.
        if (keyname.equals("")) {
            keyname = "test_" + time;
        }
        uploadManager.put(file, keyname, uploadToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                long endTime = System.currentTimeMillis();
                // On success the avatar shows the local file at once, and bucket type, bucket and
                // key are saved to the profile; a failed upload changes nothing on screen.
                if (info.isOK()) {
                    Log.e("zw", res.toString() + info.toString());
                    ImageLoader.loadImageWithPlaceholder(viewBinding.sivUserAvatar,
                            uploadFilePath, R.drawable.ic_default_head);
                    updateInfo(new UpdateInfoBody(UserManager.getInstance().getUserId(), new UserPhotoFileBody(bucketType, bucketName, keyname), "", 0, 0));
                }
            }
        }, opt);
    }

    @Override
    public float getSizeInDp() {
        return 750;
    }

    @Override
    public boolean isBaseOnWidth() {
        // false makes the 750 dp design size apply to screen height, not width.
        return false;
    }
}
