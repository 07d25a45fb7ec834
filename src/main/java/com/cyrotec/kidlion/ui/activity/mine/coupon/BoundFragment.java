/*
 * Lists coupons requested with CouponBody(200,0), using the same layout, binding and adapter setup
 * as AllCouponFragment but with no tap handling. initView sends the request, builds a vertical
 * list, and observes data and errors from a fragment-scoped CouponViewModule. Only ok responses
 * update the screen: a non-empty item list refreshes the adapter with dataSize 1, and an empty one
 * sets dataSize 0. Errors appear as toasts.
 */
package com.cyrotec.kidlion.ui.activity.mine.coupon;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvarel.commonlib.a.BaseBindingFragment;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.base.DataBindingRecyclerAdapter;
import com.cyrotec.kidlion.bean.CouponListData;
import com.cyrotec.kidlion.core.coupon.CouponViewModule;
import com.cyrotec.kidlion.core.coupon.boby.CouponBody;
import com.cyrotec.kidlion.databinding.FragmentAllCouponBinding;
import com.cyrotec.kidlion.utils.ListUtils;
import com.obvarel.commonlib.utils.ToastUtils;

public class BoundFragment extends BaseBindingFragment<FragmentAllCouponBinding> {
    private DataBindingRecyclerAdapter<CouponListData> mAdapter;

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView(View v) {
        CouponViewModule couponViewModule = new ViewModelProvider(this).get(CouponViewModule.class);
        // The view model is created for this fragment alone, and the request is sent before the
        // observers below are attached.
        couponViewModule.getCouponList(new CouponBody(200,0));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        viewBinding.recyclerView.setLayoutManager(mLayoutManager);
        // The adapter begins empty and is filled only by refresh.
        mAdapter = new DataBindingRecyclerAdapter(null, R.layout.item_coupon_list, 2);
        viewBinding.recyclerView.setAdapter(mAdapter);

        couponViewModule.getData().observe(this,couponListRespBean -> {
            // A response that is not ok changes nothing, so the previous list and dataSize remain.
            if(couponListRespBean.isOk()){
                if (couponListRespBean.isOk()) {
                    if(!ListUtils.isEmpty(couponListRespBean.getData().getItems())){
                        viewBinding.setDataSize(1);
                        mAdapter.refresh(couponListRespBean.getData().getItems());
                    }else {
                        viewBinding.setDataSize(0);
                    }
                } else {
                    viewBinding.setDataSize(0);
                }
            }
        });

        // Errors are only shown as a toast.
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
