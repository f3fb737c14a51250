package testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrenia.cms.R;
import com.norrenia.cms.widget.cmsdetails.CmsContentHeader;
import com.norrenia.cms.widget.cmsdetails.CmsContentInfo;
import com.norrenia.cms.widget.cmsdetails.CmsContentRecommend;
import com.norrenia.cms.widget.cmsdetails.CmsContentUserInfo;
import com.norrenia.core.base.activity.WhiteTopBarActivity;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;
import com.norrenia.usercenter.ui.fragment.login.LoginFragment;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowTextToSpeech;

import server.StubServer;

/** J9: the CMS detail controls with contents from the server. */
public class CmsDetailControlsTest extends ServerTest {
    private Activity activity;

    @Before
    public void openActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private ContentCmsInfoEntry content(long id) {
        return StubServer.GSON.fromJson(StubServer.byId(server.data.getAsJsonArray("contents"), id), ContentCmsInfoEntry.class);
    }

    private boolean follows(long userId, long followId) {
        return server.data.getAsJsonArray("follows").toString().contains("{\"user_id\":" + userId + ",\"follow_user_id\":" + followId + "}");
    }

    @Test
    public void headerListenSpeaksBodyAndPausesAndResumes() {
        CmsContentHeader header = new CmsContentHeader(activity);
        header.setContentEntry(content(101));
        header.setBodyString(" 今年城区将新建三座口袋公园。预计年底完工。 ");
        TextView listen = header.findViewById(R.id.news_heart_tv);
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());

        listen.performClick();
        assertEquals("今年城区将新建三座口袋公园。", tts.getLastSpokenText());
        assertEquals("正在播放", listen.getText().toString());
        listen.performClick();
        assertTrue(tts.isStopped());
        assertEquals("继续播放", listen.getText().toString());
        listen.performClick();
        assertEquals("正在播放", listen.getText().toString());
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
        assertTrue(meta, meta.startsWith("融媒体中心\t\t") && meta.endsWith("\t\t来自本地\t\t1280浏览"));

        CmsContentInfo video = new CmsContentInfo(activity);
        video.setContentEntry(content(102));
        meta = ((TextView) video.findViewById(R.id.tv_info)).getText().toString();
        assertTrue(meta, !meta.contains("来自") && !meta.contains("浏览") && meta.endsWith("\t\t"));
    }

    @Test
    public void recommendListsRelatedContentsAndHidesWithoutAny() {
        CmsContentRecommend recommend = new CmsContentRecommend(activity);
        recommend.setContentEntry(content(101));
        RecyclerView list = recommend.findViewById(R.id.recycler_recommend);
        await(() -> recommend.getVisibility() == View.VISIBLE);
        assertEquals(1, list.getAdapter().getItemCount());

        recommend.setContentEntry(content(102));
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
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginFragment.class.getName(), login.getStringExtra(WhiteTopBarActivity.FRAGMENT_CLASS_NAME));
        assertTrue(!follows(1, 2));

        signIn(1);
        follow.performClick();
        await(() -> "已关注".equals(follow.getText().toString()));
        assertTrue(follows(1, 2));
        follow.performClick();
        await(() -> "+ 关注".equals(follow.getText().toString()));
        assertTrue(!follows(1, 2));
    }
}
