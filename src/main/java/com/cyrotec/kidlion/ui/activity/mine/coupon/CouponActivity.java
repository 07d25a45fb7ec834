/*
 * Screen that shows the user's coupons in three swipeable tabs under a title bar with a back
 * button. launcher starts it from any context. init builds the title bar and tabs, then adds
 * status bar padding and calls AppUtil.hideStatusBar. The tabs hold AllCouponFragment,
 * NotUsedCouponFragment and UsedCouponFragment, paired by index with the title array.
 * BasePagerAdapter feeds them to the ViewPager, and layoutTab follows it.
 */
package com.cyrotec.kidlion.ui.activity.mine.coupon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.databinding.ActivityCouponBinding;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.view.BasePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the user's coupons in tabs.
 */
public class CouponActivity extends BaseBindingActivity<ActivityCouponBinding> {
    /**
     * Tab titles pair by index with the fragments added in initView, so a new tab needs an entry
     * in both.
     */
    private String title[] = {"全部", "未使用", "已使用"};
    private List<Fragment> fragments = new ArrayList<>();
    private BasePagerAdapter basePagerAdapter;

    @Override
    protected ActivityCouponBinding initViewBinding(@NonNull LayoutInflater inflater) {
        return ActivityCouponBinding.inflate(inflater);
    }

    /**
     * A null context does nothing. A context that is not an Activity gets FLAG_ACTIVITY_NEW_TASK,
     * which Android requires to start an activity from outside an activity.
     */
    public static void launcher(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, CouponActivity.class);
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
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_blue_back, v -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("我的优惠券");
        viewBinding.titleBar.setTitleTextColor(ContextCompat.getColor(CouponActivity.this, R.color.color_838484));
        fragments.add(new AllCouponFragment());
        fragments.add(new NotUsedCouponFragment());
        fragments.add(new UsedCouponFragment());
        // The fragment list and titles go to the pager adapter together and must stay the same
        // length.
        basePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), fragments, title);
        viewBinding.viewPager.setAdapter(basePagerAdapter);
        // The tab strip is bound to the pager after the pager has its adapter.
        viewBinding.layoutTab.setViewPager(viewBinding.viewPager);
    }
}
