// Stand-in for XPopup's popup settings (com.lxj.xpopup.core.PopupInfo): what XPopup.Builder
// collects and BasePopupView reads when it shows and dismisses.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public Boolean dismissOnTouchOutside = true;
    public Boolean dismissOnBackPressed = true;
    public Boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss;
    public boolean isRequestFocus = true;
    public boolean hasStatusBar = true;
    public boolean hasNavigationBar = true;
    public View atView;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
    public int offsetX;
    public int offsetY;
}
