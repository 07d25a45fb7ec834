// Stand-in for XPopup's popup base class (com.lxj.xpopup.core.BasePopupView; no registry here
// serves XPopup). show() adds the popup over the activity, as a full-screen layer in the window's
// decor view (dimmed if hasShadowBg), inflates getImplLayoutId() into its content the first time
// and then calls onCreate(), then onShow(). A touch outside the content or the back key (the key,
// or the activity's OnBackPressedDispatcher) dismisses it when the settings allow. dismiss()
// removes it at once and calls onDismiss(), then the dismissWith action, then onDestroy() if
// isDestroyOnDismiss.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    private final FrameLayout contentView;
    private boolean created;
    private boolean showing;
    private boolean destroyed;
    private Runnable afterDismiss;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        contentView = new FrameLayout(context);
        // Touches on the content stay there; only those outside reach this layer.
        contentView.setClickable(true);
        setClickable(true);
        setOnClickListener(v -> {
            if (popupInfo != null && Boolean.TRUE.equals(popupInfo.dismissOnTouchOutside)) {
                dismiss();
            }
        });
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && showing) {
                handleBack();
            }
            return true;
        });
    }

    /** The layout of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content is inflated, the first time the popup is shown. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public void onDestroy() {
    }

    /** Return true when the popup handled the back key itself. */
    protected boolean onBackPressed() {
        return false;
    }

    /** Where the content sits in the full-screen layer; subclasses choose. */
    FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** The content view: the inflated getImplLayoutId() inside a frame. */
    protected FrameLayout getPopupContentView() {
        return contentView;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing || destroyed) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("a popup needs an Activity context");
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (!created) {
            int layout = getImplLayoutId();
            if (layout != 0) {
                LayoutInflater.from(getContext()).inflate(layout, contentView, true);
            }
            addView(contentView, contentLayoutParams());
        }
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? SHADOW_COLOR : Color.TRANSPARENT);
        decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (popupInfo.isRequestFocus) {
            setFocusable(true);
            setFocusableInTouchMode(true);
            requestFocus();
        }
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    handleBack();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (!created) {
            created = true;
            onCreate();
        }
        animateIn();
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        contentView.animate().cancel();
        contentView.setAlpha(1f);
        contentView.setScaleX(1f);
        contentView.setScaleY(1f);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        Runnable action = afterDismiss;
        afterDismiss = null;
        if (action != null) {
            action.run();
        }
        if (popupInfo.isDestroyOnDismiss) {
            destroyed = true;
            onDestroy();
        }
    }

    /** Dismisses the popup, then runs action. */
    public void dismissWith(Runnable action) {
        if (!showing) {
            if (action != null) {
                action.run();
            }
            return;
        }
        afterDismiss = action;
        dismiss();
    }

    private void handleBack() {
        if (!onBackPressed() && Boolean.TRUE.equals(popupInfo.dismissOnBackPressed)) {
            dismiss();
        }
    }

    private void animateIn() {
        PopupAnimation animation = popupInfo.popupAnimation;
        if (animation == PopupAnimation.NoAnimation) {
            return;
        }
        contentView.setAlpha(0f);
        boolean scale = animation == null || animation.name().startsWith("Scale");
        if (scale) {
            contentView.setScaleX(0.85f);
            contentView.setScaleY(0.85f);
        }
        contentView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(200).start();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
