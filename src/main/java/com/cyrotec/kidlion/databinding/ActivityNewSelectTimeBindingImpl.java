/*
 * Fills the teacher time-selection screen from one TeacherListData object. The constructor maps
 * fourteen view slots, clears the tags on the root and the seven views that show teacher data, and
 * marks everything dirty. setTeacherData stores the object, sets dirty bit 0x1 and requests a
 * rebind; executeBindings later takes and clears the bits under the lock, derives texts, flag icon
 * and avatar from the stored object, and writes them to the views. Views registered only by id,
 * such as the list and the timezone text, are exposed but never written here.
 */
package com.cyrotec.kidlion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.TeacherListData;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.view.RoundRelativeLayout;
import com.cyrotec.kidlion.view.TopTitleNewBar;

public class ActivityNewSelectTimeBindingImpl extends ActivityNewSelectTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RoundRelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 13 are id-only views; slots 1 to 7 are the views bound to teacher data and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.layout_national, 8);
        sViewsWithIds.put(R.id.tv_timezone, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.layout_nodata, 11);
        sViewsWithIds.put(R.id.iv_replace, 12);
        sViewsWithIds.put(R.id.title_bar, 13);
    }

    public ActivityNewSelectTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, seven bound views and six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNewSelectTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, for example tvAge is slot 3, tvHour slot 4 and
        // tvBrief slot 5, so each cast must pair with the matching superclass parameter.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[10]
            , (ShapeableImageView) bindings[1]
            , (TopTitleNewBar) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            );
        this.ivNationalFlag.setTag(null);
        // The root has no public field; it is kept here so its tag can be cleared.
        this.rootLayout = (RoundRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sivUserAvatar.setTag(null);
        this.tvAge.setTag(null);
        this.tvBrief.setTag(null);
        this.tvHour.setTag(null);
        this.tvName.setTag(null);
        this.tvNationality.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1, the invalidate-all bit; executeBindings tests mask 0x3, so this
                // alone forces every bound view to refresh.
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
        // Id 9 is the only variable accepted, and setTeacherData reports the same id through
        // notifyPropertyChanged; other ids return false.
        if (9 == variableId) {
            setTeacherData((TeacherListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeacherData(@Nullable TeacherListData TeacherData) {
        // Stored before the dirty bit is set, so a rebind triggered by that bit reads the new
        // object.
        this.mTeacherData = TeacherData;
        synchronized(this) {
            // Ors in flag 0 so an invalidate-all bit already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together under the lock, so a setter running during the view
        // updates sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrotec.kidlion.bean.TeacherListData teacherData = mTeacherData;
        java.lang.String teacherDataCountry = null;
        java.lang.String teacherDataBrief = null;
        java.lang.String teacherDataName = null;
        android.graphics.drawable.Drawable teacherDataCountryGetCoursewareNationalFlagIconTeacherDataCountry = null;
        java.lang.String teacherDataCountryGetFullNameChinese = null;
        java.lang.String teacherDataTeachAge = null;
        java.lang.String teacherDataTeachAgeJavaLangObjectTeacherDataTeachAge = null;
        java.lang.String teacherDataTeachHour = null;
        java.lang.String teacherDataAvatar = null;
        java.lang.String teacherDataTeachHourJavaLangObjectTeacherDataTeachHour = null;

        // 0x3 covers both flags: after construction the flags are 0x2 and after setTeacherData
        // they include 0x1, and 0x2 & 0x3 = 2 or 0x1 & 0x3 = 1 is non-zero either way, so every
        // value is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null teacherData every field stays null, the AppUtil helpers receive a null
                // country, and each label becomes its fixed prefix followed by the text "null".
                if (teacherData != null) {
                    // read teacherData.country
                    teacherDataCountry = teacherData.getCountry();
                    // read teacherData.brief
                    teacherDataBrief = teacherData.getBrief();
                    // read teacherData.teachAge
                    teacherDataTeachAge = teacherData.getTeachAge();
                    // read teacherData.teachHour
                    teacherDataTeachHour = teacherData.getTeachHour();
                    // read teacherData.name
                    teacherDataName = teacherData.getName();
                    // read teacherData.avatar
                    teacherDataAvatar = teacherData.getAvatar();
                }


                // read AppUtil.getCoursewareNationalFlagIcon(teacherData.country)
                teacherDataCountryGetCoursewareNationalFlagIconTeacherDataCountry = AppUtil.getCoursewareNationalFlagIcon(teacherDataCountry);
                // read AppUtil.getFullNameChinese(teacherData.country)
                teacherDataCountryGetFullNameChinese = AppUtil.getFullNameChinese(teacherDataCountry);
                // read ("教龄:") + (teacherData.teachAge)
                teacherDataTeachAgeJavaLangObjectTeacherDataTeachAge = ("教龄:") + (teacherDataTeachAge);
                // read ("累计授课:") + (teacherData.teachHour)
                teacherDataTeachHourJavaLangObjectTeacherDataTeachHour = ("累计授课:") + (teacherDataTeachHour);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both guards use the same mask, so all seven views are written on every rebind, even
            // when only one value changed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNationalFlag, teacherDataCountryGetCoursewareNationalFlagIconTeacherDataCountry);
            // Passes the avatar string and the ic_default_head drawable, resolved through
            // AppCompatResources from the avatar view's context, to the app's loadImageWithDefault
            // adapter.
            com.cyrotec.kidlion.base.BindingAdapter.loadImageWithDefault(this.sivUserAvatar, teacherDataAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.sivUserAvatar.getContext(), R.drawable.ic_default_head));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, teacherDataTeachAgeJavaLangObjectTeacherDataTeachAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrief, teacherDataBrief);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHour, teacherDataTeachHourJavaLangObjectTeacherDataTeachHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, teacherDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNationality, teacherDataCountryGetFullNameChinese);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teacherData
        flag 1 (0x2L): null
    flag mapping end*/
}
