package com.obvarel.commonlib.a;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.obvarel.commonlib.widght.TransparentDialog;

/**
 * An activity whose content is its view binding's root; init() runs once the content is set.
 */
public abstract class BaseBindingActivity<VB extends ViewBinding> extends AppCompatActivity {

    protected VB viewBinding;
    private TransparentDialog loadingDialog;
    private int pendingRequests;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = initViewBinding(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        int color = getStatusBarColor();
        if (color != 0) {
            setStatusBarTransparent(color);
        }
        init();
    }

    protected abstract VB initViewBinding(LayoutInflater inflater);

    protected void init() {
    }

    /**
     * The status bar colour; 0 leaves the theme's.
     */
    protected int getStatusBarColor() {
        return 0;
    }

    public void setStatusBarTransparent(int color) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(color);
    }

    /**
     * Pads the content by the status bar's height, for screens drawn under it.
     */
    public void addStatusBarPadding() {
        View root = viewBinding.getRoot();
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        root.setPadding(root.getPaddingLeft(), root.getPaddingTop() + height, root.getPaddingRight(), root.getPaddingBottom());
    }

    /**
     * Shows the loading dialog until onRequestFinish has been called once for each of the
     * given number of requests.
     */
    public void showLoadingDialog(int requests) {
        pendingRequests = requests;
        if (loadingDialog == null) {
            loadingDialog = new TransparentDialog(this);
        }
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void onRequestFinish() {
        if (--pendingRequests <= 0 && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
