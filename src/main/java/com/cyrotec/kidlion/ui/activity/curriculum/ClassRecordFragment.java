/*
 * Shows the signed-in user's finished lessons, and when there are none, shows their course package
 * or a recommended product instead. initView sets up three fragment-scoped view models and asks
 * the lesson model for the list by user id. The lesson observer either fills the adapter or, on an
 * empty or failed result, asks the user-info model for data. The user-info observer then shows the
 * wallet card or, for a non-VIP user with no wallet, requests the product list. The product
 * observer fills the recommendation card and records productId for the learn-more button.
 * Pull-to-refresh and the no-network retry send the lesson request again.
 */
package com.cyrotec.kidlion.ui.activity.curriculum;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvarel.commonlib.a.BaseBindingFragment;
import com.obvarel.commonlib.utils.ImageLoader;
import com.obvarel.commonlib.utils.NetworkUtils;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.LessonListBean;
import com.cyrotec.kidlion.bean.ProductListData;
import com.cyrotec.kidlion.bean.UserInfoBean;
import com.cyrotec.kidlion.bean.WalletListData;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.home.ProductListViewModule;
import com.cyrotec.kidlion.core.home.boby.ProductListBody;
import com.cyrotec.kidlion.core.info.UserInfoViewModule;
import com.cyrotec.kidlion.core.reservation.CourseViewModule;
import com.cyrotec.kidlion.core.reservation.boby.LessonBody;
import com.cyrotec.kidlion.databinding.FragmentClassRecordBinding;
import com.cyrotec.kidlion.ui.activity.curriculum.adapter.ClassRecordAdapter;
import com.cyrotec.kidlion.ui.activity.main.CommodityPackageListctivity;
import com.cyrotec.kidlion.ui.activity.reservation.ReservationActivity;
import com.cyrotec.kidlion.ui.activity.video.VideoActivity;
import com.cyrotec.kidlion.ui.activity.webview.ProductDetailsWebViewActivity;
import com.cyrotec.kidlion.utils.ListUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.cyrotec.kidlion.utils.Utils;

/**
 * 上课记录
 */
public class ClassRecordFragment extends BaseBindingFragment<FragmentClassRecordBinding> {
    private ClassRecordAdapter mAdapter;
    private CourseViewModule viewModule;
    private boolean isPrepared;
    private boolean mHasLoadedOnce;
    /**
     * Snapshot taken once in initView; when it is null no lesson request is ever sent, so the list
     * stays empty.
     */
    private UserInfoBean userInfo;
    private ProductListViewModule productListViewModule;
    /**
     * Queried only from the lesson observer, when the finished-lesson list comes back empty or not
     * OK.
     */
    private UserInfoViewModule module;
    @Override
    protected FragmentClassRecordBinding initViewBinding(LayoutInflater inflater) {
        return FragmentClassRecordBinding.inflate(inflater);
    }
    /**
     * Id of the first recommended product, later passed to the web detail page; stays 0 until the
     * product list observer has run.
     */
    private long productId;

    /**
     * Left empty because every request is started from initView and its listeners.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected void initView(View view) {
        viewModule = new ViewModelProvider(this).get(CourseViewModule.class);
        userInfo = UserManager.getInstance().getUserInfo();
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        viewBinding.recyclerView.setLayoutManager(manager);
        viewBinding.recyclerView.setAdapter(mAdapter);
        // Starts with no data; the list is filled later by setList in the lesson observer.
        mAdapter = new ClassRecordAdapter(null);
        viewBinding.recyclerView.setAdapter(mAdapter);
        // Only the ids registered here reach the child click listener below.
        mAdapter.addChildClickViewIds(R.id.tv_playback,R.id.iv_playback,R.id.tv_feedback);
        mAdapter.setOnItemChildClickListener((adapter, view1, i) -> {
            if (view1.getId() ==R.id.tv_playback||view1.getId() ==R.id.iv_playback){
                // i is the clicked position and indexes the adapter's current data list.
                LessonListBean lessonListBean = mAdapter.getData().get(i);
                // A lesson with an empty record URL opens nothing, so the tap is silently ignored.
                if (!TextUtils.isEmpty(lessonListBean.getLessonInfo().getRecordUrl()))
                VideoActivity.launcher(getContext(),lessonListBean.getLessonInfo().getRecordUrl());
            }else if (view1.getId() == R.id.tv_feedback){
                LessonListBean lessonListBean = mAdapter.getData().get(i);
                TeacherFeedbackActivity.launcher(getActivity(),lessonListBean.getLessonInfo().getLessonId());
            }
        });
        productListViewModule = new ViewModelProvider(this).get(ProductListViewModule.class);
        module = new ViewModelProvider(this).get(UserInfoViewModule.class);
        module.getData().observe(this, (res) -> {
            if (res.isOk()) {
                    try {
                        // A wallet takes priority over the VIP check; a VIP user with no wallet
                        // gets neither branch, so the layout is left unchanged.
                        if (res.getData().getWalletInfo()!=null){
                            viewBinding.layoutCurriculum.setVisibility(View.VISIBLE);
                            viewBinding.tvNoData.setText("还没有预约老师哦\n点击下方按钮去约课");
                            WalletListData walletListData = res.getData().getWalletInfo();
                            ImageLoader.loadImageWithPlaceholder(viewBinding.ivCover,walletListData.getProductUrl(),R.drawable.ic_picture_default);
                            viewBinding.tvCurriculumName.setText(walletListData.getProductName());
                            // Booked hours are total minus left, e.g. total 20 and left 8 gives
                            // "已约课时:12".
                            viewBinding.tvCommonHour.setText("已约课时:"+(walletListData.getTotalLessonNum()-walletListData.getLeftLessonNum()));
                            viewBinding.tvResidueHour.setText("剩余课时:"+walletListData.getLeftLessonNum());
                            if (walletListData.getGiveLessonNum()>0){
                                // Gifted lessons are appended, e.g. source 10 and give 2 gives
                                // "10+2课包"; with give 0 it reads "10课包".
                                viewBinding.tvSchoolbagNum.setText(walletListData.getSourceLessonNum()+"+"+walletListData.getGiveLessonNum()+"课包");
                            }else {
                                viewBinding.tvSchoolbagNum.setText(walletListData.getSourceLessonNum()+"课包");
                            }
                        }else if (!res.getData().isVip()){
                            viewBinding.tvNoData.setText("还没有课程吆\n为你推荐以下内容");
                            ProductListBody productListBody = new ProductListBody(0);
                            productListViewModule.getProductList(productListBody);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
            }
        });
        productListViewModule.getData().observe(this, (res) -> {
            // Only the first product in a non-empty list is used; an empty or failed result leaves
            // the card hidden.
            if (res.isOk()&&!ListUtils.isEmpty(res.getData().getItems())) {
                viewBinding.firstOrder.setVisibility(View.VISIBLE);
                ProductListData productListData = res.getData().getItems().get(0);;
                ImageLoader.loadImageWithPlaceholder(viewBinding.ivCourseBg, productListData.getProductInfo().getPicUrl(), R.drawable.icon_default);
                viewBinding.tvCourseName.setText(productListData.getProductInfo().getTitle());
                viewBinding.tvCourseDes.setText(productListData.getProductInfo().getDescription());
                viewBinding.tvNum.setText(productListData.getBuyerNum()+"人正在学习");
                if (productListData.getProductInfo().getGiveLessonNum()>0){
                    viewBinding.tvFirstSchoolbagNum.setText(productListData.getProductInfo().getLessonNum()+"+"+productListData.getProductInfo().getGiveLessonNum()+"课包");
                }else {
                    viewBinding.tvFirstSchoolbagNum.setText(productListData.getProductInfo().getLessonNum()+"课包");
                }
                productId=productListData.getProductInfo().getProductId();
            }
        });
        // The label is changed only on the "huawei" channel; other channels keep the text from the
        // layout.
        if (Utils.getChannelName(getContext()).equals("huawei")) {
            if (MainApplication.getisReview() != 0) {
                viewBinding.tvLearnMore.setText("了解更多");
            } else {
                viewBinding.tvLearnMore.setText("了解详情");
            }
        }
        viewBinding.tvLearnMore.setOnClickListener(v->{
            //华为渠道且 getisReview 非 0 时跳转到原生页面
            if (MainApplication.getisReview() != 0 && Utils.getChannelName(getContext()).equals("huawei")) {
                CommodityPackageListctivity.launcher(getActivity());
            } else {
                // If no recommendation has loaded yet, productId is still 0 and "0" is sent as the
                // id.
                ProductDetailsWebViewActivity.launcher(getContext(),"", String.valueOf(productId));
            }
        });
        viewBinding.layoutTitle.setBackground();
        viewBinding.smartRefresh.setEnableRefresh(true);//启用下拉刷新
        viewBinding.smartRefresh.setEnableLoadMore(false);//禁用上拉加载
        viewBinding.smartRefresh.setEnableAutoLoadMore(false);//禁用自动加载
        // A non-empty list sets data size 1. An empty or failed result sets 0 and triggers
        // module.userInfo(), which fills the empty state through the observer above.
        viewModule.getData().observe(this, (res) -> {
            if (res.isOk()) {
                if (!ListUtils.isEmpty(res.getData().getItems())) {
                    mAdapter.setList(res.getData().getItems());
                    viewBinding.setDataSize(1);
                }else {
                    viewBinding.setDataSize(0);
                    module.userInfo();
                }
            }else{
                viewBinding.setDataSize(0);
                module.userInfo();
            }
            //刷新数据状态
                viewBinding.smartRefresh.finishRefresh();
        });
        // A "网络错误" message clears the list and shows the no-network view. Any other error only
        // sets data size 0, without asking for user info.
        viewModule.getErrorData().observe(this, restError -> {
            viewBinding.smartRefresh.finishRefresh();
            if(restError.getMessage().equals("网络错误")){
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                viewBinding.noNetView.setVisibility(View.VISIBLE);
            }else {
                viewBinding.setDataSize(0);
            }
        });
        //设置下拉刷新
        viewBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            try {
                // While the layout reports the Loading state the refresh is ended at once and no
                // request is made.
                if (refreshLayout.getState() == RefreshState.Loading) {
                    refreshLayout.finishRefresh();
                } else {
                    if (userInfo!=null) {
                        // Refresh and retry use the five-argument body; the first load at creation
                        // passes two extra zeros.
                        LessonBody body = new LessonBody(userInfo.getUserId(), 0, 0, 0, 200);
                        viewModule.getLessonFinishList(body);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        isPrepared = true;
        if (userInfo!=null) {
            LessonBody body = new LessonBody(userInfo.getUserId(), 0, 0, 0, 200, 0, 0);
            viewModule.getLessonFinishList(body);
        }
        // The lesson request above is sent anyway. When offline at creation, the data size is
        // forced to 1 and the no-network view is shown over it.
        if (!NetworkUtils.isNetworkAvailable(getActivity())){
            viewBinding.setDataSize(1);
            viewBinding.noNetView.setVisibility(View.VISIBLE);
        }
        // The retry text re-checks connectivity through netStatus.
        viewBinding.tvNoNetView.setOnClickListener(view1 -> {
            netStatus();
        });
        viewBinding.tvReservation.setOnClickListener((view1)->{
            ReservationActivity.launcher(getContext());
        });
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * While still offline, only a toast is shown and the no-network view stays. Once online, the
     * view is hidden and the lesson request is sent again, and its observers repaint the list.
     */
    private void netStatus(){
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastUtils.showToast("网络未连接，请检查网络设置后重试！");
        }else {
            viewBinding.noNetView.setVisibility(View.GONE);
            if (userInfo!=null) {
                LessonBody body = new LessonBody(userInfo.getUserId(), 0, 0, 0, 200);
                viewModule.getLessonFinishList(body);
            }
        }
    }
}
