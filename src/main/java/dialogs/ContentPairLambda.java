package dialogs;

import guide.ShellUi;
import standin.compose.Fn;

/**
 * A composable slot holding two captured values; kind is the lambda's index in its merged class:
 * 16 = the chat drawer's main content: content(chatState) (guide.ComposeHelpers.ChatDrawer);
 * 9 = the world-book screen's add button: opens the entry editor on a new entry ("new", see LoadWorldBookEntry)
 * once the book is loaded (guide.ComposeHelpers.WorldBookScreen).
 */
public final class ContentPairLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public ContentPairLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (!ShellUi.mustRun(composer, changed)) return kotlin.Unit.INSTANCE;
        if (kind == 16) {
            Fn.call3(first, second, composer, Integer.valueOf(0));
        } else if (first != null) {
            kotlin.jvm.functions.Function0<Object> add = () -> Fn.call1(second, "new");
            ShellUi.button(add, ShellUi.string("shell_add_entry"), composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
