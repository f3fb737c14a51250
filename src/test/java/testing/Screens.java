package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * Drives the app's screens under Robolectric: opens the activity the app started last, finds and
 * taps views by their text, and reads the texts the top windows show.
 */
public class Screens {
    private static Activity current;
    private static ActivityController<? extends Activity> last;

    /**
     * Creates and resumes the activity the app asked to start last (null if none). As the system
     * does, a singleTask activity that is open already comes back instead, and the screen opened
     * last above it closes.
     */
    public static Activity openStarted() {
        Intent intent = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Collection<Activity> resumed = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED);
            Activity open = resumed.stream().filter(a -> a.getClass() == cls).findFirst().orElse(null);
            int launchMode = ApplicationProvider.getApplicationContext().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
            if (open != null && launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                if (last != null && last.get() != open && resumed.contains(last.get())) {
                    last.pause().stop().destroy();
                }
                last = null;
                current = open;
            } else {
                last = Robolectric.buildActivity(cls, intent).setup();
                current = last.get();
            }
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper();
        return current;
    }

    /** The root views of the current activity's window and the windows (dialogs, popups) above it. */
    public static List<View> windows() {
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        int from = views.indexOf(current.getWindow().getDecorView());
        List<View> shown = new ArrayList<>();
        for (View view : views.subList(Math.max(from, 0), views.size())) {
            if (view.isShown()) {
                shown.add(view);
            }
        }
        return shown;
    }

    /** The texts shown, top to bottom per window, one per view. */
    public static List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : windows()) {
            collect(root, texts, null);
        }
        return texts;
    }

    /** The shown view (in the top-most window that has one) whose text is text, else whose content description is text, or null. */
    public static View find(String text) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> found = new ArrayList<>();
            collect(roots.get(i), new ArrayList<>(), v -> text.contentEquals(((TextView) v).getText()) && found.add(v));
            if (!found.isEmpty()) {
                return found.get(0);
            }
        }
        for (int i = roots.size() - 1; i >= 0; i--) {
            View described = described(roots.get(i), text);
            if (described != null) {
                return described;
            }
        }
        return null;
    }

    /** The shown view whose content description (an image button's word) is text, or null. */
    private static View described(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (text.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = described(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the shown view with the text (its list row, or its nearest clickable parent) and runs the main looper. */
    public static void tap(String text) {
        View view = find(text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + texts());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                ShadowLooper.idleMainLooper();
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private interface Visitor {
        boolean visit(View textView);
    }

    private static void collect(View view, List<String> texts, Visitor visitor) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
            if (visitor != null) {
                visitor.visit(view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, visitor);
            }
        }
    }
}
