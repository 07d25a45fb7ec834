/*
 * Builds the user's profile tab. It sizes the promotional card and course cover from the screen
 * width, then fills the avatar, name, level, learning counts and a course area from
 * UserInfoViewModule responses. User info is fetched on every resume and on pull-to-refresh.
 * Person info only decides whether the share button appears, and a PAY_SUCCESS event on the
 * default EventBus can also reveal that button. The card area shows either the wallet's course
 * package or an activity card, and cardJumpCode, kept from the latest response, decides what
 * tapping the card does.
 */
package com.cyrotec.kidlion.ui.activity.main;

import com.cyrotec.kidlion.utils.AppUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import com.obvarel.commonlib.a.BaseBindingFragment;
import com.obvarel.commonlib.utils.ImageLoader;
import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.FragmentMeSettingData;
import com.cyrotec.kidlion.bean.GetUserInfo;
import com.cyrotec.kidlion.bean.UserInfoBean;
import com.cyrotec.kidlion.bean.WalletListData;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.info.PersonInfoViewModule;
import com.cyrotec.kidlion.core.info.UserInfoViewModule;
import com.cyrotec.kidlion.databinding.FragmentMineNewBinding;
import com.cyrotec.kidlion.eventbus.AnyEvent;
import com.cyrotec.kidlion.eventbus.AnyEventType;
import com.cyrotec.kidlion.eventbus.IEventBus;
import com.cyrotec.kidlion.ui.activity.mine.ContactUsActivity;
import com.cyrotec.kidlion.ui.activity.mine.MessageNotificationActivity;
import com.cyrotec.kidlion.ui.activity.mine.MyCurriculumActivity;
import com.cyrotec.kidlion.ui.activity.mine.PersonalMsgActivity;
import com.cyrotec.kidlion.ui.activity.mine.SettingActivity;
import com.cyrotec.kidlion.ui.activity.mine.ShareActivity;
import com.cyrotec.kidlion.ui.activity.mine.coupon.CouponActivity;
import com.cyrotec.kidlion.ui.activity.mine.order.OrderActivity;
import com.cyrotec.kidlion.ui.activity.reservation.ReservationActivity;
import com.cyrotec.kidlion.ui.activity.webview.WebViewActivity;
import com.cyrotec.kidlion.utils.DisplayUtils;
import com.cyrotec.kidlion.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registers with the default EventBus in initView and unregisters in onDestroy; AndroidAutoSize
 * adapts it through CustomAdapt.
 */
public class MineNewFragment extends BaseBindingFragment<FragmentMineNewBinding> implements IEventBus ,CustomAdapt {

    private UserInfoViewModule userInfoViewModule;
    private String testLevelUrl;
    /**
     * Account info from the latest successful user-info response, null until one arrives, and
     * handed as is to PersonalMsgActivity when the avatar is tapped.
     */
    private GetUserInfo info;
    private PersonInfoViewModule personInfoViewModule;
    /**
     * Set only when a response has no wallet and a non-empty activity card URL; otherwise it keeps
     * its earlier value, 0 at first.
     */
    private int cardJumpCode;

    public static MineNewFragment newInstance() {
        return new MineNewFragment();
    }

    @Override
    protected void initView(View view) {

        // greenrobot EventBus throws when an already registered subscriber registers again, so
        // this check lets initView run again without an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        int screenWidth1 = DisplayUtils.getScreenWidth1(getContext());

        // The card width is the screen width minus 36 dp in pixels, and its height is 0.78 of that
        // width. If dip2px returns 108 on a 1080 px screen, the card is 972 px wide and 758 px
        // high after int truncation.
        screenWidth1 -= AppUtil.dip2px(getContext(),36.0F);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewBinding.ivCard.getLayoutParams();

        params.height = (int) (screenWidth1 * 0.78);
        params.width = screenWidth1;

        viewBinding.ivCard.setLayoutParams(params);


        // The cover takes exactly the card's size, so either of the two alternatives fills the
        // same space.
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) viewBinding.ivCover.getLayoutParams();

        params1.height = params.height;
        params1.width = params.width;

        viewBinding.ivCover.setLayoutParams(params1);

        // The lambda reads userInfoViewModule only when a refresh fires, and by then the
        // assignment below has run. The result arrives through the observer, which ends the
        // refresh.
        viewBinding.smartRefresh.setOnRefreshListener(refreshLayout->{
            try {
                userInfoViewModule.userInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        userInfoViewModule = new ViewModelProvider(this).get(UserInfoViewModule.class);

        // Runs for each user-info result; finishRefresh at the end is also reached for responses
        // that are not ok.
        userInfoViewModule.getData().observe(this,response -> {
            if (response.isOk()){
                // A thrown exception is printed and stops the update partway, leaving the views
                // set so far as they are.
                try {
                    testLevelUrl =response.getData().getTestLevelUrl();
                    info = response.getData().getAccountInfo();
                    ImageLoader.loadImageWithPlaceholder(viewBinding.sivUserAvatar, info.getUserPhotoUrl(), R.drawable.ic_default_head);

                    // Copies photo and gender into the UserManager user object so the shared user
                    // state matches the fetched account.
                    UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
                    userInfo.setUserPhotoUrl(info.getUserPhotoUrl());
                    userInfo.setGender(info.getGender());

                    viewBinding.tvName.setText(info.getUserName());


                    viewBinding.tvPhoneNum.setText("手机号:"+info.getPhoneNum());


                    viewBinding.tvLevel.setText(response.getData().getUserLevelName());
                    viewBinding.tvCumulative.setText(String.valueOf(response.getData().getLearnTimeMin()));

                    viewBinding.tvCumulativeClasses.setText(String.valueOf(response.getData().getLearnLessonNum()));

                    viewBinding.tvMonthClasses.setText(String.valueOf(response.getData().getMonthLessonNum()));

                    // A level of 0 hides the level name and shows the evaluation entry, which
                    // opens testLevelUrl; any other level does the reverse.
                    if (response.getData().getUserLevel()!=0){
                        viewBinding.tvLevel.setVisibility(View.VISIBLE);
                        viewBinding.tvEvaluation.setVisibility(View.GONE);
                    }else {
                        viewBinding.tvLevel.setVisibility(View.GONE);
                        viewBinding.tvEvaluation.setVisibility(View.VISIBLE);
                    }


                    // The learning area is shown first and hidden again only when there is neither
                    // a wallet nor an activity card URL.
                    viewBinding.layoutLearning.setVisibility(View.VISIBLE);
                    if (response.getData().getWalletInfo()!=null){
                        viewBinding.ivCard.setVisibility(View.GONE);
                        WalletListData walletInfo = response.getData().getWalletInfo();
                        viewBinding.layoutCurriculum.setVisibility(View.VISIBLE);

                        ImageLoader.loadImageWithPlaceholder(viewBinding.ivCover, walletInfo.getProductUrl(), R.drawable.ic_picture_default);


                        viewBinding.tvCurriculumName.setText(walletInfo.getProductName());

                        // Booked lessons are total minus left: with 20 total and 5 left, this
                        // shows 15 booked and 5 remaining.
                        viewBinding.tvCommonHour.setText("已约课时:"+(walletInfo.getTotalLessonNum()-walletInfo.getLeftLessonNum()));

                        viewBinding.tvResidueHour.setText("剩余课时:"+(walletInfo.getLeftLessonNum()));

                    }else {
                        if (TextUtils.isEmpty(response.getData().getAcitivityCardUrl())){
                            viewBinding.layoutLearning.setVisibility(View.GONE);
                        }else {

                            ImageLoader.loadImageWithPlaceholder(viewBinding.ivCard,response.getData().getAcitivityCardUrl(),R.mipmap.ic_card_default);

                            viewBinding.layoutCurriculum.setVisibility(View.GONE);

                            // For this one channel name the card is hidden while
                            // MainApplication.getisReview() is non-zero; every other channel shows
                            // it.
                            if (Utils.getChannelName(getContext()).equals("huawei")){
                                if (MainApplication.getisReview()!=0){
                                    viewBinding.ivCard.setVisibility(View.GONE);
                                }else {
                                    viewBinding.ivCard.setVisibility(View.VISIBLE);
                                }

                            }else {
                                viewBinding.ivCard.setVisibility(View.VISIBLE);
                            }

                            cardJumpCode = response.getData().getCardJumpCode();
                        }

                    }

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            viewBinding.smartRefresh.finishRefresh();

        });

        // Only a cardJumpCode of 2002 opens the package list, and any other value makes the tap do
        // nothing.
        viewBinding.ivCard.setOnClickListener(v -> {
            if (cardJumpCode == 2002){
                CommodityPackageListctivity.launcher(getActivity());
            }
        });


        personInfoViewModule = new ViewModelProvider(this).get(PersonInfoViewModule.class);
        // The share button is made visible for VIP users and never hidden here, so once shown it
        // stays visible.
        personInfoViewModule.getData().observe(this, response -> {
            if (response.isOk()){
                if (response.getData().isvip()) viewBinding.ivShare.setVisibility(View.VISIBLE);
            }

        });

        // Passes info as it is at tap time, which is null before the first successful response.
        viewBinding.sivUserAvatar.setOnClickListener(v -> PersonalMsgActivity.launcher(getActivity(),info));

        viewBinding.tvEvaluation.setOnClickListener(v -> WebViewActivity.launcher(getActivity(),testLevelUrl,"",0));

        viewBinding.ivShare.setOnClickListener(v -> ShareActivity.launcher(getActivity()));

        viewBinding.tvReservation.setOnClickListener(v -> ReservationActivity.launcher(getContext()));

        viewBinding.ivCover.setOnClickListener(v -> MyCurriculumActivity.launcher(getActivity()));

        viewBinding.tvValidityPeriod.setOnClickListener(v -> MyCurriculumActivity.launcher(getActivity()));

        viewBinding.layoutCours.setOnClickListener(v -> MyCurriculumActivity.launcher(getActivity()));

        viewBinding.rlOrder.setOnClickListener(v -> OrderActivity.launcher(getActivity()));

        viewBinding.layoutCoupon.setOnClickListener(v -> CouponActivity.launcher(getActivity()));

        viewBinding.layoutMineMessage.setOnClickListener(v -> MessageNotificationActivity.launcher(getActivity()));

        viewBinding.layoutMineContact.setOnClickListener(v -> ContactUsActivity.launcher(getActivity()));

        viewBinding.layoutMineSet.setOnClickListener(v -> SettingActivity.launcher(getActivity()));

    }

    @Override
    protected FragmentMineNewBinding initViewBinding(LayoutInflater inflater) {
        return FragmentMineNewBinding.inflate(inflater);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refetches on every resume, which re-runs the user-info observer and rebuilds the card
        // area after returning from any launched activity.
        userInfoViewModule.userInfo();
    }

    @Override
    protected void loadData() {

        // Only person info is requested here; user info comes from onResume and refresh.
        personInfoViewModule.getPersonInfo();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Builds six menu entries with ids 0 to 5, each pairing an icon with a label.
     */
    private List<FragmentMeSettingData> initFunctionList() {
        List<FragmentMeSettingData> functionInfos = new ArrayList<>();
        functionInfos.add(new FragmentMeSettingData(0, R.mipmap.ic_mine_course, "我的课包"));
        functionInfos.add(new FragmentMeSettingData(1, R.mipmap.ic_mine_order, "我的订单"));
        functionInfos.add(new FragmentMeSettingData(2, R.mipmap.ic_mine_coupon, "优惠券"));
        functionInfos.add(new FragmentMeSettingData(3, R.mipmap.ic_mine_contact, "联系我们"));
        functionInfos.add(new FragmentMeSettingData(4, R.mipmap.ic_mine_message, "消息通知"));
        functionInfos.add(new FragmentMeSettingData(5, R.mipmap.ic_mine_set, "更多设置"));
        return functionInfos;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded register in initView, so unregistering a fragment that never
        // registered does not throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * A successful payment reveals the share button, as a VIP person-info response does; other
     * event types are ignored.
     */
    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        if (event.getEvent() == AnyEventType.PAY_SUCCESS){
            if (viewBinding.ivShare.getVisibility()== View.GONE){
                viewBinding.ivShare.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * With isBaseOnWidth false, AndroidAutoSize scales this screen so that its height equals 750
     * dp.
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
