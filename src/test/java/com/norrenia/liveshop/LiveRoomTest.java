/*
 * Robolectric tests for the live room: each test opens a room for a show id, drives its view-model
 * commands or pushes events over the server's room socket, and then checks both the views and the
 * server's JSON data. The server's data is shared with the room, so tests change a show's fields
 * before pushing an event, and the room's reload then reads the new values. Answers and socket
 * messages arrive asynchronously, so checks wait with await conditions, and ShadowLooper moves the
 * main-looper clock forward for playback timing. RoomTest destroys every opened room after each
 * test.
 */
package com.norrenia.liveshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norrenia.liveshop.entity.message.EnablePluginMessage;
import com.norrenia.liveshop.entity.message.FollowMessage;
import com.norrenia.liveshop.entity.message.LotteryUpMessage;
import com.norrenia.liveshop.ui.activity.LiveRoomActivity;
import com.norrenia.liveshop.ui.viewmodel.LiveRoomViewModel;
import com.norrenia.videoijkplayer.media.IjkVideoView;
import com.norrenia.videoijkplayer.util.NetworkChangeReceiver;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.LiveRoutes;
import testing.Screens;
import server.StubServer;

/**
 * Going by what the tests assert, show 101 has not started, 102 is live and 103 is a playback of
 * two files.
 */
public class LiveRoomTest extends RoomTest {

    /**
     * Looks up a show by id in the server's live_shows; tests write to the returned object and
     * expect the server's later answers to carry the change.
     */
    private JsonObject show(long id) {
        return StubServer.byId(server.data.getAsJsonArray("live_shows"), id);
    }

    @Test
    public void liveShowPlaysItsAddressAndShowsTheOwner() {
        LiveRoomActivity room = open(102);
        // The stream URL is set only after the show loads, so the test waits before comparing it.
        await(() -> room.binding.mainVideo.getUrl() != null);
        assertEquals(server.url() + "/media/102/live.m3u8", room.binding.mainVideo.getUrl());
        assertEquals(IjkVideoView.STATE_PLAYING, room.binding.mainVideo.getCurrentStatue());
        assertEquals("主播小李", room.binding.tvName.getText().toString());
        assertEquals(View.VISIBLE, room.binding.messageRecycler.getVisibility());
        // The seek bar is hidden for a live stream; for a playback show it is visible.
        assertEquals(View.GONE, room.binding.videoSeek.getVisibility());
    }

    @Test
    public void chatMessageGoesToTheServerAndComesBackThroughTheSocket() {
        signIn(1);
        LiveRoomActivity room = open(102);
        // Waits for both the single history message and the open socket, so the echo of the send
        // below cannot arrive before anything listens for it.
        await(() -> room.viewModel.messageObservableList.size() == 1 && LiveRoutes.of(server).openSockets("room-102") == 1);
        assertEquals("测试用户：来啦", room.viewModel.messageObservableList.get(0).text);

        room.viewModel.etMessageText.set("大家好");
        room.viewModel.sendMessageClick.execute();
        // the socket's echo and the send's answer may come in either order
        await(() -> room.viewModel.messageObservableList.size() == 2 && "".equals(room.viewModel.etMessageText.get()));
        // The newest message sits at index 0, and the server's newest is the last element of
        // live_messages.
        assertEquals("测试用户：大家好", room.viewModel.messageObservableList.get(0).text);
        JsonArray messages = server.data.getAsJsonArray("live_messages");
        assertEquals("大家好", messages.get(messages.size() - 1).getAsJsonObject().get("content").getAsString());

        // an empty message is not sent
        room.viewModel.sendMessageClick.execute();
        // The text was cleared after the first send, so this send is refused with a toast and the
        // server's list keeps the size it had.
        assertEquals("消息不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(3, server.data.getAsJsonArray("live_messages").size());
    }

    @Test
    public void likeRaisesTheServersCountOnlyWhenSignedIn() {
        LiveRoomActivity signedOut = open(102);
        signedOut.viewModel.praiseClick.execute();
        // With no user signed in, the tap leaves the seeded count of 12 on the server.
        assertEquals(12, show(102).get("like_count").getAsInt());

        signIn(1);
        LiveRoomActivity room = open(102);
        room.viewModel.praiseClick.execute();
        // Signed in, the tap raises the count from 12 to 13, both in the view model and on the
        // server.
        await(() -> room.viewModel.lickCount.get() == 13);
        assertEquals(13, show(102).get("like_count").getAsInt());
    }

    @Test
    public void followThenUnfollowChangesTheServersFollowState() {
        signIn(1);
        LiveRoomActivity room = open(102);
        assertFalse(room.viewModel.isSubscription.get());
        room.viewModel.topSubscriptionClick.execute();
        await(() -> room.viewModel.isSubscription.get());
        assertEquals(1, server.data.getAsJsonArray("follows").size());
        // A newly opened room reads the follow from the server, not from the first room's view
        // model.
        assertTrue("a room opened later reads the follow state", open(102).viewModel.isSubscription.get());

        room.viewModel.topSubscriptionClick.execute();
        // Unfollowing asks for confirmation, and tv_un_subscription_y is the button that confirms
        // it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_un_subscription_y).performClick();
        await(() -> !room.viewModel.isSubscription.get());
        assertEquals(0, server.data.getAsJsonArray("follows").size());
    }

    @Test
    public void playbackShowHandsItsFilesToTheController() {
        LiveRoomActivity room = open(103);
        await(() -> room.binding.mainVideo.getUrl() != null);
        assertEquals(server.url() + "/media/103/part1.mp4", room.binding.mainVideo.getUrl());
        // The seek bar controls the same player that shows the video.
        assertEquals(room.binding.mainVideo, room.binding.videoSeek.getVideoView());
        assertEquals(View.VISIBLE, room.binding.videoSeek.getVisibility());

        // when a file ends the next one plays
        await(() -> room.binding.mainVideo.isPlaying());
        // RoomTest makes every file 60000 ms long, so moving 61 seconds on ends part1 and the room
        // loads part2.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals(server.url() + "/media/103/part2.mp4", room.binding.mainVideo.getUrl());
    }

    @Test
    public void liveThatStopsPlaysItsRecording() {
        LiveRoomActivity room = open(102);
        await(() -> room.binding.mainVideo.getUrl() != null && LiveRoutes.of(server).openSockets("room-102") == 1);
        // The state and the recording go into the data before the live_stop push, so the reload it
        // causes finds state 3 and a file to play.
        show(102).addProperty("state", 3);
        show(102).add("playbacks", JsonParser.parseString("[{\"files\": [{\"fileUrl\": \"/media/102/record.mp4\", \"name\": \"录像\", \"fileDuration\": 60000}]}]"));
        LiveRoutes.of(server).push("room-102", JsonParser.parseString("{\"type\": \"live_stop\"}").getAsJsonObject());
        await(() -> room.viewModel.entity.get().getState() == 3 && room.binding.mainVideo.getUrl().endsWith("record.mp4"));
        // Runs the main-looper work still due in the next second, and then checks that the
        // recording is still the one playing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(server.url() + "/media/102/record.mp4", room.binding.mainVideo.getUrl());
        assertEquals(View.VISIBLE, room.binding.videoSeek.getVisibility());
    }

    @Test
    public void smallVideoOverTheLotteryPageBringsBackTheOneRoom() {
        signIn(1);
        LiveRoomActivity room = open(102);
        await(() -> Boolean.TRUE.equals(room.viewModel.lotteryIsVisible.get()));
        room.viewModel.topSubscriptionClick.execute();
        await(() -> room.viewModel.isSubscription.get());
        room.viewModel.lotteryClick.execute();
        // Waits until the lottery tap has started a page, and then builds that page.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity lotteryPage = Screens.openStarted();
        await(() -> lotteryPage.findViewById(R.id.fl_small_video_root) != null);

        lotteryPage.findViewById(R.id.fl_small_video_root).performClick();
        // Tapping the small video brings back the same room instance and destroys the lottery
        // page.
        assertSame(room, Screens.openStarted());
        assertTrue(lotteryPage.isDestroyed());
    }

    @Test
    public void notStartedShowShowsTheCountdownUntilTheLiveStarts() {
        LiveRoomActivity room = open(101);
        // The countdown is the second child of the room's root view.
        View countdown = ((ViewGroup) room.binding.getRoot()).getChildAt(1);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertTrue(room.viewModel.startTime.get().endsWith(" 后开播"));
        assertEquals(server.url() + "/media/101-cover.jpg", room.viewModel.previewCoverUrl.get());
        // Before the show starts, no stream is set on the player.
        assertEquals(null, room.binding.mainVideo.getUrl());

        // the anchor starts the show: the room reloads it and plays the stream
        await(() -> LiveRoutes.of(server).openSockets("room-101") == 1);
        // The stream goes into the data before the live_start push, so the room's reload finds a
        // play address.
        show(101).addProperty("state", 2);
        show(101).add("view_streams", JsonParser.parseString("[{\"play_address\": \"/media/101/live.m3u8\"}]"));
        LiveRoutes.of(server).push("room-101", JsonParser.parseString("{\"type\": \"live_start\", \"showId\": 101}").getAsJsonObject());
        await(() -> room.binding.mainVideo.getUrl() != null);
        assertEquals(server.url() + "/media/101/live.m3u8", room.binding.mainVideo.getUrl());
        assertEquals(View.GONE, countdown.getVisibility());
    }

    @Test
    public void emptyPreviewCoverIsHidden() {
        // An empty cover URL is set before the room opens, so the first load already sees it.
        show(101).addProperty("forenotice_picture_url", "");
        LiveRoomActivity room = open(101);
        // Flushes the data binding so the cover's visibility reflects the empty URL.
        room.binding.executePendingBindings();
        View cover = ((ViewGroup) ((ViewGroup) room.binding.getRoot()).getChildAt(1)).getChildAt(0);
        assertEquals(View.GONE, cover.getVisibility());
    }

    @Test
    public void liveChatStillComesWhenTheHistoryFails() {
        server.data.remove("live_messages");    // the server fails the history request
        LiveRoomActivity room = open(102);
        // The toast shows that the history request has failed; the push comes only after that and
        // after the socket opens.
        await(() -> LiveRoutes.of(server).openSockets("room-102") == 1 && ShadowToast.shownToastCount() > 0);
        LiveRoutes.of(server).push("room-102", JsonParser.parseString("{\"type\": \"user_chat\", \"userNickname\": \"测试用户\", \"content\": \"大家好\"}").getAsJsonObject());
        await(() -> room.viewModel.messageObservableList.size() == 1);
        assertEquals("测试用户：大家好", room.viewModel.messageObservableList.get(0).text);
    }

    @Test
    public void followTapAndLotteryMessagesBeforeTheShowLoadsAreTaken() {
        // A view model with no show loaded: the follow tap and the three plugin messages must not
        // fail, and the lottery still becomes visible.
        LiveRoomViewModel room = new LiveRoomViewModel(app);
        room.topSubscriptionClick.execute();
        room.onFollow(new FollowMessage());
        room.onEnablePlugin(StubServer.GSON.fromJson("{\"key\": \"lottery\"}", EnablePluginMessage.class));
        room.onLotteryUp(new LotteryUpMessage());
        assertTrue(room.lotteryIsVisible.get());
    }

    @Test
    public void leftRoomShowsNoNetworkTips() {
        open(102);
        // Destroys the room mid-test; the later @After call then finds the list empty.
        leaveRooms();
        int dialogs = ShadowDialog.getShownDialogs().size();
        // A null active network means no connection, and the broadcast is handed straight to the
        // receiver.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        new NetworkChangeReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        // The destroyed room adds no dialog.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void loadingDialogWithAnotherTextReplacesTheOneShown() {
        LiveRoomActivity room = open(102);
        room.showDialog("加载中...");
        Dialog loading = ShadowDialog.getLatestDialog();
        // A second loading dialog with other text dismisses the first one.
        room.showDialog("提交中...");
        assertFalse(loading.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noticesScrollAndEnteringUsersAreSummedUpInTheTicker() {
        LiveRoomActivity room = open(102);
        await(() -> LiveRoutes.of(server).openSockets("room-102") == 1);
        LiveRoutes.of(server).push("room-102", JsonParser.parseString("{\"type\": \"notice\", \"content\": \"今晚八点抽奖\"}").getAsJsonObject());
        await(() -> room.binding.scrollNotice.getText().length() > 0);
        assertEquals("今晚八点抽奖", room.binding.scrollNotice.getText().toString());

        // Two more rooms are opened for show 102 by users 1 and 2, and the first room sums both
        // entries into a single ticker line.
        signIn(1);
        open(102);
        signIn(2);
        open(102);
        await(() -> Boolean.TRUE.equals(room.viewModel.isShowCenterNotice.get()));
        assertEquals("测试用户等2人来了", room.binding.tvCenterNotice.getText().toString());
    }
}
