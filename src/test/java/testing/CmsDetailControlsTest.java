/*
 * Builds each CMS detail widget on a bare activity and feeds it a content parsed from the seed
 * contents, then checks what it shows and does: the header's text-to-speech reading, the info
 * widget's title and meta line (also with a server setting switched off), the recommend list and
 * its replace button, and following the author. Widgets that load from the server are polled with
 * await until their views change, and the follow test also reads the server's follows to see each
 * request's effect.
 */
package testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrenia.cms.R;
import com.norrenia.cms.widget.cmsdetails.CmsContentHeader;
import com.norrenia.cms.widget.cmsdetails.CmsContentInfo;
import com.norrenia.cms.widget.cmsdetails.CmsContentRecommend;
import com.norrenia.cms.widget.cmsdetails.CmsContentUserInfo;
import com.norrenia.core.base.activity.WhiteTopBarActivity;
import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;
import com.norrenia.usercenter.ui.fragment.login.LoginFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import server.StubServer;

/** The CMS detail controls with contents from the server. */
public class CmsDetailControlsTest extends ServerTest {
    /**
     * Created fresh before each test; widgets built on it send their startActivity calls here,
     * which the follow test reads through its shadow.
     */
    private Activity activity;

    @Before
    public void openActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private ContentCmsInfoEntry content(long id) {
        // Parses the seed entry with the StubServer's own Gson, so the widget gets the fields as
        // the server would send them.
        return StubServer.GSON.fromJson(StubServer.byId(server.data.getAsJsonArray("contents"), id), ContentCmsInfoEntry.class);
    }

    private boolean follows(long userId, long followId) {
        // Searches the serialized follows array as text: follows(1, 2) looks for
        // {"user_id":1,"follow_user_id":2}, so it matches only records with exactly these two
        // fields in this order.
        return server.data.getAsJsonArray("follows").toString().contains("{\"user_id\":" + userId + ",\"follow_user_id\":" + followId + "}");
    }

    @Test
    public void headerListenSpeaksBodyAndPausesAndResumes() {
        CmsContentHeader header = new CmsContentHeader(activity);
        header.setContentEntry(content(101));
        header.setBodyString(" 今年城区将新建三座口袋公园。预计年底完工。 ");
        TextView listen = header.findViewById(R.id.news_heart_tv);
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        View listenBar = header.findViewById(R.id.news_heart_ll);
        assertEquals(View.GONE, listenBar.getVisibility());
        // The listen bar stays hidden until the test calls the init listener with SUCCESS and the
        // posted work runs on the main looper.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, listenBar.getVisibility());

        listen.performClick();
        // The padded body is trimmed and read one sentence at a time, so the first click speaks
        // only the first sentence.
        assertEquals("今年城区将新建三座口袋公园。", tts.getLastSpokenText());
        assertEquals("正在播放", listen.getText().toString());
        listen.performClick();
        assertTrue(tts.isStopped());
        assertEquals("继续播放", listen.getText().toString());
        // Resuming speaks the stopped sentence again from its start, which is why the spoken list
        // below holds it twice before the second sentence.
        listen.performClick();
        assertEquals("正在播放", listen.getText().toString());
        // The label returns to its idle text only after the last sentence has been read.
        await(() -> "听新闻".equals(listen.getText().toString()));
        assertEquals(Arrays.asList("今年城区将新建三座口袋公园。", "今年城区将新建三座口袋公园。", "预计年底完工。"), tts.getSpokenTextList());
    }

    @Test
    public void infoShowsTitleGuideAndMetaLine() {
        CmsContentInfo info = new CmsContentInfo(activity);
        info.setContentEntry(content(101));
        assertEquals("城区新建三座口袋公园", ((TextView) info.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("导读: 今年城区将新建三座口袋公园。", ((TextView) info.findViewById(R.id.tv_guide)).getText().toString());
        String meta = ((TextView) info.findViewById(R.id.tv_info)).getText().toString();
        // The meta line joins its parts with two tabs each; only its start and end are fixed here,
        // so whatever stands between them is not checked.
        assertTrue(meta, meta.startsWith("融媒体中心\t\t") && meta.endsWith("\t\t来自本地\t\t1280浏览"));

        CmsContentInfo video = new CmsContentInfo(activity);
        video.setContentEntry(content(102));
        meta = ((TextView) video.findViewById(R.id.tv_info)).getText().toString();
        // Content 102 shows neither location nor view count, yet the line still ends with a
        // separator.
        assertTrue(meta, !meta.contains("来自") && !meta.contains("浏览") && meta.endsWith("\t\t"));
    }

    @Test
    public void metaLineHidesWhatTheServersSettingsSwitchOff() {
        // The setting must change before loadSettings rereads it, and the widget must be filled
        // after that.
        server.data.getAsJsonObject("settings").getAsJsonObject("contentsShowMode").addProperty("view_details_show", false);
        AppApiManager.getInstance().getmSession().loadSettings();
        CmsContentInfo info = new CmsContentInfo(activity);
        info.setContentEntry(content(101));
        String meta = ((TextView) info.findViewById(R.id.tv_info)).getText().toString();
        // With view_details_show off only the view count goes; the trailing separator stays.
        assertTrue(meta, meta.startsWith("融媒体中心\t\t") && meta.endsWith("\t\t来自本地\t\t"));
    }

    /** The titles the list shows. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Binds every position into a fresh holder of view type 0 without attaching or laying out
        // the list; the cast is unchecked.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.item_cms_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void recommendListsRelatedContentsReplacesThemAndHidesWithoutAny() {
        CmsContentRecommend recommend = new CmsContentRecommend(activity);
        recommend.setContentEntry(content(101));
        RecyclerView list = recommend.findViewById(R.id.recycler_recommend);
        // The related contents come back asynchronously, so await polls the looper until the
        // widget shows.
        await(() -> recommend.getVisibility() == View.VISIBLE);
        List<String> first = titles(list);
        assertEquals(Arrays.asList("周末文化集市开市", "老街改造征求意见", "新开两条公交线路"), first);

        // "换一换" brings the next related contents
        recommend.findViewById(R.id.text_replace).performClick();
        // The replace click sends another request, so this waits until the bound titles differ
        // from the first batch.
        await(() -> !titles(list).equals(first));
        assertEquals(Arrays.asList("社区图书馆延长开放时间", "周末文化集市开市", "老街改造征求意见"), titles(list));

        recommend.setContentEntry(content(102));
        // Content 102 has no related contents, so the widget hides itself.
        await(() -> recommend.getVisibility() == View.GONE);
    }

    @Test
    public void userInfoFollowsAndUnfollowsTheAuthorWhenSignedIn() {
        CmsContentUserInfo userInfo = new CmsContentUserInfo(activity);
        userInfo.setContentEntry(content(101));
        TextView label = userInfo.findViewById(R.id.text_label);
        assertEquals("融媒体中心认证", label.getText().toString());
        TextView follow = userInfo.findViewById(R.id.button_attention);
        assertEquals("+ 关注", follow.getText().toString());

        follow.performClick();
        // Signed out, the click starts the login screen instead of sending a follow request, and
        // the server records no follow.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginFragment.class.getName(), login.getStringExtra(WhiteTopBarActivity.FRAGMENT_CLASS_NAME));
        assertTrue(!follows(1, 2));

        signIn(1);
        follow.performClick();
        // Signed in as user 1, the same button follows the author, user 2, and a second click
        // unfollows. Each step waits for the server's answer to change the label.
        await(() -> "已关注".equals(follow.getText().toString()));
        assertTrue(follows(1, 2));
        follow.performClick();
        await(() -> "+ 关注".equals(follow.getText().toString()));
        assertTrue(!follows(1, 2));
    }
}
