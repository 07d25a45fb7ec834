/*
 * Fills the select-time screen from a TeacherListData: the avatar, name and brief, a national-flag
 * drawable chosen from the country, and a gender icon chosen from the gender code. setTeacherData
 * stores the object, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings later takes and clears these bits and, when either is set, reads the teacher
 * fields and writes all five bound views. A null teacher still runs the pass, using default
 * values.
 */
package com.cyrotec.kidlion.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.base.BindingAdapter;
import com.cyrotec.kidlion.bean.TeacherListData;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.view.TopTitleNewBar;

public class ActivitySelectTimeBindingImpl extends ActivitySelectTimeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final ImageView mboundView2;

    static {
        // The layout has no includes, so mapBindings receives null for them.
        sIncludes = null;
        // These views carry no expressions; they map to slots 6 to 9, while slots 0 to 5 hold the
        // root and the views that executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.tv_replace, 7);
        sViewsWithIds.put(R.id.tv_timezone, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets the flags to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySelectTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[4]
            , (RecyclerView) bindings[9]
            , (ShapeableImageView) bindings[1]
            , (TopTitleNewBar) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        // Tags are cleared on the root and on the views written in executeBindings; the title bar,
        // replace text, timezone text and recycler view are left as they are.
        this.ivNationalFlag.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.sivUserAvatar.setTag(null);
        this.tvName.setTag(null);
        this.tvTeacher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full refresh re-reads every teacher field.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 9 is teacherData, matching notifyPropertyChanged(9) in setTeacherData; other ids
        // return false.
        if (9 == variableId) {
            setTeacherData((TeacherListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeacherData(TeacherListData TeacherData) {
        this.mTeacherData = TeacherData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a setTeacherData call during the pass sets
            // a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeacherListData teacherData = mTeacherData;
        // These defaults remain when teacherData is null: gender 0 and null strings, so the pass
        // still writes every view.
        long teacherDataGender = 0;
        String teacherDataCountry = null;
        String teacherDataAvatar = null;
        String teacherDataName = null;
        Drawable nationalFlagIcon = null;
        String teacherDataBrief = null;
        boolean isBoy = false;
        Drawable genderIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (teacherData != null) {
                    // read teacherData.gender
                    teacherDataGender = teacherData.getGender();
                    // read teacherData.country
                    teacherDataCountry = teacherData.getCountry();
                    // read teacherData.avatar
                    teacherDataAvatar = teacherData.getAvatar();
                    // read teacherData.name
                    teacherDataName = teacherData.getName();
                    // read teacherData.brief
                    teacherDataBrief = teacherData.getBrief();
                }

                // Runs even for a null teacher, in which case the country passed in is null.
                nationalFlagIcon = AppUtil.getCoursewareNationalFlagIcon(teacherDataCountry);

                // gender code 100 selects the boy icon, anything else the girl icon
                isBoy = (teacherDataGender == 100L);
            if((dirtyFlags & 0x3L) != 0) {
                if(isBoy) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: gender 100 gives ic_sex_boy, while gender 0, including the null-teacher
                // default, gives ic_sex_girl; both are loaded with mboundView2's context.
                genderIcon = isBoy ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_sex_boy)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_sex_girl));
        }
        // All five views are written together whenever either bit is set, so a full refresh
        // rewrites them even when the teacher has not changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNationalFlag, nationalFlagIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, genderIcon);
            // The avatar address is passed together with ic_default_head, loaded from the avatar
            // view's own context, as the default drawable.
            BindingAdapter.loadImageWithDefault(this.sivUserAvatar, teacherDataAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(sivUserAvatar.getContext(), R.drawable.ic_default_head));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, teacherDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacher, teacherDataBrief);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, since the local field count is 0, so no change is ever
        // reported.
        return false;
    }
}
