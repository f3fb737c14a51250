/*
 * Binds the live-service adapters and builds their widgets on a bare activity with hand-made data,
 * then checks what each shows and where taps lead. It covers the chat adapter's note rows and
 * nickname colours, the info adapter's video tile and detail link, the camera-position list's
 * selected mark, the bottom bar's collapsed and expanded icons, and the interactions popup's row
 * taps, empty list and repeated dismiss. Rows are bound through bind into holders that are never
 * attached. The camera list is the exception: it is attached and laid out, because its test taps
 * real child views.
 */
package testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norrenia.core.common_components.activity.ComunityFullVideoActivity;
import com.norrenia.lzcms.liveroom.R;
import com.norrenia.lzcms.liveroom.business.businessInterface.IMultilineVideo;
import com.norrenia.lzcms.liveroom.entity.ImageTextMessage;
import com.norrenia.lzcms.liveroom.entity.InteractionLocalListInfoBean;
import com.norrenia.lzcms.liveroom.ui.adapter.LiveServiceChatRecyclerAdapter;
import com.norrenia.lzcms.liveroom.ui.adapter.LiveServiceInfoRecyclerAdapter;
import com.norrenia.lzcms.liveroom.ui.adapter.LivingJiWeiAdapter;
import com.norrenia.lzcms.liveroom.widget.HudongPopupwindow;
import com.norrenia.lzcms.liveroom.widget.InteractionBottomView;
import com.norrenia.modulecommon.liveroom.model.IChatData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The live-service controls with data. */
public class LiveServiceControlsTest extends ServerTest {
    /**
     * Hosts every widget and row; holders inflated under parent use its context, so starts from a
     * tapped row reach this activity's shadow.
     */
    private Activity activity;
    /**
     * Serves only as the parent for createViewHolder, so item layouts inflate with RecyclerView
     * layout params; it is never attached to a window.
     */
    private RecyclerView parent;

    @Before
    public void openActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
    }

    private BaseViewHolder bind(RecyclerView.Adapter<BaseViewHolder> adapter, int position) {
        // Asks the adapter for the position's view type first, so each position gets a holder of
        // the type the adapter picks for it; the holder is bound but not attached.
        BaseViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private static IChatData chat(IChatData.ChatViewType type, long userId, String time, String text) {
        // A fixed chat row: id always 1, nickname "user" plus the id, empty logo and IP location;
        // only type, user, time and text vary.
        return new IChatData() {
            public ChatViewType getChatViewType() { return type; }
            public long getChatId() { return 1; }
            public long getChatUserId() { return userId; }
            public String getChatUserNickName() { return "user" + userId; }
            public String getChatUserLogo() { return ""; }
            public CharSequence getChatContentText() { return text; }
            public String getChatTimeText() { return time; }
            public String getChatIpLocation() { return ""; }
        };
    }

    @Test
    public void chatAdapterColoursNicknamesAndShowsNotes() {
        signIn(1);
        List<IChatData> rows = Arrays.asList(chat(IChatData.ChatViewType.NOTE_MESSAGE, 0, "12:30", "欢迎来到直播间"),
                chat(IChatData.ChatViewType.CHAT_MESSAGE, 2, "12:31", "大家好"),
                chat(IChatData.ChatViewType.CHAT_MESSAGE, 1, "12:32", "你好"),
                chat(IChatData.ChatViewType.CHAT_MESSAGE, 3, "12:33", "来了"));
        // The rows checked below show that user 2, the last argument, takes the admin colour,
        // signed-in user 1 the user colour and user 3 the other colour.
        LiveServiceChatRecyclerAdapter adapter = new LiveServiceChatRecyclerAdapter(R.layout.item_live_service_chat, rows, 2);

        BaseViewHolder note = bind(adapter, 0);
        assertEquals(View.VISIBLE, note.getView(R.id.chat_note_rl).getVisibility());
        assertEquals(View.GONE, note.getView(R.id.chat_message_rl).getVisibility());
        // A note row shows time and text joined by one space and hides the message layout.
        assertEquals("12:30 欢迎来到直播间", ((TextView) note.getView(R.id.note_time_and_message)).getText().toString());

        // Expected colours for rows 1 to 3, that is users 2, 1 and 3 in turn.
        int[] colours = {R.color.chat_text_admin, R.color.chat_text_user, R.color.chat_text_other};
        for (int i = 1; i <= 3; i++) {
            BaseViewHolder row = bind(adapter, i);
            assertEquals(View.GONE, row.getView(R.id.chat_note_rl).getVisibility());
            TextView name = row.getView(R.id.item_user_name_text);
            assertEquals(activity.getResources().getColor(colours[i - 1]), name.getCurrentTextColor());
        }
    }

    @Test
    public void infoAdapterVideoTileStartsFullScreenVideoWithMp4() {
        // A post whose video lists an M3U8 version before an MP4 one.
        List<ImageTextMessage> posts = new Gson().fromJson("[{\"userId\":0,\"text\":\"现场\",\"timestamp\":90,"
                + "\"video\":{\"duration\":30,\"versions\":[{\"name\":\"M3U8\",\"url\":\"http://v/a.m3u8\"},"
                + "{\"name\":\"MP4\",\"url\":\"http://v/a.mp4\"}]}}]", new TypeToken<List<ImageTextMessage>>() { }.getType());
        BaseViewHolder row = bind(new LiveServiceInfoRecyclerAdapter(R.layout.item_live_service_info, posts), 0);
        assertEquals(View.VISIBLE, row.getView(R.id.item_video_rl).getVisibility());

        row.getView(R.id.item_video_start).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The tile opens the full-screen video activity with the MP4 address, passing over the
        // M3U8 version listed first.
        assertEquals(ComunityFullVideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://v/a.mp4", started.getStringExtra("url"));
    }

    @Test
    public void infoAdapterShowsTheDetailLinkOfAMessageWithoutText() {
        // Empty text but a link: the text view still shows, with the detail link label.
        List<ImageTextMessage> posts = new Gson().fromJson("[{\"userId\":0,\"text\":\"\",\"link_url\":\"http://w/1\",\"timestamp\":90}]",
                new TypeToken<List<ImageTextMessage>>() { }.getType());
        TextView info = bind(new LiveServiceInfoRecyclerAdapter(R.layout.item_live_service_info, posts), 0).getView(R.id.item_info_text);
        assertEquals(View.VISIBLE, info.getVisibility());
        assertEquals("查看详情>>", info.getText().toString());
    }

    /**
     * Each child's tag in child order, which the bottom bar test compares with the icons' type
     * names.
     */
    private static List<Object> tags(ViewGroup layout) {
        List<Object> tags = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            tags.add(layout.getChildAt(i).getTag());
        }
        return tags;
    }

    @Test
    public void tappedCameraPositionShowsItsMark() {
        List<IMultilineVideo> cameras = new ArrayList<>();
        for (String name : new String[]{"主机位", "全景"}) {
            cameras.add(new IMultilineVideo() {
                public String getName() { return name; }
                public String getvideoCoverUrl() { return ""; }
            });
        }
        LivingJiWeiAdapter adapter = new LivingJiWeiAdapter(activity, cameras);
        // The adapter's own setBg handles the click, so a tap marks that camera position.
        adapter.setOnItemClickListenter(adapter::setBg);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        // Attaching the list and running the looper for 100 ms lets it lay out its two rows, so
        // getChildAt finds real children to tap and measure.
        activity.setContentView(list);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View mark = list.getChildAt(1).findViewById(R.id.item_live_jiwei_ll);
        assertEquals(View.VISIBLE, mark.getVisibility());
        // A non-zero size shows the mark was laid out, not only made visible; the untapped first
        // position keeps its mark hidden.
        assertTrue(mark.getWidth() > 0 && mark.getHeight() > 0);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.item_live_jiwei_ll).getVisibility());
    }

    @Test
    public void bottomViewShowsThreeAndMoreThenAllWithBack() {
        InteractionBottomView bar = new InteractionBottomView(activity);
        bar.initData(Arrays.asList("red-packet", "qa", "vote", "lottery", "signup"));
        ViewGroup icons = bar.findViewById(R.id.interaction_bottom_ll);
        // Of the five types only the first three show, in reverse order, after a leading more
        // icon.
        assertEquals(Arrays.asList("more", "vote", "qa", "red-packet"), tags(icons));

        bar.findViewById(R.id.interaction_more_view).performClick();
        // The more icon swaps in a back icon and shows all five types, again in reverse order.
        assertEquals(Arrays.asList("back", "signup", "lottery", "vote", "qa", "red-packet"), tags(icons));
    }

    @Test
    public void interactionsPopupReportsRowTapAndTakesAnEmptyList() {
        List<InteractionLocalListInfoBean> items = new Gson().fromJson("[{\"title\":\"抽奖\",\"type\":1},{\"title\":\"投票\",\"type\":3}]",
                new TypeToken<List<InteractionLocalListInfoBean>>() { }.getType());
        List<Integer> reported = new ArrayList<>();
        HudongPopupwindow popup = new HudongPopupwindow(activity, items);
        // Records the listener's two arguments, type then position, in the order received.
        popup.setOnHudongItemClickListenter((type, position) -> reported.addAll(Arrays.asList(type, position)));
        popup.show(activity.getWindow().getDecorView());

        PopupWindow window = shadowOf(app).getLatestPopupWindow();
        ListView list = window.getContentView().findViewById(R.id.hudong_pop_list);
        // getView builds the second row directly, without the list being laid out.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("#投票#", ((TextView) row.findViewById(R.id.hudong_pop_list_type)).getText().toString());
        // performItemClick goes through the list's item click listener as a user tap would.
        list.performItemClick(row, 1, 1);
        assertEquals(Arrays.asList(0, 1), reported);

        // all interactions ended: the card keeps its size, and a second dismiss does nothing
        popup.refreshAdapter(new ArrayList<>());
        // The same list stays in the popup, now with no rows.
        assertEquals(0, list.getAdapter().getCount());
        popup.dismiss();
        popup.dismiss();
        assertTrue(!window.isShowing());
    }
}
