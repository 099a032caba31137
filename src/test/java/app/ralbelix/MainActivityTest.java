package app.ralbelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.activity.compose.ComposeHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import standin.compose.Screen;

/** The start: MainActivity composes the shell (five tabs, chat first), and a tab opens its route. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsTheTabsAndATabOpensItsRoute() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen screen = ComposeHost.screen(activity);
        settle(screen);
        String start = screen.print();
        assertTrue(start, start.contains("nav {route=chat}"));
        assertEquals(start, 5, start.split("\n  tab \\[tap\\]", -1).length - 1);

        // The second tab is the character list (AppRoute order: chat, characters, world, extensions, settings).
        screen.tap("s_7f090342");
        settle(screen);
        String characters = screen.print();
        assertTrue(characters, characters.contains("nav {route=characters"));
        assertTrue(characters, characters.contains("New character"));
    }

    private static void settle(Screen screen) {
        ShadowLooper.idleMainLooper();
        screen.settle();
        ShadowLooper.idleMainLooper();
    }
}
