/*
 * Mutable record of a Snapshot, a commit deferred and an error, all null until set.
 */
package app.script;

public final class WriteState {
    public Snapshot snapshot;
    public kotlinx.coroutines.CompletableDeferred committed;
    public Throwable error;
}
