/*
 * Shows one teacher's bookable time slots in a three-column grid and books the slot the user
 * confirms. The teacher arrives as a serializable intent extra. TeacherViewModule loads the slots,
 * setListData inserts a full-width date header before each day, and SelectTimeListAdapter draws
 * them. Tapping an open slot opens a confirmation popup whose callback calls reserve;
 * ReservationViewModule posts the booking. On success the slots are fetched again, an event is
 * posted and a success dialog is shown. The field data carries the tapped slot from the click
 * handler to the reservation observer.
 */
package com.cyrotec.kidlion.ui.activity.reservation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.utils.DateTimeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.TeacherListData;
import com.cyrotec.kidlion.bean.TeacherTimeListData;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.reservation.ReservationViewModule;
import com.cyrotec.kidlion.core.reservation.boby.RepositoryBody;
import com.cyrotec.kidlion.core.teacher.TeacherViewModule;
import com.cyrotec.kidlion.core.teacher.boby.TeacherBody;
import com.cyrotec.kidlion.databinding.ActivityNewSelectTimeBinding;
import com.cyrotec.kidlion.eventbus.AnyEvent;
import com.cyrotec.kidlion.eventbus.AnyEventType;
import com.cyrotec.kidlion.popuwindow.ReservationNewPopup;
import com.cyrotec.kidlion.popuwindow.ReservedPopup;
import com.cyrotec.kidlion.ui.activity.reservation.adapter.SelectTimeListAdapter;
import com.cyrotec.kidlion.utils.ListUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.cyrotec.kidlion.utils.Utils;
import com.cyrotec.kidlion.utils.dialog.DialogUtils;

import java.util.List;
import java.util.TimeZone;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;

public class SelectTimeActivity extends BaseBindingActivity<ActivityNewSelectTimeBinding> implements CustomAdapt {

    private ReservationViewModule viewModule;
    private SelectTimeListAdapter mAdapter;
    private TeacherListData teacherData;
    /**
     * Last slot the user tapped; the popup's confirm callback and the reservation success observer
     * both read it later.
     */
    private TeacherTimeListData data;
    /**
     * Zero timestamp of the day setListData is currently grouping; reset to 0 on every call.
     */
    private long date = 0;
    /**
     * Value of the SOURCE extra, 0 when the caller passed none.
     */
    private int source = 0;
    private static final String TEACHER_DATA = "teacherData";
    private static final String SOURCE = "source";

    /**
     * Starts the screen for a given teacher; both extras are read back in initView.
     */
    public static void launcher(Context context,TeacherListData teacherData,int source) {
        if (null == context) {
            return;
        }
        Intent intent = new Intent(context, SelectTimeActivity.class);
        // A non-Activity context has no task to join, so Android needs NEW_TASK to start an
        // activity from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(TEACHER_DATA,teacherData);
        intent.putExtra(SOURCE,source);
        context.startActivity(intent);
    }

    /**
     * Passes no teacher extra, so initView finds teacherData null, skips the data binding and
     * makes no first slot request.
     */
    public static void launcher(Context context) {
        if (null == context) {
            return;
        }
        Intent intent = new Intent(context, SelectTimeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        initView();
    }

    private void initView() {
        TeacherViewModule teacherViewModule = new ViewModelProvider(this).get(TeacherViewModule.class);
        // Null when the screen was opened through the no-argument launcher.
        teacherData = (TeacherListData) getIntent().getSerializableExtra(TEACHER_DATA);
        source = getIntent().getIntExtra(SOURCE,0);
        if(teacherData!=null){
            viewBinding.setTeacherData(teacherData);
            teacherViewModule.getTeacherList(
                    new TeacherBody(teacherData.getTeacherId(), DateTimeUtils.getTimeZoneId())
            );
        }

        // Hides the nationality block and the brief text only when the channel name is "huawei"
        // and the review flag is non-zero; otherwise both are shown.
        if (Utils.getChannelName(this).equals("huawei") &&  MainApplication.getisReview() != 0) {
            viewBinding.layoutNational.setVisibility(View.GONE);
            viewBinding.tvBrief.setVisibility(View.GONE);
        } else {
            viewBinding.layoutNational.setVisibility(View.VISIBLE);
            viewBinding.tvBrief.setVisibility(View.VISIBLE);
        }

        // Handles every slot-list response, both the first load and the reload after a booking.
        teacherViewModule.getData().observe(this, respBean -> {
            if (respBean.isOk()) {
                // Clearing first means a reload replaces the grid instead of appending a second
                // copy of the slots.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                // An ok response with no items still shows the no-data layout and leaves the
                // timezone label as it was.
                if (ListUtils.isEmpty(respBean.getData().getItems())) {
                    viewBinding.layoutNodata.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.layoutNodata.setVisibility(View.GONE);
                    viewBinding.tvTimezone.setVisibility(View.VISIBLE);
                    mAdapter.addData(setListData(respBean.getData().getItems()));
                }
            } else {
                // A failed response also shows the no-data layout, on top of the cleared grid.
                viewBinding.layoutNodata.setVisibility(View.VISIBLE);
            }
        });

        viewBinding.ivReplace.setOnClickListener(v -> {
            onBackPressed();
        });

        teacherViewModule.getErrorData().observe(this, errorBean -> {
            ToastUtils.showToast(errorBean.getMessage());
        });

        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_blue_back, v -> onBackPressed());
        viewBinding.titleBar.setTitleTextViewGone();

        viewModule = new ViewModelProvider(this).get(ReservationViewModule.class);

        // Three columns: a slot takes one, and the span lookup below gives headers all three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

        // Uses the standard-time short name, so a device whose name is exactly "GMT+08:00" gets
        // the "北京" label and every other zone gets the zone id from DateTimeUtils.
        String timezone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        if (timezone != null && "GMT+08:00".equals(timezone)) {
            viewBinding.tvTimezone.setText(String.format(getResources().getString(R.string.timezone), "北京"));
        } else {
            viewBinding.tvTimezone.setText(String.format(getResources().getString(R.string.timezone), DateTimeUtils.getTimeZoneId()));
        }

        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new SelectTimeListAdapter(null);
        // Date headers span the full row, time slots take one column
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mAdapter.getData().get(position).getFieldType() != 0) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });

        viewBinding.recyclerView.setAdapter(mAdapter);
        // Saves the tapped item in data before checking it, so header taps also overwrite the
        // field.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            data = mAdapter.getData().get(position);
            // Status 0 and status 200 (drawn by the adapter as reserved) open nothing; any other
            // status opens the confirmation popup.
            if (data.getStatus() != 0 && data.getStatus() != 200) {
                // The confirm lambda reads the field data only when the user confirms, and reserve
                // takes its timestamp as the slot to book.
                new XPopup.Builder(this)
                        .hasNavigationBar(true)
                        .hasStatusBar(true)
                        .dismissOnTouchOutside(Boolean.TRUE)
                        .isRequestFocus(true)
                        .dismissOnBackPressed(Boolean.TRUE)
                        .popupAnimation(PopupAnimation.NoAnimation).asCustom(new ReservationNewPopup(this, teacherData.getAvatar(), teacherData.getName(),
                        DateTimeUtils.formatRelativeDay(data.getTimestamp() * 1000)
                                + DateTimeUtils.formatTime(data.getTimestamp() * 1000),
                        () -> reserve(data.getTimestamp())))
                        .show();
            }
        });

        // Booking responses: a success refreshes and announces, a failure only reacts to the two
        // already-reserved flags.
        viewModule.getData().observe(this, respBean -> {
            if (respBean.isOk()) {
                // Fetches the teacher's slots again so the booked slot comes back with its new
                // status.
                teacherViewModule.getTeacherList(
                        new TeacherBody(teacherData.getTeacherId(), DateTimeUtils.getTimeZoneId())
                );
                // Posts the CURRICULM event on the main thread 1500 ms after the success response.
                new Handler().postDelayed(() -> {
                    EventBus.getDefault().post(new AnyEvent(AnyEventType.CURRICULM,null));
                }, 1500);
                DialogUtils dialogUtils = new DialogUtils(this);
                // data is the slot tapped before confirming, so the dialog gets that slot's
                // timestamp.
                if(data!=null){
                    dialogUtils.reservationSuccessDialog(data.getTimestamp());
                }
            } else {
                // Either the student or the teacher already holding the slot opens ReservedPopup;
                // other failures reach no UI in this observer.
                if (respBean.isStuSlotAlreadyReserve() || respBean.isTeaSlotAlreadyReserve()) {
                    new XPopup.Builder(this)
                            .hasNavigationBar(true)
                            .hasStatusBar(true)
                            .dismissOnTouchOutside(Boolean.FALSE)
                            .isRequestFocus(true)
                            .dismissOnBackPressed(Boolean.TRUE)
                            .popupAnimation(PopupAnimation.NoAnimation).asCustom(new ReservedPopup(this))
                            .show();
                }
            }
        });

        viewModule.getErrorData().observe(this, errorBean -> {
            ToastUtils.showToast(errorBean.getMessage());
        });
    }

    @Override
    protected ActivityNewSelectTimeBinding initViewBinding(LayoutInflater inflater) {
        return ActivityNewSelectTimeBinding.inflate(inflater);
    }

    /**
     * Does nothing without teacher data; otherwise sends the current user id (also as a string),
     * the teacher id, the fixed 100000, the slot timestamp and the label "android预约".
     */
    private void reserve(long timestamp) {
        if (teacherData != null) {
            viewModule.reserve(new RepositoryBody(
                    UserManager.getInstance().getUserId(),
                    teacherData.getTeacherId(),
                    100000,
                    timestamp,
                    String.valueOf(UserManager.getInstance().getUserId()),
                    "android预约"));
        }
    }

    // Inserts a date header item before the first slot of each day
    private List<TeacherTimeListData> setListData(List<TeacherTimeListData> timeListDataList) {
        // A null list passes through as null, and the caller adds that result to the adapter.
        if (timeListDataList == null) return null;
        // Reset so the first slot always differs from date and gets a header.
        date = 0;
        try {
            // The size is read on each pass because inserting a header grows the list; the loop
            // index then lands on the shifted slot.
            for (int i = 0; i < timeListDataList.size(); i++) {
                TeacherTimeListData listData = timeListDataList.get(i);
                // Example with zero timestamps [A, A, B]: i=0 inserts a header, giving [H(A), A,
                // A, B]; i=1 and 2 match date; i=3 inserts H(B) before B; i=4 matches. Items
                // already of field type 1 are skipped, so existing headers are not doubled.
                if (date != listData.getZeroTimestamp() && listData.getFieldType() != 1) {
                    date = listData.getZeroTimestamp();
                    if (i == 0) {
                        TeacherTimeListData data = new TeacherTimeListData(1);
                        data.setFieldType(1);
                        data.setTimestamp(listData.getTimestamp());
                        data.setZeroTimestamp(listData.getZeroTimestamp());
                        timeListDataList.add(0, data);
                    } else {
                        TeacherTimeListData data = new TeacherTimeListData(1);
                        data.setFieldType(1);
                        data.setTimestamp(listData.getTimestamp());
                        data.setZeroTimestamp(listData.getZeroTimestamp());
                        timeListDataList.add(i, data);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeListDataList;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * AutoSize scales this screen by height (isBaseOnWidth is false) against a 667 dp design
     * height.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
