/*
 * Lists the signed-in user's refunded orders, requesting them by status code 400, the code
 * OrderDetailsActivity shows as refunded. Results and errors are observed the same way as in
 * PaidFragment: rows go into the adapter with dataSize 1, while an empty, failed or error result
 * sets dataSize 0. Tapping a row opens OrderDetailsActivity for that order, and the empty-state
 * button opens the package list and finishes the host activity; rows here have no reservation
 * button handler.
 */
package com.cyrotec.kidlion.ui.activity.mine.order;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvarel.commonlib.a.BaseBindingFragment;
import com.cyrotec.kidlion.bean.OrderListBean;
import com.cyrotec.kidlion.bean.UserInfoBean;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.order.OrderListViewModule;
import com.cyrotec.kidlion.core.order.boby.GetOrderListBody;
import com.cyrotec.kidlion.databinding.FragmentOrderBinding;
import com.cyrotec.kidlion.ui.activity.main.CommodityPackageListctivity;
import com.cyrotec.kidlion.ui.activity.mine.adapter.OrderListAdapter;
import com.cyrotec.kidlion.utils.ListUtils;

public class RefundedFragment extends BaseBindingFragment<FragmentOrderBinding> {

    private OrderListAdapter mAdapter;

    @Override
    protected void initView(View view) {
        // Without a signed-in user the list request is skipped and dataSize keeps its initial
        // binding value.
        UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
        OrderListViewModule orderListViewModule = new ViewModelProvider(this).get(OrderListViewModule.class);

        if (userInfoBean != null) {
            // 400 selects refunded orders, matching the refunded branch in OrderDetailsActivity.
            orderListViewModule.getOrderList(new GetOrderListBody(0, userInfoBean.getUserId(), 400));
        }
        orderListViewModule.getData().observe(this, orderListRespBeanResultBody -> {
            // Both an OK result and a non-empty item list are needed to show rows; otherwise the
            // empty state is shown.
            if (orderListRespBeanResultBody.isOk()&&!ListUtils.isEmpty(orderListRespBeanResultBody.getData().getItems())) {
                mAdapter.setList(orderListRespBeanResultBody.getData().getItems());
                viewBinding.setDataSize(1);
            }else {
                viewBinding.setDataSize(0);
            }
        });
        // Any error from the view model is shown as the empty state, the same as an empty list.
        orderListViewModule.getErrorData().observe(this, resultBodyBaseError -> {
            viewBinding.setDataSize(0);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new OrderListAdapter(null);
        viewBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(((adapter, view1, position) -> {
            // The bean at the tapped position is handed as-is to the details screen, which reads
            // everything it shows from it.
            OrderListBean orderListBean = mAdapter.getData().get(position);
            OrderDetailsActivity.launcher(getContext(), orderListBean);
        }));
        viewBinding.datanorder.tvGoHome.setOnClickListener(v -> {
            CommodityPackageListctivity.launcher(getContext());
            getActivity().finish();
        });
    }

    @Override
    protected FragmentOrderBinding initViewBinding(LayoutInflater layoutInflater) {
        return FragmentOrderBinding.inflate(layoutInflater);
    }

    @Override
    protected void loadData() {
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
