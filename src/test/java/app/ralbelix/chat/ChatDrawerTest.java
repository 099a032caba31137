package app.ralbelix.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.theme.ConditionalSurface;
import java.util.ArrayList;
import java.util.List;
import model.ChatSessionSummary;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.compose.Composition;
import standin.compose.Screen;

/** The first commit's chat drawer (ConditionalSurface over PersonaPickerContent): which sessions its list shows. */
@RunWith(RobolectricTestRunner.class)
public class ChatDrawerTest {
    @Test
    public void collapsedListShowsFiveAndAQueryShowsEveryMatch() {
        List<ChatSessionSummary> sessions = new ArrayList<>();
        String[] titles = {"Alibi", "Natalie", "Bob", "Carl", "Dora", "Eve", "Fred"};
        for (int i = 0; i < titles.length; i++) sessions.add(new ChatSessionSummary(i, "s" + i, titles[i]));
        N.a0_2 visible = (N.a0_2) N.d.N(false, N.U_2.i);
        N.a0_2 query = (N.a0_2) N.d.N("", N.U_2.i);
        N.a0_2 expanded = (N.a0_2) N.d.N(false, N.U_2.i);
        I2.a none = () -> kotlin.Unit.INSTANCE;
        I2.c_2 pick = s -> kotlin.Unit.INSTANCE;
        androidx.activity.ComponentActivity activity = Robolectric.buildActivity(androidx.activity.ComponentActivity.class).setup().get();
        Composition composition = androidx.activity.compose.ComposeHost.setContent(activity, null,
                new ConditionalSurface(true, none, none, sessions, "s0", pick, pick, none, visible, query, expanded));
        Screen screen = new Screen(composition);
        String shown = screen.print();
        assertTrue(shown, shown.contains("New chat") && shown.contains("Dora"));
        assertFalse(shown, shown.contains("Eve"));

        query.setValue("  ali ");
        composition.recompose();
        shown = screen.print();
        assertTrue(shown, shown.contains("Alibi") && shown.contains("Natalie"));
        assertEquals(shown, -1, shown.indexOf("Bob"));
    }
}
