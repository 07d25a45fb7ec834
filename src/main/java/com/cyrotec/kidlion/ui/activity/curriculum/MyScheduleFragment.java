/*
 * Shows the signed-in user's booked lessons in a pull-to-refresh list. When no lessons are booked,
 * it shows either the user's own course package or a recommended product instead. initView wires
 * everything: the lesson-list response decides whether the empty state appears, and an empty or
 * non-network-failed response requests user info, whose wallet or non-VIP branch may then request
 * the product list. Tapping enter-classroom or preview on a row fetches a token, and the result
 * opens the classroom or preview screen once camera and microphone permissions are granted.
 * Event-bus events from other screens either reload the list or patch it after a cancellation,
 * using the row index saved when cancel was tapped.
 */
package com.cyrotec.kidlion.ui.activity.curriculum;

import android.Manifest;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.permissions.request.PermissionCallback;
import com.permissions.request.PermissionRequester;
import com.obvarel.commonlib.a.BaseBindingFragment;
import com.obvarel.commonlib.utils.ActivityUtils;
import com.obvarel.commonlib.utils.ImageLoader;
import com.obvarel.commonlib.utils.NetworkUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.LessonListBean;
import com.cyrotec.kidlion.bean.ProductListData;
import com.cyrotec.kidlion.bean.SecInfoBean;
import com.cyrotec.kidlion.bean.UserInfoBean;
import com.cyrotec.kidlion.bean.WalletListData;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.home.ProductListViewModule;
import com.cyrotec.kidlion.core.home.boby.ProductListBody;
import com.cyrotec.kidlion.core.info.UserInfoViewModule;
import com.cyrotec.kidlion.core.reservation.CourseViewModule;
import com.cyrotec.kidlion.core.reservation.boby.LessonBody;
import com.cyrotec.kidlion.core.token.TokenViewModule;
import com.cyrotec.kidlion.core.token.boby.TokenGetBody;
import com.cyrotec.kidlion.databinding.FragmentMyScheduleBinding;
import com.cyrotec.kidlion.eventbus.AnyEvent;
import com.cyrotec.kidlion.eventbus.AnyEventType;
import com.cyrotec.kidlion.eventbus.IEventBus;
import com.cyrotec.kidlion.popuwindow.NotEnterClassroomPopup;
import com.cyrotec.kidlion.ui.activity.classroom.ClassRoom1v1Activity;
import com.cyrotec.kidlion.ui.activity.classroom.ClassRoomPreviewActivity;
import com.cyrotec.kidlion.ui.activity.curriculum.adapter.MyScheduleListAdapter;
import com.cyrotec.kidlion.ui.activity.main.CommodityPackageListctivity;
import com.cyrotec.kidlion.ui.activity.mine.MyCurriculumActivity;
import com.cyrotec.kidlion.ui.activity.reservation.ReservationActivity;
import com.cyrotec.kidlion.ui.activity.webview.ProductDetailsWebViewActivity;
import com.cyrotec.kidlion.utils.ListUtils;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.Utils;

import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyScheduleFragment extends BaseBindingFragment<FragmentMyScheduleBinding>
        implements IEventBus, CustomAdapt {
    /**
     * Read once in initView. refreshData and both token requests use its user id, and refreshData
     * sends nothing while it is null.
     */
    private UserInfoBean userInfo;

    private boolean mHasLoadedOnce;

    /**
     * 标志位 标志已经初始化完成
     */
    private boolean isPrepared;

    private int isReview = 0;

    private MyScheduleListAdapter mAdapter;

    private CourseViewModule viewModule;

    private ProductListViewModule productListViewModule;

    /**
     * Id of the first recommended product, set by the product-list observer and sent to the
     * details page by the learn-more button; it stays 0 until that response arrives.
     */
    private long productId;

    private UserInfoViewModule module;

    /**
     * Blocks a second token request while one is pending: it is set just before getToken and
     * cleared by both the data observer and the first error observer.
     */
    private boolean isFastClick;

    /**
     * Adapter index of the row whose cancel button was tapped last; the CANCELCURRICULUM branch of
     * onEvent removes and repairs rows around it.
     */
    private int position;

    /**
     * Row of the pending token request, read when the token arrives for its room id and handed to
     * the classroom or preview screen.
     */
    private LessonListBean lessonData;

    /**
     * Chooses which screen enterClassroom opens: true for the live classroom, false for the
     * preview.
     */
    private boolean isClassroom;

    /**
     * Builds the whole screen. The observers and the refresh listener are attached before the
     * first refreshData call, so its response always finds its handler.
     */
    @Override
    protected void initView(View view) {
        // The registration check stops a repeated initView from registering twice; onDestroy
        // unregisters with the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        userInfo = UserManager.getInstance().getUserInfo();

        // Kept as a local, so only the row click listener and the token observers below can reach
        // it.
        TokenViewModule tokenViewModule = new ViewModelProvider(this).get(TokenViewModule.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        // Starts with no rows; the course observer supplies them through setList.
        mAdapter = new MyScheduleListAdapter(null);
        viewBinding.recyclerView.setAdapter(mAdapter);

        viewBinding.layoutReservation.setContent("遇见自己喜欢的陪练，只要时间合适马上预约！不要错过哦~");
        viewBinding.layoutReservation.setBackground();
        productListViewModule = new ViewModelProvider(this).get(ProductListViewModule.class);

        module = new ViewModelProvider(this).get(UserInfoViewModule.class);
        // Fires only after module.userInfo(), which the course observers call when no lessons are
        // listed. A wallet fills the owned-package card; no wallet and not VIP requests a product
        // recommendation; a VIP without a wallet changes nothing here.
        module.getData().observe(this, getUserInfoRespBeanDataBean -> {
            if (getUserInfoRespBeanDataBean.isOk()) {
                try {
                    if (getUserInfoRespBeanDataBean.getData().getWalletInfo() != null) {
                        viewBinding.layoutCurriculum.setVisibility(View.VISIBLE);
                        viewBinding.tvNoData.setText("还没有预约老师哦\n点击下方按钮去约课");
                        WalletListData walletListData = getUserInfoRespBeanDataBean.getData().getWalletInfo();
                        ImageLoader.loadImageWithPlaceholder(viewBinding.ivCover, walletListData.getProductUrl(), R.drawable.ic_picture_default);
                        viewBinding.tvCurriculumName.setText(walletListData.getProductName());
                        // Booked hours are total minus remaining, e.g. 20 total with 5 left shows
                        // 15.
                        viewBinding.tvCommonHour.setText("已约课时:" + (walletListData.getTotalLessonNum() - walletListData.getLeftLessonNum()));
                        viewBinding.tvResidueHour.setText("剩余课时:" + walletListData.getLeftLessonNum());
                        // Given lessons appear as a suffix, e.g. 10 source and 2 given shows 10+2
                        // before the package label; with none given only the source count shows.
                        if (walletListData.getGiveLessonNum() > 0) {
                            viewBinding.tvSchoolbagNum.setText(walletListData.getSourceLessonNum() + "+" + walletListData.getGiveLessonNum() + "课包");
                        } else {
                            viewBinding.tvSchoolbagNum.setText(walletListData.getSourceLessonNum() + "课包");
                        }
                    } else if (!getUserInfoRespBeanDataBean.getData().isVip()){
                        viewBinding.tvNoData.setText("还没有课程吖\n为你推荐以下内容");
                        productListViewModule.getProductList(new ProductListBody(0));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Failed or empty results are ignored; otherwise only the first product fills the
        // recommendation card, and its id becomes productId.
        productListViewModule.getData().observe(this, getProductListBeanDataBean -> {
            if (!getProductListBeanDataBean.isOk() || ListUtils.isEmpty(getProductListBeanDataBean.getData().getItems())) {
                return;
            }
            viewBinding.firstOrder.setVisibility(View.VISIBLE);
            ProductListData productListData = getProductListBeanDataBean.getData().getItems().get(0);
            ImageLoader.loadImageWithPlaceholder(viewBinding.ivCourseBg, productListData.getProductInfo().getPicUrl(), R.drawable.icon_default);
            viewBinding.tvCourseName.setText(productListData.getProductInfo().getTitle());
            viewBinding.tvCourseDes.setText(productListData.getProductInfo().getDescription());
            viewBinding.tvNum.setText(productListData.getBuyerNum() + "人正在学习");
            if (productListData.getProductInfo().getGiveLessonNum() > 0) {
                viewBinding.tvFirstSchoolbagNum.setText(productListData.getProductInfo().getLessonNum() + "+" + productListData.getProductInfo().getGiveLessonNum() + "课包");
            } else {
                viewBinding.tvFirstSchoolbagNum.setText(productListData.getProductInfo().getLessonNum() + "课包");
            }
            productId = productListData.getProductInfo().getProductId();
        });

        // On one distribution channel the button label depends on the app-wide review flag; other
        // channels keep the label from the layout.
        if (Utils.getChannelName(getContext()).equals("huawei")) {
            if (MainApplication.getisReview() != 0) {
                viewBinding.tvLearnMore.setText("了解更多");
            } else {
                viewBinding.tvLearnMore.setText("了解详情");
            }
        }

        viewBinding.tvLearnMore.setOnClickListener(v -> {
            // The same channel and review-flag test chooses the target: that combination opens the
            // package list screen, and every other case opens the product web page for productId.
            if (MainApplication.getisReview() != 0 && Utils.getChannelName(getContext()).equals("huawei")) {
                CommodityPackageListctivity.launcher(getActivity());
            } else {
                ProductDetailsWebViewActivity.launcher(getContext(), "", String.valueOf(productId));
            }
        });

        try {
            // All three row buttons are registered here, and each handler checks the shared
            // fast-click throttle before acting.
            mAdapter.addChildClickViewIds(R.id.tv_enter_classroom, R.id.iv_cancel_reservation, R.id.tv_preview);
            mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
                if (view1.getId() == R.id.iv_cancel_reservation) {
                    if (AppUtil.isFastClick()) {
                        return;
                    }
                    LessonListBean item = (LessonListBean) mAdapter.getData().get(position);
                    // Saved so the cancel event can later find this row again.
                    this.position = position;
                    CancelCurriculumActivity.launcher(getActivity(), item);
                } else if (view1.getId() == R.id.tv_enter_classroom) {
                    if (AppUtil.isFastClick()) {
                        return;
                    }
                    // A second guard on top of the throttle: it stays set until the token response
                    // or error comes back.
                    if (isFastClick) {
                        return;
                    }
                    isFastClick = true;
                    // Both buttons send the same token request; only this flag differs, and the
                    // token observer reads it through enterClassroom.
                    isClassroom = true;
                    LessonListBean listBean = (LessonListBean) mAdapter.getData().get(position);
                    lessonData = listBean;
                    tokenViewModule.getToken(new TokenGetBody(listBean.getLessonInfo().getLessonId(), userInfo.getUserId(),100,
                            lessonData.getSecInfo().getSecId()));
                } else if (view1.getId() == R.id.tv_preview) {
                    if (AppUtil.isFastClick()) {
                        return;
                    }
                    if (isFastClick) {
                        return;
                    }
                    isFastClick = true;
                    isClassroom = false;
                    LessonListBean listBean = (LessonListBean) mAdapter.getData().get(position);
                    lessonData = listBean;
                    tokenViewModule.getToken(new TokenGetBody(listBean.getLessonInfo().getLessonId(), userInfo.getUserId(), 100,
                            lessonData.getSecInfo().getSecId()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears the guard on failure so the user can tap again; the second error observer further
        // down also shows the message as a toast.
        tokenViewModule.getErrorData().observe(this, infoBeanException -> isFastClick = false);
        tokenViewModule.getData().observe(this, resultBean -> {
            isFastClick = false;
            // A not-started result shows a popup instead of entering, and an ok result enters. Any
            // other result only clears the guard.
            if (resultBean.isOk() || resultBean.isNotStarted()) {
                if (resultBean.isNotStarted()) {
                    new XPopup.Builder(getContext())
                            .hasShadowBg(true)
                            .isDestroyOnDismiss(true)
                            .hasNavigationBar(true)
                            .hasStatusBar(true)
                            .isRequestFocus(true)
                            .asCustom(new NotEnterClassroomPopup(getContext()))
                            .show();
                } else {
                    // lessonData is set only in the click handler before a request, so a null
                    // value means no row started this request.
                    if (lessonData == null) {
                        return;
                    }
                    // The room id comes from the stored row, while the tokens, whiteboard id and
                    // section info come from the response.
                    enterClassroom(resultBean.getData().getRtcToken(), String.valueOf(resultBean.getData().getWhiteboardId()), resultBean.getData().getWhiteboardRoomToken(), String.valueOf(lessonData.getLessonInfo().getRoomId()), resultBean.getData().getSecInfo());
                }
            }
        });
        tokenViewModule.getErrorData().observe(this, infoBeanException -> ToastUtils.showToast(infoBeanException.getMessage()));
        viewModule = new ViewModelProvider(this).get(CourseViewModule.class);
        // Every response hides the no-network view. Null data or an empty item list sets data size
        // 0 and asks for user info to fill the empty state. Items reach the adapter only when the
        // response is ok, after setListData has inserted the header rows.
        viewModule.getData().observe(this, getLessonListBeanDataBean -> {
            viewBinding.noNetView.setVisibility(View.GONE);

            if (getLessonListBeanDataBean.getData() == null || ListUtils.isEmpty(getLessonListBeanDataBean.getData().getItems())) {
                viewBinding.setDataSize(0);
                module.userInfo();
            } else {
                viewBinding.setDataSize(1);
            }
            if (getLessonListBeanDataBean.isOk()) {
                List<LessonListBean> lessonList = setListData(getLessonListBeanDataBean.getData().getItems());
                mAdapter.setList(lessonList);
            }
            // The refresh spinner is stopped in every branch, including the empty one.
            viewBinding.smartRefresh.finishRefresh();
        });

        viewModule.getErrorData().observe(this, infoBeanException -> {
            viewBinding.smartRefresh.finishRefresh();
            // Matches the exact network-error message. That case clears the rows and shows the
            // no-network view; any other error is treated like an empty list.
            if (infoBeanException.getMessage().equals("网络错误")) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                viewBinding.noNetView.setVisibility(View.VISIBLE);
            } else {
                module.userInfo();
                viewBinding.setDataSize(0);
            }
        });

        viewBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            try {
                // A refresh that starts while the layout is in its loading state is closed at once
                // instead of sending a request.
                if (refreshLayout.getState() == RefreshState.Loading) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        isPrepared = true;
        // The first load is sent even when offline. The check below then shows the no-network view
        // and sets data size 1 rather than 0.
        refreshData();

        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            viewBinding.setDataSize(1);
            viewBinding.noNetView.setVisibility(View.VISIBLE);
        }

        // netStatus checks connectivity again before reloading.
        viewBinding.tvNoNetView.setOnClickListener(v ->
                netStatus()
        );

        viewBinding.tvValidityPeriod.setOnClickListener(v -> {
            MyCurriculumActivity.launcher(getContext());
        });

        viewBinding.tvReservation.setOnClickListener(v -> {
            ReservationActivity.launcher(getContext());
        });
    }

    /**
     * 检查权限
     */
    private void enterClassroom(String rtcToken, String whiteboardId, String whiteboardRoomToken, String roomId, SecInfoBean secInfoBean) {
        // Both the RTC token and the whiteboard id are required; if either is empty, nothing opens
        // and no permission prompt appears.
        if (TextUtils.isEmpty(rtcToken) || TextUtils.isEmpty(whiteboardId)) {
            return;
        }
        // Camera and microphone must both be granted, because the launch happens only when all is
        // true. A permanent denial opens the settings page, but only while the host activity is
        // still alive.
        PermissionRequester.with(this)
                .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // 权限允许
                            if (isClassroom) {
                                ClassRoom1v1Activity.launcher(getActivity(), rtcToken, whiteboardId, whiteboardRoomToken, lessonData, roomId, secInfoBean);
                            } else {
                                ClassRoomPreviewActivity.launcher(getActivity(), rtcToken, whiteboardId, whiteboardRoomToken, lessonData, roomId, secInfoBean);
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            if (!ActivityUtils.isActivityDestroyed(getActivity())) {
                                PermissionRequester.openSettings(getActivity(), permissions);
                            }
                        }
                    }
                });
    }

    /**
     * Asks for the user's lessons with fixed paging arguments; the result arrives in the course
     * observer. Without a user no request is sent.
     */
    private void refreshData() {
        if (userInfo != null) {
            viewModule.getLessonList(new LessonBody(userInfo.getUserId(), 0, 0, 0, 100));
        }
    }

    /**
     * Left empty; loading starts from initView instead.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected FragmentMyScheduleBinding initViewBinding(LayoutInflater layoutInflater) {
        return FragmentMyScheduleBinding.inflate(layoutInflater);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * CURRICULM reloads the whole list. CANCELCURRICULUM removes the cancelled row at the saved
     * position and then repairs the header rows that setListData inserted.
     */
    @Subscribe
    @Override
    public void onEvent(AnyEvent event) {
        switch (event.getEvent()) {
            case AnyEventType.CURRICULM:
                refreshData();
                break;
            case AnyEventType.CANCELCURRICULUM:
                // Index 1 is the nearest lesson directly under the first header, so the list is
                // reloaded to rebuild the headers rather than patched.
                if (position == 1) {
                    refreshData();
                    return;
                }
                mAdapter.removeAt(position);
                if (!ListUtils.isEmpty(mAdapter.getData())) {
                    List<LessonListBean> list = mAdapter.getData();
                    // One row left after removal is a lone header, so it is removed and the list
                    // reloaded. Fewer than four rows, e.g. header, lesson, header after the last
                    // lower lesson went, drops the second header at index 2. Otherwise the row
                    // above the removed one is redrawn.
                    if (list.size() == 1) {
                        mAdapter.removeAt(0);
                        refreshData();
                    } else if (list.size() < 4) {
                        mAdapter.removeAt(2);
                        mAdapter.notifyItemChanged(1);
                    } else {
                        mAdapter.notifyItemChanged(position - 1);
                    }
                }
                break;
        }
    }

    /**
     * Mutates and returns the same list: the first lesson gets field type 1 and a type-2 title row
     * is inserted before it. If at least two lessons exist, a second title row goes at index 2.
     * E.g. three lessons become title, lesson, title, lesson, lesson. A null list returns null.
     */
    private List<LessonListBean> setListData(List<LessonListBean> data) {
        if (data == null) {
            return null;
        }
        try {
            if (!ListUtils.isEmpty(data)) {
                if (data.size() > 0) {
                    data.get(0).setFieldType(1);
                    LessonListBean lessonListBean = new LessonListBean(2);
                    lessonListBean.setTitleName("最近的一节课");
                    data.add(0, lessonListBean);
                }
                if (data.size() > 2) {
                    LessonListBean lessonListBean = new LessonListBean(2);
                    lessonListBean.setTitleName("更多已约课表");
                    data.add(2, lessonListBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Keeps the no-network view and shows a toast while offline; otherwise it hides the view and
     * reloads.
     */
    private void netStatus() {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastUtils.showToast("网络未连接，请检查网络设置后重试！");
            return;
        }
        viewBinding.noNetView.setVisibility(View.GONE);
        refreshData();
    }

    /**
     * Screen-adaptation settings: layouts scale by height against a 750 dp design size.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 750;
    }
}
