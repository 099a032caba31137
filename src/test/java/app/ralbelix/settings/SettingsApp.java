package app.ralbelix.settings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.compose.ComposeHost;
import app.ralbelix.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import standin.compose.Screen;

/** The app from its start, driven as a user does: the settings tab opened past the guide and the reminder. */
final class SettingsApp {
    final ActivityController<MainActivity> controller;

    private SettingsApp(ActivityController<MainActivity> controller) {
        this.controller = controller;
    }

    /** The screen of the activity now shown (a recreated activity has a new one). */
    Screen screen() {
        return ComposeHost.screen(controller.get());
    }

    /** Starts MainActivity, closes the onboarding guide and the reminder, opens the settings tab. */
    static SettingsApp openSettings() {
        return openSettings(new android.content.Intent(android.content.Intent.ACTION_MAIN));
    }

    /** The same, the app opened with launch (e.g. a card to view). */
    static SettingsApp openSettings(android.content.Intent launch) {
        SettingsApp app = new SettingsApp(Robolectric.buildActivity(MainActivity.class, launch).setup());
        app.settle();
        app.back();
        app.waitIdle();
        app.back();
        app.tap("s_7f090345");
        return app;
    }

    SettingsApp tap(String text) {
        screen().tap(text);
        settle();
        return this;
    }

    SettingsApp type(String label, String text) {
        screen().type(label, text);
        settle();
        return this;
    }

    SettingsApp back() {
        if (!screen().back()) controller.get().getOnBackPressedDispatcher().onBackPressed();
        settle();
        return this;
    }

    /** Answers the document picker the app launched with FILE (a file URI: its name is the file's). */
    SettingsApp pick(java.io.File file) {
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(controller.get());
        org.robolectric.shadows.ShadowActivity.IntentForResult pending = shadow.getNextStartedActivityForResult();
        assertTrue("no document picker is open", pending != null);
        shadow.receiveResult(pending.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(file)));
        settle();
        return this;
    }

    String print() {
        return screen().print();
    }

    /** Runs the main looper and background work until the screen shows text (10 s at most); returns the screen. */
    String waitFor(String text) {
        long end = System.currentTimeMillis() + 20000;
        String now = print();
        while (!now.contains(text) && System.currentTimeMillis() < end) {
            sleep();
            now = print();
        }
        assertTrue(now, now.contains(text));
        return now;
    }

    /** Runs the main looper and background work until the screen stays the same for a while. */
    void waitIdle() {
        long end = System.currentTimeMillis() + 10000;
        String last = null;
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 5) {
            sleep();
            String now = print();
            quiet = now.equals(last) ? quiet + 1 : 0;
            last = now;
        }
    }

    private void sleep() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        screen().settle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
