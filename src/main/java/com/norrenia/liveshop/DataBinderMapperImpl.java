/*
 * Turns a layout id and an inflated root view into the matching binding class, for this module's
 * eight data-binding layouts. For a known layout id, the root's tag must be exactly
 * "layout/<name>_0", otherwise it throws. getLayoutId maps such a tag back to a layout id.
 * convertBrIdToString maps a BR id to its variable name. Unknown layouts give null or 0 so other
 * mappers can be tried.
 */
package com.norrenia.liveshop;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrenia.liveshop.databinding.ActivityLivePortraitActiveRoomBindingImpl;
import com.norrenia.liveshop.databinding.ActivityLiveRoomBindingImpl;
import com.norrenia.liveshop.databinding.DialogBoosterLayoutBindingImpl;
import com.norrenia.liveshop.databinding.DialogGiftPanelBindingImpl;
import com.norrenia.liveshop.databinding.ItemBoosterBinding;
import com.norrenia.liveshop.databinding.ItemLiveRoomMessgeBinding;
import com.norrenia.liveshop.databinding.ItemLiveRoomQuickwordsBinding;
import com.norrenia.liveshop.databinding.LayoutVideoControllerBindingImpl;

/**
 * The module's binding mapper (compiler output, written by hand): the binding for each data
 * binding layout, checked against the root's "layout/<name>_0" tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The array index is the BR id: 0 is "_all" and 5 is "viewModel", matching the BR constants.
     */
    private static final String[] BR_NAMES = {"_all", "currentTime", "isPlaying", "progress", "totalTime", "viewModel"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // A root without a tag cannot be checked, so it fails before any layout is tried.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The layout id is compared first, so check runs only for the matching layout, and a wrong
        // tag then throws instead of falling through.
        if (layoutId == R.layout.activity_live_room && check(tag, "activity_live_room")) {
            return new ActivityLiveRoomBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_live_portrait_active_room && check(tag, "activity_live_portrait_active_room")) {
            return new ActivityLivePortraitActiveRoomBindingImpl(component, view);
        }
        if (layoutId == R.layout.layout_video_controller && check(tag, "layout_video_controller")) {
            return new LayoutVideoControllerBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_live_room_messge && check(tag, "item_live_room_messge")) {
            return new ItemLiveRoomMessgeBinding(component, view);
        }
        if (layoutId == R.layout.item_live_room_quickwords && check(tag, "item_live_room_quickwords")) {
            return new ItemLiveRoomQuickwordsBinding(component, view);
        }
        if (layoutId == R.layout.dialog_booster_layout && check(tag, "dialog_booster_layout")) {
            return new DialogBoosterLayoutBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_gift_panel && check(tag, "dialog_gift_panel")) {
            return new DialogGiftPanelBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_booster && check(tag, "item_booster")) {
            return new ItemBoosterBinding(component, view);
        }
        // A layout id this mapper does not know gives null.
        return null;
    }

    private static boolean check(Object tag, String layout) {
        // For "item_booster" the tag must equal "layout/item_booster_0"; any other tag, including
        // one from another layout, throws with the received value.
        if (!("layout/" + layout + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
        }
        // Only ever returns true, so it can sit inside the conditions above.
        return true;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here binds several root views, so this always gives null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is turned into "", because a switch on a null string throws; "" matches no
        // case and falls to 0.
        switch (tag == null ? "" : tag) {
            case "layout/activity_live_room_0":
                return R.layout.activity_live_room;
            case "layout/activity_live_portrait_active_room_0":
                return R.layout.activity_live_portrait_active_room;
            case "layout/layout_video_controller_0":
                return R.layout.layout_video_controller;
            case "layout/item_live_room_messge_0":
                return R.layout.item_live_room_messge;
            case "layout/item_live_room_quickwords_0":
                return R.layout.item_live_room_quickwords;
            case "layout/dialog_booster_layout_0":
                return R.layout.dialog_booster_layout;
            case "layout/dialog_gift_panel_0":
                return R.layout.dialog_gift_panel;
            case "layout/item_booster_0":
                return R.layout.item_booster;
        }
        // 0 means the tag names none of these layouts.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside the array give null: 5 gives "viewModel", while 6 or -1 give null.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }
}
