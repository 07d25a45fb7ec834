/*
 * Builds a top bar by inflating a fixed layout into itself and keeping its left image, title text
 * and right image, which callers then configure through the setters. When the bar comes from XML,
 * the right image is filled with the current user's photo and opens the personal-message screen on
 * tap. A later setRightImageView with a listener replaces both the picture and that tap action,
 * while the one without a listener replaces only the picture.
 */
package com.cyrotec.kidlion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvarel.commonlib.utils.ImageLoader;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.UserInfoBean;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.ui.activity.mine.PersonalMsgActivity;

public class TopTitleNewBar extends FrameLayout {

    private ImageView mLeftIv;
    private TextView mTitleTv;
    private ShapeableImageView mRightIv;

    public TopTitleNewBar(@NonNull Context context) {
        // Every constructor chains down to the three-argument one, so inflation and view lookup
        // happen on each path.
        this(context, null);
    }

    public TopTitleNewBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopTitleNewBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The three views are looked up right after inflation, so every setter depends on the
        // layout holding these ids.
        inflate(context, R.layout.top_title_bar_new, this);
        mLeftIv = findViewById(R.id.top_title_bar_left_iv);
        mTitleTv = findViewById(R.id.top_title_bar_tv);
        mRightIv = findViewById(R.id.top_title_right_iv);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs only after XML inflation, not when the bar is built in code; with no user info an
        // empty URL is passed together with the default head placeholder.
        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();

        if (userInfo == null) {
            ImageLoader.loadImageWithPlaceholder(mRightIv, "", R.drawable.ic_default_head);
        } else {
            ImageLoader.loadImageWithPlaceholder(mRightIv, userInfo.getUserPhotoUrl(), R.drawable.ic_default_head);
        }
        mRightIv.setOnClickListener(view -> {
            PersonalMsgActivity.launcher(getContext(), null);
        });
    }

    public void setLeftImageView(int drawable, View.OnClickListener clickListener) {
        mLeftIv.setImageResource(drawable);
        mLeftIv.setVisibility(VISIBLE);
        mLeftIv.setOnClickListener(clickListener);
    }

    /**
     * Uses the ic_back mipmap as the default icon.
     */
    public void setLeftImageView(View.OnClickListener clickListener) {
        setLeftImageView(R.mipmap.ic_back, clickListener);
    }

    public void setTitleTextView(String title) {
        mTitleTv.setText(title);
    }

    public void setTitleTextColor(@ColorInt int colorInt) {
        mTitleTv.setTextColor(colorInt);
    }

    public void setTitleTextViewSize(float textSize) {
        mTitleTv.setTextSize(textSize);
    }

    public void setTitleTextViewGone() {
        mTitleTv.setVisibility(GONE);
    }

    public void setTitleTextView(int title) {
        setTitleTextView(getResources().getString(title));
    }

    public void setRightImageView(int drawable, View.OnClickListener clickListener) {
        mRightIv.setImageResource(drawable);
        mRightIv.setVisibility(VISIBLE);
        mRightIv.setOnClickListener(clickListener);
    }

    /**
     * Exposes the right image as a plain ImageView, so callers can change it directly.
     */
    public ImageView getRightImageView() {
        return mRightIv;
    }

    public void setRightImageViewGone() {
        mRightIv.setVisibility(GONE);
    }

    /**
     * Changes only the picture and visibility; any click listener set before stays attached.
     */
    public void setLeftImageView(int drawable) {
        mLeftIv.setImageResource(drawable);
        mLeftIv.setVisibility(VISIBLE);
    }

    /**
     * Keeps the earlier click listener, including the one opening the personal-message screen.
     */
    public void setRightImageView(int drawable) {
        mRightIv.setImageResource(drawable);
        mRightIv.setVisibility(VISIBLE);
    }
}
