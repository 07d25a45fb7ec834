// Stand-in for the XPopup library's entry point (com.lxj.xpopup.XPopup; no registry here serves
// it): the Builder collects the settings the app gives and hands them to the custom popup.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {

    public static class Builder {
        private final PopupInfo info = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether a touch outside the popup's content dismisses it (default true). */
        public Builder dismissOnTouchOutside(Boolean value) {
            info.dismissOnTouchOutside = value;
            return this;
        }

        /** Whether the back key dismisses the popup (default true); it is consumed either way. */
        public Builder dismissOnBackPressed(Boolean value) {
            info.dismissOnBackPressed = value;
            return this;
        }

        /** Whether the screen behind the popup is dimmed (default true). */
        public Builder hasShadowBg(Boolean value) {
            info.hasShadowBg = value;
            return this;
        }

        /** Whether the popup is destroyed (onDestroy) once dismissed, so it is not shown again. */
        public Builder isDestroyOnDismiss(boolean value) {
            info.isDestroyOnDismiss = value;
            return this;
        }

        /** Whether the popup takes the focus while shown, so that it gets the back key. */
        public Builder isRequestFocus(boolean value) {
            info.isRequestFocus = value;
            return this;
        }

        /** Whether the dimmed background also covers the status bar area. */
        public Builder hasStatusBar(boolean value) {
            info.hasStatusBar = value;
            return this;
        }

        /** Whether the dimmed background also covers the navigation bar area. */
        public Builder hasNavigationBar(boolean value) {
            info.hasNavigationBar = value;
            return this;
        }

        /** The anchor of an attach popup. */
        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            info.popupPosition = position;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            info.popupAnimation = animation;
            return this;
        }

        /** Vertical shift of an attach popup from its place beside the anchor, in px. */
        public Builder offsetY(int offsetY) {
            info.offsetY = offsetY;
            return this;
        }

        /** Gives the settings to the popup; call show() on the result. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
