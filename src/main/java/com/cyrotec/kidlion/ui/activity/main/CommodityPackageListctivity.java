/*
 * Shows a vertical list of course packages fetched through ProductListViewModule and opens a
 * product detail page when a row is tapped. For one distribution channel it can also enable a
 * purchase button that creates an order and hands the returned prepay data to WXUtils.pay.
 * initView wires every observer once and starts the list request, plus the app check request on
 * that channel. isReview is shared state: the app check result writes it and both click listeners
 * read it, and the purchase button is wired only when review() runs with a nonzero value.
 */
package com.cyrotec.kidlion.ui.activity.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.utils.ToastUtils;
import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.PrePayData;
import com.cyrotec.kidlion.bean.ProductListData;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.appcheck.AppCheckViewModule;
import com.cyrotec.kidlion.core.home.ProductListViewModule;
import com.cyrotec.kidlion.core.home.boby.ProductListBody;
import com.cyrotec.kidlion.core.order.OrderCreateViewModule;
import com.cyrotec.kidlion.core.order.boby.OrderCreateBody;
import com.cyrotec.kidlion.databinding.ActivityCommodityPackageListBinding;
import com.cyrotec.kidlion.ui.activity.main.adapter.CourseListAdapter;
import com.cyrotec.kidlion.ui.activity.webview.ProductDetailsWebViewActivity;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.ListUtils;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.Utils;
import com.cyrotec.kidlion.utils.alipay.WXUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 课包
 **/
public class CommodityPackageListctivity extends BaseBindingActivity<ActivityCommodityPackageListBinding> {
    /**
     * Replaced by the server's item list on each successful response; both click listeners index
     * it by adapter position, so it has to match what the adapter shows.
     */
    private List<ProductListData> orderListBeans = new ArrayList<>();
    private CourseListAdapter courseListAdapter;
    private OrderCreateViewModule orderViewModule;
    /**
     * 审核状态
     */
    private int isReview =0;

    /**
     * 跳转
     *
     * @param context 上下文
     */
    public static void launcher(Context context) {
        // A null context does nothing; a non-Activity context such as an Application needs
        // FLAG_ACTIVITY_NEW_TASK, because starting an activity outside an Activity requires a new
        // task.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CommodityPackageListctivity.class);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        initView();
        addStatusBarPadding();
        AppUtil.hideStatusBar(getWindow(), true);

    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        courseListAdapter = new CourseListAdapter(null);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.setAdapter(courseListAdapter);

        // The dialog is closed by onRequestFinish in either the data observer or the error
        // observer of the list request.
        showLoadingDialog(1);
        courseListAdapter.setOnItemClickListener((adapter, view, position) -> {
           // On the checked channel, once isReview is nonzero, row taps do nothing; otherwise the
           // tapped item's product id goes to the detail page as a string, with an empty first
           // argument.
           if (Utils.getChannelName(this).equals("huawei") &&(isReview !=0)) {
                return;
            }
                    ProductDetailsWebViewActivity.launcher(this, "", String.valueOf(orderListBeans.get(position).getProductInfo().getProductId()));
        });

        ProductListViewModule productListViewModule = new ViewModelProvider(this).get(ProductListViewModule.class);
        ProductListBody productListBody = new ProductListBody(0L);
        productListViewModule.getProductList(productListBody);

        productListViewModule.getData().observe(this, bean -> {
                onRequestFinish();
                if (bean.isOk()) {
                    orderListBeans = bean.getData().getItems();
                    // An empty or null item list leaves the adapter untouched, although
                    // orderListBeans is still replaced.
                    if (!ListUtils.isEmpty(orderListBeans)) {
                        courseListAdapter.setList(orderListBeans);
                    }
                    onRequestFinish();
                }

        });

        productListViewModule.getErrorData().observe(this, baseError -> {
                onRequestFinish();
                ToastUtils.showToast("获取列表失败");

        });

        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_new_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        viewBinding.titleBar.setTitleTextViewGone();

        orderViewModule = new ViewModelProvider(this).get(OrderCreateViewModule.class);
        // Fires after review()'s button listener calls orderCreate; a successful order stores its
        // order id through MainApplication.setOrder before the prepay fields are passed to
        // WXUtils.pay.
        orderViewModule.getData().observe(this, bean -> {
                if (bean.isOk()) {
                    PrePayData prePayDataBean = bean.getData().getPrePayData();
                    MainApplication.setOrder(bean.getData().getOrderId());
                    WXUtils.pay(prePayDataBean.getWechatPrePayId(),
                            prePayDataBean.getNonceStr(),
                            prePayDataBean.getTimeStamp(),
                            prePayDataBean.getSignStr(),
                            prePayDataBean.getPackageValue(),
                            prePayDataBean.getPartnerId());

                }

        });

        /***
         * 华为渠道: 按审核状态决定是否开放抢购
         */
        if (Utils.getChannelName(this).equals("huawei")) {
            try {
                AppCheckViewModule checkViewModule = new ViewModelProvider(this).get(AppCheckViewModule.class);
                checkViewModule.getAppCheck();
                // The observer calls review() whether the check succeeds or not; on failure
                // isReview keeps its earlier value, 0 at first, so review() wires nothing.
                // Registering after getAppCheck() still works because LiveData delivers its latest
                // value to a new observer.
                checkViewModule.getData().observe(this, bean -> {
                        if (bean.isOk()) {
                            isReview = bean.getData().getIsReview();
                            review();
                        } else {
                            review();
                        }

                });

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    protected ActivityCommodityPackageListBinding initViewBinding(LayoutInflater inflater) {
        return ActivityCommodityPackageListBinding.inflate(inflater);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    private void review() {
        if (Utils.getChannelName(this).equals("huawei") && (isReview != 0)) {
            // Registers the purchase button id so the adapter reports its taps to the child
            // listener; the listener checks isReview again and drops rapid repeat taps through
            // AppUtil.isFastClick.
            courseListAdapter.addChildClickViewIds(R.id.tv_panic_buying);
            courseListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if(isReview==0){
                    return;
                }
                if (AppUtil.isFastClick()) {
                    return;
                }
              ProductListData productListData = orderListBeans.get(position);
                // The body takes the product id converted to Long, then the fixed values 100L, 0L
                // and 0L, then the current user id from UserManager.
                OrderCreateBody orderCreateBody = new OrderCreateBody(Long.valueOf(productListData.getProductInfo().getProductId()), 100L, 0L, 0L, UserManager.getInstance().getUserId());
                orderViewModule.orderCreate(orderCreateBody);
            });
        }

    }
}
