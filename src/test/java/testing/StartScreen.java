package testing;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.liveshop.ui.activity.LivePortraitActiveRoomActivity;
import com.norrenia.liveshop.ui.activity.LiveRoomActivity;
import com.norrenia.usercenter.ui.fragment.mine.MineFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import server.StubServer;

/**
 * The screen launcher behind ./start (not a test: run only by name). Reads its arguments from
 * target/start/args (one a line): the screen's name, its arguments, and the options --user ID
 * (signs in as that user of the seed data) and --tap TEXT (taps the view showing TEXT, in order).
 * Starts the server stand-in where the app's server setting points by default, before the app is
 * created; once the app's own start has read the public settings, opens the screen, writes the
 * texts it shows to target/start/texts.txt and a screenshot to target/start/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartScreen extends ServerTest {
    /** Each screen ./start opens, by name: opens it with its arguments. */
    private static final Map<String, BiConsumer<Application, List<String>>> SCREENS = new HashMap<>();

    static {
        SCREENS.put("mine", (app, args) -> MineFragment.startFragment(app, true));
        SCREENS.put("live", (app, args) -> startRoom(app, LiveRoomActivity.class, args));
        SCREENS.put("portrait", (app, args) -> startRoom(app, LivePortraitActiveRoomActivity.class, args));
    }

    private static StubServer defaultServer;

    /** Runs before the app is created: the server at R.string.default_server_url's port. */
    @BeforeClass
    public static void startDefaultServer() throws Exception {
        defaultServer = StubServer.start(8321);
    }

    /** The app's start reads the public settings from the default server; this waits until it has. */
    @Override
    public void startServer() {
        app = ApplicationProvider.getApplicationContext();
        server = defaultServer;
        await(() -> AppApiManager.getInstance().getmSession().getSettingsModel() != null);
    }

    /** Opens a live room of the show whose id is the first argument. */
    private static void startRoom(Application app, Class<? extends Activity> room, List<String> args) {
        // Robolectric's MediaPlayer plays what it is told about: every address, a minute long
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        app.startActivity(new Intent(app, room).putExtra("room_show_id", Long.parseLong(args.get(0))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Test
    public void start() throws Exception {
        File dir = new File("target/start");
        List<String> args = new ArrayList<>(Files.readAllLines(new File(dir, "args").toPath(), StandardCharsets.UTF_8));
        List<String> taps = new ArrayList<>();
        List<String> screenArgs = new ArrayList<>();
        for (int i = 1; i < args.size(); i++) {
            if (args.get(i).equals("--user")) {
                signIn(Long.parseLong(args.get(++i)));
            } else if (args.get(i).equals("--tap")) {
                taps.add(args.get(++i));
            } else {
                screenArgs.add(args.get(i));
            }
        }
        if (args.isEmpty() || !SCREENS.containsKey(args.get(0))) {
            throw new IllegalArgumentException("screens: " + SCREENS.keySet());
        }
        SCREENS.get(args.get(0)).accept(app, screenArgs);
        Activity activity = Screens.openStarted();
        settle();
        for (String tap : taps) {
            Screens.tap(tap);
            settle();
            Activity next = Screens.openStarted();
            activity = next == null ? activity : next;
            settle();
        }
        Files.write(new File(dir, "texts.txt").toPath(), Screens.texts(), StandardCharsets.UTF_8);
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : Screens.windows()) {
            // a window above the activity (dialog, popup) is drawn centred on it
            canvas.save();
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Runs the main looper for a second, so that the screen's requests come back. */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
