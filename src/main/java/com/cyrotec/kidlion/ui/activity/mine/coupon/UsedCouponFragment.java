/*
 * Shows the coupon list requested with CouponBody(300, 0), for viewing only. initView requests the
 * list from CouponViewModule, attaches a vertical RecyclerView with a data-binding adapter, and
 * observes results and errors. A non-empty item list is pushed into the adapter with dataSize 1,
 * an empty one sets dataSize 0, and an error shows its message as a toast. No click handling is
 * attached to the rows.
 */
package com.cyrotec.kidlion.ui.activity.mine.coupon;

import android.view.LayoutInflater;
import android.view.View;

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

public class UsedCouponFragment extends BaseBindingFragment<FragmentAllCouponBinding> {

    private DataBindingRecyclerAdapter<CouponListData> mAdapter;

    @Override
    protected void loadData() {
    }

    @Override
    protected void initView(View savedInstanceState) {

        CouponViewModule couponViewModule = new ViewModelProvider(this).get(CouponViewModule.class);
        // Same request shape as the not-used coupon tab, which passes 100 as the first CouponBody
        // argument where this one passes 300.
        couponViewModule.getCouponList(new CouponBody(300,0));
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_coupon_list, 2);
        viewBinding.recyclerView.setAdapter(mAdapter);




        couponViewModule.getData().observe(this, couponListRespBean -> {
            if (couponListRespBean.isOk()) {
                if (couponListRespBean.isOk()) {
                    if (!ListUtils.isEmpty(couponListRespBean.getData().getItems())) {
                        viewBinding.setDataSize(1);
                        mAdapter.refresh(couponListRespBean.getData().getItems());
                    } else {
                        // An empty result only sets dataSize to 0. mAdapter is not refreshed, so
                        // rows from an earlier non-empty result stay in the adapter.
                        viewBinding.setDataSize(0);
                    }
                } else {
                    viewBinding.setDataSize(0);
                }

            }
        });

        couponViewModule.getErrorData().observe(this, throwable -> ToastUtils.showToast(throwable.getMessage()));
    }

    @Override
    protected FragmentAllCouponBinding initViewBinding(LayoutInflater inflater) {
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
