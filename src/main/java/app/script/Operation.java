/*
 * A record of one operation: its RuntimeToken, a fingerprint string and the AcceptedRevision it
 * was given. Two records are equal only when the token, the fingerprint, and both the revision
 * number and the deferred inside accepted all match.
 */
package app.script;

import app.ralbelix.core.extension.RuntimeToken;

import kotlin.jvm.internal.Intrinsics;

public final class Operation {
    public final RuntimeToken token;
    public final String fingerprint;
    public final AcceptedRevision accepted;

    /**
     * All three arguments are null-checked, so hashCode and equals can dereference them without
     * guards.
     */
    public Operation(RuntimeToken token, String fingerprint, AcceptedRevision accepted) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        Intrinsics.checkNotNullParameter(accepted, "accepted");
        this.token = token;
        this.fingerprint = fingerprint;
        this.accepted = accepted;
    }

    @Override
    public String toString() {
        return "Operation(token=" + this.token + ", fingerprint=" + this.fingerprint + ", accepted=" + this.accepted + ")";
    }

    @Override
    public int hashCode() {
        // Combines token, fingerprint and accepted in the same order equals checks them,
        // multiplying by 31 between steps.
        return (((this.token.hashCode() * 31) + this.fingerprint.hashCode()) * 31) + this.accepted.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Operation)) {
            return false;
        }
        Operation rhs = (Operation) obj;
        if (!Intrinsics.areEqual(this.token, rhs.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fingerprint, rhs.fingerprint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accepted, rhs.accepted)) {
            return false;
        }
        return true;
    }
}
