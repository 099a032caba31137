package chat;

import app.ralbelix.core.model.WorldBookEntry;
import guide.ShellUi;
import standin.compose.ComposerBase;

/**
 * The content of a world-book entry's card (guide.ComposeHelpers.WorldBookEntryRow): its title (first key), its
 * content, a switch that turns the entry on or off (onToggle) and a delete button that asks first (confirmState).
 * variant is the lambda's index in its merged class (7).
 */
public final class EntryCardContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final runtime.MutableState confirmState;
    public final WorldBookEntry entry;
    public final String title;
    public final kotlin.jvm.functions.Function0<?> onToggle;
    public final int variant;

    public EntryCardContent(runtime.MutableState confirmState, WorldBookEntry entry, String title, kotlin.jvm.functions.Function0<?> onToggle, int variant) {
        this.confirmState = confirmState;
        this.entry = entry;
        this.title = title;
        this.onToggle = onToggle;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (!ShellUi.mustRun(composer, changed)) return kotlin.Unit.INSTANCE;
        ShellUi.text(title, composer);
        if (!entry.content.isEmpty()) ShellUi.text(entry.content, composer);
        kotlin.jvm.functions.Function1<Object, Object> toggle = checked -> onToggle.invoke();
        standin.compose.Ui.toggle((ComposerBase) composer, "switch", entry.enabled, toggle, null, null, true);
        kotlin.jvm.functions.Function0<Object> askDelete = () -> {
            confirmState.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        };
        ShellUi.button(askDelete, ShellUi.string("shell_delete"), composer);
        return kotlin.Unit.INSTANCE;
    }
}
