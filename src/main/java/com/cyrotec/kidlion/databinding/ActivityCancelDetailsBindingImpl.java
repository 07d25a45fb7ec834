/*
 * Binds one LessonInfoData object onto a layout of eleven collected views. mapBindings gathers the
 * views into an array, the constructor passes seven of them to the parent binding and keeps four
 * more, and setData stores the object and schedules a rebind. executeBindings then reads the
 * teacher avatar, teacher name, begin stamp and cancel time, formats the two stamps and writes the
 * results into one image view and four text views. A long of dirty bits, guarded by synchronizing
 * on the binding, is shared by setData, invalidateAll, hasPendingBindings and executeBindings: 0x1
 * means the data was set and 0x2 means everything must be redrawn.
 */
package com.cyrotec.kidlion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrotec.kidlion.R;

public class ActivityCancelDetailsBindingImpl extends ActivityCancelDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get slots 6 to 10 of the bindings array,
        // after slots 0 to 5 for the root and the bound views, which is why mapBindings is asked
        // for an array of 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_nationality, 6);
        sViewsWithIds.put(R.id.tv_nationality, 7);
        sViewsWithIds.put(R.id.iv_national_flag, 8);
        sViewsWithIds.put(R.id.rl_reservation, 9);
        sViewsWithIds.put(R.id.tv_cancel, 10);
    }
    // views
    @NonNull
    private final com.cyrotec.kidlion.view.SuperSwipeRefreshLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityCancelDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCancelDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, so onFieldChange never
        // has anything to react to; each cast must match the view type in the layout or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.cyrotec.kidlion.view.RoundRelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Bound views have their data binding tags cleared once they are stored, so the markers
        // mapBindings used to find them do not stay on the views.
        this.ivSecPic.setTag(null);
        this.mboundView0 = (com.cyrotec.kidlion.view.SuperSwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Scheduling a full rebind here fills the views once even if setData is never called; with
        // mData still null, the names and avatar come out null and both stamps are formatted as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit, which changes nothing
                // because 0x2 alone already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only variable id this binding accepts; any other id returns false so the caller
        // knows the variable was not taken.
        if (3 == variableId) {
            setData((com.cyrotec.kidlion.bean.LessonInfoData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyrotec.kidlion.bean.LessonInfoData Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so if a rebind has already
            // copied and cleared the flags, this bit survives for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setData arriving during the
        // formatting below leaves a fresh dirty bit and another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView3Androidx = null;
        java.lang.String dataBeginTimeUtilsFormatMoth = null;
        long dataCancelTimeJavaLangLong = 0;
        java.lang.String dataBeginTimeUtilsFormatTime = null;
        com.cyrotec.kidlion.bean.LessonInfoData data = mData;
        java.lang.String dataCancelTimeUtilsFormatChinese = null;
        java.lang.String dataTeaName = null;
        long dataBeginTime = 0;
        java.lang.String dataTeaNameLaoshi = null;
        java.lang.String dataTeaAvatar = null;

        // Either bit recomputes every value because there is only one variable; stamps are
        // multiplied by 1000 in long arithmetic before formatting, so a begin_stamp of 90 reaches
        // the formatters as 90000.
        if ((dirtyFlags & 0x3L) != 0) {
        // read data.tea_avatar
        dataTeaAvatar = (data != null) ? data.getTeaAvatar() : null;
        // read data.begin_stamp
        dataBeginTime = (data != null) ? data.getBeginStamp() : 0;
        // read DateTimeUtils.formatTime(1000 * data.begin_stamp)
        dataBeginTimeUtilsFormatTime = com.obvarel.commonlib.utils.DateTimeUtils.formatTime((((long)dataBeginTime) * (1000)));
        // read data.cancel_time
        dataCancelTimeJavaLangLong = (data != null) ? data.getCancelTime() : 0;
        // read DateTimeUtils.formatChineseDateTime(1000 * data.cancel_time)
        dataCancelTimeUtilsFormatChinese = com.obvarel.commonlib.utils.DateTimeUtils.formatChineseDateTime((((long)dataCancelTimeJavaLangLong) * (1000)));
        // read (DateTimeUtils.formatMonthDay(1000 * data.begin_stamp)) + (" ")
        mboundView3Androidx = (com.obvarel.commonlib.utils.DateTimeUtils.formatMonthDay((((long)dataBeginTime) * (1000)))) + (" ");
        // read data.tea_name
        dataTeaName = (data != null) ? data.getTeaName() : null;
        // read data.tea_name + "老师"
        dataTeaNameLaoshi = dataTeaName + "老师";
        // read ((DateTimeUtils.formatMonthDay(1000 * data.begin_stamp)) + (" ") + (DateTimeUtils.formatTime(1000 * data.begin_stamp))) + (" 课程")
        dataBeginTimeUtilsFormatMoth = (mboundView3Androidx + dataBeginTimeUtilsFormatTime) + (" 课程");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar string is passed with the ic_default_head drawable, which is resolved
            // through AppCompatResources using the image view's own context.
            com.cyrotec.kidlion.base.BindingAdapter.loadImageWithDefault(this.ivSecPic, dataTeaAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivSecPic.getContext(), R.drawable.ic_default_head));
            // mboundView3 shows the name plus a fixed suffix, mboundView4 the month-day, a space,
            // the time and a fixed suffix, mboundView5 the formatted cancel time, and tvName below
            // shows the bare name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTeaNameLaoshi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataBeginTimeUtilsFormatMoth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataCancelTimeUtilsFormatChinese);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataTeaName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
