/*
 * Shows one wallet's lesson totals and its history in three tabs: income, spending and all. init
 * creates a fragment per title, binds them to the ViewPager and tab strip, then requests the
 * history for the wallet id passed by launcher. On success the totals fill the header and
 * addFragment gives each tab its rows, picked from one shared item list by the index arrays in the
 * response. A failed response or an error gives every tab null, which shows as empty.
 */
package com.cyrotec.kidlion.ui.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.utils.CollectionUtils;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.GetWalletHistoryData;
import com.cyrotec.kidlion.bean.WalletHistoryData;
import com.cyrotec.kidlion.core.wallet.WalletHistoryViewModule;
import com.cyrotec.kidlion.core.wallet.boby.WalletHistoryBody;
import com.cyrotec.kidlion.databinding.ActivityEliminationDetailsBinding;
import com.cyrotec.kidlion.utils.ListUtils;
import com.cyrotec.kidlion.view.BasePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * @name: 消耗明细
 */
public class EliminationDetailsActivity extends BaseBindingActivity<ActivityEliminationDetailsBinding> implements CustomAdapt {

    private static final String WALLETID = "walletId";
    /**
     * The array position is the tab index that addFragment branches on: 0 income, 1 spending, 2
     * all.
     */
    private String[] title = new String[]{"收入", "消耗", "全部"};
    private List<Fragment> fragments = new ArrayList<>();
    private BasePagerAdapter basePagerAdapter;
    private WalletHistoryViewModule walletHistoryViewModule;
    /**
     * Last successful response; addFragment reads its index arrays, so it is set before
     * addFragment runs with a non-empty list.
     */
    private GetWalletHistoryData mData;
    private long walletId;
    private ArrayList<WalletHistoryData> incomeList = new ArrayList<>();
    private ArrayList<WalletHistoryData> expendedList = new ArrayList<>();

    /**
     * 启动入口
     *
     * @param context  Context
     * @param walletId 钱包 id
     */
    public static void launcher(final Context context, final long walletId) {
        if (context == null) {
            return;
        }
        final Intent intent = new Intent(context, EliminationDetailsActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(WALLETID, walletId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // Falls back to 0 when the extra is missing, e.g. if the screen is started without
        // launcher.
        walletId = getIntent().getLongExtra(WALLETID, 0);
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_new_back, v -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("消课明细");
        for (int i = 0; i < title.length; i++) {
            // Fragments start without rows; the rows arrive later through setDataList.
            fragments.add(EliminationDetailsFragment.getInstance(i, null));
        }
        basePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), fragments, title);
        // Keeps all three pages alive, since addFragment writes into every page's views, not only
        // the visible one.
        viewBinding.viewPager.setOffscreenPageLimit(fragments.size());
        viewBinding.viewPager.setAdapter(basePagerAdapter);
        viewBinding.layoutTab.setViewPager(viewBinding.viewPager);
        //请求数据
        walletHistoryViewModule = new ViewModelProvider(EliminationDetailsActivity.this).get(WalletHistoryViewModule.class);
        walletHistoryViewModule.getWalletHistory(new WalletHistoryBody(walletId));
        walletHistoryViewModule.getData().observe(EliminationDetailsActivity.this, data -> {
            // mData is stored before addFragment, which depends on it; a response that is not ok
            // leaves the header untouched and empties every tab.
            if (data.isOk()) {
                viewBinding.tvTotalLesson.setText(String.valueOf(data.getData().getTotalLessonNum()));
                viewBinding.tvUsedHours.setText(String.valueOf(data.getData().getUsedLessonNum()));
                viewBinding.tvFreeze.setText(String.valueOf(data.getData().getFreezeLessonNum()));
                viewBinding.tvRemainingHours.setText(String.valueOf(data.getData().getLeftLessonNum()));
                mData = data.getData();
                addFragment(data.getData().getItems());
            } else {
                addFragment(null);
            }
        });
        walletHistoryViewModule.getErrorData().observe(EliminationDetailsActivity.this, errorInfo -> {
            addFragment(null);
        });
        //默认显示tab
        viewBinding.viewPager.setCurrentItem(0);
    }

    /**
     * With items [A, B, C], incomeIdx [0, 2] and expendedIdx [1], tab 0 gets [A, C], tab 1 gets
     * [B] and tab 2 gets [A, B, C]. Each index must lie inside the item list; a missing or empty
     * index array gives that tab null.
     */
    private void addFragment(ArrayList<WalletHistoryData> mdata) {

        for (int i = 0; i < title.length; i++) {
            // The instanceof test also skips a null slot.
            Fragment fragment = CollectionUtils.getItem(fragments, i);
            if (fragment instanceof EliminationDetailsFragment) {
                // A null or empty list skips the index lookups and passes the same value to all
                // three tabs, so mData is never read on that path.
                if (!ListUtils.isEmpty(mdata)) {
                    if (i == 0) {
                        if (mData.getIncomeIdx() != null && mData.getIncomeIdx().length > 0) {
                            for (int j = 0; j < mData.getIncomeIdx().length; j++) {
                                incomeList.add(mData.getItems().get(mData.getIncomeIdx()[j]));
                            }
                            ((EliminationDetailsFragment) fragment).setDataList(incomeList);
                        } else {
                            ((EliminationDetailsFragment) fragment).setDataList(null);
                        }
                    } else if (i == 1) {
                        if (mData.getExpendedIdx() != null && mData.getExpendedIdx().length > 0) {
                            for (int j = 0; j < mData.getExpendedIdx().length; j++) {
                                expendedList.add(mData.getItems().get(mData.getExpendedIdx()[j]));
                            }
                            ((EliminationDetailsFragment) fragment).setDataList(expendedList);
                        } else {
                            ((EliminationDetailsFragment) fragment).setDataList(null);
                        }
                    } else if (i == 2) {
                        ((EliminationDetailsFragment) fragment).setDataList(mdata);
                    }
                } else {
                    ((EliminationDetailsFragment) fragment).setDataList(mdata);
                }
            }
        }
    }


    @Override
    protected ActivityEliminationDetailsBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityEliminationDetailsBinding.inflate(layoutInflater);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * AndroidAutoSize scales this screen against a 750 dp design size, applied to the screen
     * height because isBaseOnWidth returns false.
     */
    @Override
    public float getSizeInDp() {
        return 750;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
