package character;

/**
 * Closes the world-book entry editor (WorldBookEntryEditor's cancel button, kind 16, and the load-error close
 * button, kind 15): hides the editor by clearing its visible state, then runs onClose, as
 * AppHelpers.dismissDialog does, so the callback already sees false.
 */
public final class ClosingAction implements I2.a {
    public final I2.a onClose;
    public final N.a0_2 visibleState;
    public final int kind;

    public ClosingAction(I2.a onClose, N.a0_2 visibleState, int kind) {
        this.onClose = onClose;
        this.visibleState = visibleState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.visibleState.setValue(Boolean.FALSE);
        this.onClose.a();
        return kotlin.Unit.INSTANCE;
    }
}
