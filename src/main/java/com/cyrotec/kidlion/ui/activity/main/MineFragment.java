/*
 * Builds the "mine" tab: a three-column grid of six fixed function entries, a user header and a
 * learning card, all filled from UserInfoViewModule responses. initView registers with the
 * EventBus, sets up the grid, then creates the view models and their observers. Both onResume and
 * pull-to-refresh call module.userInfo(), while loadData asks PersonInfoViewModule for person info
 * that can reveal the share icon, as can a PAY_SUCCESS event. The fields info and cardJumpCode are
 * written by the user info observer and read later by click listeners, so taps before the first
 * successful response see null and 0.
 */
package com.cyrotec.kidlion.ui.activity.main;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obvarel.commonlib.a.BaseBindingFragment;
import com.obvarel.commonlib.utils.ImageLoader;
import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.FragmentMeSettingData;
import com.cyrotec.kidlion.bean.GetUserInfo;
import com.cyrotec.kidlion.bean.UserInfoBean;
import com.cyrotec.kidlion.bean.WalletListData;
import com.cyrotec.kidlion.constant.ConstantUrl;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.info.PersonInfoViewModule;
import com.cyrotec.kidlion.core.info.UserInfoViewModule;
import com.cyrotec.kidlion.databinding.FragmentMineBinding;
import com.cyrotec.kidlion.eventbus.AnyEvent;
import com.cyrotec.kidlion.eventbus.AnyEventType;
import com.cyrotec.kidlion.eventbus.IEventBus;
import com.cyrotec.kidlion.ui.activity.mine.ContactUsActivity;
import com.cyrotec.kidlion.ui.activity.mine.MessageNotificationActivity;
import com.cyrotec.kidlion.ui.activity.mine.MyCurriculumActivity;
import com.cyrotec.kidlion.ui.activity.mine.PersonalMsgActivity;
import com.cyrotec.kidlion.ui.activity.mine.SettingActivity;
import com.cyrotec.kidlion.ui.activity.mine.ShareActivity;
import com.cyrotec.kidlion.ui.activity.mine.adapter.MineFunctionAdapter;
import com.cyrotec.kidlion.ui.activity.mine.coupon.CouponActivity;
import com.cyrotec.kidlion.ui.activity.mine.order.OrderActivity;
import com.cyrotec.kidlion.ui.activity.reservation.ReservationActivity;
import com.cyrotec.kidlion.ui.activity.webview.WebViewActivity;
import com.cyrotec.kidlion.utils.ListUtils;
import com.cyrotec.kidlion.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @description: 我的
 **/

public class MineFragment extends BaseBindingFragment<FragmentMineBinding> implements IEventBus {

    /**
     * Account info from the latest successful response, passed to PersonalMsgActivity by the
     * header click and the edit icon click; null until such a response arrives.
     */
    private GetUserInfo info;
    private PersonInfoViewModule personInfoViewModule;
    private UserInfoViewModule module;
    private MineFunctionAdapter functionAdapter;
    /**
     * Set only when there is no wallet info and an activity card URL is present; the card click
     * opens the package list only when this equals 2002.
     */
    private int cardJumpCode;
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected void initView(View rootView) {
        // The isRegistered check keeps the fragment from registering twice, which EventBus rejects
        // with an exception, if initView runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        viewBinding.rcvMineFunction.setLayoutManager(gridLayoutManager);
        functionAdapter = new MineFunctionAdapter(initFunctionList());
        viewBinding.rcvMineFunction.setAdapter(functionAdapter);
        // 下拉刷新时重新获取用户信息
        viewBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
                try {
                    module.userInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        });
        module = new ViewModelProvider(this).get(UserInfoViewModule.class);
        module.getData().observe(this, getUserInfoRespBeanResponseBean -> {
                // The refresh finishes before the isOk check, so the spinner also stops on failed
                // responses.
                viewBinding.smartRefresh.finishRefresh();
                if (getUserInfoRespBeanResponseBean.isOk()) {
                    try {
                        info = getUserInfoRespBeanResponseBean.getData().getAccountInfo();
                        ImageLoader.loadImageWithPlaceholder(viewBinding.sivUserAvatar, info.getUserPhotoUrl(), R.drawable.ic_default_head);
                        // Writes the fresh photo URL and gender onto the UserInfoBean returned by
                        // UserManager.
                        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
                        userInfo.setUserPhotoUrl(info.getUserPhotoUrl());
                        userInfo.setGender(info.getGender());
                        viewBinding.tvName.setText(info.getUserName());
                        viewBinding.tvPhoneNum.setText("手机号:"+info.getPhoneNum());
                        /**
                         * 等级
                         */
                        viewBinding.tvLevel.setText(getUserInfoRespBeanResponseBean.getData().getUserLevelName());
                        viewBinding.tvCumulative.setText(String.valueOf(getUserInfoRespBeanResponseBean.getData().getLearnTimeMin()));
                        viewBinding.tvCumulativeClasses.setText(String.valueOf(getUserInfoRespBeanResponseBean.getData().getLearnLessonNum()));
                        viewBinding.tvMonthClasses.setText(String.valueOf(getUserInfoRespBeanResponseBean.getData().getMonthLessonNum()));
                        // A level of 0 hides the level text and shows the evaluation entry that
                        // opens the score page; any other level does the reverse.
                        if (getUserInfoRespBeanResponseBean.getData().getUserLevel() != 0){
                            viewBinding.tvLevel.setVisibility(View.VISIBLE);
                            viewBinding.tvEvaluation.setVisibility(View.GONE);
                        }else {
                            viewBinding.tvLevel.setVisibility(View.GONE);
                            viewBinding.tvEvaluation.setVisibility(View.VISIBLE);
                        }
                        // There are three cases. With wallet info, the course block shows booked
                        // hours as total minus left; for example, 20 total and 8 left gives
                        // 已约课时:12. With no wallet and no card URL, the learning area is hidden.
                        // With no wallet but a card URL, the card image shows instead of the
                        // course block.
                        if(getUserInfoRespBeanResponseBean.getData().getWalletInfo()!=null){
                            WalletListData walletList =  getUserInfoRespBeanResponseBean.getData().getWalletInfo();
                            viewBinding.layoutLearning.setVisibility(View.VISIBLE);
                            viewBinding.layoutCurriculum.setVisibility(View.VISIBLE);
                            ImageLoader.loadImageWithPlaceholder(viewBinding.ivCover, walletList.getProductUrl(), R.drawable.ic_picture_default);
                            viewBinding.tvCurriculumName.setText(walletList.getProductName());
                            viewBinding.tvCommonHour.setText("已约课时:"+(walletList.getTotalLessonNum() - walletList.getLeftLessonNum()));
                            viewBinding.tvResidueHour.setText("剩余课时:"+walletList.getLeftLessonNum());
                        }else{
                            if(TextUtils.isEmpty(getUserInfoRespBeanResponseBean.getData().getAcitivityCardUrl())){
                                viewBinding.layoutLearning.setVisibility(View.GONE);
                            }else{
                                ImageLoader.loadImageWithPlaceholder(viewBinding.ivCard, getUserInfoRespBeanResponseBean.getData().getAcitivityCardUrl(), R.drawable.ic_picture_default);
                                viewBinding.layoutLearning.setVisibility(View.VISIBLE);
                                viewBinding.layoutCurriculum.setVisibility(View.GONE);
                                //判断是否是华为
                                if (Utils.getChannelName(getContext()).equals("huawei") && MainApplication.getisReview() != 0) {
                                    viewBinding.ivCard.setVisibility(View.GONE);
                                }else {
                                    viewBinding.ivCard.setVisibility(View.VISIBLE);
                                }
                                cardJumpCode = getUserInfoRespBeanResponseBean.getData().getCardJumpCode();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
        });
        viewBinding.ivCard.setOnClickListener(view->{
            if(cardJumpCode==2002){
                CommodityPackageListctivity.launcher(getActivity());
            }
        });
        personInfoViewModule = new ViewModelProvider(this).get(PersonInfoViewModule.class);
        personInfoViewModule.getData().observe(this, responseBeanResponseBean -> {
                if (responseBeanResponseBean.isOk()) {
                    // The share icon is only ever made visible, never hidden, so once a VIP
                    // response or a payment event arrives it stays shown for the life of the view.
                    if (responseBeanResponseBean.getData().isvip() == true) {
                        viewBinding.ivShare.setVisibility(View.VISIBLE);
                    }
                }
        });
        functionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The data and the clicked entry are checked before the type is read; types 0 to 5
            // match the entries built in initFunctionList, and any other type is ignored.
            if (functionAdapter != null&&!ListUtils.isEmpty(functionAdapter.getData())&&functionAdapter.getData().get(position)!=null) {
                int item = functionAdapter.getData().get(position).type;
                if (item == 0) {
                    MyCurriculumActivity.launcher(getActivity());
                } else if (item == 1) {
                    OrderActivity.launcher(getActivity());
                } else if (item == 2) {
                    CouponActivity.launcher(getActivity());
                } else if (item == 3) {
                    ContactUsActivity.launcher(getActivity());
                } else if (item == 4) {
                    MessageNotificationActivity.launcher(getActivity());
                } else if (item == 5) {
                    SettingActivity.launcher(getActivity());
                }
            }
        });
        viewBinding.ivUpdateInfo.setOnClickListener(view -> {
            PersonalMsgActivity.launcher(getActivity(), info);
        });
        viewBinding.layoutTitle.setOnClickListener(view -> {
            PersonalMsgActivity.launcher(getActivity(), info);
        });
        viewBinding.tvEvaluation.setOnClickListener(view->{
            WebViewActivity.launcher(getActivity(), ConstantUrl.getScoreStu(),"",0);
        });

        viewBinding.ivShare.setOnClickListener(view->{
            ShareActivity.launcher(getActivity());
        });
        viewBinding.tvReservation.setOnClickListener(view->{
            ReservationActivity.launcher(getContext());
        });
        viewBinding.ivCover.setOnClickListener(view->{
            MyCurriculumActivity.launcher(getActivity());
        });
        viewBinding.tvValidityPeriod.setOnClickListener(view->{
            MyCurriculumActivity.launcher(getActivity());
        });
    }

    @Override
    protected FragmentMineBinding initViewBinding(LayoutInflater rootView) {
        return FragmentMineBinding.inflate(rootView);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes user info on every resume, so coming back from the profile, booking or payment
        // screens redraws the header and card from a new response.
        module.userInfo();
    }

    @Override
    protected void loadData() {
        personInfoViewModule.getPersonInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The first argument of each entry is the type the item click listener switches on; the order
     * of adds sets the grid order, filling three per row.
     */
    private List<FragmentMeSettingData> initFunctionList() {
        List<FragmentMeSettingData> list = new ArrayList<>();
        list.add(new FragmentMeSettingData(0, R.mipmap.ic_mine_course, "我的课包"));
        list.add(new FragmentMeSettingData(1, R.mipmap.ic_mine_order, "我的订单"));
        list.add(new FragmentMeSettingData(2, R.mipmap.ic_mine_coupon, "优惠券"));
        list.add(new FragmentMeSettingData(3, R.mipmap.ic_mine_contact, "联系我们"));
        list.add(new FragmentMeSettingData(4, R.mipmap.ic_mine_message, "消息通知"));
        list.add(new FragmentMeSettingData(5, R.mipmap.ic_mine_set, "更多设置"));
        return list;
    }

    /**
     * Unregisters in onDestroy to pair with the registration in initView, so the bus stops holding
     * and calling this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //代表已经注册了
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * Only PAY_SUCCESS is handled, and it reveals the share icon if it is hidden; other event
     * types are ignored.
     */
    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
    if(event.getEvent() == AnyEventType.PAY_SUCCESS ){
        if(viewBinding.ivShare.getVisibility() == View.GONE ){
            viewBinding.ivShare.setVisibility(View.VISIBLE);
        }
    }
    }
}
