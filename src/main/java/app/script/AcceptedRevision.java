/*
 * Pairs a revision number with a CompletableDeferred and treats the pair as a value: equals,
 * hashCode and toString all use both fields, so two instances with the same revision but different
 * deferreds do not match.
 */
package app.script;

public final class AcceptedRevision {
    public final long revision;
    public final kotlinx.coroutines.CompletableDeferred committed;

    public AcceptedRevision(long revision, kotlinx.coroutines.CompletableDeferred committed) {
        this.revision = revision;
        this.committed = committed;
    }

    @Override
    public String toString() {
        return "Accepted(revision=" + this.revision + ", committed=" + this.committed + ")";
    }

    @Override
    public int hashCode() {
        // Dereferences committed, so a null deferred makes hashing throw a NullPointerException;
        // the constructor does not check it.
        return (Long.hashCode(this.revision) * 31) + this.committed.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcceptedRevision)) {
            return false;
        }
        AcceptedRevision other = (AcceptedRevision) obj;
        return this.revision == other.revision && this.committed.equals(other.committed);
    }
}
