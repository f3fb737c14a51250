package com.norrenia.liveshop;

import android.content.Intent;

import com.norrenia.liveshop.ui.activity.AbsLiveRoomActivity;
import com.norrenia.liveshop.ui.activity.LiveRoomActivity;
import com.norrenia.liveshop.ui.viewmodel.LiveRoomViewModel;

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
    private final List<ActivityController<?>> rooms = new ArrayList<>();

    @Before
    public void mediaPlays() {
        // Robolectric's MediaPlayer plays what it is told about: every address, a minute long
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void leaveRooms() {
        for (ActivityController<?> room : rooms) {
            room.pause().stop().destroy();
        }
        rooms.clear();
    }

    /** Opens the live room of the show and waits until it has loaded the show and entered the room. */
    protected LiveRoomActivity open(long showId) {
        return open(LiveRoomActivity.class, showId);
    }

    protected <A extends AbsLiveRoomActivity<?, LiveRoomViewModel>> A open(Class<A> room, long showId) {
        Intent intent = new Intent(app, room).putExtra("room_show_id", showId);
        ActivityController<A> controller = Robolectric.buildActivity(room, intent).setup();
        rooms.add(controller);
        A activity = controller.get();
        await(() -> activity.viewModel.entity.get() != null && activity.viewModel.getRoomId() != null);
        return activity;
    }
}
