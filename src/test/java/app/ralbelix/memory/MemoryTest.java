package app.ralbelix.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.compose.ComposeHost;
import app.ralbelix.MainActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.compose.Screen;

/** Memory from the app's start: the settings card on the Extensions tab and its dialog. */
@RunWith(RobolectricTestRunner.class)
public class MemoryTest {
    private Screen screen;

    @Test
    public void memorySettingsAreEditedAndKept() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen = ComposeHost.screen(activity);
        settle();
        screen.back();
        settle();
        screen.back();
        settle();
        screen.tap("s_7f090344");
        settle();
        screen.tap("Edit");
        settle();
        // a limit that is not a number saves nothing and leaves the dialog open
        screen.type("Records in a prompt", "many");
        screen.tap("Save");
        settle();
        assertTrue(screen.print(), screen.print().contains("Memory settings"));
        screen.type("Records in a prompt", "3");
        screen.toggle("Vectors");
        screen.type("Embedding base URL", "http://127.0.0.1:11434");
        screen.tap("Save");
        settle();
        assertFalse(screen.print(), screen.print().contains("Memory settings"));
        screen.toggle("s_7f0902be");
        settle();

        JSONObject saved = new JSONObject(new String(Files.readAllBytes(settingsFile(activity.getFilesDir()).toPath()), StandardCharsets.UTF_8));
        assertEquals(3, saved.getInt("limit"));
        assertTrue(saved.getBoolean("vectorsEnabled"));
        assertTrue(saved.getBoolean("enabled"));
        assertEquals("http://127.0.0.1:11434", saved.getString("embeddingBaseUrl"));
    }

    private static File settingsFile(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return null;
        for (File f : files) {
            if (f.isDirectory()) {
                File found = settingsFile(f);
                if (found != null) return found;
            } else if (f.getName().equals("settings.json") && f.getParentFile().getName().equals("memory")) {
                return f;
            }
        }
        return null;
    }

    private void settle() throws Exception {
        String last = null;
        int quiet = 0;
        for (int i = 0; i < 100 && quiet < 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            screen.settle();
            String now = screen.print();
            quiet = now.equals(last) ? quiet + 1 : 0;
            last = now;
            Thread.sleep(50);
        }
    }
}
