/*
 * Binds one LessonListBean to a list-item layout. The constructor maps twelve views. setLessonData
 * stores the bean, marks a dirty bit and schedules a rebind. executeBindings later reads the
 * bean's lessonInfo, teaInfo and secInfo parts and sets images, texts, text colors and the
 * visibility of one ImageView. The dirty bits in mDirtyFlags are shared by these methods under
 * synchronized(this): 0x1 means the bean changed and 0x2 means a full refresh, and either one
 * rewrites every bound view. A null bean or null part leaves its values at their defaults, so the
 * views are still written, with nulls, zeros or the default images.
 */
package com.cyrotec.kidlion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrotec.kidlion.R;

public class ItemClassRecordListBindingImpl extends ItemClassRecordListBinding  {

    /**
     * sIncludes is null because the layout has no included layouts; sViewsWithIds lists the views
     * that have ids but no bound expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views take slots 9 to 11, after slots 0 to 8 that hold the bound views. The
        // private constructor casts the bindings array by these same indexes, so the numbers must
        // stay in step.
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.rl_content, 10);
        sViewsWithIds.put(R.id.view1, 11);
    }
    // views
    @NonNull
    private final com.cyrotec.kidlion.view.RoundRelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView8;

    public ItemClassRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 slots from the root's view tags and the id table, and
        // the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemClassRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that mapBindings read, since each view is now held in a field.
        this.ivBg.setTag(null);
        this.mboundView0 = (com.cyrotec.kidlion.view.RoundRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.sivUserAvatar.setTag(null);
        this.tvDes1.setTag(null);
        this.tvDes2.setTag(null);
        this.tvName.setTag(null);
        this.tvPlayback.setTag(null);
        this.tvTime.setTag(null);
        // Associates this binding with the root view so it can be found from that view.
        setRootTag(root);
        // Makes the first executeBindings fill every view even if setLessonData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 alone falls inside the 0x3 mask that
                // executeBindings tests, so the next pass rewrites all views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this returns true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled, and any other id returns false without changing anything.
        // A value that is neither null nor a LessonListBean fails the cast with
        // ClassCastException.
        if (4 == variableId) {
            setLessonData((com.cyrotec.kidlion.bean.LessonListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLessonData(@Nullable com.cyrotec.kidlion.bean.LessonListBean LessonData) {
        // The field is written before the lock and the bit inside it. The views read mLessonData
        // when executeBindings runs, not at this call.
        this.mLessonData = LessonData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 4, the same id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change events never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A setLessonData arriving
        // during the pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.cyrotec.kidlion.bean.SecInfoBean secInfoBeanSecInfo = null;
        boolean isLessonAbsence = false;
        java.lang.String secInfoBeanLevelName = null;
        com.cyrotec.kidlion.bean.IessonInfoBean LessonDataLessonInfo = null;
        long LessonDataLessonInfoStuStatus = 0;
        java.lang.String stringTimeSecondLessonInfoEndStamp = null;
        int LessonDataLessonInfoRecordUrlLength = 0;
        java.lang.String secInfoBeanSecPicUrl = null;
        int colorTvPlayback = 0;
        java.lang.String secInfoBeanSecName = null;
        android.graphics.drawable.Drawable absenceDrawable = null;
        java.lang.String StringSecInfoBeanLevelNameSecInfoBeanUnitName = null;
        // mLessonData is read once, so the whole pass works from one bean even if the field is
        // replaced meanwhile.
        com.cyrotec.kidlion.bean.LessonListBean LessonData = mLessonData;
        java.lang.String teaInfoBeanTeaPhotoUrl = null;
        java.lang.String secInfoBeanDescription = null;
        java.lang.String secInfoBeanUnitName = null;
        java.lang.String secInfoBeanLevelNameSpace = null;
        boolean isTeaRecordIsEmpty = false;
        boolean isTeaRecordIsNotEmpty = false;
        com.cyrotec.kidlion.bean.TeaInfoBean LessonDataTeaInfo = null;
        boolean isTeaAbsence = false;
        java.lang.String LessonDataLessonInfoRecordUrl = null;
        long lessonInfoEndStamp = 0;
        java.lang.String teaInfoBeanTeaName = null;
        boolean isStudentAbsence = false;
        java.lang.String tvPlaybackText = null;
        int colorTvDes1 = 0;
        int colorTvDes2 = 0;
        int colorTvTime = 0;
        int mboundView8Visibility = 0;

        // The mask 0x3 covers both the bean bit and the full-refresh bit; when neither is set,
        // nothing is computed or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three parts null, and the later null checks then keep
                // every derived value at its default.
                if (LessonData != null) {
                    // read LessonData.lessonInfo
                    LessonDataLessonInfo = LessonData.getLessonInfo();
                    // read LessonData.teaInfo
                    LessonDataTeaInfo = LessonData.getTeaInfo();
                    // read LessonData.secInfo
                    secInfoBeanSecInfo = LessonData.getSecInfo();
                }


                // With no lessonInfo, recordUrl stays null and stuStatus and endStamp stay 0.
                // endStamp is then multiplied by 1000L before DateTimeUtils.getStringTimeSecond
                // gets it; for example, 1700 becomes 1700000, and a missing lessonInfo passes 0.
                if (LessonDataLessonInfo != null) {
                    // read LessonData.lessonInfo.recordUrl
                    LessonDataLessonInfoRecordUrl = LessonDataLessonInfo.getRecordUrl();
                    // read LessonData.lessonInfo.stuStatus
                    LessonDataLessonInfoStuStatus = LessonDataLessonInfo.getStuStatus();
                    // read LessonData.lessonInfo.endStamp
                    lessonInfoEndStamp = LessonDataLessonInfo.getEndStamp();
                }
                if (LessonDataTeaInfo != null) {
                    // read LessonData.teaInfo.teaPhotoUrl
                    teaInfoBeanTeaPhotoUrl = LessonDataTeaInfo.getTeaPhotoUrl();
                    // read LessonData.teaInfo.teaName
                    teaInfoBeanTeaName = LessonDataTeaInfo.getTeaName();
                }
                // tvDes1's text is built from levelName, a space, unitName, a space and secName.
                // For example, "L2", "U3" and "S1" give "L2 U3 S1". Because + turns null into the
                // text null, a missing part shows up in the text.
                if (secInfoBeanSecInfo != null) {
                    // read LessonData.secInfo.levelName
                    secInfoBeanLevelName = secInfoBeanSecInfo.getLevelName();
                    // read LessonData.secInfo.secPicUrl
                    secInfoBeanSecPicUrl = secInfoBeanSecInfo.getSecPicUrl();
                    // read LessonData.secInfo.description
                    secInfoBeanDescription = secInfoBeanSecInfo.getDescription();
                    // read LessonData.secInfo.secName
                    secInfoBeanSecName = secInfoBeanSecInfo.getSecName();
                    // read LessonData.secInfo.unitName
                    secInfoBeanUnitName = secInfoBeanSecInfo.getUnitName();
                }


                // read LessonData.lessonInfo.recordUrl.length()
                LessonDataLessonInfoRecordUrlLength = (LessonDataLessonInfoRecordUrl != null) ? LessonDataLessonInfoRecordUrl.length() : 0;
                // read LessonData.lessonInfo.stuStatus == 300
                isStudentAbsence = LessonDataLessonInfoStuStatus == 300;
                // read LessonData.lessonInfo.endStamp * 1000L
                lessonInfoEndStamp = lessonInfoEndStamp * 1000L;
                // read LessonData.secInfo.levelName + " "
                secInfoBeanLevelNameSpace = secInfoBeanLevelName + " ";
            // These bits record which side of the stuStatus test was taken. Only the not-300 side
            // sets 0x10000, which is what allows teaStatus to be read. For example, stuStatus 300
            // sets 0x8000 and 0x20000, so teaStatus is never read.
            if((dirtyFlags & 0x3L) != 0) {
                if(isStudentAbsence) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read LessonData.lessonInfo.recordUrl.length() == 0
                isTeaRecordIsEmpty = LessonDataLessonInfoRecordUrlLength == 0;
                // read LessonData.lessonInfo.recordUrl.length() > 0
                isTeaRecordIsNotEmpty = LessonDataLessonInfoRecordUrlLength > 0;

                // read AppCompatResources.getDrawable(mboundView8.getContext(), isStudentAbsence ? R.drawable.ic_student_absence : R.drawable.ic_tea_absence)
                absenceDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), isStudentAbsence ? R.drawable.ic_student_absence : R.drawable.ic_tea_absence);
                // read DateTimeUtils.getStringTimeSecond(LessonData.lessonInfo.endStamp * 1000L)
                stringTimeSecondLessonInfoEndStamp = com.obvarel.commonlib.utils.DateTimeUtils.getStringTimeSecond(lessonInfoEndStamp);
                // read secInfoBeanLevelNameSpace + secInfoBeanUnitName
                StringSecInfoBeanLevelNameSecInfoBeanUnitName = secInfoBeanLevelNameSpace + secInfoBeanUnitName;
            // The empty and not-empty flags are always complements, because a null recordUrl was
            // counted as length 0.
            if((dirtyFlags & 0x3L) != 0) {
                if(isTeaRecordIsEmpty) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            // The playback text and its color follow from these flags. An empty or null recordUrl
            // gives the second literal label in color_d8, and a non-empty one gives the first
            // label in color_999999.
            if((dirtyFlags & 0x3L) != 0) {
                if(isTeaRecordIsNotEmpty) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isTeaRecordIsEmpty ? @color/color_d8 : @color/color_999999
                colorTvPlayback = isTeaRecordIsEmpty ? getColorFromResource(tvPlayback, R.color.color_d8) : getColorFromResource(tvPlayback, R.color.color_999999);
                // read isTeaRecordIsNotEmpty ? "课程回放" : "暂无回放"
                tvPlaybackText = isTeaRecordIsNotEmpty ? "课程回放" : "暂无回放";
                // read StringSecInfoBeanLevelNameSecInfoBeanUnitName + " "
                StringSecInfoBeanLevelNameSecInfoBeanUnitName = StringSecInfoBeanLevelNameSecInfoBeanUnitName + " ";
                // read StringSecInfoBeanLevelNameSecInfoBeanUnitName + secInfoBeanSecName
                StringSecInfoBeanLevelNameSecInfoBeanUnitName = StringSecInfoBeanLevelNameSecInfoBeanUnitName + secInfoBeanSecName;
        }

        // the teacher status is only read when the student was not absent
        if ((dirtyFlags & 0x10000L) != 0) {
                // read LessonData.lessonInfo != null ? LessonData.lessonInfo.teaStatus == 300 : false
                isTeaAbsence = ((LessonDataLessonInfo != null) ? LessonDataLessonInfo.getTeaStatus() : 0) == 300;
        }
        // isLessonAbsence is true when stuStatus is 300. Otherwise it is true when teaStatus is
        // 300, and teaStatus counts as 0 when lessonInfo is null. For example, stuStatus 100 with
        // teaStatus 300 gives true: mboundView8 becomes VISIBLE and tvDes1, tvDes2 and tvTime turn
        // color_d8.
        if ((dirtyFlags & 0x3L) != 0) {
            if(isStudentAbsence) {
                    isLessonAbsence = true;
            } else {
                    isLessonAbsence = isTeaAbsence;
            }
            // The branch bits mirror the choice just made, in the same way as the record-URL flags
            // above.
            if(isLessonAbsence) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }


            // read isLessonAbsence ? View.VISIBLE : View.GONE
            mboundView8Visibility = isLessonAbsence ? View.VISIBLE : View.GONE;
            // read isLessonAbsence ? @color/color_d8 : @color/color_999999
            colorTvDes2 = isLessonAbsence ? getColorFromResource(tvDes2, R.color.color_d8) : getColorFromResource(tvDes2, R.color.color_999999);
            // read isLessonAbsence ? @color/color_d8 : @color/color_333333
            colorTvTime = isLessonAbsence ? getColorFromResource(tvTime, R.color.color_d8) : getColorFromResource(tvTime, R.color.color_333333);
            // read isLessonAbsence ? @color/color_d8 : @color/black
            colorTvDes1 = isLessonAbsence ? getColorFromResource(tvDes1, R.color.color_d8) : getColorFromResource(tvDes1, R.color.black);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Each image URL, null included, goes to loadImageWithDefault along with a fallback
            // drawable that AppCompatResources fetches on every pass.
            com.cyrotec.kidlion.base.BindingAdapter.loadImageWithDefault(this.ivBg, secInfoBeanSecPicUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBg.getContext(), R.drawable.ic_picture_default));
            // The drawable was chosen by isStudentAbsence alone, so a teacher-only 300 shows
            // ic_tea_absence. When neither status is 300 the image is still set, but the view is
            // GONE.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, absenceDrawable);
            this.mboundView8.setVisibility(mboundView8Visibility);
            com.cyrotec.kidlion.base.BindingAdapter.loadImageWithDefault(this.sivUserAvatar, teaInfoBeanTeaPhotoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(sivUserAvatar.getContext(), R.drawable.ic_default_head));
            // tvDes1 gets the joined level, unit and section text, in black normally and color_d8
            // when isLessonAbsence is true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes1, StringSecInfoBeanLevelNameSecInfoBeanUnitName);
            this.tvDes1.setTextColor(colorTvDes1);
            // tvDes2 shows secInfo's description in color_999999, or color_d8 when isLessonAbsence
            // is true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes2, secInfoBeanDescription);
            this.tvDes2.setTextColor(colorTvDes2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, teaInfoBeanTeaName);
            // Text and color are set together, so the label and its color always come from the
            // same recordUrl check.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayback, tvPlaybackText);
            this.tvPlayback.setTextColor(colorTvPlayback);
            // tvTime shows the formatted endStamp in color_333333, or color_d8 when
            // isLessonAbsence is true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stringTimeSecondLessonInfoEndStamp);
            this.tvTime.setTextColor(colorTvTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
