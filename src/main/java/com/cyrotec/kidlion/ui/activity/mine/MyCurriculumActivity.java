/*
 * Lists the current user's course packages (wallets) and opens the lesson history of one when its
 * detail button is tapped. init requests the wallet list from WalletViewModule for the user id
 * from UserManager, and the observers then show the rows or one of the no-data view's states. The
 * no-data view has two actions: the buy action opens the package list and closes this screen, and
 * the retry action sends the same request again once the network is back.
 */
package com.cyrotec.kidlion.ui.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.utils.NetworkUtils;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.WalletListData;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.wallet.WalletViewModule;
import com.cyrotec.kidlion.core.wallet.boby.WalletListBody;
import com.cyrotec.kidlion.databinding.ActivityMyCurriculumBinding;
import com.cyrotec.kidlion.ui.activity.main.CommodityPackageListctivity;
import com.cyrotec.kidlion.ui.activity.mine.adapter.MyCoursePackageListAdapter;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.ListUtils;
import com.obvarel.commonlib.utils.ToastUtils;

/**
 * @name: 我的课包
 */
public class MyCurriculumActivity extends BaseBindingActivity<ActivityMyCurriculumBinding> {


    private MyCoursePackageListAdapter adapter;

    /**
     * 启动入口
     *
     * @param context Context
     */
    public static void launcher(final Context context) {
        if (context == null) {
            return;
        }
        final Intent intent = new Intent(context, MyCurriculumActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        //隐藏状态栏
        addStatusBarPadding();
        AppUtil.hideStatusBar(getWindow(), true);
        //顶部栏
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_new_back, v -> {
            onBackPressed();
        });
        viewBinding.titleBar.setTitleTextView("我的课包");
        //默认提示没数据
        viewBinding.noData.setNoNetData("暂无课包");
        //钱包列表
        final WalletViewModule walletViewModule = new ViewModelProvider(this).get(WalletViewModule.class);
        walletViewModule.getWalletList(new WalletListBody(0, UserManager.getInstance().getUserId()));
        //列表

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        adapter = new MyCoursePackageListAdapter(null);
        // Only views registered here reach the child-click listener, so a new clickable view in
        // the row layout must also be added to this call.
        adapter.addChildClickViewIds(R.id.tv_detail);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            switch (view.getId()) {
                case R.id.tv_detail:
                    // The wallet id of the tapped row is passed on, and EliminationDetailsActivity
                    // loads that wallet's history.
                    EliminationDetailsActivity.launcher(MyCurriculumActivity.this, ((WalletListData) baseQuickAdapter.getData().get(i)).getWalletId());
                    break;
                default:
                    break;
            }
        });
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(adapter);
        // A successful response with a null or empty item list and a response that is not ok both
        // pass 2 to showPrivate, so the user sees the same view in both cases; 0 is passed only
        // once rows have been appended.
        walletViewModule.getData().observe(MyCurriculumActivity.this, data -> {
            if (data.isOk()) {
                if (ListUtils.isEmpty(data.getData().getItems())) {
                    viewBinding.noData.showPrivate(2);
                } else {
                    adapter.addData(data.getData().getItems());
                    viewBinding.noData.showPrivate(0);
                }
            } else {
                viewBinding.noData.showPrivate(2);
            }
        });
        walletViewModule.getErrorData().observe(MyCurriculumActivity.this, errorInfo -> {
            // Only a message exactly equal to the network-error text switches to state 4; any
            // other message is shown as a toast and the current view stays.
            if (errorInfo.getMessage().equals("网络错误")) {
                //网络错误
                viewBinding.noData.showPrivate(4);
            } else {
                ToastUtils.showToast(errorInfo.getMessage());
            }
        });
        //去购买
        viewBinding.noData.goHome(v -> {
            CommodityPackageListctivity.launcher(MyCurriculumActivity.this);
            finish();
        });
        //没有网络
        viewBinding.noData.noNetView(v -> {
            // Retry checks connectivity first, and while offline it only shows a toast and leaves
            // state 4 showing. Otherwise it hides that view and repeats the request, whose result
            // goes through the observers above.
            if (!NetworkUtils.isNetworkAvailable(MyCurriculumActivity.this)) {
                ToastUtils.showToast("网络未连接，请检查网络设置后重试！");
            } else {
                viewBinding.noData.setGoneView(4);
                //重新请求数据
                walletViewModule.getWalletList(new WalletListBody(0, UserManager.getInstance().getUserId()));
            }
        });
    }

    @Override
    protected ActivityMyCurriculumBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityMyCurriculumBinding.inflate(layoutInflater);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
