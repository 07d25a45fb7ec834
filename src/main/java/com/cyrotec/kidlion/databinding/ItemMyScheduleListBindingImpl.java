/*
 * Fills one schedule list row from a LessonListBean and keeps it in step with later setData calls.
 * setData stores the bean, sets bit 0x1 of mDirtyFlags and asks for a rebind; invalidateAll, run
 * at the end of the constructor, sets bit 0x2 instead. When the rebind runs, executeBindings takes
 * and clears the flags under the object lock. It then reads teacher, section, tag and lesson
 * values from the bean with null checks at each level, and writes text, visibility and images
 * whenever bit 0x1 or 0x2 was set. No observable fields are watched, so changes inside the bean
 * appear only after setData or invalidateAll is called again.
 */
package com.cyrotec.kidlion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvarel.commonlib.utils.DateTimeUtils;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.base.BindingAdapter;
import com.cyrotec.kidlion.bean.IessonInfoBean;
import com.cyrotec.kidlion.bean.LessonListBean;
import com.cyrotec.kidlion.bean.SecInfoBean;
import com.cyrotec.kidlion.bean.TeaInfoBean;
import com.cyrotec.kidlion.utils.Utils;

import java.util.List;

public class ItemMyScheduleListBindingImpl extends ItemMyScheduleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of the four views with no bound expression to slots 10 to 13 of the bindings array;
     * slots 0 to 9 hold the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.tv_enter_classroom, 12);
        sViewsWithIds.put(R.id.iv_cancel_reservation, 13);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ItemMyScheduleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 slots, 0 to 13, which the private constructor then
        // casts to each field's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemMyScheduleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Clears the tags of the bound views in slots 0 to 9 once mapBindings has read them; slots
        // 10 to 13 were found by id and keep their tags.
        this.ivCover.setTag(null);
        // Views 0, 4, 5 and 6 have no field in the base class, so they are kept here; 4, 5 and 6
        // show tags 0, 1 and 2.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.sivUserAvatar.setTag(null);
        this.tvCoursewareName.setTag(null);
        this.tvDes.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules a first pass so the row is filled even before setData is called, using a null
        // bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value from the field declaration with bit 0x2
                // only; setData adds bit 0x1, and executeBindings tests both through the mask 0x3.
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
        // Only variable id 3 is accepted, the same id setData reports to notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (3 == variableId) {
            setData((com.cyrotec.kidlion.bean.LessonListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyrotec.kidlion.bean.LessonListBean Data) {
        // The field is written before the flag, so the pass that requestRebind schedules reads the
        // new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the same lock that setData and invalidateAll use, so a flag set
        // after this point starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTeaInfoTeaName = null;
        SecInfoBean dataSecInfo = null;
        // Read once into a local so one pass works on a single bean even if setData runs
        // meanwhile.
        LessonListBean data = mData;
        String tagInfoListGet0 = null;
        String dataTeaInfoTeaPhotoUrl = null;
        String tagInfoListGet2 = null;
        String tagInfoListGet = null;
        String dataSecInfoSecPicUrl = null;
        String dataSecInfoSecName = null;
        String dataSecInfoUnitName = null;
        String dataSecInfoLevelName = null;
        String dataSecInfoDescription = null;
        String coursewareName = null;
        String beginTime = null;
        TeaInfoBean dataTeaInfo = null;
        List<String> dataTagInfo = null;
        IessonInfoBean dataLessonInfo = null;
        long dataLessonInfoBeginStamp = 0L;
        boolean tagInfoListGet0Equals = false;
        boolean tagInfoListGet2Equals = false;
        boolean tagInfoListGetEquals = false;
        int tagInfoListGet0Visibility = 0;
        int tagInfoListGet2Visibility = 0;
        int tagInfoListGetVisibility = 0;

        // Values are derived only when bit 0x1 or 0x2 is set; otherwise every local keeps its
        // null, zero or false default and nothing is written below.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves the teacher, section, tag and lesson references null, so the
            // nested reads below are skipped too.
            if (data != null) {
                // read data.teaInfo
                dataTeaInfo = data.getTeaInfo();
                // read data.secInfo
                dataSecInfo = data.getSecInfo();
                // read data.tagInfo
                dataTagInfo = data.getTagInfo();
                // read data.lessonInfo
                dataLessonInfo = data.getLessonInfo();
            }

            if (dataTeaInfo != null) {
                // read data.teaInfo.teaName
                dataTeaInfoTeaName = dataTeaInfo.getTeaName();
                // read data.teaInfo.teaPhotoUrl
                dataTeaInfoTeaPhotoUrl = dataTeaInfo.getTeaPhotoUrl();
            }

            if (dataSecInfo != null) {
                // read data.secInfo.secPicUrl
                dataSecInfoSecPicUrl = dataSecInfo.getSecPicUrl();
                // read data.secInfo.unitName
                dataSecInfoUnitName = dataSecInfo.getUnitName();
                // read data.secInfo.levelName
                dataSecInfoLevelName = dataSecInfo.getLevelName();
                // read data.secInfo.secName
                dataSecInfoSecName = dataSecInfo.getSecName();
                // read data.secInfo.description
                dataSecInfoDescription = dataSecInfo.getDescription();
            }

            // read TagInfo.get(0)
            tagInfoListGet0 = Utils.getTagInfo(dataTagInfo, 0);
            // read TagInfo.get(2)
            tagInfoListGet2 = Utils.getTagInfo(dataTagInfo, 2);
            // read TagInfo.get(1)
            tagInfoListGet = Utils.getTagInfo(dataTagInfo, 1);

            if (dataLessonInfo != null) {
                // read data.lessonInfo.beginStamp
                dataLessonInfoBeginStamp = dataLessonInfo.getBeginStamp();
            }

            // read (TagInfo.get(0)).equals("")
            tagInfoListGet0Equals = tagInfoListGet0 != null && tagInfoListGet0.equals("");
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= tagInfoListGet0Equals ? 0x20L : 0x10L;
            }

            // read (TagInfo.get(2)).equals("")
            tagInfoListGet2Equals = tagInfoListGet2 != null && tagInfoListGet2.equals("");
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= tagInfoListGet2Equals ? 0x80L : 0x40L;
            }

            // read (TagInfo.get(1)).equals("")
            tagInfoListGetEquals = tagInfoListGet != null && tagInfoListGet.equals("");
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= tagInfoListGetEquals ? 0x8L : 0x4L;
            }

            // beginStamp is in seconds
            beginTime = DateTimeUtils.formatYmdHms(dataLessonInfoBeginStamp * 1000L);

            // 8 is View.GONE and 0 is View.VISIBLE: a tag equal to "" hides its view, while a null
            // tag leaves it visible. For example, if index 1 gives "" and index 2 gives null,
            // mboundView5 is hidden and mboundView6 stays shown.
            tagInfoListGet0Visibility = tagInfoListGet0Equals ? 8 : 0;
            tagInfoListGet2Visibility = tagInfoListGet2Equals ? 8 : 0;
            tagInfoListGetVisibility = tagInfoListGetEquals ? 8 : 0;

            // read levelName + " " + unitName + " " + secName
            coursewareName = dataSecInfoLevelName + " " + dataSecInfoUnitName + " " + dataSecInfoSecName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each image call passes a default drawable together with the URL, which is null when
            // secInfo or teaInfo is absent.
            BindingAdapter.loadImageWithDefault(this.ivCover, dataSecInfoSecPicUrl, AppCompatResources.getDrawable(this.ivCover.getContext(), R.drawable.ic_picture_default));
            TextViewBindingAdapter.setText(this.mboundView4, tagInfoListGet0);
            this.mboundView4.setVisibility(tagInfoListGet0Visibility);
            TextViewBindingAdapter.setText(this.mboundView5, tagInfoListGet);
            this.mboundView5.setVisibility(tagInfoListGetVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, tagInfoListGet2);
            this.mboundView6.setVisibility(tagInfoListGet2Visibility);
            BindingAdapter.loadImageWithDefault(this.sivUserAvatar, dataTeaInfoTeaPhotoUrl, AppCompatResources.getDrawable(this.sivUserAvatar.getContext(), R.drawable.ic_default_head));
            // Level, unit and section names are joined with single spaces, e.g. L2, U3 and S1 give
            // "L2 U3 S1"; Java concatenation writes a null part as the text null.
            TextViewBindingAdapter.setText(this.tvCoursewareName, coursewareName);
            TextViewBindingAdapter.setText(this.tvDes, dataSecInfoDescription);
            TextViewBindingAdapter.setText(this.tvName, dataTeaInfoTeaName);
            // The stamp is scaled from seconds to milliseconds before formatting, e.g. 90 becomes
            // 90000; a missing lessonInfo formats 0.
            TextViewBindingAdapter.setText(this.tvTime, beginTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered; the base constructor was given
        // a local field count of 0.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
