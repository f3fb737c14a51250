package com.norrenia.usercenter.ui.fragment.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrenia.core.base.activity.DefaultFragmentActivity;
import com.norrenia.core.base.activity.PersentStyleDefaultFragmentActivity;
import com.norrenia.core.base.activity.WhiteTopBarActivity;
import com.norrenia.core.base.fragment.BaseAndroidWebFragment;
import com.norrenia.core.base.mvp.fragment.BaseBindingMvpFragment;
import com.norrenia.core.common_components.fragment.NoticeDetailFragment;
import com.norrenia.core.common_components.img.ImageManager;
import com.norrenia.core.common_components.img.ImageOptions;
import com.norrenia.core.common_components.web.StatusBarVoteWebFragment;
import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.core.global_config.api_config.LocalChangeUrlHelper;
import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.core.global_config.app_config.BuildApk;
import com.norrenia.core.global_config.router_config.WhiteTopBarActRouter;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.core.model.PublicSettingsModel;
import com.norrenia.core.network.HttpParameters;
import com.norrenia.core.network.HttpUtil;
import com.norrenia.core.rx.RxBus;
import com.norrenia.core.utils.GlideCacheUtil;
import com.norrenia.core.utils.GsonUtil;
import com.norrenia.core.utils.IntentUtil;
import com.norrenia.core.widget.procamera.DeleteNoticePopupWindow;
import com.norrenia.modulecommon.RouteCenter;
import com.norrenia.modulecommon.coupon.MerchantEntity;
import com.norrenia.modulecommon.usercenter.model.Account;
import com.norrenia.modulecommon.usercenter.model.AccountPlatformModel;
import com.norrenia.usercenter.R;
import com.norrenia.usercenter.databinding.MineFragmentBinding;
import com.norrenia.usercenter.ui.activity.ChangeServerActivity;
import com.norrenia.usercenter.ui.activity.daytask.activity.DayTaskActivity;
import com.norrenia.usercenter.ui.fragment.aboutinfo.AboutInfoFragment;
import com.norrenia.usercenter.ui.fragment.attentionfans.MutiAttentionFragment;
import com.norrenia.usercenter.ui.fragment.attentionfans.MyFansFragment;
import com.norrenia.usercenter.ui.fragment.collection.CollectionIndexFragment;
import com.norrenia.usercenter.ui.fragment.comments.CommentsIndexFragment;
import com.norrenia.usercenter.ui.fragment.myinfo.detail.MyInfoDetailFragment;
import com.norrenia.usercenter.ui.fragment.privatemanage.PrivateListFragment;
import com.norrenia.usercenter.ui.fragment.redPacket.wallet.fragment.NewWalletFragment;
import com.norrenia.usercenter.ui.fragment.redPacket.wallet.fragment.WalletFragment;
import com.norrenia.usercenter.ui.fragment.webfragment.CoinCenterFragment;
import com.norrenia.usercenter.ui.fragment.webfragment.InvitationWebFragment;
import com.norrenia.usercenter.ui.fragment.webfragment.MyCardWebFragment;
import com.norrenia.usercenter.ui.fragment.webfragment.MyLvWebFragment;
import com.norrenia.usercenter.ui.fragment.webfragment.RenZhengWebFragment;
import com.norrenia.usercenter.ui.fragment.webfragment.SignInWebFragment;
import com.norrenia.usercenter.ui.fragment.webfragment.SuggestWebFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseBindingMvpFragment<MineFragmentBinding, MineContract.Presenter> implements MineContract.View {
    private RecyclerView recyclerMineEnter;
    private ArrayList enterList = new ArrayList();
    BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter;

    private List<MerchantEntity> mMerchantList = null;

    private AccountPlatformModel platform;

    public static final String IS_SHOW_BACK = "IS_SHOW_BACK";

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment;
    }

    @Override
    protected MineContract.Presenter getPresenter() {
        return new MinePresenter();
    }

    public static void startFragment(Context context, boolean isShowBack) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_SHOW_BACK, isShowBack);
        DefaultFragmentActivity.start(context, MineFragment.class.getName(), bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null) {
            boolean isShow = getArguments().getBoolean(IS_SHOW_BACK, false);
            mBinding.backImgV.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        setViewClick();
        initAction();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppUserManager.getInstance().isLogin()) {
            mPresenter.getUserInfo();

            if (AppApiManager.getInstance().getmSession() != null
                    && AppApiManager.getInstance().getmSession().getSettingsModel() != null
                    && AppApiManager.getInstance().getmSession().getSettingsModel().getAppCmsEdit() != null
                    && AppApiManager.getInstance().getmSession().getSettingsModel().getAppCmsEdit()) {
                mPresenter.getUserPlatform();

            } else {
                getUnReadMsgCount();
            }

        } else {
            setUserInfo(null);
            setUserPlatform(null);
        }
        setRecycler();
    }


    private void setRecycler() {
        enterList.clear();
        enterList = new ArrayList() {{
            add("关于我们");
            if (AppBuildManager.getInstance().getBuildApk() == BuildApk.QIANNAN) {
                add("投诉举报");
            } else {
                add("意见反馈");
            }

            add("隐私管理");
            add("服务协议");
            add("清除缓存");
            if (LocalChangeUrlHelper.isApkInDebug(getContext())) {
                add("切换服务器");
            }
        }};
        PublicSettingsModel settingsModel = AppApiManager.getInstance().getmSession().getSettingsModel();
        if(settingsModel!=null&&settingsModel.getAppPersonalCenterConfig()!=null) {
            if (settingsModel.getAppPersonalCenterConfig().isEnable_my_coupon()) {
                enterList.add(0, "我的卡券");
            }
            if (settingsModel.getAppPersonalCenterConfig().isEnable_my_account()) {
                enterList.add(0, "我的钱包");
            }
            if (settingsModel.getAppPersonalCenterConfig().isEnable_coins_shop()) {
                enterList.add(0, "积分商城");
            }
        }

        if (AppUserManager.getInstance().isLogin()&&platform!=null) {
            if (platform.checkPlatform("cms")) {
                enterList.add(0, "发布管理");
            }
        }

        if (AppUserManager.getInstance().isLogin()&&AppBuildManager.getInstance().getBuildApk() == BuildApk.PENGSHAN) {
            enterList.add(0, "申请认证");
        }
        if (AppUserManager.getInstance().isLogin() && (AppBuildManager.getInstance().getBuildApk() == BuildApk.LUZHOU || AppBuildManager.getInstance().getBuildApk() == BuildApk.LIANGSHAN)) {
            enterList.add(0, "我的评论");
            enterList.add(0, "我的爆料");
        }
        if (AppUserManager.getInstance().isLogin()){
            checkFastTransfer();
        }
        if (AppBuildManager.getInstance().getBuildApk() == BuildApk.LUZHOU) {
            mBinding.mineTopBg.setImageResource(R.mipmap.luzhou_mine_top_bg_top);
        } else if (AppBuildManager.getInstance().getBuildApk() == BuildApk.YAJIANG) {
            mBinding.mineTopBg.setImageResource(R.mipmap.yajiang_mine_top_bg_top);
        }

        recyclerMineEnter = mBinding.recyclerMineEnter;
        recyclerMineEnter.setLayoutManager(new LinearLayoutManager(getContext()));
        baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_mine_enter, enterList) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                if (s.equals("清除缓存")) {
                    holder.setGone(R.id.mine_item_cache_size, true);
                    holder.setText(R.id.mine_item_cache_size, GlideCacheUtil.getInstance().getCacheSize(getContext()));
                } else {
                    holder.setGone(R.id.mine_item_cache_size, false);
                }
                holder.setText(R.id.mine_item_enter_name, s);
            }
        };
        recyclerMineEnter.setAdapter(baseQuickAdapter);
        setAdapterClick();
        if (AppUserManager.getInstance().isLogin()){
            checkEnableShops();
        }
    }

    private void setAdapterClick() {
        baseQuickAdapter.setOnItemClickListener((adapter, view, i) -> {
            String value = baseQuickAdapter.getData().get(i);
            switch (value) {
                case "隐私管理":
                    WhiteTopBarActRouter.routeAct(getContext(), PrivateListFragment.class.getName(), "隐私管理");
                    break;

                case "清除缓存":
                    DeleteNoticePopupWindow deleteNoticePopupWindow = new DeleteNoticePopupWindow(getContext(), view);
                    deleteNoticePopupWindow.initPop("确定清除缓存吗，清除后应用将重新加载数据");
                    deleteNoticePopupWindow.setOnPopItemClickListener(new DeleteNoticePopupWindow.OnPopItemClickListener() {
                        @Override
                        public void onCancelClick(View view) {

                        }

                        @Override
                        public void onConfirmClick(View view) {
                            GlideCacheUtil.getInstance().clearImageAllCache(getContext());
                            baseQuickAdapter.notifyDataSetChanged();
                        }
                    });
                    break;
                case "服务协议":
                    NoticeDetailFragment.start(getContext(),"fuwuxieyi","服务协议");
                    break;
                case "意见反馈":
                    if (loginCheck()) {
                        WhiteTopBarActRouter.routeAct(getContext(), SuggestWebFragment.class.getName(), "意见反馈");
                    }
                    break;

                case "投诉举报":
                    if (loginCheck()) {
                        WhiteTopBarActRouter.routeAct(getContext(), SuggestWebFragment.class.getName(), "投诉举报");
                    }
                    break;
                case "商家管理":
                    if (loginCheck()) {
                        if (mMerchantList == null){
                            break;
                        }
                        int size = mMerchantList.size();
                        if (0 == size){
                        }else if (1 == size){
                            RouteCenter.couponRouter().navigationCouponActivity(getContext());
                        }else {
                            RouteCenter.couponRouter().navigationMerchantSelectActivity(getContext());
                        }
                    }
                    break;

                case "我的卡券":
                    if (loginCheck()) {
                        WhiteTopBarActRouter.routeAct(getContext(), MyCardWebFragment.class.getName(), "我的卡券", "");
                    }
                    break;
                case "我的钱包":
                    if (loginCheck()) {
                        if (AppApiManager.getInstance().getmSession().getSettingsModel().isEnabledTrade()){
                            WhiteTopBarActivity.start(getActivity(), NewWalletFragment.class.getName());
                        }else{
                            WhiteTopBarActivity.start(getActivity(), WalletFragment.class.getName());
                        }
                    }
                    break;
                case "积分商城":
                    if (loginCheck()) {
                        RouteCenter.shoppingRouter().routeEshop(getContext(), "积分商城");
                    }
                    break;
                case "图文快传":
                    break;
                case "发布管理":
                    if (AppApiManager.getInstance().getmSession() == null || TextUtils.isEmpty(AppApiManager.getInstance().getMobileWebUrl()))
                        break;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseAndroidWebFragment.WEB_URL, AppApiManager.getInstance().getMobileWebUrl() + "/admin");
                    PersentStyleDefaultFragmentActivity.start(getContext(), StatusBarVoteWebFragment.class.getName(), bundle);
                    break;
                case "关于我们":
                    WhiteTopBarActRouter.routeAct(getContext(), AboutInfoFragment.class.getName(), "关于我们");
                    break;
                case "切换服务器":
                    Intent intent = new Intent(getContext(), ChangeServerActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case "申请认证":
                    if (loginCheck()) {
                        WhiteTopBarActRouter.routeAct(getContext(), RenZhengWebFragment.class.getName(), "申请认证", "");
                    }
                    break;
                case "我的爆料":

                    if (loginCheck()) {
                        RouteCenter.cmsRouter().routeMyRevelationFragment(getContext(), "我的爆料");
                    }
                    break;
                case "我的评论":
                    if (loginCheck()) {
                        WhiteTopBarActRouter.routeAct(getActivity(), CommentsIndexFragment.class.getName(), "我的评论", "");
                    }
                    break;

            }
        });
    }

    private Disposable shopsDisposable;

    private void checkEnableShops() {
        // A newer lookup replaces the one still running.
        if (shopsDisposable != null) shopsDisposable.dispose();
        shopsDisposable = Observable.just("")
                .observeOn(Schedulers.io())
                .map(new Function<String, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull String s) throws Exception {
                        String resultStr = HttpUtil.executeGet(AppApiManager.getInstance().getCouponServerUrl() + "/public/users/current/shops", new HttpParameters(), AppUserManager.getInstance().getCurrentToken());
                        List<MerchantEntity> merchantEntityList = GsonUtil.json2list(resultStr, MerchantEntity.class);
                        if (merchantEntityList != null && !merchantEntityList.isEmpty()) {
                            merchantEntityList.get(0).setSelected(true);
                            mMerchantList = merchantEntityList;
                            RouteCenter.couponRouter().setMerchantList(merchantEntityList);
                            return true;
                        } else {
                            return false;
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean hasShops) throws Exception {
                        // setRecycler runs on resume and again with the platform: add the entry once
                        if (hasShops && !enterList.contains("商家管理")){
                            int index = enterList.indexOf("关于我们");
                            enterList.add(index, "商家管理");
                            baseQuickAdapter.notifyDataSetChanged();
                        }
                    }
                }, Throwable::printStackTrace);
    }

    private void setViewClick() {
        mBinding.backImgV.setOnClickListener(v -> getActivity().finish());
        mBinding.mineLoginNo.setOnClickListener(v -> RouteCenter.loginRouter().startLoginAct(getContext()));
        mBinding.mineSetImgV.setOnClickListener(v -> DefaultFragmentActivity.start(getContext(), MyInfoDetailFragment.class.getName()));
        mBinding.mineCenterTextV.setOnClickListener(v -> {
            if (AppUserManager.getInstance().isLogin()) {
                RouteCenter.userCenterRouter().routePersonHomeFragment(getContext(), AppUserManager.getInstance().getLoginUserId());
            }
        });
        mBinding.mineZan.setOnClickListener(v -> {
            if (loginCheck()) {
                IntentUtil.gotoPersonHomeAct(getActivity(), AppUserManager.getInstance().getUser().getUser().getId());
            }
        });
        mBinding.mineShoucang.setOnClickListener(v -> {
            if (loginCheck()) {
                WhiteTopBarActRouter.routeAct(getActivity(), CollectionIndexFragment.class.getName(), "我的收藏", "");
            }
        });
        mBinding.mineGuangzhu.setOnClickListener(v -> {
            if (loginCheck()) {
                WhiteTopBarActRouter.routeAct(getActivity(), MutiAttentionFragment.class.getName(), "我的关注");
            }
        });
        mBinding.minefengsi.setOnClickListener(v -> {
            if (loginCheck()) {
                WhiteTopBarActRouter.routeAct(getActivity(), MyFansFragment.class.getName(), "我的粉丝");
            }
        });
        mBinding.mineXiaoXi.setOnClickListener(v -> {
            if (loginCheck()) {
                RouteCenter.messageCenterRouter().navigationMyMessageMainFragment(getActivity());
            }
        });
        mBinding.mineYaoQing.setOnClickListener(v -> {
            if (loginCheck()) {
                WhiteTopBarActRouter.routeAct(getContext(), InvitationWebFragment.class.getName(), "邀请好友");
            }
        });
        mBinding.mineRengWu.setOnClickListener(v -> {
                    if (loginCheck()) {
                        Intent intent = new Intent(getContext(), DayTaskActivity.class);
                        startActivity(intent);
                    }
                }
        );
        mBinding.mineJiLv.setOnClickListener(v -> {
            if (loginCheck()) {
                RouteCenter.cmsRouter().routeCmsBrowse(getContext(), "浏览记录");

            }
        });
        if (AppBuildManager.getInstance().getBuildApk() == BuildApk.DAZHOU) {
            mBinding.mineCenterInvatation.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.mine_img_dazhou_invataion));
        } else if (AppBuildManager.getInstance().getBuildApk() == BuildApk.LIZHOU || AppBuildManager.getInstance().getBuildApk() == BuildApk.LUZHOU) {
            mBinding.mineCenterInvatation.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.mine_img_lizhou_invataion));
        }
        mBinding.mineCenterInvatation.setOnClickListener(v -> {
            if (loginCheck()) {
                if (AppBuildManager.getInstance().getBuildApk() == BuildApk.DAZHOU || AppBuildManager.getInstance().getBuildApk() == BuildApk.LIZHOU || AppBuildManager.getInstance().getBuildApk() == BuildApk.LUZHOU) {
                    WhiteTopBarActRouter.routeAct(getContext(), CoinCenterFragment.class.getName(), "积分中心");
                } else {
                    WhiteTopBarActRouter.routeAct(getContext(), SignInWebFragment.class.getName(), "签到");
                }
            }
        });
        mBinding.mineLevel.setOnClickListener(v -> {
            if (loginCheck()) {
                WhiteTopBarActRouter.routeAct(getContext(), MyLvWebFragment.class.getName(), "个人等级");
            }
        });
    }

    private boolean loginCheck() {
        if (AppUserManager.getInstance().isLogin()) return true;
        RouteCenter.loginRouter().startLoginAct(getContext());
        return false;
    }

    private void getUnReadMsgCount() {
        if (AppApiManager.getInstance().getmSession() != null
                && AppApiManager.getInstance().getmSession().getSettingsModel() != null
                && AppApiManager.getInstance().getmSession().getSettingsModel().getAppCmsEdit() != null
                && AppApiManager.getInstance().getmSession().getSettingsModel().getAppCmsEdit() && AppUserManager.getInstance().isLogin()
                && platform != null && platform.checkPlatform("cms")) {
            mPresenter.getUnReadMsgCount(null);
        } else {
            mPresenter.getUnReadMsgCount(false);
        }
    }

    @Override
    public void setUserInfo(Account.UserBean userInfo) {
        if (userInfo != null) {
            mBinding.mineLoginNo.setVisibility(View.GONE);
            mBinding.mineLoginYes.setVisibility(View.VISIBLE);
            ImageManager.getImageLoader().loadImage(mBinding.imageUser, userInfo.getAvatar_url(),
                    new ImageOptions.Builder().setPlaceholderId(R.drawable.core_icon_default_avatar_alpha)
                            .setErrorId(R.drawable.core_icon_default_avatar_alpha).build(), true);
        } else {
            userInfo = new Account.UserBean();
            mBinding.mineLoginNo.setVisibility(View.VISIBLE);
            mBinding.mineLoginYes.setVisibility(View.GONE);
            ImageManager.getImageLoader().loadImage(mBinding.imageUser, R.drawable.core_icon_default_avatar_alpha);
        }
        mBinding.setUserInfo(userInfo);
    }

    @Override
    public void setUserPlatform(AccountPlatformModel platform) {
        this.platform = platform;
        setRecycler();
        getUnReadMsgCount();
    }

    @Override
    public void setUnReadMsgCount(long count) {
        if (count == 0) {
            mBinding.mineMessageIcon.setVisibility(View.GONE);
        } else {
            if (count > 99) {
                mBinding.mineMessageIcon.setText("99+");
            } else {
                mBinding.mineMessageIcon.setText(count + "");
            }
            mBinding.mineMessageIcon.setVisibility(View.VISIBLE);
        }
    }

    public void checkFastTransfer(){

    }

    private Disposable disposable;

    public void initAction() {
        disposable = RxBus.getInstance().toObserverable(Intent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(intent -> {
                    if (intent != null) {
                        if (TextUtils.equals("com.norrenia.lscms.app.util.TAB_MESSAGE_UPDATE", intent.getAction())) {
                            getUnReadMsgCount();
                        } else if (TextUtils.equals("com.ds.app.util.IntentConstants_LOGIN_OK_ACTION", intent.getAction())) {
                            try {
                                setUserInfo(AppUserManager.getInstance().getUser().getUser());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) disposable.dispose();
        if (shopsDisposable != null) shopsDisposable.dispose();
    }
}
