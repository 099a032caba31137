package status;

/** Keeps a status area's current state in a composition state, so its content block recomposes when it changes. */
public final class StatusHolder {
    public final standin.compose.Cell state;

    public StatusHolder(StatusState initial) {
        this.state = new standin.compose.Cell(initial);
    }

    public StatusState get() {
        return (StatusState) state.getValue();
    }

    public void set(StatusState next) {
        state.setValue(next);
    }
}
