package com.cyrotec.kidlion.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.databinding.VerifationCodeItemBinding;
import com.cyrotec.kidlion.databinding.VerificationCodeBinding;
import com.example.gjylibrary.MyEditText;

/**
 * Verification-code entry: a row of one-digit boxes (gjy_codeNumber of them, 6 by default), each
 * from verifation_code_item, in the ll_code_content row of verification_code. Typing fills a box
 * and moves to the next; text of several digits (a paste) spreads over the following boxes.
 * Delete in an empty box (key or soft keyboard, as MyEditText reports it) clears the one before
 * it. When every box holds a digit the listener gets onSucess with the whole code; each time a box
 * is emptied it gets onRemoveCode.
 */
public class GjySerialnumberLayout extends FrameLayout {

    private final EditText[] boxes;
    private OnInputListener onInputListener;

    public GjySerialnumberLayout(Context context) {
        this(context, null);
    }

    public GjySerialnumberLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GjySerialnumberLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int count = 6;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GjySerialnumberLayout);
            count = Math.max(1, a.getInt(R.styleable.GjySerialnumberLayout_gjy_codeNumber, count));
            a.recycle();
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout row = VerificationCodeBinding.inflate(inflater, this, true).llCodeContent;
        row.setOrientation(LinearLayout.HORIZONTAL);
        boxes = new EditText[count];
        for (int i = 0; i < count; i++) {
            VerifationCodeItemBinding item = VerifationCodeItemBinding.inflate(inflater, row, false);
            row.addView(item.getRoot(), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            MyEditText box = item.tvCode;
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setGravity(Gravity.CENTER);
            box.setSingleLine(true);
            final int index = i;
            box.addTextChangedListener(new BoxWatcher(index));
            // Heard from the delete key and from a soft keyboard's delete alike.
            box.setOnDelKeyEventListener(isEmpty -> {
                if (isEmpty && index > 0) {
                    boxes[index - 1].setText("");
                    boxes[index - 1].requestFocus();
                }
            });
            boxes[i] = box;
        }
        boxes[0].requestFocus();
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    private class BoxWatcher implements TextWatcher {
        private final int index;

        BoxWatcher(int index) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() == 0) {
                if (onInputListener != null) {
                    onInputListener.onRemoveCode();
                }
                return;
            }
            if (s.length() > 1) {
                // Only the first digit stays; the rest (a paste, or typing on into a full box)
                // goes on to the following boxes, and past the last box is dropped.
                String text = s.toString();
                String rest = text.substring(1);
                s.replace(0, s.length(), text.substring(0, 1));
                if (index + 1 < boxes.length) {
                    boxes[index + 1].setText(rest);
                }
                return;
            }
            if (index + 1 < boxes.length && boxes[index + 1].length() == 0) {
                boxes[index + 1].requestFocus();
            }
            checkComplete();
        }
    }

    private void checkComplete() {
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            if (box.length() != 1) {
                return;
            }
            code.append(box.getText());
        }
        if (onInputListener != null) {
            onInputListener.onSucess(code.toString());
        }
    }

    public interface OnInputListener {
        /** Every box is filled; code is their digits in order. */
        void onSucess(String code);

        /** A box was emptied, so the code is no longer complete. */
        void onRemoveCode();
    }
}
