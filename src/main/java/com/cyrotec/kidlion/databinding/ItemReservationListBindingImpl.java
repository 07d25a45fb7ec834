/*
 * Binds one reservation-list row to a TeacherListData: setData or setVariable stores the item and
 * marks it dirty, and executeBindings later writes its avatar, gender icon, country flag, brief
 * and name into the row's views. Pending work is kept in mDirtyFlags under the instance lock; bit
 * 0x1 means new data and bit 0x2 means a full refresh. executeBindings copies and clears the flags
 * before reading mData, so a change that arrives mid-pass sets its bit again and is handled by the
 * next pass. The constructor calls invalidateAll, so the first pass writes every view even if no
 * data was ever set.
 */
package com.cyrotec.kidlion.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.base.BindingAdapter;
import com.cyrotec.kidlion.bean.TeacherListData;
import com.cyrotec.kidlion.utils.AppUtil;

public class ItemReservationListBindingImpl extends ItemReservationListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry no binding expression to their slot in the bindings array; only
     * tv_reseration is listed, at slot 6.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_reseration, 6);
    }

    public ItemReservationListBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // mapBindings fills a seven-slot array from the inflated tree: slots 0 to 5 come from the
        // layout's binding tags and slot 6 from sViewsWithIds. No included layouts are mapped
        // because sIncludes is null.
        this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private ItemReservationListBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (ImageView) bindings[2], (ShapeableImageView) bindings[4], (ShapeableImageView) bindings[1],
                (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[6]);
        // Clearing the tags removes the binding markers that mapBindings read, now that the views
        // are held in fields.
        ivGender.setTag(null);
        ivNationalFlag.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        sivUserAvatar.setTag(null);
        tvBrief.setTag(null);
        tvName.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; assigning it rather than OR-ing it drops any narrower
            // pending bit, because a full pass covers that bit anyway.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false so the caller knows the value
        // was not used. A value of the wrong type throws ClassCastException.
        if (3 == variableId) {
            setData((TeacherListData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(TeacherListData data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is scheduled; the views themselves change only
        // when executeBindings runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes a local field count of 0, so no observable fields are registered
        // and there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset in one locked step, so a setData that races with this
            // pass leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataAvatar = null;
        long dataGender = 0;
        boolean dataGenderBoolean = false;
        String dataBrief = null;
        String dataName = null;
        TeacherListData data = mData;
        String dataCountry = null;
        Drawable genderDrawable = null;
        Drawable nationalFlagDrawable = null;

        // 0x3 covers both the new-data and the full-refresh bits, so either one recomputes and
        // rewrites every view.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the strings stay null and gender stays 0, so the row gets the
                // girl icon and the flag lookup receives null.
                if (data != null) {
                    dataAvatar = data.getAvatar();
                    dataGender = data.getGender();
                    dataBrief = data.getBrief();
                    dataName = data.getName();
                    dataCountry = data.getCountry();
                }

                // gender 100 selects the boy icon, anything else the girl icon
                dataGenderBoolean = (dataGender) == (100L);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataGenderBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                genderDrawable = ((dataGenderBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGender.getContext(), R.drawable.ic_sex_boy)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGender.getContext(), R.drawable.ic_sex_girl)));

                // The flag drawable comes from AppUtil and is chosen by the country string.
                nationalFlagDrawable = AppUtil.getCoursewareNationalFlagIcon(dataCountry);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGender, genderDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNationalFlag, nationalFlagDrawable);
            // The avatar loads from its URL, with the default head drawable passed as the fallback
            // image.
            BindingAdapter.loadImageWithDefault(this.sivUserAvatar, dataAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(sivUserAvatar.getContext(), R.drawable.ic_default_head));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrief, dataBrief);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
    }
}
