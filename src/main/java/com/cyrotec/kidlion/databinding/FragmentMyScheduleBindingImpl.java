/*
 * Binds the my-schedule fragment layout. The public constructor maps 29 view slots from the
 * inflated tree, hands 27 of them to the superclass, and keeps the root and one inner
 * RelativeLayout for itself. The one bound value is mDataSize: setDataSize stores it, marks dirty
 * bit 0x1 and requests a rebind, while invalidateAll marks bit 0x2. executeBindings later takes
 * and clears the dirty bits under the instance lock and, when either bit is set, shows or hides
 * the inner layout from the stored size. No observable fields are tracked, so changes arrive only
 * through setDataSize or invalidateAll.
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

@SuppressWarnings("unchecked")
public class FragmentMyScheduleBindingImpl extends FragmentMyScheduleBinding {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed
        // because mapBindings locates those views through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_reservation, 2);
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

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    /**
     * Allocates 29 slots, indices 0 through 28, which must cover the largest index in
     * sViewsWithIds as well as the two tagged views.
     */
    public FragmentMyScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentMyScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero as the local field count because nothing observable is bound. The order of
        // these casts must follow the superclass constructor's parameter order, and each cast
        // throws ClassCastException if the layout's view type differs.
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
        // The tag is cleared once the view is captured, so the mapping tag does not stay on the
        // view.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules a
        // binding pass even if setDataSize is never called, and with mDataSize still 0 that pass
        // shows the inner layout.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 0x2 rather than ORing it in; executeBindings treats this
            // bit the same as a size change.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from any setter or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted and routed to setDataSize. The cast unboxes the Integer,
        // so passing null throws NullPointerException, and any other id returns false without
        // changing state.
        if (4 == variableId) {
            setDataSize((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataSize(int DataSize) {
        // The value is written before the dirty bit is set, so a rebind triggered by the bit reads
        // the new size. notifyPropertyChanged(4) then informs any registered property listeners.
        this.mDataSize = DataSize;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // marks a fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSize = mDataSize;
        int dataSizeViewVisibility = 0;

        // Mask 0x3 covers both the size bit and the invalidate bit. For example, setDataSize(3)
        // sets 0x1; the size is not zero, so the inner layout becomes GONE. setDataSize(0) makes
        // it VISIBLE, and a negative size also gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean dataSizeIsZero = dataSize == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataSizeIsZero) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // mboundView1 is shown only while dataSize is 0
            dataSizeViewVisibility = dataSizeIsZero ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(dataSizeViewVisibility);
        }
    }

    /**
     * Starts with every bit set so the binding counts as pending from construction; the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

}
