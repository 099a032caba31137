package common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

/**
 * The last button of the about/update card (app.character.UpdateScreenLambda, card variant): copies the card's text
 * (string 0x7f0903a9, read by the caller) to the clipboard and says so in a short toast, as the notice dialog's copy
 * button does (ActionDispatcher kind 9). target is the platform local the caller read beside the Context (its value
 * takes part in the caller's remember keys); the text goes to the clipboard service of the Context, the one that
 * Compose's Android clipboard manager writes to.
 */
public final class ContextAction implements kotlin.jvm.functions.Function0<Object> {
    public final platform.ContextTarget target;
    public final Context context;
    public final String text;

    public ContextAction(platform.ContextTarget target, Context context, String text) {
        this.target = target;
        this.context = context;
        this.text = text;
    }

    @Override
    public Object invoke() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", text));
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, guide.ShellUi.string("update_card_copied"), 0).show();
        return kotlin.Unit.INSTANCE;
    }
}
