/*
 * Supplies the data-bound state for the booster leaderboard. load stores the current user and then
 * requests invitation stats for a room and show. When the request succeeds, the ranking is split
 * into three podium fields plus a list of row view models, and the caller's own entry and rank are
 * set. Every field is observable, so the bound layout updates as each value is set.
 */
package com.norrenia.liveshop.ui.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.norrenia.liveshop.BR;
import com.norrenia.liveshop.R;
import com.norrenia.liveshop.api.ApiHelper;
import com.norrenia.liveshop.app.LiveShopHelper;
import com.norrenia.liveshop.entity.InvitationBean;
import com.norrenia.liveshop.entity.InvitationStatBean;
import com.norrenia.liveshop.entity.OuterUserInfo;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 助力榜: 前三名、其余的排名, 以及当前用户是否上榜(未登录时为null)、名次和邀请人数。
 */
public class BoosterDialogViewModel {
    public ObservableField<Integer> scrollHeight = new ObservableField<>(0);
    public ObservableField<OuterUserInfo> userInfo = new ObservableField<>();
    public ObservableField<InvitationStatBean> entity = new ObservableField<>();
    public ObservableField<InvitationBean> rankOne = new ObservableField<>();
    public ObservableField<InvitationBean> rankTwo = new ObservableField<>();
    public ObservableField<InvitationBean> rankThree = new ObservableField<>();
    /**
     * A three-state flag: null when no user is logged in, true when the stats include the user's
     * own entry, and false otherwise.
     */
    public ObservableField<Boolean> isHavaMe = new ObservableField<>();
    /**
     * Null when there is no personal entry; otherwise "第N名" built from the server-supplied rank.
     */
    public ObservableField<String> mimeRank = new ObservableField<>();
    public ObservableField<InvitationBean> mineInvitation = new ObservableField<>();
    public ItemBinding<BoosterItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_booster);
    public ObservableList<BoosterItemViewModel> itemViewModels = new ObservableArrayList<>();

    public void load(long showId, String roomId) {
        // The user is read synchronously before the request, so isHavaMe later reflects the login
        // state at the time load was called.
        userInfo.set(LiveShopHelper.getInstance().getUserInfo());
        ApiHelper.getLiveShopApi().getInvitations(roomId, showId).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<InvitationStatBean>() {
            @Override
            protected void onSuccess(InvitationStatBean stat) {
                entity.set(stat);
                List<InvitationBean> ranks = stat.getRanks();
                // Each podium slot becomes null when the ranking is too short; for example, two
                // ranks fill rankOne and rankTwo and clear rankThree.
                rankOne.set(ranks.size() > 0 ? ranks.get(0) : null);
                rankTwo.set(ranks.size() > 1 ? ranks.get(1) : null);
                rankThree.set(ranks.size() > 2 ? ranks.get(2) : null);
                // The list is cleared before it is refilled, so a repeated load replaces the rows
                // instead of adding to them.
                itemViewModels.clear();
                for (int i = 3; i < ranks.size(); i++) {
                    // Index i maps to display rank i + 1, so the first list row, at index 3, is
                    // shown as rank 4.
                    itemViewModels.add(new BoosterItemViewModel(i + 1, ranks.get(i)));
                }
                mineInvitation.set(stat.getMine());
                mimeRank.set(stat.getMine() == null ? null : "第" + stat.getMine_rank() + "名");
                isHavaMe.set(userInfo.get() == null ? null : stat.getMine() != null);
            }
        });
    }
}
