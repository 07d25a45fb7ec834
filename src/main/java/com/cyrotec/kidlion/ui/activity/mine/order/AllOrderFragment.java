/*
 * Lists the signed-in user's orders, fetched with GetOrderListBody(0, userId, 0), and lets rows
 * start a WeChat payment, open booking, or open order details. initView registers the fragment on
 * the default EventBus, requests the list through OrderListViewModule and wires the adapter and
 * click handlers, and onDestroy unregisters it. A PAY_EXPIRE_TIME event only raises the
 * isObligation flag. The next onResume turns that flag into one fresh fetch, so the list reloads
 * when the user returns to the screen rather than at the moment of the event.
 */
package com.cyrotec.kidlion.ui.activity.mine.order;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvarel.commonlib.a.BaseBindingFragment;
import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.OrderListBean;
import com.cyrotec.kidlion.bean.ThirdPayInfo;
import com.cyrotec.kidlion.bean.UserInfoBean;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.order.OrderListViewModule;
import com.cyrotec.kidlion.core.order.boby.GetOrderListBody;
import com.cyrotec.kidlion.databinding.FragmentOrderBinding;
import com.cyrotec.kidlion.eventbus.AnyEvent;
import com.cyrotec.kidlion.eventbus.AnyEventType;
import com.cyrotec.kidlion.eventbus.IEventBus;
import com.cyrotec.kidlion.ui.activity.main.CommodityPackageListctivity;
import com.cyrotec.kidlion.ui.activity.mine.adapter.OrderListAdapter;
import com.cyrotec.kidlion.ui.activity.reservation.ReservationActivity;
import com.cyrotec.kidlion.utils.ListUtils;
import com.cyrotec.kidlion.utils.alipay.WXUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AllOrderFragment extends BaseBindingFragment<FragmentOrderBinding> implements IEventBus {

    private OrderListAdapter mAdapter;
    /**
     * Kept in a field because onResume issues a new request on it after initView has finished.
     */
    private OrderListViewModule orderViewModule;
    /**
     * Set by onEvent and cleared by onResume; true means a refetch is waiting for the next resume.
     */
    private boolean isObligation;

    @Override
    protected void initView(View view) {
        // 避免重复注册 EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        showLoadingDialog(1);
        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        orderViewModule = new ViewModelProvider(this).get(OrderListViewModule.class);
        // With no user info no request is sent here, and the list keeps its initial state.
        if (userInfo != null) {
            orderViewModule.getOrderList(new GetOrderListBody(0, userInfo.getUserId(), 0));
        }
        // The observer writes to mAdapter, which is assigned further down in this method, so it
        // relies on results arriving after initView has returned.
        orderViewModule.getData().observe(this, orderListRespBean -> {
            if (orderListRespBean.isOk() && !ListUtils.isEmpty(orderListRespBean.getData().getItems())) {
                mAdapter.setList(orderListRespBean.getData().getItems());
                viewBinding.setDataSize(1);
            } else {
                viewBinding.setDataSize(0);
            }
            // This observer and the error observer both call onRequestFinish, so the request begun
            // after showLoadingDialog is closed out on success, on an empty result and on failure.
            onRequestFinish();
        });

        orderViewModule.getErrorData().observe(this, throwable -> {
            onRequestFinish();
            viewBinding.setDataSize(0);
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new OrderListAdapter(null);
        viewBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.tv_immediate_payment,R.id.tv_reservation);
        // Child clicks fire only for the two ids registered just above. For the payment button,
        // the row's ThirdPayInfo supplies the six values WXUtils.pay takes. The order id is stored
        // on MainApplication before the payment call is made.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId()==R.id.tv_immediate_payment){
                OrderListBean orderListBean = mAdapter.getData().get(position);
                ThirdPayInfo thirdPayInfo = orderListBean.getOrderInfo().getThirdPayInfo();
                MainApplication.setOrder(orderListBean.getOrderInfo().getOrderId());
                WXUtils.pay(thirdPayInfo.getWechatPrePayId(), thirdPayInfo.getNonceStr(),
                        thirdPayInfo.getTimeStamp(), thirdPayInfo.getSignStr(), thirdPayInfo.getPackageValue(), thirdPayInfo.getPartnerId());
            }else if (view1.getId()==R.id.tv_reservation){
               //跳转预约
                ReservationActivity.launcher(getContext());


            }

        });
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            OrderListBean orderListBean = mAdapter.getData().get(position);
            OrderDetailsActivity.launcher(getContext(), orderListBean);
        });

        viewBinding.datanorder.tvGoHome.setOnClickListener(v -> {
            CommodityPackageListctivity.launcher(getContext());
            // Finishing the host activity after launching the package list removes the order
            // screen from the back stack.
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
        try {
            if (isObligation) {
                // The flag is cleared before the request, so several events before one resume
                // still cause a single refetch. Any exception from the fetch is caught and printed
                // so that onResume completes.
                isObligation = false;
                orderViewModule.getOrderList(new GetOrderListBody(0, UserManager.getInstance().getUserId(), 0));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        // Other event types leave the flag unchanged.
        if (event.getEvent() == AnyEventType.PAY_EXPIRE_TIME) {
            isObligation = true;
        }
    }
}
