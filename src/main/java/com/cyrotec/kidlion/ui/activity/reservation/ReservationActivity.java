/*
 * Lists bookable teachers and limits how many a user sees according to their membership status.
 * Each onResume fetches the profile, and its observer requests the teacher list with the current
 * gender and country filters whether the profile loads or fails. The list observer then sizes the
 * RecyclerView and the layoutIsvip panel before filling the adapter. The profile fields
 * isSetLevel, isVip and vipStatus are shared state that the list observer and the booking click
 * read later, so a failed profile leaves them at their earlier or default values. Picking a filter
 * in the gender or country popup requests the list again directly.
 */
package com.cyrotec.kidlion.ui.activity.reservation;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.cyrotec.kidlion.utils.AppUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.TeacherListBean;
import com.cyrotec.kidlion.bean.TeacherListData;
import com.cyrotec.kidlion.core.info.PersonInfoViewModule;
import com.cyrotec.kidlion.core.reservation.TeacherListViewModule;
import com.cyrotec.kidlion.core.reservation.boby.TeacherListBody;
import com.cyrotec.kidlion.databinding.ActivityReservationBinding;
import com.cyrotec.kidlion.popuwindow.CountryPopup;
import com.cyrotec.kidlion.popuwindow.GenderPopup;
import com.cyrotec.kidlion.popuwindow.PurchaseCourseTipPopup;
import com.cyrotec.kidlion.ui.activity.main.CommodityPackageListctivity;
import com.cyrotec.kidlion.ui.activity.reservation.adapter.ReservationAdapter;
import com.cyrotec.kidlion.ui.activity.webview.WebViewActivity;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.DisplayUtils;
import com.cyrotec.kidlion.utils.ListUtils;
import com.cyrotec.kidlion.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约老师
 */

public class ReservationActivity extends BaseBindingActivity<ActivityReservationBinding> {

    private ReservationAdapter mAdapter;
    /**
     * Set from the profile; when true, the booking button goes straight to time selection instead
     * of the purchase tip popup.
     */
    private boolean isSetLevel;
    private PersonInfoViewModule module;
    /**
     * Last successful teacher list; it is null until the first one arrives, and the nationality
     * filter will not open before then.
     */
    private TeacherListBean listBean;
    /**
     * Membership code from the profile: 300 and 500 see the whole list, and other codes get a
     * limited view.
     */
    private int vipStatus;
    /**
     * Passed to PurchaseCourseTipPopup: 200 for members, 100 otherwise.
     */
    private int pouType;
    private boolean isVip;

    public static void launcher(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, ReservationActivity.class);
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
        TeacherListViewModule teacherListViewModule = new ViewModelProvider(this).get(TeacherListViewModule.class);
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_new_back, v ->
                onBackPressed());
        viewBinding.titleBar.setTitleTextView("精英老师");

        // Channel "huawei" with a non-zero review flag hides layoutTitle; the item click below
        // checks the same pair.
        if (Utils.getChannelName(this).equals("huawei") && MainApplication.getisReview() != 0) {
            viewBinding.layoutTitle.setVisibility(View.GONE);
        } else {
            viewBinding.layoutTitle.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // Starts empty; items come only from the teacher list observer.
        mAdapter = new ReservationAdapter(null);
        viewBinding.recyclerView.setAdapter(mAdapter);
        module = new ViewModelProvider(this).get(PersonInfoViewModule.class);

        //获取个人信息
        module.getData().observe(this, data -> {
            if (!data.isOk()) {
                return;
            }
            isSetLevel = data.getData().isSetLevel();
            isVip = data.getData().isvip();
            vipStatus = data.getData().getVipStatus();
            // Any chosen filter (gender non-zero or country non-empty) is sent; with neither set,
            // the other constructor is used.
            TeacherListBody body = (gender != 0 || !country.isEmpty())
                    ? new TeacherListBody(gender, country) : new TeacherListBody(false, false);
            teacherListViewModule.getTeacherList(body);
        });
        //获取个人信息失败
        module.getErrorData().observe(this, data -> {
            // Teachers still load when the profile fails, and the status fields keep earlier
            // values or their defaults (false, 0).
            TeacherListBody body = (gender != 0 || !country.isEmpty())
                    ? new TeacherListBody(gender, country) : new TeacherListBody(false, false);
            teacherListViewModule.getTeacherList(body);
        });
        //获取老师列表
        teacherListViewModule.getData().observe(this, data -> {
            if (!data.isOk()) {
                return;
            }
            listBean = data.getData();
            // Puts an empty code at the front of the country choices, the same value country holds
            // when no nationality is chosen.
            listBean.getCountries().add(0, "");
            if (!ListUtils.isEmpty(data.getData().getItems())) {
                // A binding variable the layout reads; the empty-list and error paths set it to 0.
                viewBinding.setDataSize(1);
                if (vipStatus == 300 || vipStatus == 500) {
                    mAdapter.setList(data.getData().getItems());
                } else {
                    int visibleNum = data.getData().getVisibleNum();

                    if (visibleNum > 0) {
                        // The visible count is widened by two and then sizes the list, so 3
                        // visible becomes 5, the height is 5 * 172 + 86 = 946 dp, and teacherList
                        // then keeps indices below 6, which is six items.
                        visibleNum = visibleNum + 2;
                        RelativeLayout.LayoutParams recyclerParams = (RelativeLayout.LayoutParams)
                                viewBinding.recyclerView.getLayoutParams();
                        recyclerParams.height = AppUtil.dip2px(this, visibleNum * 172 + 86);
                        viewBinding.recyclerView.setLayoutParams(recyclerParams);
                    }

                    teacherList(data.getData().getItems(), visibleNum);

                    // In this branch vipStatus 200 gets the trial-student text, and every other
                    // status gets the not-purchased text.
                    if (vipStatus == 200 || vipStatus == 300) {
                        viewBinding.tvCopywriting.setText("试听学员仅可预约部分老师");
                    } else {
                        viewBinding.tvCopywriting.setText("未购课学员仅可查看部分老师");
                    }
                }

            } else {
                RelativeLayout.LayoutParams recyclerParams = (RelativeLayout.LayoutParams)
                        viewBinding.recyclerView.getLayoutParams();
                // -1 is the value of MATCH_PARENT.
                recyclerParams.height = -1;
                viewBinding.layoutIsvip.setVisibility(View.GONE);
                // Clears the adapter's own list so results from an earlier filter do not stay on
                // screen.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                viewBinding.setDataSize(0);
            }
        });
        //老师列表失败
        teacherListViewModule.getErrorData().observe(this, data ->
                viewBinding.setDataSize(0));

        // Only views registered here fire the child click listener below.
        mAdapter.addChildClickViewIds(R.id.tv_reseration);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //预约老师的判断
            if (isSetLevel) {
                // Users with a level set go straight to picking a time for the tapped teacher.
                SelectTimeActivity.launcher(this, mAdapter.getData().get(position), 0);
            } else {
                if (isVip) {
                    pouType = 200;
                } else {
                    pouType = 100;
                }
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .isDestroyOnDismiss(true)
                        .hasNavigationBar(true)
                        .hasStatusBar(true)
                        .dismissOnBackPressed(true)
                        .asCustom(new PurchaseCourseTipPopup(this, pouType, type -> {
                            // The popup reports 100 for the course package list; any other value
                            // opens the level page URL in the web view.
                            if (type == 100) {
                                CommodityPackageListctivity.launcher(this);
                            } else {
                                WebViewActivity.launcher(this, MainApplication.getLevelUrl(), "", 1);
                            }
                        }))
                        .show();
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Same channel and review check as for layoutTitle; in that mode teacher home pages
            // stay closed.
            if (Utils.getChannelName(this).equals("huawei") &&
                    MainApplication.getisReview() != 0) {
                return;
            }
            PersonalHomePageActivity.launcher(this, mAdapter.getData().get(position).getTeacherId());
        });


        //性别筛选的点击事件
        viewBinding.layoutGender.setOnClickListener(v -> {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .hasNavigationBar(true)
                    .atView(viewBinding.layoutGender)
                    .isRequestFocus(true)
                    .offsetY(0)
                    .popupPosition(PopupPosition.Bottom)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .hasStatusBar(true)
                    .dismissOnBackPressed(false)
                    .hasShadowBg(false)
                    .asCustom(new GenderPopup(this, new GenderPopup.MomentActionListener() {
                        @Override
                        public void onReason(int value) {
                            // 100 and 200 show as male and female; any other value shows all.
                            gender = value;
                            if (gender == 100) {
                                viewBinding.tvGender.setText("男");
                            } else if (gender == 200) {
                                viewBinding.tvGender.setText("女");
                            } else {
                                viewBinding.tvGender.setText("全部");
                            }
                            // A filter change requests the list directly and keeps the profile
                            // values from the last load.
                            TeacherListBody body = new TeacherListBody(gender, country);
                            teacherListViewModule.getTeacherList(body);
                        }

                        @Override
                        public void onClose() {
                            nationalityImg(true, true);
                        }
                    }))
                    .show();
            // Switches the arrow to its open state once the popup shows; onClose switches it back.
            nationalityImg(false, true);
        });

        //国籍筛选的点击事件
        viewBinding.layoutNationality.setOnClickListener(v -> {
            // The country popup needs the countries from a loaded list.
            if (listBean == null) {
                return;
            }
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .hasNavigationBar(true)
                    .atView(viewBinding.layoutNationality)
                    .isRequestFocus(true)
                    .offsetY(0)
                    .popupPosition(PopupPosition.Bottom)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .hasStatusBar(true)
                    .dismissOnBackPressed(false)
                    .hasShadowBg(false)
                    .asCustom(new CountryPopup(this, listBean.getCountries(), new CountryPopup.MomentActionListener() {
                        @Override
                        public void onReason(String countryCode, String countryName) {
                            viewBinding.tvNationality.setText(countryName);
                            country = countryCode;
                            TeacherListBody bodys = new TeacherListBody(gender, country);
                            teacherListViewModule.getTeacherList(bodys);
                        }

                        @Override
                        public void onClose() {
                            nationalityImg(true, false);
                        }
                    }))
                    .show();
            nationalityImg(false, false);
        });

    }

    /**
     * Filter state shared by both popups and the profile observers; 0 and the empty string count
     * as no gender or country chosen.
     */
    int gender = 0;
    String country = "";

    @Override
    protected ActivityReservationBinding initViewBinding(LayoutInflater inflater) {
        return ActivityReservationBinding.inflate(inflater);
    }

    /**
     * 筛选箭头的改变
     */
    final void nationalityImg(boolean b, boolean isGender) {
        // b true sets the ic_reservation_next arrow and false the ic_reservation_last one;
        // isGender picks the gender arrow, otherwise the nationality arrow.
        int res;
        if (b) {
            res = R.mipmap.ic_reservation_next;
        } else {
            res = R.mipmap.ic_reservation_last;
        }
        if (isGender) {
            viewBinding.ivGenderArrows.setImageResource(res);
        } else {
            viewBinding.ivNationalityArrows.setImageResource(res);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example after booking. Each run refetches the
        // profile, which in turn reloads the teacher list with the current filters.
        module.getPersonInfo();
    }

    /**
     * 老师列表
     */
    private void teacherList(List<TeacherListData> data, int visibleNum) {
        // A positive visibleNum arrives already widened by two; any exception is printed and the
        // remaining steps are skipped.
        try {
            //只显示可见数量的老师
            if (visibleNum > 0) {
                // Keeps the first visibleNum + 1 items, so with visibleNum 5 it keeps indices 0 to
                // 5.
                List<TeacherListData> list = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    if (i < visibleNum + 1) {
                        list.add(data.get(i));
                    }
                }
                mAdapter.setList(list);
                RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams)
                        viewBinding.layoutIsvip.getLayoutParams();
                // The panel gets a fixed 430 dp and shows alongside the shortened list.
                listParams.height = AppUtil.dip2px(this, 430);
                viewBinding.layoutIsvip.setLayoutParams(listParams);
                viewBinding.layoutIsvip.setVisibility(View.VISIBLE);
            } else if (visibleNum == 0) {
                // LiveData delivers on the main thread, so runOnUiThread runs this block at once.
                runOnUiThread(() -> {
                    viewBinding.layoutIsvip.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams recyclerParams = (RelativeLayout.LayoutParams)
                            viewBinding.recyclerView.getLayoutParams();
                    recyclerParams.height = -1;
                    viewBinding.recyclerView.setLayoutParams(recyclerParams);

                    RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams)
                            viewBinding.layoutIsvip.getLayoutParams();
                    // The panel takes the screen height left after the title bar, layoutTitle and
                    // 80 dp; getHeight returns 0 for a view not yet laid out.
                    listParams.height = DisplayUtils.getScreenHeight1(this) -
                            viewBinding.titleBar.getHeight() -
                            viewBinding.layoutTitle.getHeight() - AppUtil.dip2px(this, 80);
                    viewBinding.layoutIsvip.setLayoutParams(listParams);
                    mAdapter.setList(data);
                });

            } else {
                // A negative count hides the panel and shows every teacher at full height.
                viewBinding.layoutIsvip.setVisibility(View.GONE);
                RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams)
                        viewBinding.recyclerView.getLayoutParams();
                listParams.height = -1;
                viewBinding.recyclerView.setLayoutParams(listParams);
                mAdapter.setList(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
