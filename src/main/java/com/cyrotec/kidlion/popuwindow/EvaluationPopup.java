/*
 * Centered dialog showing a scrollable rule text and a single test button. onCreate finds both
 * views, makes tv_rule scrollable and wires the button. Tapping the button dismisses the dialog
 * and then calls onEvaluation when a listener is present. Nothing here sets the rule text, so it
 * comes from the layout.
 */
package com.cyrotec.kidlion.popuwindow;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.cyrotec.kidlion.R;

public class EvaluationPopup extends CenterPopupView implements View.OnClickListener {
    private TextView tvRule;
    private TextView tvTest;
    private EvaluationActionListener listener;
    private String awardRule;
    private Context mContext;

    public EvaluationPopup(@NonNull Context context, EvaluationActionListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        tvTest = findViewById(R.id.tv_test);
        tvRule = findViewById(R.id.tv_rule);

        // ScrollingMovementMethod lets the TextView scroll its own text when the text is taller
        // than the view.
        tvRule.setMovementMethod(ScrollingMovementMethod.getInstance());

        initClick();
    }

    private void initClick() {
        // Only the test button is clickable; the rule view only scrolls.
        tvTest.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v == tvTest) {
            // onEvaluation is deferred until dismissal finishes and is skipped for a null
            // listener.
            dismissWith(() -> {
                if (listener != null) {
                    listener.onEvaluation();
                }
            });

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
        return R.layout.evaluation_popup;
    }

    // 创建一个接口
    public interface EvaluationActionListener {
        void onEvaluation();
    }
}
