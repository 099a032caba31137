/*
 * Immutable record of one tool call made during a creation run: its round, its index within that
 * round, the tool name, whether it succeeded and a detail text. Name and detail are checked
 * non-null on construction, so equals, hashCode and toString can use them without null guards.
 */
package app.creation.flow;

import checks.Checks;
import hashing.HashUtil3;
import runtime.ComposeRuntime;
import app.script.ScriptHelpers;

public final class CreationToolEvent {
    public final int round;
    public final int index;
    public final String name;
    public final boolean ok;
    public final String detail;

    /**
     * The argument order puts detail before ok, which is the reverse of the field order, so
     * callers must pass them in that order.
     */
    public CreationToolEvent(int round, int index, String name, String detail, boolean ok) {
        // These checks run before any field is set, so a null name or detail leaves no half-built
        // event.
        Checks.checkNotNullParameter(name, "name");
        Checks.checkNotNullParameter(detail, "detail");
        this.round = round;
        this.index = index;
        this.name = name;
        this.ok = ok;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreationToolEvent)) {
            return false;
        }
        CreationToolEvent other = (CreationToolEvent) o;
        int otherRound = other.round;
        if (this.round != otherRound) {
            return false;
        }
        if (index != other.index) {
            return false;
        }
        if (!Checks.areEqual(name, other.name)) {
            return false;
        }
        if (ok != other.ok) {
            return false;
        }
        if (!Checks.areEqual(detail, other.detail)) {
            return false;
        }
        return true;
    }

    /**
     * Folds round, index, name and ok through the helper calls with multiplier 31, then adds
     * detail's hash last with no further multiplier; detail's hash is safe to take because the
     * constructor rejected null.
     */
    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(round) * 31;
        int hash2 = ComposeRuntime.hashBoolean(ScriptHelpers.combineStringHash(HashUtil3.hashInt(this.index, hash, 31), 31, name), 31, ok);
        return detail.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        return ComposeRuntime.finishToString(new StringBuilder("CreationToolEvent(round=").append(round).append(", index=").append(index)
                .append(", name=").append(name).append(", ok=").append(ok).append(", detail="), detail, ")");
    }
}
