/*
 * Pairs a value, which may be null, with a revision number. Equality needs both to match, and a
 * null value hashes as 0.
 */
package app.script;

import kotlin.jvm.internal.Intrinsics;

public final class Snapshot {
    public final Object value;
    public final long revision;

    @Override
    public String toString() {
        return "Snapshot(value=" + this.value + ", revision=" + this.revision + ")";
    }

    @Override
    public int hashCode() {
        int result = this.value == null ? 0 : this.value.hashCode();
        return (result * 31) + Long.hashCode(this.revision);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Snapshot)) {
            return false;
        }
        Snapshot snapshot = (Snapshot) obj;
        return Intrinsics.areEqual(this.value, snapshot.value) && this.revision == snapshot.revision;
    }

    /**
     * Takes revision first and value second, the reverse of the field order and of toString.
     */
    public Snapshot(long revision, Object value) {
        this.value = value;
        this.revision = revision;
    }
}
