/*
 * Lists the user's coupons and lets a usable one open its product details. initView creates a
 * fragment-scoped CouponViewModule and requests the list with CouponBody(0,0). It then sets up a
 * vertical RecyclerView with a DataBindingRecyclerAdapter over item_coupon_list and observes the
 * view model's data and error LiveData. Results refresh the adapter and set the binding's dataSize
 * to 1 or 0; errors become toasts. The request is sent before the observers are registered, which
 * LiveData tolerates because a new observer receives the latest value once the fragment is active.
 */
package com.cyrotec.kidlion.ui.activity.mine.coupon;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvarel.commonlib.a.BaseBindingFragment;
import com.obvarel.commonlib.utils.DateTimeUtils;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.base.DataBindingRecyclerAdapter;
import com.cyrotec.kidlion.bean.CouponListData;
import com.cyrotec.kidlion.core.coupon.CouponViewModule;
import com.cyrotec.kidlion.core.coupon.boby.CouponBody;
import com.cyrotec.kidlion.databinding.FragmentAllCouponBinding;
import com.cyrotec.kidlion.ui.activity.webview.ProductDetailsWebViewActivity;
import com.cyrotec.kidlion.utils.ListUtils;
import com.obvarel.commonlib.utils.ToastUtils;

public class AllCouponFragment extends BaseBindingFragment<FragmentAllCouponBinding> {
    private DataBindingRecyclerAdapter<CouponListData> mAdapter;

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView(View v) {
        // ViewModelProvider(this) scopes the view model to this fragment, so each coupon tab holds
        // its own list.
        CouponViewModule couponViewModule = new ViewModelProvider(this).get(CouponViewModule.class);

        couponViewModule.getCouponList(new CouponBody(0,0));

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        viewBinding.recyclerView.setLayoutManager(mLayoutManager);
        // The adapter starts with no data; items arrive only through refresh in the data observer.
        mAdapter = new DataBindingRecyclerAdapter(null, R.layout.item_coupon_list, 2);

        viewBinding.recyclerView.setAdapter(mAdapter);


        // The second callback argument is cast to CouponListData, so the adapter must pass the
        // bound item there.
        mAdapter.addOnItemChildViewClickListener(R.id.layout_immediate_use, (position, view) -> {
            CouponListData item = (CouponListData) view;
            // Only a coupon with status 100 whose expire time has not passed opens product
            // details. The call passes an empty first argument, then the product id and coupon id
            // as strings; other taps are ignored.
            if (item.getStatus() == 100 && !DateTimeUtils.isPast(item.getExpireTime())) {
                ProductDetailsWebViewActivity.launcher(getContext(),"", String.valueOf(item.getProductId()), String.valueOf(item.getCouponId()));
            }
        });

        // dataSize becomes 1 for a non-empty list and 0 for an empty list or a response that is
        // not ok. On 0 the adapter is not refreshed, so it keeps any earlier items.
        couponViewModule.getData().observe(this,couponListRespBean -> {
            if(couponListRespBean.isOk()){
                if(!ListUtils.isEmpty(couponListRespBean.getData().getItems())){
                    viewBinding.setDataSize(1);
                    mAdapter.refresh(couponListRespBean.getData().getItems());
                }else{
                    viewBinding.setDataSize(0);
                }
            }else{
                viewBinding.setDataSize(0);
            }
        });

        // Errors only show a toast; dataSize and the list stay as they were.
        couponViewModule.getErrorData().observe(this,error ->{
            ToastUtils.showToast(error.getMessage());
        });
    }

    @Override
    protected FragmentAllCouponBinding initViewBinding(@NonNull LayoutInflater inflater) {
        return FragmentAllCouponBinding.inflate(inflater);
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
