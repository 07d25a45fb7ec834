/*
 * Lists the user's orders fetched with GetOrderListBody(0, userId, 300), for viewing only.
 * initView requests the list through OrderListViewModule when user info is present, observes
 * results and errors, and builds a vertical RecyclerView whose rows open OrderDetailsActivity. A
 * non-empty list fills the adapter with dataSize 1, while an empty list, a failed response or an
 * error sets dataSize to 0. Nothing refetches on resume or listens for events, so the list is
 * fetched once per initView.
 */
package com.cyrotec.kidlion.ui.activity.mine.order;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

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

public class ExpiredFragment extends BaseBindingFragment<FragmentOrderBinding> {

    private OrderListAdapter mAdapter;

    @Override
    protected void initView(View view) {

        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        OrderListViewModule orderViewModule = new ViewModelProvider(this).get(OrderListViewModule.class);
        if (userInfo != null) {
            // The third argument, 300, is what sets this list apart from the all-orders tab, which
            // passes 0.
            orderViewModule.getOrderList(new GetOrderListBody(0, userInfo.getUserId(), 300));
        }
        // mAdapter is assigned later in this method, so this observer depends on results arriving
        // after initView returns.
        orderViewModule.getData().observe(this, orderListRespBean -> {
            if (orderListRespBean.isOk() && !ListUtils.isEmpty(orderListRespBean.getData().getItems())) {
                mAdapter.setList(orderListRespBean.getData().getItems());
                viewBinding.setDataSize(1);
            } else {
                // The adapter is not cleared here, so rows from an earlier non-empty result remain
                // while dataSize switches to 0.
                viewBinding.setDataSize(0);
            }
        });

        orderViewModule.getErrorData().observe(this, throwable -> viewBinding.setDataSize(0));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new OrderListAdapter(null);
        viewBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            OrderListBean orderListBean = mAdapter.getData().get(position);
            OrderDetailsActivity.launcher(getContext(), orderListBean);
        });

        viewBinding.datanorder.tvGoHome.setOnClickListener(v -> {
            CommodityPackageListctivity.launcher(getContext());
            // Finishing the host activity after opening the package list removes the order screen
            // from the back stack.
            getActivity().finish();
        });


    }

    @Override
    protected void loadData() {

    }

    @Override
    protected FragmentOrderBinding initViewBinding(LayoutInflater inflater) {
        return FragmentOrderBinding.inflate(inflater);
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
