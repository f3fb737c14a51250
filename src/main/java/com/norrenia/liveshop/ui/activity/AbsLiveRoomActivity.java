/*
 * Base for live-room screens. It reads the show id in initParam and hands it to the view model's
 * enterRoom once the UI callbacks are registered.
 */
package com.norrenia.liveshop.ui.activity;

import androidx.databinding.ViewDataBinding;

import com.norrenia.liveshop.core.base.BaseActivity;
import com.norrenia.liveshop.ui.viewmodel.BaseLiveRoomModel;

/**
 * 直播间页面的基类: 从intent的"room_show_id"取得直播id(showId), 并在加载直播(initData)之前进入该直播间,
 * 以便加载的各步有房间id。
 */
public abstract class AbsLiveRoomActivity<V extends ViewDataBinding, VM extends BaseLiveRoomModel> extends BaseActivity<V, VM> {
    protected long showId;

    @Override
    public void initParam() {
        // A missing extra gives 0, which enterRoom receives unchanged.
        showId = getIntent().getLongExtra("room_show_id", 0);
    }

    @Override
    protected void registorUIChangeLiveDataCallBack() {
        super.registorUIChangeLiveDataCallBack();
        viewModel.enterRoom(showId);
    }
}
