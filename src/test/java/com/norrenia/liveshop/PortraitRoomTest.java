/*
 * Tests the portrait active room and its interactions popup. Show 104's plugins fill the bottom
 * bar with icons, and the vote icon starts a web page whose URL carries vote 32. show_vote and
 * hide_vote pushes on the room socket open and close the popup, and the popup also opens and
 * closes by itself with no rows.
 */
package com.norrenia.liveshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.norrenia.core.base.activity.WhiteTopBarActivity;
import com.norrenia.core.base.fragment.BaseAndroidWebFragment;
import com.norrenia.liveshop.ui.activity.LivePortraitActiveRoomActivity;
import com.norrenia.liveshop.ui.widget.LiveShopHudongPopupwindow;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.LiveRoutes;

public class PortraitRoomTest extends RoomTest {

    @Test
    public void showWithPluginsShowsTheirIconsAndVoteOpensTheShowingVote() {
        signIn(1);
        LivePortraitActiveRoomActivity room = open(LivePortraitActiveRoomActivity.class, 104);
        LinearLayout icons = room.binding.interactionBottomView.findViewById(R.id.interaction_bottom_ll);
        // The five icons appear only after the show's plugins have loaded.
        await(() -> icons.getChildCount() == 5);
        assertEquals(server.url() + "/media/104/live.m3u8", room.binding.mainVideo.getUrl());

        room.binding.interactionBottomView.findViewById(R.id.interaction_vote).performClick();
        await(() -> shadowOf(room).peekNextStartedActivity() != null);
        Intent page = shadowOf(room).getNextStartedActivity();
        assertEquals(WhiteTopBarActivity.class.getName(), page.getComponent().getClassName());
        // The vote's web address travels in the fragment arguments under WEB_URL, built from the
        // server URL and vote id 32.
        assertEquals(server.url() + "/m/interaction/vote/32",
                page.getBundleExtra(WhiteTopBarActivity.FRAGMENT_ARGUMENTS).getString(BaseAndroidWebFragment.WEB_URL));
    }

    @Test
    public void interactionsPopupWithNoRowsShowsAndClosesOnce() {
        // A plain activity is enough to host the popup, so no room is needed.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveShopHudongPopupwindow popup = new LiveShopHudongPopupwindow(activity, new ArrayList<>());
        popup.show(activity.getWindow().getDecorView());
        PopupWindow window = shadowOf(app).getLatestPopupWindow();
        assertTrue(window.isShowing());
        // The close button already dismisses the window, and the second dismiss must leave it
        // closed without failing.
        window.getContentView().findViewById(R.id.hudong_pop_cha).performClick();
        popup.dismiss();
        assertFalse(window.isShowing());
    }

    @Test
    public void pushedShowVoteOpensThePopupAndHideVoteClosesIt() {
        LivePortraitActiveRoomActivity room = open(LivePortraitActiveRoomActivity.class, 104);
        await(() -> LiveRoutes.of(server).openSockets("room-104") == 1);
        // A show_vote push for vote 32 opens the popup with one row, whose title is that vote's
        // question.
        LiveRoutes.of(server).push("room-104", JsonParser.parseString("{\"type\": \"show_vote\", \"vote_id\": 32}").getAsJsonObject());
        await(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ListView rows = popup.getContentView().findViewById(R.id.hudong_pop_list);
        assertEquals(1, rows.getAdapter().getCount());
        TextView title = rows.getAdapter().getView(0, null, rows).findViewById(R.id.hudong_pop_list_title);
        assertEquals("你最喜欢哪种农产品?", title.getText().toString());

        // A hide_vote push for the same id closes the popup that is showing.
        LiveRoutes.of(server).push("room-104", JsonParser.parseString("{\"type\": \"hide_vote\", \"vote_id\": 32}").getAsJsonObject());
        await(() -> !popup.isShowing());
        assertFalse(popup.isShowing());
    }
}
