package app.ralbelix.chat2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The state callbacks of a chat row (ChatMessageItem). Kind 1 closes the edit field: the expanded index goes back
 * to null. Kind 2 is a message page's current input (TavernMessageRuntime.currentInput, PageBridge.getInput): the
 * text the state holds.
 */
public final class ToggleChangeCallback implements I2.a {
    public final MutableState state;
    public final int kind;

    public ToggleChangeCallback(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind == 1) {
            this.state.setValue(null);
            return Unit.INSTANCE;
        }
        return (String) this.state.getValue();
    }
}
