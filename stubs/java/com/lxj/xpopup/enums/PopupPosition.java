// Stand-in for XPopup's attach positions (com.lxj.xpopup.enums.PopupPosition): the side of the
// anchor view an AttachPopupView shows on.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left,
    Right,
    Top,
    Bottom
}
