package app.ralbelix.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidx.activity.compose.ComposeHost;
import app.ralbelix.MainActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import servers.ImageServer;
import servers.ModelServer;
import servers.UpdateServer;
import standin.compose.Screen;

/**
 * The start: MainActivity through its real lifecycle under Robolectric, the screen printed as indented text,
 * then the user's actions, one a line, from -Dscript=FILE or -Dactions="a; b; c":
 * tap TEXT · type FIELD TEXT · toggle TEXT · slide LABEL VALUE · back · pick FILE · intent view|send FILE ·
 * put DEST SRC (a file or folder copied into the app's files folder) · get SRC DEST (one copied out of it) ·
 * page EXT METHOD [JSON arguments] (plays an extension's page: calls its bridge; what the app sends back to a page
 * is printed) · wait · screen.
 * The model server stand-in (stubs/servers/ModelServer) listens on 127.0.0.1, port -Dmodel.port (11434, the app's
 * default Ollama address; 0 picks a free one), for providers set up in the app to point at.
 * -Dmodel.pieceDelayMs pauses the model server between the pieces of a streamed reply (to stop one while it streams).
 * Each request body the model server received during an action is printed after it.
 * The image server stand-in (stubs/servers/ImageServer: NovelAI relay and ComfyUI) listens on -Dimage.port (0: a free
 * one) for the image settings to point at.
 * The update server stand-in (stubs/servers/UpdateServer) offers release -Dupdate.version (1.6.0) on port
 * -Dupdate.port (0: a free one); the app's update_mirror preference is set to it before the start.
 * -Dupdated=true starts the app as an update over an earlier install.
 * Run: mvn -q test -Dtest=StartApp -Dactions="tap Characters; screen"
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private ActivityController<MainActivity> controller;

    @Test
    public void start() throws Exception {
        ModelServer model = ModelServer.start(Integer.getInteger("model.port", 11434));
        model.pieceDelayMs = Long.getLong("model.pieceDelayMs", 0L);
        System.out.println("model server: " + model.baseUrl());
        ImageServer images = ImageServer.start(Integer.getInteger("image.port", 0));
        System.out.println("image server (NovelAI relay, ComfyUI): " + images.baseUrl());
        UpdateServer update = UpdateServer.start(Integer.getInteger("update.port", 0), System.getProperty("update.version", "1.6.0"));
        System.out.println("update server (mirror): " + update.baseUrl());
        // the app's update mirror preference points at the update server stand-in
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("ralbelix_prefs", 0).edit()
                .putString("update_mirror", update.baseUrl()).commit();
        Robolectric.setupContentProvider(PickedFiles.class, PickedFiles.AUTHORITY);
        if (Boolean.getBoolean("updated")) markUpdated();
        List<String> actions = actions();
        while (!actions.isEmpty() && actions.get(0).startsWith("put ")) apply(actions.remove(0));
        controller = Robolectric.buildActivity(MainActivity.class, launchIntent()).setup();
        settle();
        show("start");
        int received = 0;
        for (String action : actions) {
            System.out.println("> " + action);
            apply(action);
            settle();
            show(null);
            for (; received < model.requests.size(); received++) System.out.println("model server got: " + model.requests.get(received));
        }
        model.stop();
        images.stop();
        update.stop();
    }

    /** -Dupdated=true: the app starts as an update over an earlier install (last update after first install). */
    private static void markUpdated() throws Exception {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.pm.PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        info.firstInstallTime = 1_000L;
        info.lastUpdateTime = 2_000L;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** The launch intent; -Dlaunch=FILE opens the app with that file, as "open with" does. */
    private static Intent launchIntent() {
        String file = System.getProperty("launch", "");
        if (file.isEmpty()) return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return viewIntent(new File(file));
    }

    private static Intent viewIntent(File file) {
        Uri uri = PickedFiles.uriOf(file);
        return new Intent(Intent.ACTION_VIEW).setDataAndType(uri, new PickedFiles().getType(uri));
    }

    private static List<String> actions() throws Exception {
        List<String> out = new ArrayList<>();
        String script = System.getProperty("script", "");
        String text = script.isEmpty() ? System.getProperty("actions", "").replace(';', '\n')
                : new String(Files.readAllBytes(new File(script).toPath()), StandardCharsets.UTF_8);
        for (String line : text.split("\n")) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) out.add(line);
        }
        return out;
    }

    private Screen screen() {
        return ComposeHost.screen(controller.get());
    }

    private void apply(String action) throws Exception {
        String[] words = action.split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "tap":
                System.out.println(screen().tap(rest));
                break;
            case "type": {
                // type FIELD TEXT: FIELD is the first word, or a "quoted label"
                String label;
                String value;
                if (rest.startsWith("\"")) {
                    int end = rest.indexOf('"', 1);
                    label = rest.substring(1, end);
                    value = rest.substring(end + 1).trim();
                } else {
                    String[] parts = rest.split("\\s+", 2);
                    label = parts[0];
                    value = parts.length > 1 ? parts[1] : "";
                }
                // "\n" in TEXT types a line break
                System.out.println(screen().type(label, value.replace("\\n", "\n")));
                break;
            }
            case "toggle":
                System.out.println(screen().toggle(rest));
                break;
            case "slide":
                System.out.println(screen().slide(rest));
                break;
            case "put": {
                // put DEST SRC: copies the file or folder SRC into the app's files folder as DEST (the puts that
                // open the actions run before the app starts, as files already on the device)
                String[] parts = rest.split("\\s+", 2);
                java.nio.file.Path dest = org.robolectric.RuntimeEnvironment.getApplication().getFilesDir().toPath().resolve(parts[0]);
                java.nio.file.Path src = new File(parts[1]).toPath();
                copy(src, dest);
                System.out.println("put " + src + " as " + dest);
                break;
            }
            case "get": {
                // get SRC DEST: copies the file or folder SRC of the app's files folder out to DEST
                String[] parts = rest.split("\\s+", 2);
                java.nio.file.Path src = org.robolectric.RuntimeEnvironment.getApplication().getFilesDir().toPath().resolve(parts[0]);
                copy(src, new File(parts[1]).toPath());
                System.out.println("got " + src + " as " + parts[1]);
                break;
            }
            case "back":
                if (!screen().back()) {
                    controller.get().getOnBackPressedDispatcher().onBackPressed();
                }
                break;
            case "pick":
                pick(new File(rest));
                break;
            case "intent": {
                String[] parts = rest.split("\\s+", 2);
                File file = new File(parts[1]);
                Intent intent;
                if (parts[0].equals("send")) {
                    Uri uri = PickedFiles.uriOf(file);
                    intent = new Intent(Intent.ACTION_SEND).setType(new PickedFiles().getType(uri)).putExtra(Intent.EXTRA_STREAM, uri);
                } else {
                    intent = viewIntent(file);
                }
                controller.newIntent(intent);
                break;
            }
            case "page": {
                // page EXT METHOD [JSON array of arguments]: plays extension EXT's page, which runs no JavaScript
                // here: calls METHOD of the bridge the app registered on its WebView, then prints what the app
                // sent back to the page
                String[] parts = rest.split("\\s+", 3);
                android.webkit.WebView view = controller.get().getViewModel().fileSystem.webViews.get(parts[0]);
                if (view == null) throw new IllegalStateException("no page is loaded for " + parts[0]);
                Object bridge = shadowOf(view).getJavascriptInterface("ralbelixNative");
                org.json.JSONArray args = new org.json.JSONArray(parts.length > 2 ? parts[2] : "[]");
                for (java.lang.reflect.Method m : bridge.getClass().getMethods()) {
                    if (!m.getName().equals(parts[1]) || m.getParameterCount() != args.length()) continue;
                    Object[] values = new Object[args.length()];
                    for (int i = 0; i < values.length; i++) {
                        values[i] = m.getParameterTypes()[i] == boolean.class ? args.getBoolean(i) : args.isNull(i) ? null : args.getString(i);
                    }
                    m.invoke(bridge, values);
                    waitIdle();
                    return;
                }
                throw new IllegalArgumentException("the bridge has no " + parts[1] + " taking " + args.length() + " arguments");
            }
            case "wait":
                waitIdle();
                break;
            case "screen":
                break;
            default:
                throw new IllegalArgumentException("unknown action: " + action);
        }
    }

    private static void copy(java.nio.file.Path src, java.nio.file.Path dest) throws java.io.IOException {
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(src)) {
            for (java.nio.file.Path from : (Iterable<java.nio.file.Path>) files::iterator) {
                java.nio.file.Path to = dest.resolve(src.relativize(from).toString());
                if (Files.isDirectory(from)) Files.createDirectories(to);
                else {
                    Files.createDirectories(to.getParent());
                    Files.copy(from, to, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** Answers the open- or create-document launch the app is waiting on with FILE, as a content URI. */
    private void pick(File file) {
        Activity activity = controller.get();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult pending = shadow.getNextStartedActivityForResult();
        if (pending == null) throw new IllegalStateException("no document picker is open");
        Intent data = new Intent().setData(PickedFiles.uriOf(file.getAbsoluteFile()));
        shadow.receiveResult(pending.intent, Activity.RESULT_OK, data);
        System.out.println("picked " + file + " for " + pending.intent.getAction());
    }

    private void settle() {
        ShadowLooper.idleMainLooper();
        screen().settle();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper and background work until nothing changes for a while. */
    private void waitIdle() throws InterruptedException {
        long end = System.currentTimeMillis() + Long.getLong("wait.ms", 10000L);
        String last = null;
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 5) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            String now = screen().print();
            quiet = now.equals(last) ? quiet + 1 : 0;
            last = now;
        }
    }

    private String lastToast;
    private final java.util.Map<String, String> lastSent = new java.util.HashMap<>();
    private String lastClip;

    private void show(String title) {
        if (title != null) System.out.println("== " + title);
        System.out.println(screen().print());
        // what the app did outside the screen: a toast, the clipboard, an activity it started
        String toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("toast: " + toast);
        lastToast = toast;
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) controller.get().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = clipboard.getPrimaryClip();
        String text = clip == null ? null : String.valueOf(clip.getItemAt(0).getText());
        if (text != null && !text.equals(lastClip)) System.out.println("clipboard: " + text);
        lastClip = text;
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        if (started != null) System.out.println("started: " + started);
        // what the app sent to an extension's page (its WebView runs no JavaScript here)
        for (java.util.Map.Entry<String, android.webkit.WebView> page : controller.get().getViewModel().fileSystem.webViews.entrySet()) {
            String sent = shadowOf(page.getValue()).getLastEvaluatedJavascript();
            if (sent != null && !sent.equals(lastSent.put(page.getKey(), sent))) System.out.println("page " + page.getKey() + " got: " + sent);
        }
    }
}
