// Stand-in for gjylibrary's MyEditText (com.example.gjylibrary.MyEditText; no registry here serves
// it): the one-character edit text of the code-entry layout (verifation_code_item). An EditText that
// also tells a listener when the delete key is pressed, so that a code-entry row can step back to
// the previous box when this one is already empty.
package com.example.gjylibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {

    /** Hears the delete key; isEmpty says whether the box was empty when it was pressed. */
    public interface OnDelKeyEventListener {
        void onDeleteClick(boolean isEmpty);
    }

    private OnDelKeyEventListener delKeyEventListener;

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDelKeyEventListener(OnDelKeyEventListener listener) {
        delKeyEventListener = listener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && delKeyEventListener != null) {
            delKeyEventListener.onDeleteClick(length() == 0);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection base = super.onCreateInputConnection(outAttrs);
        if (base == null) {
            return null;
        }
        return new InputConnectionWrapper(base, true) {
            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Soft keyboards delete through here rather than with a key event.
                if (beforeLength == 1 && afterLength == 0 && delKeyEventListener != null) {
                    delKeyEventListener.onDeleteClick(length() == 0);
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }
}
