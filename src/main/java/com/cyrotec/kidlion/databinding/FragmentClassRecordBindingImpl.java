/*
 * Binds the class-record fragment layout: the constructor looks up 29 views from the root, hands
 * 27 of them to the superclass as named fields and keeps the two unnamed RelativeLayouts itself.
 * The only bound value is dataSize, and setDataSize and invalidateAll both mark dirty bits and
 * schedule a rebind. executeBindings later reads and clears those bits under the instance lock. It
 * then shows mboundView1 when the data size is zero and sets it GONE for any other value.
 */
package com.cyrotec.kidlion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.ReservationLayout;
import com.cyrotec.kidlion.view.RoundLinearLayout;
import com.cyrotec.kidlion.view.SimpleHeader;

public class FragmentClassRecordBindingImpl extends FragmentClassRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
     * before any pass runs; bit 0x1 marks a dataSize change and 0x2 requests a full rebind.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 have no entry here
        // and are filled by mapBindings without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.smartRefresh, 3);
        sViewsWithIds.put(R.id.simpleHeader, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.iv_nodata, 6);
        sViewsWithIds.put(R.id.tv_no_data, 7);
        sViewsWithIds.put(R.id.layout_curriculum, 8);
        sViewsWithIds.put(R.id.layout_cover, 9);
        sViewsWithIds.put(R.id.iv_cover, 10);
        sViewsWithIds.put(R.id.layout_courseware, 11);
        sViewsWithIds.put(R.id.tv_schoolbag_num, 12);
        sViewsWithIds.put(R.id.tv_curriculum_name, 13);
        sViewsWithIds.put(R.id.rl_content, 14);
        sViewsWithIds.put(R.id.tv_common_hour, 15);
        sViewsWithIds.put(R.id.tv_residue_hour, 16);
        sViewsWithIds.put(R.id.tv_validity_period, 17);
        sViewsWithIds.put(R.id.tv_reservation, 18);
        sViewsWithIds.put(R.id.first_order, 19);
        sViewsWithIds.put(R.id.iv_course_bg, 20);
        sViewsWithIds.put(R.id.layout_first_courseware, 21);
        sViewsWithIds.put(R.id.tv_first_schoolbag_num, 22);
        sViewsWithIds.put(R.id.tv_course_name, 23);
        sViewsWithIds.put(R.id.tv_course_des, 24);
        sViewsWithIds.put(R.id.tv_num, 25);
        sViewsWithIds.put(R.id.tv_learn_more, 26);
        sViewsWithIds.put(R.id.no_net_view, 27);
        sViewsWithIds.put(R.id.tv_no_net_view, 28);
    }

    public FragmentClassRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 29 sizes the array mapBindings fills, giving slots 0 through 28, one per bound
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentClassRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false; the casts follow the superclass constructor's
        // parameter order, not slot order, so slot 19 comes first.
        super(bindingComponent, root, 0
                , (RoundLinearLayout) bindings[19]
                , (ShapeableImageView) bindings[20]
                , (ShapeableImageView) bindings[10]
                , (ImageView) bindings[6]
                , (RoundLinearLayout) bindings[11]
                , (RelativeLayout) bindings[9]
                , (RoundLinearLayout) bindings[8]
                , (RoundLinearLayout) bindings[21]
                , (ReservationLayout) bindings[2]
                , (LinearLayout) bindings[27]
                , (RecyclerView) bindings[5]
                , (RelativeLayout) bindings[14]
                , (SimpleHeader) bindings[4]
                , (SmartRefreshLayout) bindings[3]
                , (TextView) bindings[15]
                , (TextView) bindings[24]
                , (TextView) bindings[23]
                , (TextView) bindings[13]
                , (TextView) bindings[22]
                , (TextView) bindings[26]
                , (TextView) bindings[7]
                , (TextView) bindings[28]
                , (TextView) bindings[25]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (TextView) bindings[12]
                , (TextView) bindings[17]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the view's tag once it has been mapped, so the tag is free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so later lookups of the binding from that view
        // return this instance.
        setRootTag(root);

        // Forces a first pass so mboundView1's visibility is set from the default mDataSize of 0,
        // making it VISIBLE even if setDataSize is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending 0x1 bit, which is harmless because
            // 0x2 alone already passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the dataSize variable; the value is unboxed, so null throws NullPointerException
        // and a non-Integer throws ClassCastException, while other ids return false to show the
        // variable is not part of this layout.
        if (4 == variableId) {
            setDataSize((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataSize(int DataSize) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mDataSize = DataSize;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 4, the same id setVariable accepts.
        notifyPropertyChanged(4);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing together under the lock means a setDataSize arriving during
            // this pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSize = mDataSize;

        int androidxDatabindingViewDataBindingSafeUnboxMDataSize = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: dataSize 0 yields 1 here and then View.VISIBLE; dataSize 3 or -1 yields 0
            // and then View.GONE.
            if (dataSize == 0) {
                androidxDatabindingViewDataBindingSafeUnboxMDataSize = 1;
            } else {
                androidxDatabindingViewDataBindingSafeUnboxMDataSize = 0;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxMDataSize != 0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // The same local is reused: it held a 1/0 flag and from here holds the View visibility
            // constant.
            androidxDatabindingViewDataBindingSafeUnboxMDataSize = (androidxDatabindingViewDataBindingSafeUnboxMDataSize != 0) ? View.VISIBLE : View.GONE;
        }
        // Without this guard, a pass with neither bit set would apply the untouched default 0,
        // which equals View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMDataSize);
        }
    }
}
