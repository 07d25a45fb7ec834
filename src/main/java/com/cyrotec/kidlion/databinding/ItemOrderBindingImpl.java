/*
 * Binds one order row: setting the OrderListBean or invalidating everything marks dirty bits and
 * requests a rebind, and executeBindings then reads product and order fields and writes text,
 * image, visibility and colour into the views. The status line follows one of two paths chosen by
 * status: 100 takes the isPending path, which splits again on whether the expire time is past, and
 * every other value takes the sold path, which splits on 400. mDirtyFlags is the only state the
 * setters and executeBindings share, and it is read and written only under the object's lock.
 */
package com.cyrotec.kidlion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvarel.commonlib.utils.DateTimeUtils;
import com.obvarel.commonlib.utils.PriceFormatter;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.base.BindingAdapter;
import com.cyrotec.kidlion.bean.OrderInfoData;
import com.cyrotec.kidlion.bean.OrderListBean;
import com.cyrotec.kidlion.bean.ProductInfoData;

public class ItemOrderBindingImpl extends ItemOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no bound value get fixed slots 9 to 13. Slots 0 to 8 hold the views
     * that receive values, which makes the 14 slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.layout_name, 10);
        sViewsWithIds.put(R.id.tv_num, 11);
        sViewsWithIds.put(R.id.tv_script, 12);
        sViewsWithIds.put(R.id.tv_reservation, 13);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order: slot 3 fills the
        // first view parameter and slot 9 the last.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.cyrotec.kidlion.view.RoundTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        // mapBindings found these views through their tags; each tag is set back to null once the
        // view is held in a field.
        this.ivBg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDes.setTag(null);
        this.tvImmediatePayment.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRealPayPrice.setTag(null);
        this.tvStaus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // With a null bean the first pass still runs. The prices format from 0, and status 0 takes
        // the sold path with the second sold string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending 0x1 is dropped, but 0x2 alone passes the
                // same 0x3 checks, so nothing is skipped.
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
        if (7 == variableId) {
            setOrderData((com.cyrotec.kidlion.bean.OrderListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderData(@Nullable com.cyrotec.kidlion.bean.OrderListBean OrderData) {
        // The bean is stored before bit 0x1 is set, so the rebind that follows reads the new
        // value; a null bean is allowed.
        this.mOrderData = OrderData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter call made during this pass sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderListBean orderData = mOrderData;
        ProductInfoData orderDataProductInfo = null;
        OrderInfoData orderDataOrderInfo = null;
        String orderDataProductInfoPicUrl = null;
        String orderDataProductInfoDescription = null;
        String orderDataProductInfoTitle = null;
        long orderDataOrderInfoCreateTime = 0;
        long orderDataOrderInfoRealPayPrice = 0;
        long orderDataOrderInfoStatus = 0;
        long orderDataOrderInfoSellPrice = 0;
        boolean isPending = false;
        String createTimeText = null;
        String realPayPriceText = null;
        String sellPriceText = null;
        boolean isExpired = false;
        int expiredStatusColor = 0;
        String pendingStatusText = null;
        int pendingPaymentVisibility = 0;
        boolean isRefunded = false;
        String soldStatusText = null;
        int soldStatusColor = 0;
        String statusText = null;
        int tvImmediatePaymentVisibility = 0;
        int statusColor = 0;

        // Bit 0x1 or 0x2 means the bean or everything changed. Each plain value stays null or 0
        // when the bean or its nested object is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (orderData != null) {
                // read OrderData.productInfo
                orderDataProductInfo = orderData.getProductInfo();
                // read OrderData.orderInfo
                orderDataOrderInfo = orderData.getOrderInfo();
            }

            if (orderDataProductInfo != null) {
                // read OrderData.productInfo.picUrl
                orderDataProductInfoPicUrl = orderDataProductInfo.getPicUrl();
                // read OrderData.productInfo.description
                orderDataProductInfoDescription = orderDataProductInfo.getDescription();
                // read OrderData.productInfo.title
                orderDataProductInfoTitle = orderDataProductInfo.getTitle();
            }
            if (orderDataOrderInfo != null) {
                // read OrderData.orderInfo.createTime
                orderDataOrderInfoCreateTime = orderDataOrderInfo.getCreateTime();
                // read OrderData.orderInfo.realPayPrice
                orderDataOrderInfoRealPayPrice = orderDataOrderInfo.getRealPayPrice();
                // read OrderData.orderInfo.status
                orderDataOrderInfoStatus = orderDataOrderInfo.getStatus();
                // read OrderData.orderInfo.sellPrice
                orderDataOrderInfoSellPrice = orderDataOrderInfo.getSellPrice();
            }

            // read OrderData.orderInfo.realPayPrice
            realPayPriceText = PriceFormatter.format(Long.valueOf(orderDataOrderInfoRealPayPrice));

            // read OrderData.orderInfo.status == 100
            isPending = orderDataOrderInfoStatus == 100L;

            // read OrderData.orderInfo.sellPrice
            sellPriceText = PriceFormatter.format(Long.valueOf(orderDataOrderInfoSellPrice));
            // Converts the status into local bits for the blocks below: isPending sets 0x8, 0x20
            // and 0x200, and any other status sets 0x4, 0x10 and 0x100. For example, status 100
            // gives 0x228, so the expire-time block runs and the 0x104 block is skipped.
            if ((dirtyFlags & 0x3L) != 0) {
                if(isPending) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            // read OrderData.orderInfo.createTime * 1000
            createTimeText = DateTimeUtils.formatYmdHms(orderDataOrderInfoCreateTime * 1000L);

            // Both formatted prices get the same fixed prefix. Before that, createTime was
            // multiplied by 1000 for formatting, so a stored 5 is formatted as 5000.
            realPayPriceText = "\u00a5 " + realPayPriceText;
            sellPriceText = "\u00a5 " + sellPriceText;
        }
        // 0x228 is set only when status is 100, so the expire time is read only then. isExpired
        // picks the colour (color_999999 if past, else color_fa827D), one of two strings, and the
        // payment view's visibility (GONE if past, VISIBLE otherwise).
        if ((dirtyFlags & 0x228L) != 0) {
            // read OrderData.orderInfo.expireTime
            isExpired = DateTimeUtils.isPast(orderDataOrderInfo != null ? orderDataOrderInfo.getExpireTime() : 0L);

            if((dirtyFlags & 0x200L) != 0) {
                if(isExpired) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x8L) != 0) {
                if(isExpired) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x20L) != 0) {
                if(isExpired) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            if((dirtyFlags & 0x200L) != 0) {
                // getColorFromResource turns the resource id into a colour int using tvStaus's
                // context.
                expiredStatusColor = getColorFromResource(tvStaus, isExpired ? R.color.color_999999 : R.color.color_fa827D);
            }
            if((dirtyFlags & 0x8L) != 0) {
                pendingStatusText = isExpired ? "\u5df2\u8fc7\u671f" : "\u5f85\u652f\u4ed8";
            }
            if((dirtyFlags & 0x20L) != 0) {
                pendingPaymentVisibility = isExpired ? View.GONE : View.VISIBLE;
            }
        }

        // 0x104 is set only when status is not 100. Status 400 selects the first string and
        // color_333333; any other value, including 0 from a null bean, selects the second string
        // and color_7CD762.
        if ((dirtyFlags & 0x104L) != 0) {
            // read OrderData.orderInfo.status == 400
            isRefunded = orderDataOrderInfoStatus == 400L;
            if((dirtyFlags & 0x4L) != 0) {
                if(isRefunded) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(isRefunded) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            if((dirtyFlags & 0x4L) != 0) {
                soldStatusText = isRefunded ? "\u5df2\u9000\u6b3e" : "\u5df2\u4ed8\u6b3e";
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(isRefunded) {
                    soldStatusColor = getColorFromResource(tvStaus, R.color.color_333333);
                }
                else {
                    soldStatusColor = getColorFromResource(tvStaus, R.color.color_7CD762);
                }
            }
        }

        if((dirtyFlags & 0x3L) != 0) {
            // Merges the paths: the pending path supplies text, colour and payment visibility,
            // while the sold path always hides the payment view. Values from the path not taken
            // stay null or 0 and are never chosen.
            statusText = isPending ? pendingStatusText : soldStatusText;
            tvImmediatePaymentVisibility = isPending ? pendingPaymentVisibility : View.GONE;
            statusColor = isPending ? expiredStatusColor : soldStatusColor;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is written in one pass; icon_default is passed as the fallback image for
            // a missing URL.
            BindingAdapter.loadImageWithDefault(this.ivBg, orderDataProductInfoPicUrl, AppCompatResources.getDrawable(this.ivBg.getContext(), R.drawable.icon_default));
            TextViewBindingAdapter.setText(this.tvDes, orderDataProductInfoDescription);
            this.tvImmediatePayment.setVisibility(tvImmediatePaymentVisibility);
            TextViewBindingAdapter.setText(this.tvName, orderDataProductInfoTitle);
            TextViewBindingAdapter.setText(this.tvPrice, sellPriceText);
            TextViewBindingAdapter.setText(this.tvRealPayPrice, realPayPriceText);
            TextViewBindingAdapter.setText(this.tvStaus, statusText);
            this.tvStaus.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.tvTime, createTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
