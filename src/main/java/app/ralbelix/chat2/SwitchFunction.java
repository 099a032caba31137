/*
 * A one-argument function object whose kind picks among 29 small behaviours: string formatters,
 * field extractors, flag setters on an i3.g_2 builder, a directory test, and WebView creation and
 * teardown. Each branch casts the argument to the type it expects, so a mismatched kind and
 * argument fails with ClassCastException. Cases 2, 3 and 4 work as a set: creation stores a
 * SettingsController as the view's tag, and both teardown branches look that tag up again to reset
 * it.
 */
package app.ralbelix.chat2;

import android.content.Context;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import app.creation.flow.WorldBookSource;
import app.debug.CharacterAssetInfo;
import app.debug.ExtensionInfo;
import app.instruct.WebViewHandler;
import app.ralbelix.core.memory.MemoryRecord;
import app.ralbelix.core.model.CharacterCard;
import app.ralbelix.core.model.WorldBook;
import app.ralbelix.feature.creation.CreationTurn;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;

public final class SwitchFunction implements I2.c_2 {
    /**
     * Values 0 to 27 select their case; any other value treats the argument as a Path.
     */
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object it) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Map.Entry entry = (Map.Entry) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<destruct>");
                // For example, the entry ("gap", "4px") gives "--gap: 4px;"; the key and value are
                // cast to String, so other types throw.
                return "--" + ((String) entry.getKey()) + ": " + ((String) entry.getValue()) + ";";
            }
            case 1: {
                Byte v = (Byte) it;
                // Formats one byte as two lowercase hex digits, printing negatives as their
                // unsigned value: (byte) -1 gives "ff" and 10 gives "0a". Case 15 is identical.
                return String.format("%02x", Arrays.copyOf(new Object[]{v}, 1));
            }
            case 2: {
                Context context = (Context) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                // The new view is tagged with a SettingsController built around it, and cases 3
                // and 4 read that tag back.
                WebView webView = new WebView(context);
                int zero = IdCounters.INITIAL_VALUE;
                webView.setTag(new SettingsController(webView));
                webView.setBackgroundColor(0);
                webView.setVerticalScrollBarEnabled(true);
                webView.setHorizontalScrollBarEnabled(true);
                webView.setOverScrollMode(WebView.OVER_SCROLL_IF_CONTENT_SCROLLS);
                // These mutable holders are given to SwipeTouchListener so it can carry values
                // from one touch event to the next.
                kotlin.jvm.internal.Ref.FloatRef lastX = new kotlin.jvm.internal.Ref.FloatRef();
                kotlin.jvm.internal.Ref.ObjectRef lastY = new kotlin.jvm.internal.Ref.ObjectRef();
                kotlin.jvm.internal.Ref.BooleanRef swipeTriggered = new kotlin.jvm.internal.Ref.BooleanRef();
                ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
                webView.setOnTouchListener(new SwipeTouchListener(lastY, swipeTriggered, lastX, viewConfiguration));
                // Script and DOM storage are turned on, while file and content access, including
                // access from file URLs, are turned off.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setAllowFileAccess(false);
                webView.getSettings().setAllowContentAccess(false);
                webView.getSettings().setAllowFileAccessFromFileURLs(false);
                webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                // Overview mode and wide viewport are off, and text zoom is pinned at 100 percent.
                webView.getSettings().setLoadWithOverviewMode(false);
                webView.getSettings().setUseWideViewPort(false);
                webView.getSettings().setTextZoom(100);
                webView.setWebViewClient(new WebViewHandler(1, context));
                return webView;
            }
            case 3: {
                WebView webView = (WebView) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "webView");
                Object tag = webView.getTag();
                // A missing tag, or one of another type, skips the reset instead of throwing.
                SettingsController controller = tag instanceof SettingsController ? (SettingsController) tag : null;
                if (controller != null) {
                    controller.reset();
                }
                return unit;
            }
            case 4: {
                WebView webView = (WebView) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "webView");
                Object tag = webView.getTag();
                SettingsController controller = tag instanceof SettingsController ? (SettingsController) tag : null;
                if (controller != null) {
                    // Reset runs before destroy, and destroy runs even when no controller was
                    // found.
                    controller.reset();
                }
                int zero = IdCounters.INITIAL_VALUE;
                webView.destroy();
                return unit;
            }
            case 5: {
                MemoryRecord record = (MemoryRecord) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "it");
                // Returns the record's id.
                return record.recordId;
            }
            case 6: {
                ((Number) it).intValue();
                // Cases 6 and 7 only unbox the argument, where null throws, and read
                // SettingsController.Companion before returning Unit.
                SettingsControllerCompanion companion = SettingsController.Companion;
                return unit;
            }
            case 7: {
                ((Number) it).floatValue();
                SettingsControllerCompanion companion = SettingsController.Companion;
                return unit;
            }
            case 8: {
                R2.l_2 match = (R2.l_2) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(match, "it");
                // Cases 8, 21 and 22 all return match.b() after the null check.
                return match.b();
            }
            case 9: {
                i3.g_2 builder = (i3.g_2) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$Json");
                // Cases 9, 12, 13, 19, 20, 24 and 27 set builder flags: a alone for 9 and 20, c
                // alone for 12, 19, 24 and 27, and both for 13. No case ever clears a flag.
                builder.a = true;
                return unit;
            }
            case 10: {
                CreationTurn turn = (CreationTurn) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(turn, "it");
                // Role "user" gets the first label and any other role, including null, gets
                // "agent"; role "assistant" with text "hi" gives "agent: hi".
                return (kotlin.jvm.internal.Intrinsics.areEqual(turn.role, "user") ? "用户" : "agent") + ": " + turn.text;
            }
            case 11: {
                CharacterCard card = (CharacterCard) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(card, "it");
                // Cases 11 and 17 both return the card's name.
                return card.name;
            }
            case 12: {
                i3.g_2 builder = (i3.g_2) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$Json");
                builder.c = true;
                return unit;
            }
            case 13: {
                i3.g_2 builder = (i3.g_2) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$Json");
                builder.a = true;
                builder.c = true;
                return unit;
            }
            case 14: {
                String text = (String) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                // Returns a fresh Object on every call, so no two results are equal; the text only
                // has to be non-null.
                return new Object();
            }
            case 15: {
                Byte v = (Byte) it;
                return String.format("%02x", Arrays.copyOf(new Object[]{v}, 1));
            }
            case 16: {
                WorldBook book = (WorldBook) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(book, "it");
                return book.name;
            }
            case 17: {
                CharacterCard card = (CharacterCard) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(card, "it");
                return card.name;
            }
            case 18: {
                WorldBookSource source = (WorldBookSource) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "it");
                // Joins fromDraft and sourceId with a colon into one string.
                return source.fromDraft + ":" + source.sourceId;
            }
            case 19: {
                i3.g_2 builder = (i3.g_2) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$Json");
                builder.c = true;
                return unit;
            }
            case 20: {
                i3.g_2 builder = (i3.g_2) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$Json");
                builder.a = true;
                return unit;
            }
            case 21: {
                R2.l_2 match = (R2.l_2) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(match, "it");
                return match.b();
            }
            case 22: {
                R2.l_2 match = (R2.l_2) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(match, "it");
                return match.b();
            }
            case 23: {
                R2.l_2 match = (R2.l_2) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(match, "match");
                // Elements 1, 2 and 3 of match.a() are read, calling a() anew each time, and
                // placed around the literal "DSML:"; the values "/", "tool" and "" give
                // "</DSML:tool>".
                Object first = ((R2.j_2) match.a()).get(1);
                Object second = ((R2.j_2) match.a()).get(2);
                Object third = ((R2.j_2) match.a()).get(3);
                return "<" + first + "DSML:" + second + third + ">";
            }
            case 24: {
                i3.g_2 builder = (i3.g_2) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$Json");
                builder.c = true;
                return unit;
            }
            case 25: {
                ExtensionInfo info = (ExtensionInfo) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(info, "it");
                // Returns the extension's id.
                return info.id;
            }
            case 26: {
                CharacterAssetInfo info = (CharacterAssetInfo) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(info, "it");
                // Returns the character id from the asset info.
                return info.characterId;
            }
            case 27: {
                i3.g_2 builder = (i3.g_2) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$Json");
                builder.c = true;
                return unit;
            }
            default: {
                Path path = (Path) it;
                // Files.isDirectory follows symbolic links and returns false for a missing path or
                // one whose type cannot be determined.
                boolean directory = Files.isDirectory(path);
                return Boolean.valueOf(directory);
            }
        }
    }
}
