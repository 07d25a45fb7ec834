package com.cyrotec.kidlion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.databinding.ReservationLayoutBinding;
import com.cyrotec.kidlion.ui.activity.reservation.ReservationActivity;

/**
 * The "book a lesson" card of the schedule and class-record screens (reservation_layout): a line
 * of text over a button that opens the teacher booking screen.
 */
public class ReservationLayout extends FrameLayout {

    private final ReservationLayoutBinding binding;

    public ReservationLayout(Context context) {
        this(context, null);
    }

    public ReservationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReservationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ReservationLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvReseration.setOnClickListener(v -> ReservationActivity.launcher(getContext()));
    }

    public void setContent(String content) {
        binding.tvContent.setText(content);
    }

    /** Gives the card its light, rounded background (the corner radius comes from the layout). */
    public void setBackground() {
        GradientDrawableDelegate delegate = binding.layout.getGradientDrawableDelegate();
        delegate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F8F8FA));
        delegate.setBrawable();
    }
}
