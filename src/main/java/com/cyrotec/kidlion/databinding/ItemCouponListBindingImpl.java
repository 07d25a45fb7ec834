/*
 * Fills a coupon list row from a CouponListData: the title, the price prefixed with ￥, an expiry
 * line, the row background and the action button text. setCouponData and invalidateAll set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings then snapshots and clears those
 * bits, derives every value, and writes all five views only when bit 0x1 or 0x2 was set. Branch
 * bits added during executeBindings decide whether the usable or the non-usable background and
 * text are computed.
 */
package com.cyrotec.kidlion.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obvarel.commonlib.utils.DateTimeUtils;
import com.obvarel.commonlib.utils.PriceFormatter;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.CouponListData;

public class ItemCouponListBindingImpl extends ItemCouponListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final TextView validityView;
    /**
     * Bit 0x1 marks new coupon data and 0x2 a full invalidation; the starting value -1 has every
     * bit set until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemCouponListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five views of the layout into an array, with index 0 as the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable local fields, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
        );
        // Clears the tags left by layout inflation; setRootTag then tags the root with this
        // binding.
        layoutImmediateUse.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        priceView = (TextView) bindings[2];
        priceView.setTag(null);
        validityView = (TextView) bindings[3];
        validityView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id setCouponData reports to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (2 == variableId) {
            setCouponData((CouponListData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCouponData(@Nullable CouponListData CouponData) {
        this.mCouponData = CouponData;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponListData CouponData = mCouponData;
        long couponStatus;
        long validity;
        String couponTitle;
        boolean isUsable;
        String couponPriceStr;
        String validityDateStr;
        if ((dirtyFlags & 0x3L) != 0) {
            long couponCost;
            if (CouponData != null) {
                couponStatus = CouponData.getStatus();
                validity = CouponData.getExpireTime();
                couponCost = CouponData.getCouponCost();
                couponTitle = CouponData.getTitle();
            } else {
                // With null data every value falls back to zero or null; status 0 then takes the
                // non-usable path and the row shows 已使用 on a grey background.
                couponStatus = 0;
                validity = 0;
                couponCost = 0;
                couponTitle = null;
            }
            // status 100: coupon can still be used
            isUsable = couponStatus == 100L;
            // getExpireTime is scaled by 1000 only for the formatted date, e.g. 60 becomes 60000.
            long validityMillis = 1000L * validity;
            String couponPrice = PriceFormatter.format(couponCost);
            if ((dirtyFlags & 0x3L) != 0) {
                if (isUsable) {
                    // 0x20 and 0x800 request the usable background and text, 0x10 and 0x400 the
                    // non-usable ones; when either data bit is set exactly one pair is added.
                    dirtyFlags = dirtyFlags | 0x20L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x400L;
                }
            }
            String validityDate = DateTimeUtils.formatYmdHms(validityMillis);
            couponPriceStr = "￥" + couponPrice;
            validityDateStr = "有效期至" + validityDate;
        } else {
            couponStatus = 0;
            validity = 0;
            couponTitle = null;
            validityDateStr = null;
            couponPriceStr = null;
            isUsable = false;
        }

        int greyBackground = R.drawable.coupon_item_grey_bg;
        // usable coupons: background and button text depend on expiry
        Drawable usableBackground;
        String usableButtonText;
        if ((dirtyFlags & 0x820L) != 0) {
            // The expiry check is computed once and shared by the background and the button text
            // choice.
            boolean isExpired = DateTimeUtils.isPast(validity);
            if ((dirtyFlags & 0x20L) != 0) {
                dirtyFlags |= isExpired ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= isExpired ? 0x2000L : 0x1000L;
            }
            usableBackground = (dirtyFlags & 0x20L) != 0
                    ? AppCompatResources.getDrawable(rootLayout.getContext(),
                    !isExpired ? R.drawable.coupon_item_white_bg : greyBackground)
                    : null;
            usableButtonText = (dirtyFlags & 0x800L) != 0 ? isExpired ? "已过期" : "立即使用 >" : null;
        } else {
            usableButtonText = null;
            usableBackground = null;
        }

        // other coupons: status 200 means bound, anything else means used
        String usedButtonText;
        Drawable usedBackground;
        if ((dirtyFlags & 0x410L) != 0) {
            // Any status other than 100 and 200 falls through to the used text, just as status 0
            // from null data does.
            boolean isBound = couponStatus == 200L;
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= isBound ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= isBound ? 0x80L : 0x40L;
            }
            usedButtonText = (dirtyFlags & 0x400L) != 0 ? isBound ? "已绑定" : "已使用" : null;
            usedBackground = (dirtyFlags & 0x10L) != 0
                    ? AppCompatResources.getDrawable(isBound ? rootLayout.getContext() : rootLayout.getContext(),
                    R.drawable.coupon_item_grey_bg)
                    : null;
        } else {
            usedButtonText = null;
            usedBackground = null;
        }

        Drawable layoutBackground;
        String btnTextStr;
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked cases: status 100 and not past gives a white background with 立即使用 >, status
            // 100 and past gives grey with 已过期, status 200 gives grey with 已绑定.
            layoutBackground = isUsable ? usableBackground : usedBackground;
            btnTextStr = isUsable ? usableButtonText : usedButtonText;
        } else {
            layoutBackground = null;
            btnTextStr = null;
        }

        // Views are touched only when a data bit was set; otherwise they keep their previous text
        // and background.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.layoutImmediateUse, btnTextStr);
            ViewBindingAdapter.setBackground(this.rootLayout, layoutBackground);
            TextViewBindingAdapter.setText(this.titleView, couponTitle);
            TextViewBindingAdapter.setText(this.priceView, couponPriceStr);
            TextViewBindingAdapter.setText(this.validityView, validityDateStr);
        }
    }
}
