/*
 * Shows an update prompt that the user cannot dismiss by tapping outside it or pressing back, for
 * a VersionCheckBean passed in the launching Intent, then downloads the new package and hands it
 * to the system installer. launcher packs the bean into the Intent, and init reads it back and
 * wires up three buttons. The update button starts downloadApk, whose listener callbacks move the
 * UI from progress to install. The download is written under a .bin name and renamed to the .apk
 * path from getApkFile, and installApp opens that path, so both depend on the same version-based
 * naming in the FileUtils download directory.
 */
package com.cyrotec.kidlion.ui.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.FileProvider;

import com.obvarel.commonlib.base.BaseApplication;
import com.obvarel.commonlib.a.BaseBindingActivity;
import com.cyrotec.kidlion.bean.VersionCheckBean;
import com.cyrotec.kidlion.databinding.ActivityUpdateDialogBinding;
import com.cyrotec.kidlion.utils.AppUtil;
import com.obvarel.commonlib.utils.ToastUtils;
import com.cyrotec.kidlion.utils.upload.FileUtils;

import java.io.File;

public class UpdateDialogActivity extends BaseBindingActivity<ActivityUpdateDialogBinding> {

    private static final String VERSION_CHECK = "versionCheckBean";
    String status = "1", apkUrl;
    private VersionCheckBean versionCheckData;

    /**
     * Does nothing on a null context. A context that is not an Activity, such as the application,
     * needs FLAG_ACTIVITY_NEW_TASK to start an activity, so the flag is added only in that case.
     */
    public static void launcher(Context context, VersionCheckBean versionCheckBean) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, UpdateDialogActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(VERSION_CHECK, versionCheckBean);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // The bean arrives as a Serializable extra from launcher; without it there is nothing to
        // show, so the activity closes before any view is touched.
        versionCheckData = (VersionCheckBean) this.getIntent().getSerializableExtra(VERSION_CHECK);
        if (versionCheckData == null) {
            finish();
            return;
        }
        // Together with the hidden cancel button and the onKeyDown override, this keeps taps
        // outside the dialog from dismissing it.
        setFinishOnTouchOutside(false);

        viewBinding.tvVersion.setText(versionCheckData.getLatestVersion());
        viewBinding.tvDetail.setText(versionCheckData.getLatestVersionDetail());

        // An update type of 400 hides the cancel button, leaving update as the only way forward;
        // any other value shows it.
        if (versionCheckData.getUpdateType() == 400) {
            viewBinding.tvCancel.setVisibility(View.GONE);
        } else {
            viewBinding.tvCancel.setVisibility(View.VISIBLE);
        }

        // The progress area replaces the update button before the URL is checked; an empty URL
        // shows a toast and restores the button through showUpdateButton.
        viewBinding.tvUpdate.setOnClickListener(v -> {
            viewBinding.layoutProgress.setVisibility(View.VISIBLE);
            viewBinding.tvUpdate.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(versionCheckData.getLatestVersionDownUrl())) {
                downloadApk();
            } else {
                ToastUtils.showToast("更新链接错误");
                showUpdateButton();
            }
        });

        viewBinding.tvCancel.setOnClickListener(v -> {
            finish();
        });

        viewBinding.tvInstall.setOnClickListener(v -> {
            try {
                // Installs only when the label reads the text set in downloadCompleted after the
                // rename, so taps while the downloading label is shown do nothing.
                if ("立即安装".equals(viewBinding.tvInstall.getText().toString())) {
                    installApp(versionCheckData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    private void downloadApk() {

        try {

            if(TextUtils.isEmpty(versionCheckData.getLatestVersionDownUrl())){
                ToastUtils.showToast("更新链接错误");
               return;
            }

            // A URL that does not begin with "http" after trimming is rejected and the update
            // button restored; https URLs also pass this prefix test.
            if (!versionCheckData.getLatestVersionDownUrl().trim().startsWith("http")) {
                ToastUtils.showToast("更新链接错误");
                showUpdateButton();
                return;
            }

            // The install button stays dimmed and disabled while the download runs; downloadError
            // restores it, and downloadCompleted re-enables it.
            viewBinding.tvInstall.setEnabled(false);
            viewBinding.tvInstall.setAlpha(0.5f);
            viewBinding.tvInstall.setText("正在下载");

            // Downloaded as .bin first, renamed to .apk once complete
            String apkName = "ikidlion_" + versionCheckData.getLatestVersion() + ".bin";

            // A leftover .bin from an earlier attempt at the same version is removed so the new
            // download does not collide with it.
            File downloadFile = new File(FileUtils.getAppDownloadFileDir(), apkName);
            if (downloadFile.exists()) {
                downloadFile.delete();
            }

            AppUtil.downloadManager(versionCheckData.getLatestVersionDownUrl(), apkName, versionCheckData.getLatestVersion(), new AppUtil.DownloadManagerListener() {
                @Override
                public void downloadProgress(int progress) {
                    // Listener callbacks may arrive off the UI thread, so view changes are posted
                    // through the view itself.
                    viewBinding.progressBar.post(() -> viewBinding.progressBar.setProgress(progress));
                }

                @Override
                public void downloadCompleted() {
                    viewBinding.tvInstall.post(() -> {
                        viewBinding.tvInstall.setEnabled(true);

                        File downloadFile = new File(FileUtils.getAppDownloadFileDir(), apkName);
                        // For version 2.1, ikidlion_2.1.bin is renamed to ikidlion_2.1.apk; the
                        // install label and the automatic install follow only when the .apk exists
                        // after the rename.
                        if (downloadFile.exists()) {
                            try {
                                downloadFile.renameTo(getApkFile(versionCheckData));
                                if (getApkFile(versionCheckData).exists()) {
                                    viewBinding.tvInstall.setText("立即安装");
                                    installApp(versionCheckData);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }

                @Override
                public void downloadError() {

                    viewBinding.tvInstall.post(() -> {
                        viewBinding.tvInstall.setEnabled(true);
                        viewBinding.tvInstall.setAlpha(1f);
                        showUpdateButton();
                    });
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showUpdateButton() {
        viewBinding.layoutProgress.setVisibility(View.GONE);
        viewBinding.tvUpdate.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the installer from the application's current activity and returns silently when there
     * is none or when the .apk does not exist; exceptions are printed, not thrown.
     */
    public static void installApp(VersionCheckBean versionCheckBean) {
        try {
            Activity activity = BaseApplication.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            }

            File file = getApkFile(versionCheckBean);

            if (file.exists()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri fileUri;

                // From Android N on, the file is shared through a FileProvider content URI with
                // read permission granted, because file URIs cannot be passed to other apps there;
                // this authority must match the provider declared in the manifest.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    fileUri = FileProvider.getUriForFile(BaseApplication.getInstance(), "com.ikidlion.student.fileProvider", file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    fileUri = Uri.fromFile(file);
                }

                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                activity.startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Gives the version-based .apk path shared by the rename in downloadCompleted and by
     * installApp.
     */
    private static File getApkFile(VersionCheckBean versionCheckBean) {
        String apkName = "ikidlion_" + versionCheckBean.getLatestVersion() + ".apk";
        return new File(FileUtils.getAppDownloadFileDir(), apkName);
    }

    @Override
    protected ActivityUpdateDialogBinding initViewBinding(LayoutInflater inflater) {
        return ActivityUpdateDialogBinding.inflate(inflater);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
