/*
 * Lists the signed-in user's paid orders, requesting them by status code 200, the same code
 * OrderDetailsActivity treats as paid. initView asks the view model for the list, observes both
 * the result and error streams, and sets the binding's dataSize to 1 when rows arrive or 0 on an
 * empty, failed or error result. Tapping a row opens OrderDetailsActivity with that row's bean,
 * the reservation button on a row opens the reservation screen, and the empty-state button sends
 * the user to the package list and closes the host activity.
 */
package com.cyrotec.kidlion.ui.activity.mine.order;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvarel.commonlib.a.BaseBindingFragment;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.OrderListBean;
import com.cyrotec.kidlion.bean.UserInfoBean;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.order.OrderListViewModule;
import com.cyrotec.kidlion.core.order.boby.GetOrderListBody;
import com.cyrotec.kidlion.databinding.FragmentOrderBinding;
import com.cyrotec.kidlion.ui.activity.main.CommodityPackageListctivity;
import com.cyrotec.kidlion.ui.activity.mine.adapter.OrderListAdapter;
import com.cyrotec.kidlion.ui.activity.reservation.ReservationActivity;
import com.cyrotec.kidlion.utils.ListUtils;

public class PaidFragment extends BaseBindingFragment<FragmentOrderBinding> {

    private OrderListAdapter mAdapter;

    @Override
    protected void initView(View view) {
        // With no signed-in user no request is sent, so neither observer fires and dataSize keeps
        // its initial binding value.
        UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
        OrderListViewModule orderListViewModule = new ViewModelProvider(this).get(OrderListViewModule.class);

        if (userInfoBean != null) {
            // 200 selects paid orders, matching the status checks in OrderDetailsActivity.
            orderListViewModule.getOrderList(new GetOrderListBody(0, userInfoBean.getUserId(), 200));
        }
        orderListViewModule.getData().observe(this, orderListRespBeanResultBody -> {
            // A response counts as data only when it is OK and its item list is non-empty;
            // anything else falls to the empty state.
            if (orderListRespBeanResultBody.isOk()&&!ListUtils.isEmpty(orderListRespBeanResultBody.getData().getItems())) {
                mAdapter.setList(orderListRespBeanResultBody.getData().getItems());
                viewBinding.setDataSize(1);
            }else {
                viewBinding.setDataSize(0);
            }
        });
        orderListViewModule.getErrorData().observe(this, resultBodyBaseError -> {
            viewBinding.setDataSize(0);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // Starts with no data; setList in the observer fills it once the request returns.
        mAdapter = new OrderListAdapter(null);
        viewBinding.recyclerView.setAdapter(mAdapter);
        // Child clicks are only reported for ids registered here, so the reservation button must
        // be added before its listener can see taps.
        mAdapter.addChildClickViewIds(R.id.tv_reservation);
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.tv_reservation) {
                ReservationActivity.launcher(getContext());
            }
        });
        mAdapter.setOnItemClickListener(((adapter, view1, position) -> {
            // Looks the bean up by the clicked position in the adapter's current data, which is
            // the list last passed to setList.
            OrderListBean orderListBean = mAdapter.getData().get(position);
            OrderDetailsActivity.launcher(getContext(), orderListBean);
        }));
        viewBinding.datanorder.tvGoHome.setOnClickListener(v -> {
            CommodityPackageListctivity.launcher(getContext());
            // Closes the host activity so the list screen replaces it rather than sitting on top.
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
