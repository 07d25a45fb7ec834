package com.cyrotec.kidlion.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.obvarel.commonlib.utils.DateTimeUtils;
import com.cyrotec.kidlion.databinding.ReservationDonePopupBinding;

/**
 * Small dialogs shown over a screen.
 */
public class DialogUtils {

    private final Context context;

    public DialogUtils(Context context) {
        this.context = context;
    }

    /**
     * Tells the user a lesson was booked, with its day and start time, until they confirm.
     *
     * @param timestamp the lesson's start, in seconds
     */
    public void reservationSuccessDialog(long timestamp) {
        // A dialog needs a live window to attach to.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        ReservationDonePopupBinding binding = ReservationDonePopupBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // The layout draws its own card, so the window behind it is see-through.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(true);

        long millis = timestamp * 1000;
        binding.tvDate.setText(DateTimeUtils.formatRelativeDayTime(millis));
        binding.tvTime.setText(DateTimeUtils.formatTime(millis));
        binding.tvConfirm.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
