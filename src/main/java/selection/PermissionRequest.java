package selection;

import kotlin.jvm.functions.Function1;

/**
 * A request answered once (StateActionLambda kinds 0 and 1, ReleaseLambda): markCancelled() marks it refused,
 * deliverResult() hands the outcome (true unless cancelled) to onResult the first time it runs, finish() completes it
 * with the outcome so far.
 */
public final class PermissionRequest {
    public final Function1 onResult;
    public boolean cancelled;
    public boolean delivered;

    public PermissionRequest(Function1 onResult) {
        this.onResult = onResult;
    }

    public final void markCancelled() {
        this.cancelled = true;
    }

    public final void deliverResult() {
        if (this.delivered) {
            return;
        }
        this.delivered = true;
        this.onResult.invoke(!this.cancelled);
    }

    public final void finish() {
        deliverResult();
    }
}
