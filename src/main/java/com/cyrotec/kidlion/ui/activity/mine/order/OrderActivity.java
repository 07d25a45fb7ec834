/*
 * Hosts the orders screen: a tab strip and a ViewPager over three order fragments, with an
 * optional starting tab. launcher builds the intent, init registers on the default EventBus and
 * builds the pages, and onDestroy unregisters. A PAY_SUCCESS event posted while the activity is
 * registered closes the screen the same way a back press would.
 */
package com.cyrotec.kidlion.ui.activity.mine.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.databinding.ActivityOrderBinding;
import com.cyrotec.kidlion.eventbus.AnyEvent;
import com.cyrotec.kidlion.eventbus.AnyEventType;
import com.cyrotec.kidlion.eventbus.IEventBus;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.view.BasePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderActivity extends BaseBindingActivity<ActivityOrderBinding> implements IEventBus {

    private BasePagerAdapter basePagerAdapter;
    /**
     * Listed in the same order as the fragments added in initView, and both are handed together to
     * BasePagerAdapter.
     */
    private String[] title = {"全部", "待付款", "已完成"};

    private List<Fragment> fragments = new ArrayList<>();

    private static final String POS = "pos";

    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OrderActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity. A null context returns without starting anything.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launcher(Context context, int position) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OrderActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Read back in initView as the starting tab; for example, launcher(context, 1) opens on
        // ObligationFragment.
        intent.putExtra(POS, position);
        context.startActivity(intent);
    }


    @Override
    protected void init() {
        super.init();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        addStatusBarPadding();
        AppUtil.hideStatusBar(getWindow(),true);
    }

    private void initView() {
        int pos = getIntent().getIntExtra(POS, 0);
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_new_back, v -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("我的订单");
        fragments.add(new AllOrderFragment());
        fragments.add(new ObligationFragment());
        fragments.add(new PaidFragment());
        basePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), fragments, title);
        // A limit equal to the page count, 3, keeps all three fragments created at once. Each
        // one's initView, list request and EventBus registration therefore happen when the
        // activity opens, not when its tab is first selected.
        viewBinding.viewPager.setOffscreenPageLimit(fragments.size());
        viewBinding.viewPager.setAdapter(basePagerAdapter);
        viewBinding.layoutTab.setViewPager(viewBinding.viewPager);
        // Position 0, which is also the default when no extra is given, is already the pager's
        // first page, so only a positive value needs both the tab strip and the pager moved.
        if (pos > 0) {
            viewBinding.layoutTab.setCurrentTab(pos);
            viewBinding.viewPager.setCurrentItem(pos);
        }
    }

    @Override
    protected ActivityOrderBinding initViewBinding(LayoutInflater inflater) {
        return ActivityOrderBinding.inflate(inflater);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        if (event.getEvent() == AnyEventType.PAY_SUCCESS) {
            onBackPressed();

        }
    }
}
