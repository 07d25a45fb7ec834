/*
 * Shows the coupon list requested with CouponBody(100, 0) and lets a row's use button open the
 * product page. initView does all the work: it asks CouponViewModule for the list, sets up a
 * vertical RecyclerView with a data-binding adapter, and observes the view model's data and error
 * streams. A non-empty result fills the adapter and sets the binding's dataSize to 1, and an empty
 * result sets it to 0. Errors appear as a toast with the throwable's message.
 */
package com.cyrotec.kidlion.ui.activity.mine.coupon;

import android.view.LayoutInflater;
import android.view.View;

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

public class NotUsedCouponFragment extends BaseBindingFragment<FragmentAllCouponBinding> {

    /**
     * Starts with a null list and gets its items only through refresh in the data observer below.
     */
    private DataBindingRecyclerAdapter<CouponListData> mAdapter;


    @Override
    protected void loadData() {

    }

    @Override
    protected void initView(View savedInstanceState) {
        CouponViewModule couponViewModule = new ViewModelProvider(this).get(CouponViewModule.class);
        couponViewModule.getCouponList(new CouponBody(100,0));
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_coupon_list, 2);
        viewBinding.recyclerView.setAdapter(mAdapter);


        // The tap acts only when the coupon's status is 100 and DateTimeUtils.isPast says its
        // expireTime has not passed. For example, a status-100 coupon expiring tomorrow opens
        // ProductDetailsWebViewActivity with its productId and couponId turned into strings. Any
        // other status, or an expiry already past, leaves the tap with no effect.
        mAdapter.addOnItemChildViewClickListener(R.id.layout_immediate_use, (position, item) -> {
            CouponListData couponListData = (CouponListData) item;
            if (couponListData.getStatus() == 100 && !DateTimeUtils.isPast(couponListData.getExpireTime())) {
                //跳转使用界面
                ProductDetailsWebViewActivity.launcher(getContext(),"",String.valueOf(couponListData.getProductId()),String.valueOf(couponListData.getCouponId()));
            }



        });

        couponViewModule.getData().observe(this, couponListRespBean -> {
            if (couponListRespBean.isOk()) {
                if (couponListRespBean.isOk()) {
                    if (!ListUtils.isEmpty(couponListRespBean.getData().getItems())) {
                        // dataSize is 1 for a filled list and 0 otherwise. The adapter is
                        // refreshed only in the non-empty branch, so an empty result leaves
                        // whatever rows it held before.
                        viewBinding.setDataSize(1);
                        mAdapter.refresh(couponListRespBean.getData().getItems());
                    } else {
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
