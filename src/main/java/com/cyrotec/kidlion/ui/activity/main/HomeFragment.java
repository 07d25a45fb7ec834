/*
 * Builds the home screen: initView creates the view models, registers observers that fill the top
 * banner, the reasons, features and teacher banners, the course card and the coupon card, and then
 * calls refreshData to request all five data sets. The same refreshData call also runs on
 * pull-to-refresh and from the no-network retry view. The coupon observer and the timer listener
 * share currConnTimes, which holds the seconds left on the coupon countdown. A channel name check
 * and a cached review flag decide which layouts show and what the course, buy, teacher and
 * free-lesson clicks do. The free-lesson click fetches a token, asks for camera and microphone
 * permission, and then opens the classroom.
 */
package com.cyrotec.kidlion.ui.activity.main;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.permissions.request.PermissionCallback;
import com.permissions.request.PermissionRequester;
import com.bumptech.glide.Glide;
import com.obvarel.commonlib.a.BaseBindingFragment;
import com.obvarel.commonlib.utils.ActivityUtils;
import com.obvarel.commonlib.utils.CountdownTimer;
import com.obvarel.commonlib.utils.DateTimeUtils;
import com.obvarel.commonlib.utils.NetworkUtils;
import com.obvarel.commonlib.utils.PriceFormatter;
import com.obvarel.commonlib.utils.ToastUtils;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.BannerCardsListBean;
import com.cyrotec.kidlion.bean.BannerListBean;
import com.cyrotec.kidlion.bean.CouponListData;
import com.cyrotec.kidlion.bean.PrePayData;
import com.cyrotec.kidlion.bean.ProductListData;
import com.cyrotec.kidlion.bean.SecInfoBean;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.coupon.CouponViewModule;
import com.cyrotec.kidlion.core.coupon.boby.CouponBody;
import com.cyrotec.kidlion.core.home.BannerCardsViewModule;
import com.cyrotec.kidlion.core.home.BannerListViewModule;
import com.cyrotec.kidlion.core.home.BannerTeacherViewModule;
import com.cyrotec.kidlion.core.home.ProductListViewModule;
import com.cyrotec.kidlion.core.home.boby.ProductListBody;
import com.cyrotec.kidlion.core.order.OrderCreateViewModule;
import com.cyrotec.kidlion.core.order.boby.OrderCreateBody;
import com.cyrotec.kidlion.core.token.TokenViewModule;
import com.cyrotec.kidlion.core.token.boby.TokenGetBody;
import com.cyrotec.kidlion.databinding.FragmentHomeBinding;
import com.cyrotec.kidlion.ui.activity.classroom.ClassRoom1v1huaweiActivity;
import com.cyrotec.kidlion.ui.activity.main.adapter.BannerAdapter;
import com.cyrotec.kidlion.ui.activity.main.adapter.BannerFeaturesAdapter;
import com.cyrotec.kidlion.ui.activity.main.adapter.BannerReasonsAdapter;
import com.cyrotec.kidlion.ui.activity.main.adapter.BannerTeacherTeamAdapter;
import com.cyrotec.kidlion.ui.activity.main.adapter.CourseListAdapter;
import com.cyrotec.kidlion.ui.activity.mine.ShareActivity;
import com.cyrotec.kidlion.ui.activity.reservation.PersonalHomePageActivity;
import com.cyrotec.kidlion.ui.activity.webview.ProductDetailsWebViewActivity;
import com.cyrotec.kidlion.ui.activity.webview.WebViewActivity;
import com.cyrotec.kidlion.utils.ListUtils;
import com.cyrotec.kidlion.utils.AppUtil;
import com.obvarel.commonlib.core.ThreadPoolManager;
import com.cyrotec.kidlion.utils.Utils;
import com.cyrotec.kidlion.utils.alipay.WXUtils;
import com.cyrotec.kidlion.view.CardTransformer;
import com.cyrotec.kidlion.view.NewNestedScrollView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class HomeFragment extends BaseBindingFragment<FragmentHomeBinding> implements OnBannerListener, CustomAdapt {

    /**
     * Holds the whole product list from the last good response. Both click handlers look up their
     * item here by adapter position.
     */
    private List<ProductListData> orderListBeans = new ArrayList<ProductListData>();
    private ProductListViewModule viewModule;
    private CourseListAdapter courseListAdapter;
    private long userId;
    private BannerListViewModule bannerModule;
    private OrderCreateViewModule orderViewModule;
    private CouponViewModule couponViewModule;
    /**
     * The first coupon from the last good coupon response. Stays null until one arrives, and tvUse
     * checks for that.
     */
    private CouponListData listData;
    private CountdownTimer timerUtil;
    /**
     * Seconds left before the shown coupon expires. The coupon observer sets it and each timer
     * tick lowers it by one.
     */
    private long currConnTimes = 0;
    /**
     * Copied from MainApplication once in initView. The course click handlers read this copy, but
     * the teacher click reads MainApplication again.
     */
    private int isReview = 0;
    //分type banner
    private List<BannerListBean> bannerDataList;
    /**
     * Added to bannerReasons in initView and removed once card data arrives.
     */
    private AlphaPageTransformer alphaPageTransformer = new AlphaPageTransformer();
    private BannerCardsViewModule bannerCardsViewModule;
    private BannerReasonsAdapter bannerReasonsAdapter;
    private BannerFeaturesAdapter bannerFeaturesAdapter;
    //老师团队
    private BannerTeacherViewModule bannerTeacherViewModule;
    private BannerTeacherTeamAdapter bannerTeacherTeamAdapter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected void initView(View rootview) {
        if (!NetworkUtils.isNetworkAvailable(getContext())){
            // With no network the placeholder view is shown straight away, before any request
            // fails.
            viewBinding.noData.showPrivate(View.INVISIBLE);
        }
        //设置指定文字颜色
        CharSequence text = "为什么选择\n学学狮练习口语";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        ForegroundColorSpan colorWhiteSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_EEAB00));
        // The span covers indices 6 to 8, the three characters right after the line break at index
        // 5, so only that part of the second line takes the highlight colour.
        spannableStringBuilder.setSpan(colorWhiteSpan, 6, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewBinding.tvReasons.setText(spannableStringBuilder);
        isReview = MainApplication.getisReview();

        viewModule = new ViewModelProvider(this).get(ProductListViewModule.class);
        couponViewModule = new ViewModelProvider(this).get(CouponViewModule.class);
        bannerModule = new ViewModelProvider(this).get(BannerListViewModule.class);
        bannerCardsViewModule = new ViewModelProvider(this).get(BannerCardsViewModule.class);
        // Uses bannerReasonsAdapter and bannerFeaturesAdapter, which are assigned further down in
        // initView. The alpha transformer is dropped once real cards arrive.
        bannerCardsViewModule.getData().observe(this, getCardsListRespBean -> {
            viewBinding.bannerReasons.removeTransformer(alphaPageTransformer);
            bannerReasonsAdapter.setDatas(getCardsListRespBean.getData().getReasons());
            bannerFeaturesAdapter.setDatas(getCardsListRespBean.getData().getFeatures());
        });
        viewBinding.scrollView.addScrollChangeListener(new NewNestedScrollView.AddScrollChangeListener() {
            @Override
            public void onScrollState(NewNestedScrollView.ScrollState scrollState) {
                // Auto-play of all three banners pauses while the page is dragged or flung and
                // resumes once scrolling goes idle.
                switch (scrollState) {
                    case IDLE:
                        //空闲
                        viewBinding.banner.start();
                        viewBinding.bannerReasons.start();
                        viewBinding.bannerTeacherTeam.start();
                        break;
                    case SCROLLING:
                    case DRAG:
                        //处于拖动状态 或者处于惯性滑动状态
                        viewBinding.banner.stop();
                        viewBinding.bannerReasons.stop();
                        viewBinding.bannerTeacherTeam.stop();
                        break;
                }
            }

            @Override
            public void onScrollChange(int l, int t, int oldl, int oldt) {

            }
        });
        bannerTeacherViewModule = new ViewModelProvider(this).get(BannerTeacherViewModule.class);
        // Responses that are not ok are ignored, and the teacher banner keeps its earlier items.
        bannerTeacherViewModule.getData().observe(this, getEliteTeacherListRespBean -> {
            if (getEliteTeacherListRespBean.isOk()) {
                bannerTeacherTeamAdapter.setDatas(getEliteTeacherListRespBean.getData().getItems());
            }
        });

        // Requests go out here before the course adapter exists. The product results reach it
        // through the observer registered below.
        refreshData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        courseListAdapter = new CourseListAdapter(null);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(courseListAdapter);
        showLoadingDialog(2);
        //点击：
        courseListAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Outside that channel a click always opens details. Inside it, a click opens details
            // only when the review flag is 0. The adapter shows only item 0, so position 0 maps to
            // the first entry of orderListBeans.
            if (!Utils.getChannelName(getContext()).equals("huawei") || (isReview == 0 && Utils.getChannelName(getContext()).equals("huawei"))) {
                ProductListData ProductListData = orderListBeans.get(i);
                ProductDetailsWebViewActivity.launcher(getContext(), "", String.valueOf(ProductListData.getProductInfo().getProductId()));
            }
        });
        // Only this channel gets review() and the buy button handler. Other channels keep the
        // layout's default visibility.
        if (Utils.getChannelName(getContext()).equals("huawei")) {
            try {
                //送课
                review();
                //点击抢购：
                courseListAdapter.addChildClickViewIds(R.id.tv_panic_buying);
                courseListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    // Inside this channel the first test reduces to isReview == 0, so the buy
                    // button opens product details just as the item click does.
                    if (!Utils.getChannelName(getContext()).equals("huawei") || isReview == 0) {
                        ProductListData ProductListData = orderListBeans.get(position);
                        ProductDetailsWebViewActivity.launcher(getContext(), "", String.valueOf(ProductListData.getProductInfo().getProductId()));
                        return;
                    } else if (isReview == 0) {
                        return;
                    }
                    // Repeated taps are dropped here so that one tap creates only one order.
                    if (AppUtil.isFastClick()) {
                        return;
                    }
                    ProductListData ProductListData = orderListBeans.get(position);
                    // The order is built from the product id and the current user id. The other
                    // three values are fixed.
                    OrderCreateBody body = new OrderCreateBody(ProductListData.getProductInfo().getProductId(), 100L, 0L, 0L, UserManager.getInstance().getUserId());
                    orderViewModule.orderCreate(body);
                });
                // The buy handler above reads this field only when clicked, so assigning it after
                // the handler is set still works.
                orderViewModule = new ViewModelProvider(this).get(OrderCreateViewModule.class);
                orderViewModule.getData().observe(this, getOrderCreateRespBean -> {
                    if (getOrderCreateRespBean.isOk()) {
                        PrePayData payData = getOrderCreateRespBean.getData().getPrePayData();
                        // The order id is stored on MainApplication before the pay call, so it is
                        // kept for later use.
                        MainApplication.setOrder(getOrderCreateRespBean.getData().getOrderId());
                        WXUtils.pay(payData.getWechatPrePayId(), payData.getNonceStr(), payData.getTimeStamp(), payData.getSignStr(), payData.getPackageValue(), payData.getPartnerId());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        viewModule.getData().observe(this, getProductListRespBean -> {
            if (getProductListRespBean.isOk()) {
                // The field takes the whole list but the adapter gets only its first item. An
                // empty list clears the adapter.
                orderListBeans = getProductListRespBean.getData().getItems();
                if (!ListUtils.isEmpty(orderListBeans)) {
                    List<ProductListData> orderListBeans1 = new ArrayList<>();
                    orderListBeans1.add(getProductListRespBean.getData().getItems().get(0));
                    courseListAdapter.setList(orderListBeans1);
                } else {
                    courseListAdapter.setList(new ArrayList<>());
                }
                onRequestFinish();
                viewBinding.smartRefresh.finishRefresh();
            }
        });
        // The error path ends the loading state and the refresh animation just as a good response
        // does, and it also shows a toast.
        viewModule.getErrorData().observe(this, error -> {
            onRequestFinish();
            viewBinding.smartRefresh.finishRefresh();
            ToastUtils.showToast("获取列表失败");
        });

        try {
            // If the user info is missing the exception is caught and userId stays 0.
            userId = UserManager.getInstance().getUserInfo().getUserId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        bannerModule.getData().observe(this, getBannerListRespBean -> {
            if (getBannerListRespBean.isOk()) {
                // Kept so that onPageSelected can recolour the header for each page.
                bannerDataList = getBannerListRespBean.getData().getItems();
                if (ListUtils.isEmpty(bannerDataList)) {
                    // An empty list returns before the banner is built and before onRequestFinish.
                    return;
                }
                try {
                    if (!TextUtils.isEmpty(bannerDataList.get(0).getBackColour())) {
                        // Color.parseColor throws on a malformed string, for example "red1". The
                        // catch then falls back to the same default colour as an empty value.
                        viewBinding.layoutTop.setBackgroundColor(Color.parseColor(bannerDataList.get(0).getBackColour()));
                    } else {
                        viewBinding.layoutTop.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F8F8FA));
                    }
                } catch (Exception e) {
                    viewBinding.layoutTop.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F8F8FA));
                    e.printStackTrace();
                }
                banner(getBannerListRespBean.getData().getItems());
                onRequestFinish();
            }
        });
        bannerModule.getErrorData().observe(this, error -> onRequestFinish());
        viewBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            try {
                // If the layout is already in its loading state, the refresh just closes and no
                // new requests go out.
                if (refreshLayout.getState() == RefreshState.Loading) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        couponViewModule.getData().observe(this, getCpListRespBeanBaseRespBean -> {
            // The card shows only for a good response with at least one coupon. The first coupon
            // is the one displayed.
            if (getCpListRespBeanBaseRespBean.isOk() && !ListUtils.isEmpty(getCpListRespBeanBaseRespBean.getData().getItems())) {
                viewBinding.layoutCoupon.setVisibility(View.VISIBLE);
                listData = getCpListRespBeanBaseRespBean.getData().getItems().get(0);
                viewBinding.tvCouponcost.setText(PriceFormatter.format(listData.getCouponCost()));
                viewBinding.tvCouponTitle.setText(listData.getTitle());
                viewBinding.tvDes.setText(listData.getDescription());
                // Coupons that expire within the next day get a live countdown. For example, an
                // expireTime 5000 seconds after now sets currConnTimes to 5000, which shows
                // 01:23:20.
                if (DateTimeUtils.isWithinNextDay(listData.getExpireTime())) {
                    viewBinding.tvExpireTime.setVisibility(View.GONE);
                    viewBinding.layoutCountdown.setVisibility(View.VISIBLE);
                    currConnTimes = listData.getExpireTime() - DateTimeUtils.nowSeconds();
                    countdown();
                } else {
                    viewBinding.tvExpireTime.setVisibility(View.VISIBLE);
                    viewBinding.layoutCountdown.setVisibility(View.GONE);
                    // expireTime is in seconds, so it is scaled by 1000 to milliseconds before
                    // formatting as a date.
                    viewBinding.tvExpireTime.setText("有效期截至:" + DateTimeUtils.formatYmd(listData.getExpireTime() * 1000L));
                }
            }
        });
        // A failed coupon request hides the card, including any coupon that was shown before.
        couponViewModule.getErrorData().observe(this, error -> viewBinding.layoutCoupon.setVisibility(View.GONE));
        viewBinding.tvUse.setOnClickListener(view12 -> {
            // Does nothing until a coupon with a non-zero id has been loaded.
            if (listData != null && listData.getCouponId() != 0) {
                ProductDetailsWebViewActivity.launcher(getContext(), "", String.valueOf(listData.getProductId()));
            }

        });
        viewBinding.noData.noNetView(view1 -> {
            // With no network only the toast shows. Otherwise the placeholder is hidden and every
            // request runs again.
            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                ToastUtils.showToast("网络未连接，请检查网络设置后重试！");
                return;
            }
            viewBinding.noData.setGoneView(View.INVISIBLE);
            refreshData();

        });
        // Must run before countdown() can do anything, because countdown() is a no-op while
        // timerUtil is null.
        initTimerUtil();

        //初始化更多
        bannerReasonsAdapter = new BannerReasonsAdapter(null);
        viewBinding.bannerReasons.setAdapter(bannerReasonsAdapter);
        viewBinding.bannerReasons.addPageTransformer(alphaPageTransformer);

        bannerFeaturesAdapter = new BannerFeaturesAdapter(null);
        viewBinding.bannerFeatures.setAdapter(bannerFeaturesAdapter);
        viewBinding.bannerFeatures.setIndicator(viewBinding.bannerFeaturesIndicator, false);
        //banner_teacher_team 老师团队
        bannerTeacherTeamAdapter = new BannerTeacherTeamAdapter(null);
        viewBinding.bannerTeacherTeam.setAdapter(bannerTeacherTeamAdapter);
        // The gallery effect for the reasons and teacher banners is applied inline on the UI
        // thread.
        Runnable runnable = () -> {
            viewBinding.bannerReasons.setBannerGalleryEffect(18, 8);
            viewBinding.bannerTeacherTeam.setBannerGalleryEffect(20, 15);
        };
        //启动线程
        runnable.run();
        bannerTeacherTeamAdapter.setOnBannerListener((object, position) -> {//banner 老师
            // In that channel, while the live review flag is non-zero, teacher taps do nothing.
            if (Utils.getChannelName(getContext()).equals("huawei") && MainApplication.getisReview() != 0) {
                return;
            }
            PersonalHomePageActivity.launcher(getContext(), object.getTeacherId());
        });
        viewBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // An empty colour, a bad colour string, or a null list or out-of-range
                    // position all fall back to the default background.
                    if (!TextUtils.isEmpty(bannerDataList.get(position).getBackColour())) {
                        viewBinding.layoutTop.setBackgroundColor(Color.parseColor(bannerDataList.get(position).getBackColour()));
                    } else {
                        viewBinding.layoutTop.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F8F8FA));
                    }
                } catch (Exception e) {
                    viewBinding.layoutTop.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F8F8FA));
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewBinding.tvMore.setOnClickListener(v -> CommodityPackageListctivity.launcher(getContext()));
        viewBinding.tvGoodsMore.setOnClickListener(v -> CommodityPackageListctivity.launcher(getContext()));

        TokenViewModule tokenViewModule = new ViewModelProvider(this).get(TokenViewModule.class);
        // A good token response goes on to the classroom with the whiteboard data from the
        // response and a fixed room id.
        tokenViewModule.getData().observe(this, tokenRespBeanBaseRespBean -> {
            if (tokenRespBeanBaseRespBean.isOk()) {
                //进入教室
                enterClassroom(tokenRespBeanBaseRespBean.getData().getRtcToken(),
                        String.valueOf(tokenRespBeanBaseRespBean.getData().getWhiteboardId()),
                        tokenRespBeanBaseRespBean.getData().getWhiteboardRoomToken(),
                        "1682253231910158336",
                        tokenRespBeanBaseRespBean.getData().getSecInfo());
            }
        });
        viewBinding.free.setOnClickListener(view -> {
            // The loading dialog is closed later in enterClassroom's permission callbacks.
            showLoadingDialog(1);
            tokenViewModule.getToken(new TokenGetBody(1682253231851438080L, UserManager.getInstance().getUserId(), 100L, 15200L));

        });
    }

    /**
     * Stops and then starts the timer so ticks carry on from the currConnTimes just set. It does
     * nothing before initTimerUtil has run.
     */
    public void countdown() {
        if (timerUtil != null) {
            timerUtil.stop();
            timerUtil.start();
        }
    }

    @Override
    protected FragmentHomeBinding initViewBinding(LayoutInflater layoutInflater) {
        return FragmentHomeBinding.inflate(layoutInflater);
    }

    @Override
    protected void loadData() {
    }

    /**
     * 下拉刷新
     */
    private void refreshData() {
        bannerCardsViewModule.getCards();
        bannerTeacherViewModule.getTeacherExcellentList();
        bannerModule.getBannerList();
        viewModule.getProductList(new ProductListBody(0L));
        couponViewModule.getCouponList(new CouponBody(100L, 0L));
    }

    private void banner(List<BannerListBean> beans) {
        // A new adapter is built for each banner response, so a refresh replaces the whole page
        // set.
        BannerImageAdapter<BannerListBean> bannerAdapter = new BannerImageAdapter<BannerListBean>(beans) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerListBean data, int position, int size) {
                // Glide shows the bundled default banner as a thumbnail until the picUrl image
                // loads.
                Glide.with(holder.imageView)
                        .load(data.getPicUrl())
                        .thumbnail(Glide.with(holder.itemView).load(R.mipmap.ic_banner_default))
                        .into(holder.imageView);
            }
        };
        viewBinding.banner.setAdapter(bannerAdapter);
        bannerAdapter.setOnBannerListener((object, position) -> {
            // Type 100 opens the banner router in a web view, 300 opens sharing, 400 opens the
            // package list, and any other type does nothing.
            if (object.getBannerType() == 100) { // 默认     普通webview
                WebViewActivity.launcher(getContext(), object.getBannerRouter(), "");
            } else if (object.getBannerType() == 300) { // 分享   原生页面
                ShareActivity.launcher(getContext());
            } else if (object.getBannerType() == 400) { // 默认   原生页面

                CommodityPackageListctivity.launcher(getContext());

            }

        });
        viewBinding.banner.setIndicator(new RectangleIndicator(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Stops the ticks before the view goes away, since the tick listener writes into
        // viewBinding views.
        if (timerUtil != null) {
            timerUtil.stop();
        }
        super.onDestroyView();
    }

    /**
     * Only shows the position. The banners in this fragment set their own listeners on their
     * adapters.
     */
    @Override
    public void OnBannerClick(Object data, int position) {
        ToastUtils.showToast("第" + position + "个Banner");
    }

    private void initTimerUtil() {
        // Each tick either ends the countdown or takes one second off. For example, 3725 becomes
        // 3724, which splits into hour 1, minute 2 (124 / 60) and second 4, shown as 01, 02 and
        // 04.
        CountdownTimer.ChangeListener listener = () -> {
            try {
                // At zero or below the timer stops and the coupon card is hidden, because the
                // coupon has expired.
                if (currConnTimes <= 0) {
                    timerUtil.stop();
                    viewBinding.layoutCoupon.setVisibility(View.GONE);
                    return;
                }
                currConnTimes = currConnTimes - 1;
                // The text updates run on the UI thread through the activity.
                getActivity().runOnUiThread(() -> {
                    String timeStr = timerUtil.formatHms(currConnTimes);
                    // The formatted string is used only for this emptiness check. The digits come
                    // from the arithmetic below.
                    if (TextUtils.isEmpty(timeStr)) {
                        return;
                    }
                    long hour = currConnTimes / 3600;
                    long branch = currConnTimes % 3600 / 60;
                    long second = currConnTimes % 60;
                    // Hours under 10 get a leading zero, zero hours shows as 00, and 10 or more
                    // hours print as they are.
                    viewBinding.tvHour.setText(String.valueOf(hour > 0 ? (hour < 10 ? ("0" + hour) : hour) : "00"));
                    viewBinding.tvBranch.setText(String.valueOf(branch < 10 ? "0" + branch : branch));
                    viewBinding.tvSecond.setText(String.valueOf(second < 10 ? "0" + second : second));
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        timerUtil = new CountdownTimer(0, 1000, listener);
    }

    @Override
    public float getSizeInDp() {
        // Together with isBaseOnWidth returning false, this makes AutoSize scale this screen
        // against a 750 dp design height.
        return 750;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    private void enterClassroom(String token, String whiteboardId, String sdkToken, String roomId, SecInfoBean secInfoBean) {
        // Without both a token and a whiteboard id nothing happens, and the loading dialog started
        // by the free click stays up.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(whiteboardId)) {
            PermissionRequester.with(this).permission(
                    "android.permission.RECORD_AUDIO", "android.permission.CAMERA"
            ).request(new PermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // The classroom opens only when every requested permission was granted.
                    if (all) {
                        onRequestFinish();
                        // enter to classRoom
                        ClassRoom1v1huaweiActivity.launcher(getActivity(), token, whiteboardId, sdkToken, roomId, secInfoBean);
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    onRequestFinish();
                    // Settings open only after a permanent denial and only while the activity is
                    // still alive.
                    if (never && !ActivityUtils.isActivityDestroyed(getActivity())) {
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        PermissionRequester.openSettings(getActivity(), permissions);
                    }
                }
            });
        }
    }

    private void review() {
        // Callers reach this only inside that channel, so the first branch runs when the review
        // flag is 0. The second branch is the only place the free-lesson button is made visible.
        if (!Utils.getChannelName(getContext()).equals("huawei") || isReview == 0) {
            viewBinding.layoutSystem.setVisibility(View.VISIBLE);
            viewBinding.tvTitle.setText("我们的严选\n欧美外教团队");
            viewBinding.layoutBanner2.setVisibility(View.VISIBLE);
            viewBinding.tvRecommend.setVisibility(View.GONE);
        } else {
            viewBinding.layoutSystem.setVisibility(View.GONE);
            viewBinding.tvTitle.setText("我们的严选\n认证师资团队");
            viewBinding.free.setVisibility(View.VISIBLE);
            viewBinding.layoutBanner2.setVisibility(View.GONE);
            viewBinding.tvRecommend.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets up a card-style ViewPager. With clipChildren off, a 30 px page margin and two offscreen
     * pages, neighbouring cards stay partly visible beside the current one.
     */
    private void initFirstBanner(List<BannerCardsListBean> list) {
        BannerAdapter bannerAdapter = new BannerAdapter(getContext(), viewBinding.viewpager, list);
        viewBinding.viewpager.setAdapter(bannerAdapter);
        viewBinding.viewpager.setOffscreenPageLimit(2);
        viewBinding.viewpager.setPageMargin(30);
        viewBinding.viewpager.setClipChildren(false);
        viewBinding.viewpager.setPageTransformer(true, new CardTransformer());
        bannerAdapter.setItemClickListener(new BannerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        viewBinding.viewpager.setCurrentItem(0);
    }

}
