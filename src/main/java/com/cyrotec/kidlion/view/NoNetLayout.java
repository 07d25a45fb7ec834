/*
 * A frame that inflates refresh_view into itself and shows one of three placeholder panels (no
 * network, no data, go home) inside it. Callers pick a panel with showPrivate or hide one with
 * setGoneView, set the panel texts, and attach click listeners. The constructor's lookups depend
 * on the inflate step that comes before them.
 */
package com.cyrotec.kidlion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrotec.kidlion.R;

public class NoNetLayout extends FrameLayout {
    private LinearLayout mNoNetView;
    private TextView mTvNoNetView;
    private RelativeLayout mLayoutGoHome;
    private TextView mNoDataText;
    private RelativeLayout mLayoutNodata;
    private TextView mTvNoData;

    public NoNetLayout(Context context) {
        this(context, null);
    }

    public NoNetLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoNetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating into this must come before the lookups below; otherwise findViewById returns
        // null and every later method would throw a NullPointerException.
        inflate(context, R.layout.refresh_view, this);

        mNoNetView = findViewById(R.id.no_net_view);
        mTvNoNetView = findViewById(R.id.tv_no_net_view);
        mLayoutGoHome = findViewById(R.id.layout_go_home);
        mNoDataText = findViewById(R.id.noDataText);
        mLayoutNodata = findViewById(R.id.layout_nodata);
        mTvNoData = findViewById(R.id.tv_no_data);
    }

    // 4: no network, 1: no data, 2: go home
    public void showPrivate(int noNerValue) {
        // Each panel is visible only when the code matches its own value, so any other code, such
        // as 0 or 3, hides all three.
        mNoNetView.setVisibility(noNerValue == 4 ? View.VISIBLE : View.GONE);
        mLayoutNodata.setVisibility(noNerValue == 1 ? View.VISIBLE : View.GONE);
        mLayoutGoHome.setVisibility(noNerValue == 2 ? View.VISIBLE : View.GONE);
    }
    public void setGoneView(int gone){
        // Any value other than 4 or 1, including 0, falls to the else branch and hides the go-home
        // panel.
        if (gone==4) {
            mNoNetView.setVisibility(View.GONE);
        }else if (gone==1) {
            mLayoutNodata.setVisibility(View.GONE);
        }else {
            mLayoutGoHome.setVisibility(View.GONE);
        }
    }


    public void setNoData(String str) {
        mTvNoData.setText(str);
    }

    public void setNoNetData(String str) {
        // Writes to the noDataText view, not to tv_no_data, which setNoData uses.
        mNoDataText.setText(str);
    }
    public void goHome(OnClickListener listener) {
        // The listener sits on the whole go-home layout, whereas noNetView attaches only to the
        // tv_no_net_view text inside its panel.
        mLayoutGoHome.setOnClickListener(listener);
    }
    public void noNetView(OnClickListener listener) {
        mTvNoNetView.setOnClickListener(listener);
    }
}
