/*
 * Inflates the fragment's view binding in onCreateView, then calls initView and, on the first
 * resume after each new view, loadData. A loading dialog stays up until onRequestFinish has been
 * called as many times as the count passed to showLoadingDialog.
 */
package com.obvarel.commonlib.a;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.obvarel.commonlib.widght.TransparentDialog;

/**
 * A fragment whose view is its view binding's root. initView runs when the view is made;
 * loadData runs the first time the fragment is resumed (lazy loading).
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {

    protected VB viewBinding;
    private boolean loaded;
    private TransparentDialog loadingDialog;
    private int pendingRequests;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = initViewBinding(inflater);
        // Reset here, not in onCreate, so a fragment whose view is rebuilt (for example after
        // returning from the back stack) loads its data again on its next resume.
        loaded = false;
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            loadData();
        }
    }

    protected abstract VB initViewBinding(LayoutInflater inflater);

    protected void initView(View view) {
    }

    protected void loadData() {
    }

    /**
     * The count replaces any earlier count and is not added to it. With no context the count is
     * still set but no dialog is shown.
     */
    public void showLoadingDialog(int requests) {
        pendingRequests = requests;
        if (getContext() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new TransparentDialog(getContext());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void onRequestFinish() {
        // With a count of 2, the first call leaves 1 and keeps the dialog; the second reaches 0
        // and dismisses it. Extra calls go negative and still dismiss.
        if (--pendingRequests <= 0 && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view goes so no dialog is left showing over a torn-down screen.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroyView();
    }
}
