/*
 * Popup anchored to a view that lets the user pick a brush thickness or color, or trigger a
 * withdraw action, and reports the choice through onSelectorType. The constructor takes the
 * current thickness level and color level, onCreate checks the matching radio buttons, and only
 * then does initClick attach the group listeners. Each thickness or color pick updates its stored
 * level, closes the popup and then reports it together with both current levels. The withdraw icon
 * reports immediately and leaves the popup open.
 */
package com.cyrotec.kidlion.popuwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lxj.xpopup.core.AttachPopupView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.GridRadioGroup;

public class BrushPopup extends AttachPopupView implements View.OnClickListener {

    private RadioButton radioWhite, radioRed, radioGreen, radioBlack, radioYellow,
            radioBlue, radioPurple, radioBrown, radioPink, radioOrange;
    private MomentActionListener actionListener;
    /**
     * colorType levels map to colors as 1 white, 2 black, 3 red, 4 yellow, 5 green, 6 blue, 7
     * purple, 8 brown, 9 pink and 10 orange. lineSize levels 1, 2 and 3 are small, mid and large.
     * Both levels are passed back on every callback, so the caller can construct the next popup
     * with the same selection.
     */
    private int colorType, lineSize;
    private RadioButton ivBrushSmall, ivBrushMid, ivBrushLarge;
    private GridRadioGroup rgBrush;
    private RadioGroup rgLineThickness;

    public BrushPopup(Context context, int lineSize, int colorType, MomentActionListener actionListener) {
        super(context);
        this.actionListener = actionListener;
        this.lineSize = lineSize;
        this.colorType = colorType;
    }

    private ImageView ivWithdraw;

    @Override
    protected void onCreate() {
        super.onCreate();

        rgLineThickness = findViewById(R.id.rg_line_thickness);
        ivWithdraw = findViewById(R.id.iv_withdraw);
        ivBrushSmall = findViewById(R.id.iv_brush_small);
        ivBrushMid = findViewById(R.id.iv_brush_mid);
        ivBrushLarge = findViewById(R.id.iv_brush_large);
        rgBrush = findViewById(R.id.rg_brush);
        radioWhite = findViewById(R.id.radio_white);
        radioRed = findViewById(R.id.radio_red);
        radioGreen = findViewById(R.id.radio_green);
        radioBlack = findViewById(R.id.radio_black);
        radioYellow = findViewById(R.id.radio_yellow);
        radioBlue = findViewById(R.id.radio_blue);
        radioPurple = findViewById(R.id.radio_purple);
        radioBrown = findViewById(R.id.radio_brown);
        radioPink = findViewById(R.id.radio_pink);
        radioOrange = findViewById(R.id.radio_orange);

        // Any lineSize outside 1 to 3, including 0, leaves every thickness button unchecked.
        if (lineSize > 0) {
            if (lineSize == 1) {
                ivBrushSmall.setChecked(true);
            } else if (lineSize == 2) {
                ivBrushMid.setChecked(true);
            } else if (lineSize == 3) {
                ivBrushLarge.setChecked(true);
            }
        }
        if (colorType == 1) {
            radioWhite.setChecked(true);
        } else if (colorType == 2) {
            radioBlack.setChecked(true);
        } else if (colorType == 3 || colorType == 0) {
            radioRed.setChecked(true);

        } else if (colorType == 4) {
            radioYellow.setChecked(true);
        } else if (colorType == 5) {
            radioGreen.setChecked(true);
        } else if (colorType == 6) {
            radioBlue.setChecked(true);
        } else if (colorType == 7) {
            radioPurple.setChecked(true);
        } else if (colorType == 8) {
            radioBrown.setChecked(true);
        } else if (colorType == 9) {
            radioPink.setChecked(true);
        } else if (colorType == 10) {
            radioOrange.setChecked(true);
        }
        // Listeners are attached only after the initial setChecked calls. Otherwise restoring the
        // previous selection would fire a pick that closes the popup at once.
        initClick();
    }

    private void initClick() {
        ivWithdraw.setOnClickListener(this);
        // A thickness pick sends type "size" with width 6, 12 or 18 for levels 1, 2 and 3, and a
        // null rgb array. For example, tapping mid stores lineSize 2 and, after the popup closes,
        // calls onSelectorType("size", 12, null, 2, colorType).
        rgLineThickness.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.iv_brush_small) {
                lineSize = 1;
                ivBrushSmall.setChecked(true);
                dismissWith(() -> actionListener.onSelectorType("size", 6, null, lineSize, colorType));

            } else if (checkedId == R.id.iv_brush_mid) {
                lineSize = 2;
                ivBrushMid.setChecked(true);
                dismissWith(() -> actionListener.onSelectorType("size", 12, null, lineSize, colorType));
            } else if (checkedId == R.id.iv_brush_large) {
                lineSize = 3;
                ivBrushLarge.setChecked(true);
                dismissWith(() -> actionListener.onSelectorType("size", 18, null, lineSize, colorType));
            }
        });


        // A color pick sends type "color" with size 0 and an RGB triple of values from 0 to 255.
        // For example, tapping blue stores colorType 6 and reports {61, 131, 230} with the
        // unchanged lineSize.
        rgBrush.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_red) {
                colorType = 3;
                radioRed.setChecked(true);
                // The lambda reads lineSize and colorType when it runs after dismissal, so it sees
                // the values assigned just above.
                dismissWith(() -> actionListener.onSelectorType("color", 0, new int[]{231, 94, 88}, lineSize, colorType));

            } else if (checkedId == R.id.radio_yellow) {
                colorType = 4;
                radioYellow.setChecked(true);
                dismissWith(() -> actionListener.onSelectorType("color", 0, new int[]{245, 197, 67}, lineSize, colorType));

            } else if (checkedId == R.id.radio_black) {
                colorType = 2;
                radioBlack.setChecked(true);
                dismissWith(() -> actionListener.onSelectorType("color", 0, new int[]{37, 37, 37}, lineSize, colorType));

            } else if (checkedId == R.id.radio_white) {
                colorType = 1;
                radioWhite.setChecked(true);
                dismissWith(() -> actionListener.onSelectorType("color", 0, new int[]{255, 255, 255}, lineSize, colorType));

            } else if (checkedId == R.id.radio_green) {
                colorType = 5;
                radioGreen.setChecked(true);
                dismissWith(() -> actionListener.onSelectorType("color", 0, new int[]{87, 190, 106}, lineSize, colorType));

            } else if (checkedId == R.id.radio_blue) {
                colorType = 6;
                radioBlue.setChecked(true);
                dismissWith(() -> actionListener.onSelectorType("color", 0, new int[]{61, 131, 230}, lineSize, colorType));

            } else if (checkedId == R.id.radio_purple) {
                colorType = 7;
                radioPurple.setChecked(true);
                dismissWith(() -> actionListener.onSelectorType("color", 0, new int[]{179, 76, 212}, lineSize, colorType));
            } else if (checkedId == R.id.radio_brown) {
                colorType = 8;
                radioBrown.setChecked(true);
                dismissWith(() -> actionListener.onSelectorType("color", 0, new int[]{177, 127, 87}, lineSize, colorType));
            } else if (checkedId == R.id.radio_pink) {
                colorType = 9;
                radioPink.setChecked(true);
                dismissWith(() -> actionListener.onSelectorType("color", 0, new int[]{255, 146, 218}, lineSize, colorType));
            } else if (checkedId == R.id.radio_orange) {
                colorType = 10;
                radioOrange.setChecked(true);
                dismissWith(() -> actionListener.onSelectorType("color", 0, new int[]{255, 140, 33}, lineSize, colorType));
            }
        });

    }

    @Override
    public void onClick(View view) {
        if (view == ivWithdraw) {
            // Withdraw is reported with type "ivWithdraw", size 0 and no color, without
            // dismissing. The popup stays open, so this can fire repeatedly.
            actionListener.onSelectorType("ivWithdraw", 0, null, lineSize, colorType);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.brush_popup;
    }

    /**
     * type is one of "size", "color" or "ivWithdraw". size is nonzero only for "size", and rgb is
     * non-null only for "color".
     */
    public interface MomentActionListener {
        /**
         * @param type      类型
         * @param size      线宽
         * @param rgb       颜色
         * @param lineSize  线宽档位
         * @param colorType 颜色档位
         */
        void onSelectorType(String type, int size, int[] rgb, int lineSize, int colorType);
    }

}
