/*
 * Robolectric tests of what the app shows at start: the onboarding and update guides, the start-up
 * notices, and the update check, download and install. Before each test an UpdateServer on a free
 * port offers release 1.6.0, and the update_mirror preference points at it; the server is stopped
 * afterwards. Tests step the screen with act, which runs one action and settles, and read the
 * flags the dialogs leave in the ralbelix_prefs preferences. Two tests call UpdateClient,
 * UpdateChecker and ApkDownloader directly, without the activity.
 */
package app.ralbelix.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import androidx.activity.compose.ComposeHost;
import app.charactercard.AppPrefs;
import app.ralbelix.MainActivity;
import app.update.ApkDownloader;
import app.update.CreationScreenComposables;
import app.update.ReleaseInfo;
import app.update.UpdateChecker;
import app.update.UpdateClient;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import servers.UpdateServer;
import standin.compose.Screen;

/** Start-up notices, the guide and the update path, from the app's start (issue: guide, notices and updates). */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {
    private UpdateServer server;
    private ActivityController<MainActivity> controller;
    private Screen screen;

    @Before
    public void setUp() throws Exception {
        server = UpdateServer.start(0, "1.6.0");
        prefs().edit().putString("update_mirror", server.baseUrl()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void freshInstallShowsTheOnboardingGuideUntilItIsClosed() throws Exception {
        start();
        assertTrue(screen.print(), screen.print().contains("Welcome"));
        // Four Next taps walk the guide's pages up to its last button, Get started.
        for (int i = 0; i < 4; i++) act(() -> screen.tap("Next"));
        act(() -> screen.tap("Get started"));
        assertFalse(screen.print(), screen.print().contains("Welcome"));
        // Closing the guide sets this flag.
        assertTrue(prefs().getBoolean("onboarding_guide_shown", false));
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void aRegionalChineseDeviceGetsTheChineseOnboardingGuide() throws Exception {
        start();
        // The zh-rTW qualifier gives the app a regional Chinese locale, and the guide is expected
        // in Chinese.
        assertTrue(screen.print(), screen.print().contains("欢迎"));
    }

    @Test
    public void updatedInstallShowsTheUpdateGuideThenThePresetNoticeWhichOpensSettings() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        // Different first-install and last-update times make the install count as an update, so
        // the update guide shows instead of the onboarding one.
        info.firstInstallTime = 1_000L;
        info.lastUpdateTime = 2_000L;
        shadowOf(context.getPackageManager()).installPackage(info);
        start();
        assertTrue(screen.print(), screen.print().contains("What's new"));
        act(() -> screen.tap("Next"));
        act(() -> screen.tap("Next"));
        act(() -> screen.tap("Done"));
        // Finishing the guide records the app's version, 1.5.1, as shown.
        assertEquals("1.5.1", prefs().getString("update_guide_shown_version", ""));
        assertTrue(screen.print(), screen.print().contains("Notice"));
        act(() -> screen.tap("s_7f090337"));
        // The notice's action moves the screen to the settings route and marks the notice handled.
        assertTrue(screen.print(), screen.print().contains("route=settings"));
        assertTrue(prefs().getBoolean("preset_limits_1_5_1_notice_handled", false));
    }

    @Test
    public void reminderCopiesTheGroupNumberAndIsHandled() throws Exception {
        start();
        // After one back press the reminder is in front.
        act(() -> screen.back());
        assertTrue(screen.print(), screen.print().contains("Reminder"));
        act(() -> screen.tap("s_7f090336"));
        ClipboardManager clipboard = (ClipboardManager) controller.get().getSystemService(Context.CLIPBOARD_SERVICE);
        // The number is put on the clipboard, and a toast says so.
        assertEquals("123456789", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        assertEquals("QQ group number copied", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs().getBoolean("qq_group_notice_handled", false));
    }

    @Test
    public void updateCheckAtStartOffersTheNewVersionAndLaterHidesItOnTheOtherTabsToo() throws Exception {
        start();
        act(() -> screen.back());
        act(() -> screen.back());
        waitFor("Update available");
        String dialog = screen.print();
        // The dialog shows the offered version before the installed one.
        assertTrue(dialog, dialog.contains("Update available") && dialog.contains("1.6.0 1.5.1"));
        act(() -> screen.tap("Later"));
        assertFalse(screen.print(), screen.print().contains("Update available"));
        act(() -> screen.tap("s_7f090344"));
        // Later keeps the dialog away on another tab too.
        assertFalse(screen.print(), screen.print().contains("Update available"));
        // A second server offering 1.7.0 becomes the mirror, and a manual check from settings
        // still shows the newer version after Later.
        UpdateServer newer = UpdateServer.start(0, "1.7.0");
        prefs().edit().putString("update_mirror", newer.baseUrl()).commit();
        act(() -> screen.tap("s_7f090345"));
        act(() -> screen.tap("s_7f0904b5"));
        act(() -> screen.tap("Check for updates"));
        waitFor("1.7.0 1.5.1");
        newer.stop();
    }

    @Test
    public void settingsDownloadsTheCheckedApkAndOpensTheInstallerAndTheGuide() throws Exception {
        // With the start-up check off, the manual check from settings is the only one made.
        prefs().edit().putBoolean("auto_update_check", false).commit();
        start();
        act(() -> screen.back());
        act(() -> screen.back());
        act(() -> screen.tap("s_7f090345"));
        act(() -> screen.tap("s_7f0904b5"));
        act(() -> screen.tap("Check for updates"));
        waitFor("Update available: 1.6.0");
        act(() -> screen.tap("Download and install"));
        Intent install = null;
        // Polls up to 100 settles for the installer intent, which comes once the download finishes
        // in the background.
        for (int i = 0; i < 100 && install == null; i++) {
            settle();
            install = shadowOf(controller.get().getApplication()).getNextStartedActivity();
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is kept in the cache's updates folder under the server's asset name.
        File apk = new File(controller.get().getCacheDir(), "updates/" + server.assetName());
        assertTrue(apk.length() > 0);
        act(() -> screen.tap("Guide"));
        assertTrue(screen.print(), screen.print().contains("Welcome"));
    }

    @Test
    public void releaseParsingKeepsTheNewestStableReleaseOfTheChannel() {
        UpdateClient client = new UpdateClient(new OkHttpClient());
        // Of these four releases, the draft, the prerelease and the nightly tag are passed over.
        // In v1.8.0, the a-mnn.apk asset is passed over for a.apk.
        String body = "[{\"tag_name\":\"v2.0.0\",\"draft\":true,\"assets\":[{\"name\":\"a.apk\",\"browser_download_url\":\"u0\"}]},"
                + "{\"tag_name\":\"v1.9.0\",\"prerelease\":true,\"assets\":[{\"name\":\"a.apk\",\"browser_download_url\":\"u1\"}]},"
                + "{\"tag_name\":\"nightly\",\"assets\":[{\"name\":\"a.apk\",\"browser_download_url\":\"u2\"}]},"
                + "{\"tag_name\":\"v1.8.0\",\"assets\":[{\"name\":\"a-mnn.apk\",\"browser_download_url\":\"u3\"},"
                + "{\"name\":\"a.apk\",\"size\":5,\"digest\":\"sha256:ab\",\"browser_download_url\":\"u4\"}]}]";
        ReleaseInfo release = client.parseRelease(body);
        // The leading v is dropped from the tag, and the sha256: prefix from the digest.
        assertEquals("1.8.0", release.version);
        assertEquals("u4", release.downloadUrl);
        assertEquals("ab", release.checksum);
        // An empty release list gives null.
        assertNull(client.parseRelease("[]"));
    }

    @Test
    public void downloadMovesOnToTheNextSourceAndAWrongChecksumFails() throws Throwable {
        Context context = RuntimeEnvironment.getApplication();
        UpdateClient client = new UpdateClient(new OkHttpClient());
        UpdateChecker checker = new UpdateChecker(context, client, new AppPrefs(context), "1.5.1");
        // The offered release is parsed from the server's own releases answer, so its size and
        // checksum fit the file it serves.
        ReleaseInfo offered = client.parseRelease(new OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(server.baseUrl() + "releases").build()).execute().body().string());
        File file = new File(context.getCacheDir(), "apk/test.apk");
        // the first source refuses the connection (a closed port), the second is the update server
        java.util.List<CreationScreenComposables> sources = Arrays.asList(
                new CreationScreenComposables("http://127.0.0.1:9/"), new CreationScreenComposables(server.baseUrl()));
        Object done = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new ApkDownloader(file, sources, offered, client, new app.script.DispatchFunction(19, checker), null));
        assertEquals(file, done);
        assertEquals(offered.size, file.length());

        // The same release with checksum 00, which doesn't match the file, must fail with an
        // IOException and leave no file behind.
        ReleaseInfo corrupt = new ReleaseInfo(offered.version, offered.tagName, offered.notes, offered.downloadUrl, offered.size, "00", offered.pageUrl);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    new ApkDownloader(file, sources, corrupt, client, new app.script.DispatchFunction(19, checker), null));
            throw new AssertionError("a wrong checksum was accepted");
        } catch (Exception expected) {
            assertTrue(String.valueOf(expected), expected instanceof IOException);
            assertFalse(file.exists());
        }
    }

    private static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE. These flags live apart from the ralbelix_settings
        // preferences.
        return RuntimeEnvironment.getApplication().getSharedPreferences("ralbelix_prefs", 0);
    }

    private void start() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        screen = ComposeHost.screen(controller.get());
        settle();
    }

    private void act(Runnable action) throws Exception {
        action.run();
        settle();
    }

    /** Settles until the screen shows text (background work such as a network call may take a while). */
    private void waitFor(String text) throws Exception {
        // Tries up to 100 settles. If the text never comes, the assertion reports the whole
        // screen.
        for (int i = 0; i < 100 && !screen.print().contains(text); i++) settle();
        assertTrue(screen.print(), screen.print().contains(text));
    }

    /** Runs the main looper and the app's background work until the screen stays the same. */
    private void settle() throws Exception {
        // Up to 100 rounds, each ending with a 50 ms sleep. It stops once four prints in a row
        // match the one before.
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
