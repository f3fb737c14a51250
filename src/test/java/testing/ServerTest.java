package testing;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.core.global_config.api_config.LocalChangeUrlHelper;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.google.gson.JsonElement;
import com.norrenia.modulecommon.usercenter.model.Account;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/**
 * A test against the server stand-in: starts it on a free port, points the app's settings at it,
 * reads the server's public settings as the app's start does, and signs out before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected StubServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server = StubServer.start(0);
        LocalChangeUrlHelper.setServerUrl(app, server.url());
        AppApiManager.getInstance().getmSession().loadSettings();
        AppUserManager.getInstance().setCurrentAccount(null);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Signs in as the seed data's user id, as a finished login would. */
    protected void signIn(long userId) {
        Account account = StubServer.GSON.fromJson(server.data.getAsJsonArray("users").get((int) userId - 1), Account.class);
        Account.UserBean user = StubServer.GSON.fromJson(server.data.getAsJsonArray("users").get((int) userId - 1), Account.UserBean.class);
        account.setUser(user);
        List<Account.AuthorThrid> authors = new ArrayList<>();
        for (JsonElement author : server.data.getAsJsonArray("user_authors")) {
            if (author.getAsJsonObject().get("user_id").getAsLong() == userId) {
                authors.add(StubServer.GSON.fromJson(author, Account.AuthorThrid.class));
            }
        }
        account.setAthorList(authors);
        AppUserManager.getInstance().setCurrentAccount(account);
    }

    /** Runs the main looper until condition holds; fails after five seconds. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
