package com.norrenia.liveshop;

import android.content.Intent;

import com.norrenia.liveshop.ui.activity.LiveRoomActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;

import testing.ServerTest;

/** A test of the live room: opens rooms against the server stand-in and leaves them after. */
public abstract class RoomTest extends ServerTest {
    private final List<ActivityController<LiveRoomActivity>> rooms = new ArrayList<>();

    @Before
    public void mediaPlays() {
        // Robolectric's MediaPlayer plays what it is told about: every address, a minute long
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void leaveRooms() {
        for (ActivityController<LiveRoomActivity> room : rooms) {
            room.pause().stop().destroy();
        }
    }

    /** Opens the room of the show and waits until it has loaded the show and entered the room. */
    protected LiveRoomActivity open(long showId) {
        Intent intent = new Intent(app, LiveRoomActivity.class).putExtra("room_show_id", showId);
        rooms.add(Robolectric.buildActivity(LiveRoomActivity.class, intent).setup());
        LiveRoomActivity room = rooms.get(rooms.size() - 1).get();
        await(() -> room.viewModel.entity.get() != null && room.viewModel.getRoomId() != null);
        return room;
    }
}
