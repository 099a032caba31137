package app.ralbelix.world;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import androidx.activity.compose.ComposeHost;
import app.ralbelix.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import standin.compose.Screen;

/** The world-book jobs (issue 6), each from the start through the World tab. */
@RunWith(RobolectricTestRunner.class)
public class WorldBooksTest {
    private Screen screen;

    private Screen world() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen = ComposeHost.screen(activity);
        idle();
        screen.tap("s_7f090346");
        idle();
        return screen;
    }

    /** Runs the main looper and background work until the screen stops changing. */
    private String idle() throws InterruptedException {
        String last = null;
        for (int quiet = 0, i = 0; quiet < 4 && i < 100; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            screen.settle();
            String now = screen.print();
            quiet = now.equals(last) ? quiet + 1 : 0;
            last = now;
        }
        return last;
    }

    private String createBook(String name) throws Exception {
        screen.tap("New book");
        screen.type("Name", name);
        screen.tap("Confirm");
        return idle();
    }

    @Test
    public void createRefusesABlankNameAndListsTheNewBook() throws Exception {
        world();
        screen.tap("New book");
        screen.tap("Confirm");
        String blank = idle();
        assertTrue(blank, blank.contains("dialog"));
        screen.type("Name", "Lore");
        screen.tap("Confirm");
        String after = idle();
        assertFalse(after, after.contains("dialog"));
        assertTrue(after, after.contains("Lore (0)"));
    }
}
