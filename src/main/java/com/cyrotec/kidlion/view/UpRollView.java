/*
 * Shows a list of views one at a time, switching every 2000 ms by default with the in and out
 * animations from resources. Taps on any shown view are reported with that view's list index to a
 * listener that is looked up at tap time.
 */
package com.cyrotec.kidlion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import com.cyrotec.kidlion.R;

import java.util.List;

public class UpRollView extends ViewFlipper {

    private Context content;
    //每个页面切换的间隔时间
    private int Interval = 2000;

    public UpRollView(Context context) {
        super(context);
        init(context);
    }

    public UpRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.content = context;
        setFlipInterval(Interval);
        setInAnimation(context, R.anim.in);
        setOutAnimation(context, R.anim.out);
    }

    /**
     * 设置间隔时间
     */
    public void setInterval(int interval) {
        // Assigning the field alone would not change timing; setFlipInterval passes it to the
        // flipper.
        Interval = interval;
        setFlipInterval(Interval);
    }

    /**
     * 设置滚动的view集合
     */
    public void setViews(List<View> views) {
        // A null or empty list is ignored, leaving the current children and flipping state
        // unchanged.
        if (views == null || views.size() == 0)
            return;
        // Old children are cleared so repeated calls replace the set rather than append to it.
        removeAllViews();

        for (int i = 0; i < views.size(); i++) {
            // Copying i into a per-iteration local lets each listener keep its own index; e.g. the
            // third view reports position 2.
            int finalposition = i;
            views.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read on each click, so it may be set before or after
                    // setViews.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(finalposition, views.get(finalposition));
                    }
                }
            });
            addView(views.get(i));
        }
        //开启翻转功能
        startFlipping();
    }


    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * 点击事件
         */
        void onItemClick(int position, View view);
    }
}
