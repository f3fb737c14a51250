/*
 * Lets the user turn a coin balance into a cash withdrawal. The balance comes from the "coins"
 * fragment argument. The withdrawal limits and fee rate arrive later from the presenter's settings
 * query and are kept in entry. Each edit of the coin field is checked against those limits to set
 * the hint text and enable the confirm button. Confirming sends the parsed amount through the
 * presenter, and a successful reply comes back to withdraw(String), which shows a notice whose
 * confirm button closes the hosting activity.
 */
package com.norrenia.usercenter.ui.fragment.redPacket.withdraw.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norrenia.core.base.activity.WhiteTopBarActivity;
import com.norrenia.core.base.mvp.fragment.BaseMvpFragment;
import com.norrenia.core.global_config.router_config.WhiteTopBarActRouter;
import com.norrenia.core.utils.EditChangedLister;
import com.norrenia.core.widget.CommonForceNoticeDialog;
import com.norrenia.usercenter.R;
import com.norrenia.usercenter.api.requestbody.WithdrawRequest;
import com.norrenia.usercenter.entity.redpacket.WithdrawSettingEntry;
import com.norrenia.usercenter.ui.fragment.redPacket.withdraw.contract.CoinWithDrawContract;
import com.norrenia.usercenter.ui.fragment.redPacket.withdraw.presenter.CoinWithDrawPresenter;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.text.DecimalFormat;

public class CoinWithDrawFragment extends BaseMvpFragment<CoinWithDrawPresenter> implements CoinWithDrawContract.View {

    private LinearLayout typeLayout;
    private TextView typeTextV;
    private EditText coinEdt;
    private TextView  descTextV;
    private QMUIRoundButton sureBtn;
    private TextView ratioTextV;

    /**
     * Coin balance read from the arguments; it stays 0 when there are no arguments, and it feeds
     * both the balance text and the withdraw-all link.
     */
    private long coin = 0;
    /**
     * Withdrawal settings; null until the presenter's query succeeds, and while null the input
     * check returns early and the min/max getters return 0.
     */
    private WithdrawSettingEntry entry;


    @Override
    protected int getLayoutId() {
        return R.layout.coin_withdraw;
    }

    @Override
    protected CoinWithDrawPresenter getPresenter() {
        return new CoinWithDrawPresenter();
    }


    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // initData runs first because initActions writes coin into the balance text; the settings
        // query starts last, after the listeners that depend on its result exist.
        initData();
        initViews(rootView);
        initActions();
        mPresenter.queryWithdrawSetting();
    }

    private void initViews(View view){

        typeLayout = view.findViewById(R.id.type_layout);
        typeTextV = view.findViewById(R.id.type_textV);
        coinEdt = view.findViewById(R.id.coin_edt);
        descTextV = view.findViewById(R.id.desc_textV);
        ratioTextV = view.findViewById(R.id.ratio_textV);
        sureBtn = view.findViewById(R.id.sure_btn);
    }

    private void initActions(){




        coinEdt.addTextChangedListener(new EditChangedLister(new EditChangedLister.EditeTextStatuimpl() {
            @Override
            public void onTextStatusCHanged(boolean bStatus) {
                // Without settings there are no limits to check, so the hint and button keep their
                // last state until the settings have arrived and the text changes again.
                if(entry == null){
                    return;
                }


                long withdrawCoins = getWithdrawCoins();
                long minCoins = getWithdrawMinCoins();
                long maxCoins = getWithdrawMaxCoins();


                // The three checks run in order and each overwrites descStr, so the last failing
                // one sets the message: 500 with a minimum of 1000 fails both the minimum and the
                // multiple-of-1000 check, and the multiple-of-1000 hint is shown. Input parsed as
                // Long.MAX_VALUE leaves remainder 807, so it also gets that hint.
                boolean canWithdraw = true;
                String descStr = "";
                if(withdrawCoins < minCoins){
                    canWithdraw = false;
                    descStr = "至少" + minCoins + "个金币才能提现";
                }

                if(withdrawCoins > maxCoins){
                    canWithdraw = false;
                    descStr = "每次最高提现" + maxCoins + "个金币";
                }

                if(withdrawCoins%1000 != 0){
                    canWithdraw = false;
                    descStr = "只能提现1000金币整数倍";
                }

                ratioTextV.setText(descStr);
                sureBtn.setEnabled(canWithdraw);


                // An empty descStr means every check passed, and the hint is replaced by the
                // amount breakdown at 1000 coins per yuan.
                if(descStr.equals("")){//没有错误提示代表可以兑换，显示兑换的金额
                    double money = (withdrawCoins/1000.0);
                    // withdrawPercent is used as a fraction: 2000 coins give 2.0 yuan, and a rate
                    // of 0.05 gives a fee of 0.10 and 1.90 received.
                    double serviceFee = money*entry.getWithdrawPercent();//服务费
                    double realMoney = money - serviceFee;//实际到账金额

                    // Only a rate above 1 makes realMoney negative; descStr then stays empty and
                    // the hint is cleared.
                    if(realMoney >= 0){
                        DecimalFormat df = new DecimalFormat("0.00");
                        descStr = "共提现" + df.format(money) + "元";

                        // With a zero rate only the total is shown, without the fee and received
                        // parts.
                        if(entry.getWithdrawPercent() != 0.0){
                            descStr += ", 其中手续费" + df.format(serviceFee) + "元, 到账" + df.format(realMoney) + "元";
                        }
                    }

                    ratioTextV.setText(descStr);
                }

            }
        }));

        coinEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // drop a leading zero from the input
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if(text.length() >= 1){
                    // setText triggers this watcher again, so leading zeros are stripped one per
                    // pass: "007" becomes "07" and then "7", and "0" becomes empty.
                    if(text.substring(0,1).equals("0")){
                        coinEdt.setText(text.substring(1));
                    }
                }
            }
        });



        descTextV.setText("当前金币：" + coin + "个，兑换比例为1000:1   ");
        SpannableString spanStr = new SpannableString("全部提现");
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Fills the field with the whole balance, which then goes through the same checks
                // as typed input.
                coinEdt.setText(String.valueOf(coin));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(),R.color.coin_withdraw_all_color));
            }
        };

        spanStr.setSpan(clickSpan, 0, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        descTextV.append(spanStr);
        // The ClickableSpan only receives taps once LinkMovementMethod is set.
        descTextV.setMovementMethod(LinkMovementMethod.getInstance());


        // The history link in the top bar is wired up only when the host is a WhiteTopBarActivity.
        if(getActivity() instanceof WhiteTopBarActivity){
            WhiteTopBarActivity activity = (WhiteTopBarActivity)getActivity();
            activity.getTopBarRightText().setTextColor(ContextCompat.getColor(getContext(),R.color.coin_withdraw_right_btn_color));
            activity.getTopBarRightText().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WhiteTopBarActRouter.routeAct(getContext(),CoinWithDrawHistoryFragment.class.getName(),"提现记录");
                }
            });
        }


        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Parses the field again at click time; the watcher above enables the button only
              // when the amount passed every check.
              long coins = getWithdrawCoins();
              WithdrawRequest request = new WithdrawRequest();
              request.setCoins(coins);
              mPresenter.withdraw(request);
            }
        });

    }

    private void initData(){
        Bundle bundle = getArguments();
        if(bundle != null){
            // Bundle.getLong gives 0 when the key is absent.
            coin = bundle.getLong("coins");
        }
    }


    /**
     * Empty input counts as 0, which is below any positive minimum; more digits than a long holds
     * count as Long.MAX_VALUE, which is above any maximum.
     */
    private long getWithdrawCoins(){

        if(coinEdt.getText() != null && !coinEdt.getText().toString().isEmpty()){
            try {
                // Only the parse trims, so text made only of spaces passes the empty check, trims
                // to empty, fails to parse and counts as Long.MAX_VALUE.
                return Long.valueOf(coinEdt.getText().toString().trim());
            } catch (NumberFormatException e) {
                return Long.MAX_VALUE;
            }
        }

        return 0;
    }

    private long getWithdrawMinCoins(){
        if(entry != null){
            return entry.getWithdrawMinAmount();
        }

        return 0;
    }

    private long getWithdrawMaxCoins(){
        if(entry != null){
            return entry.getWithdrawMaxAmount();
        }

        return 0;
    }


    @Override
    public void queryWithdrawSetting(WithdrawSettingEntry entry) {
        // Only stores the settings; the hint and button update on the next text change.
        this.entry = entry;
    }

    @Override
    public void withdraw(String status) {
        CommonForceNoticeDialog forceDialog = new CommonForceNoticeDialog(getContext());
        forceDialog.setSureBtnTextColor(getContext().getResources().getColor(R.color.coin_withdraw_btn_color));
        forceDialog.setClickListener(new CommonForceNoticeDialog.OnNoticeDialogClickListener() {
            @Override
            public void onSureClick() {
                // Confirming the success notice finishes the hosting activity and leaves this
                // screen.
                getActivity().finish();
            }

            @Override
            public void onCancelClick() {

            }
        });
        forceDialog.show("提示", "提现申请提交成功", null, "确定");
    }
}
