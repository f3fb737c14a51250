/*
 * Binding adapter that feeds the interaction bottom bar the enabled-plugin list of a live info
 * entity.
 */
package com.norrenia.liveshop.ui.binding.interactionBottomView;

import androidx.databinding.BindingAdapter;

import com.norrenia.liveshop.ui.widget.LiveShopInteractionBottomView;
import com.norrenia.modulecommon.liveshop.model.LiveInfoDetailBean;

import java.util.ArrayList;

/**
 * 互动栏的绑定适配器: 未开始和直播中的直播显示它启用的插件, 其他状态不显示。
 */
public class BottomViewAdapter {

    @BindingAdapter("viewDate")
    public static void setViewDate(LiveShopInteractionBottomView view, LiveInfoDetailBean entity) {
        if (entity == null) {
            // A null entity leaves the bar as it was, unlike a closed state, which clears it.
            return;
        }
        boolean open = entity.getState() == 1 || entity.getState() == 2;
        if (open && entity.getAdvance_config() != null && entity.getAdvance_config().getEnable_plugins() != null) {
            view.initData(entity.getAdvance_config().getEnable_plugins());
        } else {
            // An open live with no advance config or no plugin list also gets an empty list.
            view.initData(new ArrayList<>());
        }
    }
}
