package app.script;

/**
 * Mutable holder. BridgeAction sets error while holding the store lock.
 */
public final class WriteState {
    public Snapshot snapshot;
    public U2.n_2 committed;
    public Throwable error;
}
