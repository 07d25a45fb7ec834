// Stand-in for XPopup's anchored popup (com.lxj.xpopup.core.AttachPopupView): the content is put
// beside the builder's atView anchor, on the side popupPosition names (by default below it, or
// above it when there is no room below), shifted by offsetX/offsetY and kept on screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo == null ? null : popupInfo.atView;
        View content = getPopupContentView();
        // Without an anchor, this stub centres the content; XPopup's attach popup instead throws
        // when neither atView nor a touch point was given before show().
        if (anchor == null) {
            content.setX((getWidth() - content.getWidth()) / 2f);
            content.setY((getHeight() - content.getHeight()) / 2f);
            return;
        }
        int[] self = new int[2];
        int[] at = new int[2];
        getLocationOnScreen(self);
        anchor.getLocationOnScreen(at);
        int ax = at[0] - self[0];
        int ay = at[1] - self[1];
        int aw = anchor.getWidth();
        int ah = anchor.getHeight();
        int cw = content.getWidth();
        int ch = content.getHeight();
        PopupPosition position = popupInfo.popupPosition;
        if (position == null) {
            position = ay + ah + ch <= getHeight() ? PopupPosition.Bottom : PopupPosition.Top;
        }
        int x;
        int y;
        switch (position) {
            case Top:
                x = ax;
                y = ay - ch;
                break;
            case Left:
                x = ax - cw;
                y = ay;
                break;
            case Right:
                x = ax + aw;
                y = ay;
                break;
            case Bottom:
            default:
                x = ax;
                y = ay + ah;
                break;
        }
        x += popupInfo.offsetX;
        y += popupInfo.offsetY;
        x = Math.max(0, Math.min(x, getWidth() - cw));
        y = Math.max(0, Math.min(y, getHeight() - ch));
        content.setX(x);
        content.setY(y);
    }
}
