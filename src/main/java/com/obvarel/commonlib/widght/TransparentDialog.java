/*
 * Dialog that shows the transparentDialog layout, sized to its content, on a fully transparent
 * window background with no dimming behind it. All setup happens in the constructor, and show,
 * cancel and dismiss only pass through to Dialog.
 */
package com.obvarel.commonlib.widght;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.obvarel.commonlib.AppResource;

public class TransparentDialog extends Dialog {

    public TransparentDialog(@NonNull Context context) {
        super(context);
        setupWindow();
    }

    private void setupWindow() {
        // Window features must be requested before setContentView, so this call has to come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(AppResource.LayoutRes.transparentDialog, null);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setCancelable(true);
        getWindow().setAttributes(params);
        // Alpha 0 makes the window background invisible, and clearing FLAG_DIM_BEHIND leaves the
        // screen behind the dialog undimmed.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(0, 255, 255, 255)));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);


    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
