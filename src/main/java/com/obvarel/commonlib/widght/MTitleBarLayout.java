/*
 * Title bar view that inflates its own layout (back icon, title, right icon, right text and
 * divider line) into itself, then applies styled XML attributes to those children. The view itself
 * is the click listener for the back icon, right icon and right text. Clicks are routed by view id
 * to an optional OnTitleBarClickListener, and the back button falls back to finishing the hosting
 * activity. Public setters change the title, right text and visibilities after inflation.
 */
package com.obvarel.commonlib.widght;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvarel.commonlib.AppResource;

public class MTitleBarLayout extends FrameLayout implements View.OnClickListener {
    private ImageView backIcon, rightIcon;
    private TextView titleView, rightTextView;

    public MTitleBarLayout(@NonNull Context context) {
        this(context, null);
    }

    public MTitleBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MTitleBarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defAttrs) {
        super(context, attrs, defAttrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // The children must be inflated into this view before the findViewById calls, which search
        // only this view's own hierarchy.
        inflate(context, AppResource.LayoutRes.titleBarLayout, this);
        backIcon = findViewById(AppResource.IdRes.titleBarBack);
        rightIcon = findViewById(AppResource.IdRes.titleBarRightIcon);
        titleView = findViewById(AppResource.IdRes.titleBarTitle);
        rightTextView = findViewById(AppResource.IdRes.titleBarRightText);
        View lineView = findViewById(AppResource.IdRes.titleBarLine);

        rightIcon.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        rightTextView.setOnClickListener(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResource.StyleableRes.titleBarLayout);

        // A resource id or color of 0 means the attribute was not set, so each value below is
        // applied only when non-zero. As a result, a color attribute of exactly 0 (fully
        // transparent) is also ignored.
        int leftIcon = typedArray.getResourceId(AppResource.StyleableRes.titleBarLeftIcon, 0);
        int rightIcon = typedArray.getResourceId(AppResource.StyleableRes.titleBarRightIcon, 0);
        int leftIconColorRes = typedArray.getColor(AppResource.StyleableRes.titleBarLeftIconColor, 0);
        String title = typedArray.getString(AppResource.StyleableRes.titleBarTitle);
        int titleColorRes = typedArray.getColor(AppResource.StyleableRes.titleBarTitleColor, 0);
        // Defaults: the back icon and divider are shown, and the right icon and right text are
        // hidden.
        boolean isShowLeft = typedArray.getBoolean(AppResource.StyleableRes.titleBarShowLeft, true);
        boolean isShowRight = typedArray.getBoolean(AppResource.StyleableRes.titleBarShowRight, false);
        boolean isShowRightText = typedArray.getBoolean(AppResource.StyleableRes.titleBarShowRightText, false);
        boolean isShowLine = typedArray.getBoolean(AppResource.StyleableRes.titleBarShowLine, true);
        String rightText = typedArray.getString(AppResource.StyleableRes.titleBarRightText);
        int rightTextColor = typedArray.getColor(AppResource.StyleableRes.titleBarRightTextColor, 0);


        if (leftIcon != 0) {
            backIcon.setImageResource(leftIcon);
        }
        if (leftIconColorRes != 0) {
            backIcon.setImageTintList(ColorStateList.valueOf(leftIconColorRes));
        }
        if (rightIcon != 0) {
            this.rightIcon.setImageResource(rightIcon);
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (titleColorRes != 0) {
            titleView.setTextColor(titleColorRes);
        }
        // The right text color is applied only when right text is also given in XML.
        if (!TextUtils.isEmpty(rightText)) {
            rightTextView.setText(rightText);
            if (rightTextColor != 0) {
                rightTextView.setTextColor(rightTextColor);
            }
        }
        lineView.setVisibility(isShowLine ? VISIBLE : GONE);
        // Visibility goes through the public setters, so XML attributes and code calls change the
        // same views.
        setLeftVisibility(isShowLeft ? VISIBLE : GONE);
        setRightIconVisibility(isShowRight ? VISIBLE : GONE);
        setRightTextVisibility(isShowRightText ? VISIBLE : GONE);
        typedArray.recycle();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Takes a color resource id, not a color value. The id is resolved through the resources
     * before the color is set.
     */
    public void setTitleColor(int color) {
        titleView.setTextColor(getResources().getColor(color));
    }

    public void setLeftVisibility(int visibility) {
        backIcon.setVisibility(visibility);
    }

    public void setRightIconVisibility(int visibility) {
        rightIcon.setVisibility(visibility);
    }

    public void setRightTextVisibility(int visibility) {
        rightTextView.setVisibility(visibility);
    }

    public void setRightText(String text) {
        rightTextView.setText(text);
    }

    /**
     * The int size is passed to TextView.setTextSize, which reads it as scaled pixels (sp).
     */
    public void setRightTextSize(int size) {
        rightTextView.setTextSize(size);
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    private OnTitleBarClickListener listener;

    public void setListener(OnTitleBarClickListener listener) {
        this.listener = listener;
    }

    /**
     * For the back icon, the listener is asked first. If no listener is set or onBackClick returns
     * false, the hosting Activity is finished; nothing happens when the context is not an
     * Activity. The right icon and right text both call onRightClick and do nothing when there is
     * no listener.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == AppResource.IdRes.titleBarBack) {
            if (listener == null || !listener.onBackClick()) {
                Context context = getContext();
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        } else if (v.getId() == AppResource.IdRes.titleBarRightIcon || v.getId() == AppResource.IdRes.titleBarRightText) {
            if (listener != null) {
                listener.onRightClick();
            }
        }
    }

    /**
     * onBackClick returns true when it has handled the back press itself, which skips the default
     * finish.
     */
    public interface OnTitleBarClickListener {
        boolean onBackClick();

        void onRightClick();

    }


}
