/*
 * Shows the user's coin balance and offers entries to the history, withdraw and recharge screens.
 * The presenter re-queries the balance on every resume and calls back `queryAccountSummary`, which
 * stores the `entry` field that the withdraw click reads later. Withdrawing needs a third-party
 * author of type 1 in the cached account. If one exists, the server's withdraw setting decides
 * between routing to the withdraw screen and showing a reason. If not, a dialog starts a
 * third-party login whose completion calls `bind`, which appends the new author to the cached
 * account and posts `UserInfoChangeEvent`.
 */
package com.norrenia.usercenter.ui.fragment.redPacket.wallet.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrenia.core.base.mvp.fragment.BaseMvpFragment;
import com.norrenia.core.common_components.teenager.DsTeenagerManager;
import com.norrenia.core.exception.ApiException;
import com.norrenia.core.global_config.router_config.WhiteTopBarActRouter;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.core.network.datarequest.DataRequest;
import com.norrenia.core.rx.RxBus;
import com.norrenia.core.utils.ToastUtils;
import com.norrenia.core.widget.CommonForceNoticeDialog;
import com.norrenia.modulecommon.usercenter.NewCoinEntry;
import com.norrenia.modulecommon.usercenter.event.UserInfoChangeEvent;
import com.norrenia.modulecommon.usercenter.model.Account;
import com.norrenia.thirdloginandshare.login.AbsThirdLogin;
import com.norrenia.thirdloginandshare.login.ThirdLoginFactory;
import com.norrenia.usercenter.R;
import com.norrenia.usercenter.api.UserInfoHelper;
import com.norrenia.usercenter.api.redpacket.RedPacketApi;
import com.norrenia.usercenter.entity.redpacket.WithdrawSettingEntry;
import com.norrenia.usercenter.ui.fragment.redPacket.wallet.contract.CoinDetailContract;
import com.norrenia.usercenter.ui.fragment.redPacket.wallet.presenter.CoinDetailPresenter;
import com.norrenia.usercenter.ui.fragment.redPacket.withdraw.fragment.CoinWithDrawFragment;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;

import java.util.ArrayList;
import java.util.List;

public class CoinDetailFragment extends BaseMvpFragment<CoinDetailPresenter> implements CoinDetailContract.View, AbsThirdLogin.OnThirdLoginListener {
    private TextView coinTextV;
    private LinearLayout detailLinearLayout, withdrawLinearLayout, rechargeLinearLayout;
    /**
     * Latest balance from the presenter. It is null until the first callback, and while it is null
     * a withdraw click does nothing.
     */
    private NewCoinEntry entry;

    @Override
    protected int getLayoutId() {
        return R.layout.coin_detail;
    }

    @Override
    protected CoinDetailPresenter getPresenter() {
        return new CoinDetailPresenter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initActions();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the balance refreshes after returning from the withdraw or
        // recharge screens.
        mPresenter.queryAccountSummary();
    }

    private void initViews(View view) {
        coinTextV = view.findViewById(R.id.coin_textV);
        detailLinearLayout = view.findViewById(R.id.detail_linearlayout);
        withdrawLinearLayout = view.findViewById(R.id.withdraw_linearlayout);
        rechargeLinearLayout = view.findViewById(R.id.recharge_linearlayout);
        // The teenager flag is read only when the view is created, so a change to it shows only
        // after the view is rebuilt.
        if (DsTeenagerManager.getInstance().isTeenagerFuncOpen()) {
            rechargeLinearLayout.setVisibility(View.GONE);
        } else {
            rechargeLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initActions() {
        detailLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WhiteTopBarActRouter.routeAct(getContext(), WalletHistoryFragment.class.getName(), "明细记录");
            }
        });
        withdrawLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entry == null) return;

                // Reads the locally cached account, not the server, so a bind made through
                // `updateAuthor` counts at once.
                if (isBindWx()) {
                    RedPacketApi.getInstance().queryWithdrawSetting()
                            .compose(Transformer.switchSchedulers())
                            .subscribe(new CommonObserver<WithdrawSettingEntry>() {
                                @Override
                                protected void onSuccess(WithdrawSettingEntry setting) {
                                    // A null setting, or a refusal with an empty reason, ends the
                                    // click with no feedback.
                                    if (setting != null) {
                                        if (setting.getCanWithdraw()) {
                                            Bundle bundle = new Bundle();
                                            // Reads the `entry` field when the response arrives,
                                            // so a refresh that lands in between passes the newer
                                            // balance.
                                            bundle.putLong("coins", entry.getCoins());
                                            WhiteTopBarActRouter.routeAct(v.getContext(), CoinWithDrawFragment.class.getName(), "提现", "提现记录", bundle);

                                        } else {
                                            if (!TextUtils.isEmpty(setting.getReason())) {
                                                ToastUtils.toastMsgFunction(getContext(), setting.getReason());
                                            }
                                        }
                                    }
                                }
                            });

                } else {
                    CommonForceNoticeDialog dialog = new CommonForceNoticeDialog(getContext());
                    dialog.setClickListener(new CommonForceNoticeDialog.OnNoticeDialogClickListener() {
                        @Override
                        public void onSureClick() {
                            // Stored in the field so `onThirdLoginCompelete` can release it before
                            // binding.
                            thirdLogin = ThirdLoginFactory.createThirdLogin(getActivity(), 11, CoinDetailFragment.this);
                            thirdLogin.login();
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    dialog.setSureBtnTextColor(getContext().getResources().getColor(R.color.coin_withdraw_btn_color));
                    dialog.show("提示", "需要绑定微信才能提现，是否现在绑定", "否", "是");
                }
            }
        });
        rechargeLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WhiteTopBarActRouter.routeAct(v.getContext(), RechargeFragment.class.getName(), "充值");
            }
        });
    }

    /**
     * Returns true only when the account and its inner user are present and some author has type
     * 1. A null or empty author list gives false.
     */
    private boolean isBindWx() {
        Account user = AppUserManager.getInstance().getUser();
        if (user != null && user.getUser() != null) {
            List<Account.AuthorThrid> authors = user.getAthorList();
            if (authors == null || authors.isEmpty())
                return false;

            for (Account.AuthorThrid author : authors) {
                if (author.getType() == 1)
                    return true;
            }
        }

        return false;

    }

    @Override
    public void queryAccountSummary(NewCoinEntry entry) {
        // A null entry is stored too, which disables withdraw, but the text keeps the last balance
        // shown.
        this.entry = entry;
        if (entry != null) {
            coinTextV.setText(String.valueOf(entry.getCoins()));
        }
    }

    private AbsThirdLogin thirdLogin;

    @Override
    public void onThirdLoginCompelete(String uid, String userName, int type) {
        // `thirdLogin` is set only from the dialog, so the null check covers completions that did
        // not start there.
        if (thirdLogin != null)
            thirdLogin.onDestory();

        bindByLoginType(type, uid);
    }

    /**
     * Maps login type 2 to 2, 1 to 1 and any other value to 0. For example, type 5 binds as 0.
     */
    private void bindByLoginType(int type, String uid) {

        if (type == 2) {
            bind(2, uid);
        } else if (type == 1) {
            bind(1, uid);
        } else {
            bind(0, uid);
        }
    }

    /**
     * An `ApiException` thrown synchronously by `bindThirdAuthor` is only logged. Failures
     * reported through the callback show a toast.
     */
    public void bind(int type, String uid) {
        try {
            UserInfoHelper.bindThirdAuthor(getContext(), type, uid, new DataRequest.DataCallback<String>() {
                @Override
                public void onSuccess(boolean success, String data) {
                    // Only a non-empty `data` string counts as success. The boolean argument is
                    // not read.
                    if (!TextUtils.isEmpty(data)) {
                        if (type == 0) {
                            ToastUtils.toastMsgFunction(getActivity(), "绑定微信成功");
                        } else if (type == 1) {
                            ToastUtils.toastMsgFunction(getActivity(), "绑定微博成功");
                        } else {
                            ToastUtils.toastMsgFunction(getActivity(), "绑定QQ成功");
                        }

                        // Author list types are the bind type plus one
                        int binderType = type + 1;
                        // For example, binding type 0 adds author type 1, which is the type
                        // `isBindWx` looks for, so the next withdraw click goes on to the setting
                        // query.
                        updateAuthor(binderType, data, true);
                        // Lets other subscribers know the cached user changed.
                        RxBus.getInstance().post(new UserInfoChangeEvent());
                    }
                }

                @Override
                public void onFail(ApiException e) {
                    e.printStackTrace();
                    ToastUtils.toastMsgFunction(getActivity(), e.getMessage());
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adding appends with no duplicate check, so binding the same type twice leaves two entries.
     * Removing drops only the first match, and the `break` ends the for-each loop right after
     * `remove`, before the iterator can fail.
     */
    private void updateAuthor(int binderType, String data, boolean isAdd) {
        Account account = AppUserManager.getInstance().getUser();
        if (account != null && account.getUser() != null) {
            List<Account.AuthorThrid> authors = account.getAthorList();
            if (isAdd) {
                // The new list is attached to the account before adding, so the author lands in
                // the account's own list.
                if (authors == null) {
                    authors = new ArrayList<>();
                    account.setAthorList(authors);
                }
                Account.AuthorThrid author = new Account.AuthorThrid();
                author.setType(binderType);
                author.setNickName(data);
                authors.add(author);
            } else {
                if (authors != null && !authors.isEmpty()) {
                    for (Account.AuthorThrid author : authors) {
                        if (author.getType() == binderType) {
                            authors.remove(author);
                            break;
                        }
                    }
                }
            }
            // Hands the changed account back to `AppUserManager` so later `getUser` calls see the
            // new author list.
            AppUserManager.getInstance().setCurrentAccount(account);
        }

    }


    @Override
    public void onThirdLoginError(int type) {
        // Picks the error toast for type 2, then type 1, and uses the third message for any other
        // value.
        if (type == 2) {
            ToastUtils.toastMsgFunction(getActivity(), "获取qq授权失败");
        } else if (type == 1) {
            ToastUtils.toastMsgFunction(getActivity(), "获取微博授权失败");
        } else {
            ToastUtils.toastMsgFunction(getActivity(), "获取微信授权失败");
        }
    }

}
