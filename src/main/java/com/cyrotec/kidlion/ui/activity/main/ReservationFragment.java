/*
 * Sets up the class tab as two swipeable pages, the schedule and the class record, with a tab
 * strip bound to the ViewPager.
 */
package com.cyrotec.kidlion.ui.activity.main;

import com.cyrotec.kidlion.utils.AppUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obvarel.commonlib.a.BaseBindingFragment;
import com.cyrotec.kidlion.databinding.FragmentReservationBinding;
import com.cyrotec.kidlion.ui.activity.curriculum.ClassRecordFragment;
import com.cyrotec.kidlion.ui.activity.curriculum.MyScheduleFragment;
import com.cyrotec.kidlion.utils.DisplayUtils;
import com.cyrotec.kidlion.utils.ScreenUtils;
import com.cyrotec.kidlion.view.BasePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReservationFragment extends BaseBindingFragment<FragmentReservationBinding> {

    private BasePagerAdapter basePagerAdapter;

    /**
     * Titles are matched to fragments by index, so both must keep the same order and length.
     */
    private String[] title = {"全部课程","上课记录"};
    private List<Fragment> fragments = new ArrayList<>();

    public static ReservationFragment newInstance() {

        return new ReservationFragment();
    }

    @Override
    protected void initView(View view) {

        ScreenUtils.initTitleBar(viewBinding.layoutTop, AppUtil.dip2px(getContext(), 2));

        // fragments is appended to without clearing, so any further initView call on the same
        // instance would add more pages.
        fragments.add(new MyScheduleFragment());

        fragments.add(new ClassRecordFragment());

        // The adapter uses the child fragment manager, so the two pages belong to this fragment
        // rather than to its activity.
        basePagerAdapter = new BasePagerAdapter(getChildFragmentManager(), fragments, title);

        viewBinding.viewPager.setAdapter(basePagerAdapter);

        viewBinding.layoutTab.setViewPager(viewBinding.viewPager);

    }

    @Override
    protected FragmentReservationBinding initViewBinding(LayoutInflater inflater) {
        return FragmentReservationBinding.inflate(inflater);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
