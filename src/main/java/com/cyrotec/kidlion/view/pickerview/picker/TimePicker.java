package com.cyrotec.kidlion.view.pickerview.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cyrotec.kidlion.databinding.DialogPickerviewDefaultBinding;
import com.cyrotec.kidlion.view.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A date picker of wheels, one each for the year, month and day that the type asks for (flags
 * {@link #TYPE_YEAR}, {@link #TYPE_MONTH}, {@link #TYPE_DAY}), within a range of dates. Each wheel
 * is tagged with its flag. The months and days offered follow the range and the chosen year and
 * month. The listener gets the chosen date (at midnight) when the picker is created and each time
 * a wheel comes to rest on another item, and when the confirm button of the picker's default
 * content (dialog_pickerview_default, which {@link #view()} sits in) is pressed.
 */
public class TimePicker {

    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_DAY = 4;

    private final LinearLayout pickerLayout;
    private final OnTimeSelectListener listener;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    private PickerView yearView;
    private PickerView monthView;
    private PickerView dayView;

    private TimePicker(Builder builder) {
        listener = builder.listener;
        start.setTimeInMillis(Math.min(builder.startMillis, builder.endMillis));
        end.setTimeInMillis(Math.max(builder.startMillis, builder.endMillis));
        toMidnight(start);
        toMidnight(end);
        selected.setTimeInMillis(builder.selectedMillis);
        toMidnight(selected);
        clampSelected();

        DialogPickerviewDefaultBinding content =
                DialogPickerviewDefaultBinding.inflate(LayoutInflater.from(builder.context));
        content.btnConfirm.setOnClickListener(v -> notifySelected());
        pickerLayout = new LinearLayout(builder.context);
        pickerLayout.setOrientation(LinearLayout.HORIZONTAL);
        content.getRoot().addView(pickerLayout);

        if ((builder.type & TYPE_YEAR) != 0) {
            yearView = addColumn(builder, TYPE_YEAR);
        }
        if ((builder.type & TYPE_MONTH) != 0) {
            monthView = addColumn(builder, TYPE_MONTH);
        }
        if ((builder.type & TYPE_DAY) != 0) {
            dayView = addColumn(builder, TYPE_DAY);
        }
        refreshColumns();
    }

    /** The row of wheels. It sits in the default content view, so take it out before adding it elsewhere. */
    public LinearLayout view() {
        return pickerLayout;
    }

    private PickerView addColumn(Builder builder, int type) {
        PickerView column = new PickerView(builder.context);
        column.setTag(type);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        if (builder.interceptor != null) {
            builder.interceptor.intercept(column, params);
        }
        column.setOnSelectedListener((view, position) -> onColumnSelected(type, position));
        pickerLayout.addView(column, params);
        return column;
    }

    private void onColumnSelected(int type, int position) {
        int day = selected.get(Calendar.DAY_OF_MONTH);
        // Day 1 while the year or month changes, so the change never rolls into the next month.
        selected.set(Calendar.DAY_OF_MONTH, 1);
        if (type == TYPE_YEAR) {
            selected.set(Calendar.YEAR, start.get(Calendar.YEAR) + position);
        } else if (type == TYPE_MONTH) {
            selected.set(Calendar.MONTH, firstMonth() + position);
        } else {
            day = firstDay() + position;
        }
        // Keeps the chosen day where the new month has it, else takes the month's last day.
        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        clampSelected();
        refreshColumns();
        notifySelected();
    }

    private int firstMonth() {
        return selected.get(Calendar.YEAR) == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) : 0;
    }

    private int lastMonth() {
        return selected.get(Calendar.YEAR) == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) : 11;
    }

    private boolean sameMonth(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH);
    }

    private int firstDay() {
        return sameMonth(selected, start) ? start.get(Calendar.DAY_OF_MONTH) : 1;
    }

    private int lastDay() {
        return sameMonth(selected, end) ? end.get(Calendar.DAY_OF_MONTH)
                : selected.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void refreshColumns() {
        if (yearView != null) {
            yearView.setItems(numbers(start.get(Calendar.YEAR), end.get(Calendar.YEAR), "年"),
                    selected.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        }
        if (monthView != null) {
            monthView.setItems(numbers(firstMonth() + 1, lastMonth() + 1, "月"),
                    selected.get(Calendar.MONTH) - firstMonth());
        }
        if (dayView != null) {
            dayView.setItems(numbers(firstDay(), lastDay(), "日"),
                    selected.get(Calendar.DAY_OF_MONTH) - firstDay());
        }
    }

    private static List<String> numbers(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i + unit);
        }
        return list;
    }

    private void clampSelected() {
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private static void toMidnight(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private void notifySelected() {
        if (listener != null) {
            listener.onTimeSelect(this, selected.getTime());
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    /** Set up each wheel before it is added: its looks, and the layout params it is added with. */
    public interface Interceptor {
        void intercept(PickerView pickerView, LinearLayout.LayoutParams params);
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private long startMillis;
        private long endMillis;
        private long selectedMillis;
        private Interceptor interceptor;

        /** type: TYPE_YEAR, TYPE_MONTH and TYPE_DAY or-ed together, e.g. 7 for all three. */
        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
            long now = System.currentTimeMillis();
            Calendar from = Calendar.getInstance();
            from.set(from.get(Calendar.YEAR) - 100, Calendar.JANUARY, 1);
            startMillis = from.getTimeInMillis();
            endMillis = now;
            selectedMillis = now;
        }

        public Builder setRangDate(long startMillis, long endMillis) {
            this.startMillis = startMillis;
            this.endMillis = endMillis;
            return this;
        }

        public Builder setSelectedDate(long millis) {
            selectedMillis = millis;
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public TimePicker create() {
            TimePicker picker = new TimePicker(this);
            picker.notifySelected();
            return picker;
        }
    }
}
