/*
 * Gives commonlib's code one place to name its own generated resource ids by role, so widgets
 * refer to, for example, the title bar's back icon, not a raw R field. All members are static
 * constants in nested holder classes.
 */
package com.obvarel.commonlib;

/**
 * The resources that commonlib's own widgets and web page read, by their role.
 */
public final class AppResource {
    /**
     * Holds constants only and is never instantiated.
     */
    private AppResource() {
    }

    public static final class ColorRes {
        public static final int roundImageBackground = R.color.commonlib_round_image_background;
        public static final int webStatusBar = R.color.commonlib_web_status_bar;
    }

    /**
     * Ids of the views inside title_bar_layout that the title bar widget looks up.
     */
    public static final class IdRes {
        public static final int titleBar = R.id.title_bar;
        public static final int titleBarBack = R.id.iv_back;
        public static final int titleBarLine = R.id.line;
        public static final int titleBarRightIcon = R.id.iv_right;
        public static final int titleBarRightText = R.id.tv_right;
        public static final int titleBarTitle = R.id.title;
    }

    public static final class LayoutRes {
        public static final int titleBarLayout = R.layout.title_bar_layout;
        public static final int transparentDialog = R.layout.layout_dialog;
    }

    public static final class StringRes {
        public static final int defaultWebTitle = R.string.commonlib_default_web_title;
    }

    /**
     * Each int[] is the attribute set passed to obtainStyledAttributes, and each int beside it is
     * the index of one attribute within that array; an index is only meaningful against the array
     * with the same prefix.
     */
    public static final class StyleableRes {
        public static final int[] allRoundImageView = R.styleable.AllRoundImageView;
        public static final int allRoundImageViewRadius = R.styleable.AllRoundImageView_radius;
        public static final int[] titleBarLayout = R.styleable.MTitleBarLayout;
        public static final int titleBarLeftIcon = R.styleable.MTitleBarLayout_leftIcon;
        public static final int titleBarLeftIconColor = R.styleable.MTitleBarLayout_leftIconColor;
        public static final int titleBarRightIcon = R.styleable.MTitleBarLayout_rightIcon;
        public static final int titleBarRightText = R.styleable.MTitleBarLayout_rightText;
        public static final int titleBarRightTextColor = R.styleable.MTitleBarLayout_rightTextColor;
        public static final int titleBarShowLeft = R.styleable.MTitleBarLayout_showLeft;
        public static final int titleBarShowLine = R.styleable.MTitleBarLayout_showLine;
        public static final int titleBarShowRight = R.styleable.MTitleBarLayout_showRight;
        public static final int titleBarShowRightText = R.styleable.MTitleBarLayout_showRightText;
        public static final int titleBarTitle = R.styleable.MTitleBarLayout_titleText;
        public static final int titleBarTitleColor = R.styleable.MTitleBarLayout_titleColor;
    }
}
