/*
 * Lists the user's orders fetched with GetOrderListBody(0, userId, 100), lets a row start a WeChat
 * payment or open its details, and reports through EventBus whether the list has items. initView
 * registers on the default EventBus, requests the list, and wires the observers and adapter;
 * onDestroy unregisters. Every data result updates the adapter first, then posts UPDATEUNPAID with
 * true for a non-empty list and false otherwise. A PAY_EXPIRE_TIME event only raises isObligation,
 * and the next onResume turns it into one refetch with the same arguments.
 */
package com.cyrotec.kidlion.ui.activity.mine.order;

import android.util.Log;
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
import com.cyrotec.kidlion.core.order.OrderCreateViewModule;
import com.cyrotec.kidlion.core.order.OrderListViewModule;
import com.cyrotec.kidlion.core.order.boby.GetOrderListBody;
import com.cyrotec.kidlion.databinding.FragmentOrderBinding;
import com.cyrotec.kidlion.eventbus.AnyEvent;
import com.cyrotec.kidlion.eventbus.AnyEventType;
import com.cyrotec.kidlion.eventbus.IEventBus;
import com.cyrotec.kidlion.ui.activity.main.CommodityPackageListctivity;
import com.cyrotec.kidlion.ui.activity.mine.adapter.OrderListAdapter;
import com.cyrotec.kidlion.utils.ListUtils;
import com.cyrotec.kidlion.utils.alipay.WXUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ObligationFragment extends BaseBindingFragment<FragmentOrderBinding> implements IEventBus {

    private OrderListAdapter mAdapter;
    /**
     * True between a PAY_EXPIRE_TIME event and the next onResume, which clears it and reloads the
     * list.
     */
    private boolean isObligation;
    /**
     * Held in a field so onResume can reuse the same view model instance for the refetch.
     */
    private OrderListViewModule orderViewModule;
    @Override
    protected void initView(View view) {
        // 避免重复注册 EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        orderViewModule = new ViewModelProvider(this).get(OrderListViewModule.class);

        OrderCreateViewModule orderCreateViewModule = new ViewModelProvider(this).get(OrderCreateViewModule.class);

        if (userInfo != null) {
            orderViewModule.getOrderList(new GetOrderListBody(0, userInfo.getUserId(), 100));
        }
        // The observer uses mAdapter, which is assigned later in this method, so it depends on
        // results arriving after initView has returned.
        orderViewModule.getData().observe(this, orderListRespBean -> {
            if (orderListRespBean.isOk() && !ListUtils.isEmpty(orderListRespBean.getData().getItems())) {
                mAdapter.setList(orderListRespBean.getData().getItems());
                viewBinding.setDataSize(1);
                // Posted after setList, so by the time subscribers run, the adapter already holds
                // the new rows.
                EventBus.getDefault().post(new AnyEvent<>(AnyEventType.UPDATEUNPAID,true));
            } else {
                // Empty or failed responses wipe the current rows. For example, if a refetch
                // returns no items after one row was shown, that row disappears and subscribers
                // receive false.
                mAdapter.getData().clear();
                mAdapter.setList(null);
                EventBus.getDefault().post(new AnyEvent<>(AnyEventType.UPDATEUNPAID,false));
                viewBinding.setDataSize(0);
            }


        });

        // Unlike the data path, an error leaves the adapter's rows in place and posts no
        // UPDATEUNPAID event; it only sets dataSize to 0.
        orderViewModule.getErrorData().observe(this, throwable -> viewBinding.setDataSize(0));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new OrderListAdapter(null);
        viewBinding.recyclerView.setAdapter(mAdapter);
        //待支付
        mAdapter.addChildClickViewIds(R.id.tv_immediate_payment);
        // The row's ThirdPayInfo supplies the six values WXUtils.pay takes. The order id is stored
        // on MainApplication before the payment call.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.tv_immediate_payment) {
                // 立即支付
                OrderListBean orderListBean = mAdapter.getData().get(position);
                ThirdPayInfo thirdPayInfo = orderListBean.getOrderInfo().getThirdPayInfo();
                MainApplication.setOrder(orderListBean.getOrderInfo().getOrderId());
                WXUtils.pay(thirdPayInfo.getWechatPrePayId(), thirdPayInfo.getNonceStr(),
                        thirdPayInfo.getTimeStamp(), thirdPayInfo.getSignStr(), thirdPayInfo.getPackageValue(), thirdPayInfo.getPartnerId());

            }

        });
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            OrderListBean orderListBean = mAdapter.getData().get(position);
            OrderDetailsActivity.launcher(getContext(), orderListBean);

        });

        viewBinding.datanorder.tvGoHome.setOnClickListener(v -> {
            CommodityPackageListctivity.launcher(getContext());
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
                // Clearing the flag before the request means several events before one resume
                // still cause a single refetch. Exceptions are caught and printed so that onResume
                // completes.
                isObligation = false;
                orderViewModule.getOrderList(new GetOrderListBody(0, UserManager.getInstance().getUserId(), 100));
                Log.i("待支付123214", "的顶顶顶顶顶的顶顶顶顶顶");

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
        if (event.getEvent() == AnyEventType.PAY_EXPIRE_TIME) {
            isObligation = true;
        }
    }
}
